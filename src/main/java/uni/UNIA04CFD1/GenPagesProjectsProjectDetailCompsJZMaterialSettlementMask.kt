/*
 * Shows a settlement-sheet popup. When `show` is true, it renders a card over a dimmed full-screen
 * mask with the settlement's string props, two withdrawal buttons and a dismiss button. Every exit
 * path emits "close": tapping the mask, the close icon or the dismiss button, or a withdrawal
 * request that finishes without throwing. The parent therefore owns visibility and has to set
 * `show` back to false. The withdrawal handler reads the stored user, posts one request and
 * reports the server's message in a toast. Styles live in one static map that is normalized once
 * and shared by every instance.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each prop field below is delegated to `$props`, so reads always reflect the parent's current
 * values; assigning to them here would not change the parent's data.
 */
open class GenPagesProjectsProjectDetailCompsJZMaterialSettlementMask : VueComponent {
    /**
     * When false, the render function emits only a comment placeholder, so no mask, card or
     * handlers exist in the tree.
     */
    open var show: Boolean by `$props`
    open var title: String by `$props`
    open var createBy: String by `$props`
    open var statusStr: String by `$props`
    open var createDate: String by `$props`
    open var commission: String by `$props`
    open var punishMoney: String by `$props`
    open var withdrawalMoney: String by `$props`
    open var check: String by `$props`
    open var checkBy: String by `$props`
    open var paymentMethod: String by `$props`
    /**
     * Sent as `commissionId` by the primary button only; when the parent omits it, the prop
     * default makes it an empty string, the same value the secondary button sends.
     */
    open var settlementCode: String by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance: it builds the handlers below as closures over `__ins`
         * and `_ctx` and returns the render function, which is re-run on every prop change.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZMaterialSettlementMask) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup is ever invoked outside an active component instance,
            // because `getCurrentInstance` is only set during setup.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZMaterialSettlementMask;
            val _cache = __ins.renderCache;
            // One model per instance, shared by every withdrawal call; only its `zid` is written,
            // and it is overwritten from storage on each call.
            val model: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel();
            // Emits "close" with no payload; the component never hides itself.
            val close = fun(){
                __ins.emit("close");
            }
            ;
            // Bound to the mask background; it behaves exactly like `close`.
            val closeBottom = fun(){
                __ins.emit("close");
            }
            ;
            // Reads the user from `UserStorage`, copies its `zid` into the shared model, posts
            // `userId` and `commissionId`, toasts the reply, then emits "close". It returns a
            // promise that the click handlers ignore, so several taps can start overlapping
            // requests.
            val onWithdraw = fun(commissionId: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val userInfo = UserStorage.userInfo;
                    // This cast and parse sit outside the try block, so a missing or non-object
                    // `userInfo` rejects the returned promise instead of showing the failure
                    // toast.
                    val passwordModel: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject);
                    model.zid = passwordModel.zid;
                    try {
                        // `await` suspends until the POST settles; a rejected request jumps to the
                        // catch block, so nothing after this line runs on failure.
                        val data = await(post("userWallet/oneClickWithdrawal", _uO("userId" to model.zid, "commissionId" to commissionId)));
                        val result = UserWalletWithdrawalModel.fromJson(data as UTSJSONObject);
                        // No toast appears when the parsed `result` is null; otherwise a non-empty
                        // `msg` is shown, and an empty one (length 0) falls back to the fixed
                        // text.
                        if (result.result != null) {
                            showToast(ShowToastOptions(title = if (result.result.msg.length > 0) {
                                result.result.msg;
                            } else {
                                "已提交";
                            }
                            , icon = "none"));
                        }
                        // Reached after any request that did not throw, whether or not `result`
                        // was null, so the popup closes even when no toast was shown.
                        __ins.emit("close");
                    }
                     catch (e: Throwable) {
                        // On failure the popup stays open; the error is logged as JSON and only a
                        // generic toast is shown.
                        console.log(JSON.stringify(e));
                        showToast(ShowToastOptions(title = "请求失败", icon = "none"));
                    }
                });
            }
            ;
            // Render function; it reads props through `_ctx` so each read is tracked and a prop
            // change re-renders.
            return fun(): Any? {
                // `isTrue` is used instead of a plain Boolean test so only a true value shows the
                // popup.
                return if (isTrue(_ctx.show)) {
                    // Taps on the mask close the popup. The card's own handler carries the "stop"
                    // modifier, so taps inside the card do not bubble to the mask. Patch flag 8
                    // with the "onClick" list marks that handler as a dynamic prop to diff.
                    _cE("view", _uM("key" to 0, "class" to "ms-mask", "onClick" to closeBottom), _uA(
                        _cE("view", _uM("class" to "ms-mask-card", "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "ms-mask-header"), _uA(
                                _cE("text", _uM("class" to "ms-mask-title"), _tD(_ctx.title), 1),
                                _cE("image", _uM("class" to "ms-mask-close", "src" to "/static/x_circle.png", "mode" to "aspectFit", "onClick" to close))
                            )),
                            _cE("view", _uM("class" to "ms-mask-line")),
                            _cE("view", _uM("class" to "ms-mask-dual-row"), _uA(
                                _cE("view", _uM("class" to "ms-mask-dual-cell"), _uA(
                                    _cE("text", _uM("class" to "ms-mask-label"), "发起人"),
                                    _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.createBy), 1)
                                )),
                                _cE("view", _uM("class" to "ms-mask-dual-cell"), _uA(
                                    _cE("text", _uM("class" to "ms-mask-label"), "状态"),
                                    _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.statusStr), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "ms-mask-row"), _uA(
                                _cE("text", _uM("class" to "ms-mask-label"), "发起时间"),
                                _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.createDate), 1)
                            )),
                            _cE("view", _uM("class" to "ms-mask-dual-row"), _uA(
                                _cE("view", _uM("class" to "ms-mask-dual-cell"), _uA(
                                    _cE("text", _uM("class" to "ms-mask-label"), "接单金额"),
                                    _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.commission), 1)
                                )),
                                _cE("view", _uM("class" to "ms-mask-dual-cell"), _uA(
                                    _cE("text", _uM("class" to "ms-mask-label"), "验收扣除金额"),
                                    _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.punishMoney), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "ms-mask-row"), _uA(
                                _cE("text", _uM("class" to "ms-mask-label"), "结算金额"),
                                _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.withdrawalMoney), 1)
                            )),
                            _cE("view", _uM("class" to "ms-mask-row ms-mask-row-right"), _uA(
                                _cE("text", _uM("class" to "ms-mask-label"), "验收状态"),
                                _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.check), 1)
                            )),
                            _cE("view", _uM("class" to "ms-mask-row"), _uA(
                                _cE("text", _uM("class" to "ms-mask-label"), "验收人"),
                                _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.checkBy), 1)
                            )),
                            _cE("view", _uM("class" to "ms-mask-line")),
                            _cE("view", _uM("class" to "ms-mask-row"), _uA(
                                _cE("text", _uM("class" to "ms-mask-label"), "结算"),
                                _cE("text", _uM("class" to "ms-mask-value"), _tD(_ctx.paymentMethod), 1)
                            )),
                            _cE("view", _uM("class" to "ms-mask-bottom"), _uA(
                                _cE("view", _uM("class" to "ms-mask-bottom-actions"), _uA(
                                    _cE("view", _uM("class" to "ms-mask-bottom-btn-secondary", "onClick" to fun(){
                                        // The secondary button sends an empty `commissionId`,
                                        // regardless of `settlementCode`.
                                        onWithdraw("");
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "ms-mask-bottom-btn-secondary-text"), "一键提现")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "ms-mask-bottom-btn-primary", "onClick" to fun(){
                                        // The primary button sends the current `settlementCode`
                                        // read at tap time, not at render time.
                                        onWithdraw(_ctx.settlementCode);
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "ms-mask-bottom-btn-primary-text"), "立即")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "ms-mask-bottom-close", "onClick" to close), _uA(
                                    _cE("text", _uM("class" to "ms-mask-bottom-close-text"), "我知道了")
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ));
                }
                 else {
                    // The comment node keeps the v-if slot, so toggling `show` swaps it with the
                    // keyed mask view.
                    _cC("v-if", true);
                }
            }
            ;
        }
        ;
        /**
         * Built lazily on first access, with `_nCS` normalizing the single sheet `styles0`; later
         * accesses reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a fresh map; only `styles` caches the normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most classes map straight to one style object. `ms-mask-label` and
                // `ms-mask-value` instead map ancestor selectors to variants, and the "" key is
                // the default. Example: a label inside `.ms-mask-row-right` gets width auto and a
                // margin, and one inside `.ms-mask-dual-cell` gets width 70 instead of 80.
                return _uM("ms-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 999, "alignItems" to "center", "justifyContent" to "center")), "ms-mask-card" to _pS(_uM("width" to "80%", "maxWidth" to "600rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "ms-mask-header" to _pS(_uM("position" to "relative", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "16rpx")), "ms-mask-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "ms-mask-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 20, "height" to 20)), "ms-mask-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginBottom" to "16rpx")), "ms-mask-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "ms-mask-row-right" to _pS(_uM("justifyContent" to "flex-end")), "ms-mask-label" to _uM(".ms-mask-row-right " to _uM("width" to "auto", "marginRight" to "8rpx"), "" to _uM("width" to 80, "fontSize" to 14, "color" to "#999AA8"), ".ms-mask-dual-cell " to _uM("width" to 70, "fontSize" to 14, "color" to "#999AA8")), "ms-mask-value" to _uM(".ms-mask-row-right " to _uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "0%"), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636"), ".ms-mask-dual-cell " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")), "ms-mask-dual-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "ms-mask-dual-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center")), "ms-mask-bottom" to _pS(_uM("marginTop" to "16rpx", "alignItems" to "center")), "ms-mask-bottom-actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%", "marginBottom" to "12rpx")), "ms-mask-bottom-btn-primary" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "lineHeight" to "40px", "textAlign" to "center", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginLeft" to "8rpx")), "ms-mask-bottom-btn-primary-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold")), "ms-mask-bottom-btn-secondary" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "lineHeight" to "40px", "textAlign" to "center", "backgroundColor" to "#FFFFFF", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "8rpx")), "ms-mask-bottom-btn-secondary-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 14, "fontWeight" to "bold")), "ms-mask-bottom-close" to _pS(_uM("width" to "100%", "height" to 40, "lineHeight" to "40px", "textAlign" to "center", "backgroundColor" to "#F2F4F8", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "ms-mask-bottom-close-text" to _pS(_uM("color" to "#465165", "fontSize" to 14)), "ms-mask-bottom-btn" to _pS(_uM("width" to "100%", "height" to 40, "lineHeight" to "40px", "textAlign" to "center", "backgroundColor" to "#124CC8", "color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")));
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root mask
         * view.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * "close" is the only declared event; every dismissal path and a withdrawal that does not
         * throw all use it.
         */
        var emits: Map<String, Any?> = _uM("close" to null);
        /**
         * Every field defaults to an empty string except `show` (false) and `title` (a fixed
         * heading), so omitted props render empty value cells rather than failing.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to "结算单"), "createBy" to _uM("type" to "String", "default" to ""), "statusStr" to _uM("type" to "String", "default" to ""), "createDate" to _uM("type" to "String", "default" to ""), "commission" to _uM("type" to "String", "default" to ""), "punishMoney" to _uM("type" to "String", "default" to ""), "withdrawalMoney" to _uM("type" to "String", "default" to ""), "check" to _uM("type" to "String", "default" to ""), "checkBy" to _uM("type" to "String", "default" to ""), "paymentMethod" to _uM("type" to "String", "default" to ""), "settlementCode" to _uM("type" to "String", "default" to "")));
        /**
         * Lists all twelve declared props, so each incoming value is cast to its declared type
         * before the delegated fields read it.
         */
        var propsNeedCastKeys = _uA(
            "show",
            "title",
            "createBy",
            "statusStr",
            "createDate",
            "commission",
            "punishMoney",
            "withdrawalMoney",
            "check",
            "checkBy",
            "paymentMethod",
            "settlementCode"
        );
        /**
         * No child components are registered; the template uses only built-in view, text and image
         * elements.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
