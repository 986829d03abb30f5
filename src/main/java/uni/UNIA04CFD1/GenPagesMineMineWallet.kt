/*
 * Shows the signed-in user's withdrawal records in a paged list with pull-to-refresh, and lets the
 * user withdraw pending commissions and bind a WeChat account for payouts. setup keeps all page
 * state in refs and ObjectRefs and passes them to companion helpers, which change them in place;
 * the render function then picks up the new values. onLoad loads the stored user and starts the
 * first fetch. After that the list reloads on pull-down and when the withdrawal result dialog
 * closes, and it loads further pages when scrolled to the bottom. Binding follows a fixed order:
 * an SMS code is sent to the user's phone, the code is checked against the login endpoint, and
 * only then does WeChat login run and pass its code to saveWXAccount. A one-second interval drives
 * the 60-second resend countdown and is cleared on unload.
 */
package uni.UNIA04CFD1

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniLogin.LoginFail
import uts.sdk.modules.DCloudUniLogin.LoginOptions
import uts.sdk.modules.DCloudUniLogin.LoginSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.login as uni_login
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * 我的钱包: the user's withdrawal records with their commissions, withdrawal of a pending
 * commission, and binding of the WeChat account the money goes to (after an SMS check of the
 * user's phone).
 */
open class GenPagesMineMineWallet : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMineWallet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMineWallet
            val _cache = __ins.renderCache
            // Replaced from storage in onLoad, before the first fetch.
            val user = ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = JZLoginNoPasswordUserModel() }
            // 提现记录
            val dataSource = ref<UTSArray<JZWalletWithdrawModel>>(UTSArray())
            // 绑定的微信昵称，空表示未绑定
            val wxNickName = ref("")
            // loading and refreshing are passed by reference to the list helpers. refreshing is
            // also bound to the scroll-view's refresher-triggered state.
            val loading = ref(false)
            val refreshing = ref(false)
            // Once this is set, a non-empty list shows the end-of-list note under it.
            val noMore = ref(false)
            // The page number is kept in an ObjectRef so the helpers can advance or reset it in
            // place; each request asks for 10 records.
            val pageNo = ObjectRef<Number>().also { it.element = 1 }
            val pageSize: Number = 10
            // 提现结果弹窗
            val withdrawResultVisible = ref(false)
            // These fields fill the result dialog. Type decides whether the split button appears,
            // and Msg and Attention are the dialog's texts. CommissionId is what the split
            // withdrawal is later run for.
            val withdrawResultType = ref("")
            val withdrawResultMsg = ref("")
            val withdrawResultAttention = ref("")
            val withdrawResultCommissionId = ref("")
            // 绑定微信：验证码弹窗
            val showPopup = ref(false)
            // verfiyCode holds the typed SMS code and countDown the seconds left before a resend.
            // timer is the interval handle, where 0 means no interval is running.
            val verfiyCode = ref("")
            val countDown = ref<Number>(0)
            val timer = ref<Number>(0)
            // True while WeChat login is in progress. It blocks a second login and changes the
            // bind button's label.
            val wxloading = ref(false)
            // This no-argument wrapper is what the refresh, load-more and account-saving helpers
            // receive as their way to reload the list.
            val getWithdrawList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getWithdrawList(loading, user, pageSize, pageNo, wxNickName, dataSource, noMore)
                })
            }
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onRefresh(refreshing, pageNo, noMore, getWithdrawList)
                })
            }
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onLoadMore(loading, noMore, pageNo, getWithdrawList)
                })
            }
            // 提现
            val onWithdraw = fun(commissionId: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    withdrawSuspend(user, commissionId, withdrawResultType, withdrawResultMsg, withdrawResultAttention, withdrawResultCommissionId, withdrawResultVisible)
                })
            }
            // 分账提现
            val onWithdrawSplit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The split withdrawal uses the commission stored in
                    // withdrawResultCommissionId. It also receives onRefresh so the list can
                    // reload afterwards.
                    onWithdrawResultSplit(withdrawResultVisible, user, withdrawResultCommissionId, onRefresh)
                })
            }
            // Closing the result dialog also reloads the list, so a withdrawn commission's new
            // status shows. The promise that onRefresh returns is not awaited.
            val onWithdrawResultClose = fun() {
                withdrawResultVisible.value = false
                onRefresh()
            }
            // Receives the code from WeChat login. getWithdrawList is passed along because that
            // fetch is also what fills wxNickName.
            val saveWXAccount = fun(code: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    saveWXAccountSuspend(code, user, getWithdrawList)
                })
            }
            // Each helper is built once here and wrapped in a local function, so it can be handed
            // on as a function reference (::callWechatAuth, ::startCountDown).
            val callWechatAuthFn = CallWechatAuth(wxloading, saveWXAccount)
            fun callWechatAuth(): UTSPromise<Unit> {
                return callWechatAuthFn()
            }
            val startCountDownFn = startCountDownFunction(countDown, timer)
            fun startCountDown() {
                startCountDownFn()
            }
            // These two steps chain the bind flow: getCheckCode starts the countdown once a code
            // is sent, and verifyCode calls callWechatAuth only after the code confirms the user.
            val getCheckCode = GetCheckCode(countDown, user, ::startCountDown)
            val verifyCode = verifyCodeFunction(user, verfiyCode, showPopup, ::callWechatAuth)
            // 绑定微信
            val onBindWechat = fun() {
                wxAuthAndBindFunction()
                verfiyCode.value = ""
                showPopup.value = true
            }
            val closePopup = fun() {
                showPopup.value = false
            }
            // The stored user must be loaded before the first fetch, because the list helpers and
            // the SMS calls read user.element. This replaces the empty placeholder model.
            onLoad(fun(_: OnLoadOptions) {
                user.element = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                getWithdrawList()
            }
            )
            // Stops the countdown interval when the page goes away, so it does not keep ticking on
            // the refs of an unloaded page.
            onUnload(fun() {
                if (!numberEquals(timer.value, 0)) {
                    clearInterval(timer.value)
                    timer.value = 0
                }
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "wallet-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "我的钱包")),
                    _cE("view", _uM("class" to "wallet-account"), _uA(
                        _cE("text", _uM("class" to "wallet-account-text"), "微信账号：" + _tD(if (wxNickName.value.length > 0) {
                            wxNickName.value
                        } else {
                            "未绑定"
                        }), 1),
                        if (wxNickName.value.length == 0) {
                            _cE("view", _uM("key" to 0, "class" to "wallet-bind-btn", "onClick" to onBindWechat), _uA(
                                _cE("text", _uM("class" to "wallet-bind-btn-text"), if (wxloading.value) {
                                    "绑定中..."
                                } else {
                                    "绑定微信"
                                }, 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("scroll-view", _uM("class" to "wallet-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                        if (dataSource.value.length == 0) {
                            _cE("text", _uM("key" to 0, "class" to "wallet-empty"), "暂无提现记录")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("class" to "wallet-card", "key" to index), _uA(
                                if (item.tradeNo.length > 0) {
                                    // The serial-number line appears only for records with a
                                    // non-empty tradeNo.
                                    _cE("text", _uM("key" to 0, "class" to "wallet-card-title"), "流水号：" + _tD(item.tradeNo), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(item.sublist, fun(sub, subIndex, __subIndex, _cached): Any {
                                    return _cE("view", _uM("class" to "wallet-sub", "key" to subIndex), _uA(
                                        _cE("text", _uM("class" to "wallet-sub-name"), _tD(sub.name), 1),
                                        _cE("text", _uM("class" to "wallet-sub-text"), "佣金：" + _tD(sub.commission) + "元", 1),
                                        _cE("text", _uM("class" to "wallet-sub-text"), "罚款：" + _tD(sub.punishMoney) + "元", 1),
                                        _cE("text", _uM("class" to "wallet-sub-text"), "提现金额：" + _tD(sub.withdrawalMoney) + "元", 1),
                                        _cE("text", _uM("class" to "wallet-sub-text"), _tD(sub.createDate), 1),
                                        _cE(Fragment, null, RenderHelpers.renderList(sub.punishlist, fun(p, pIndex, __pIndex, _cached): Any {
                                            // Each penalty line shows the item's name followed by
                                            // " -" and the amount; a 5-yuan penalty, for example,
                                            // ends in " -5元".
                                            return _cE("text", _uM("class" to "wallet-sub-punish", "key" to pIndex), _tD(p.name) + " -" + _tD(p.punishMoney) + "元", 1)
                                        }), 128),
                                        if (sub.status == "449900210001") {
                                            // 待提现
                                            _cE("view", _uM("key" to 0, "class" to "wallet-withdraw-btn", "onClick" to fun(){
                                                onWithdraw(sub.commissionId)
                                            }), _uA(
                                                _cE("text", _uM("class" to "wallet-withdraw-btn-text"), "提现")
                                            ), 8, _uA("onClick"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                }), 128)
                            ))
                        }), 128),
                        if (noMore.value && dataSource.value.length > 0) {
                            _cE("text", _uM("key" to 1, "class" to "wallet-nomore"), "没有更多了")
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA("refresher-triggered", "onRefresherrefresh", "onScrolltolower")),
                    if (withdrawResultVisible.value) {
                        _cE("view", _uM("key" to 0, "class" to "wallet-mask"), _uA(
                            _cE("view", _uM("class" to "wallet-dialog"), _uA(
                                _cE("text", _uM("class" to "wallet-dialog-msg"), _tD(withdrawResultMsg.value), 1),
                                if (withdrawResultAttention.value.length > 0) {
                                    _cE("text", _uM("key" to 0, "class" to "wallet-dialog-attention"), _tD(withdrawResultAttention.value), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "wallet-dialog-btns"), _uA(
                                    _cE("view", _uM("class" to "wallet-dialog-close", "onClick" to onWithdrawResultClose), _uA(
                                        _cE("text", null, "知道了")
                                    )),
                                    if (withdrawResultType.value == "split") {
                                        // 需分账后提现
                                        _cE("view", _uM("key" to 0, "class" to "wallet-dialog-split", "onClick" to onWithdrawSplit), _uA(
                                            _cE("text", null, "分账提现")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (showPopup.value) {
                        _cE("view", _uM("key" to 1, "class" to "wallet-mask"), _uA(
                            _cE("view", _uM("class" to "wallet-dialog"), _uA(
                                _cE("text", _uM("class" to "wallet-dialog-msg"), "验证手机号 " + _tD(user.element.phone), 1),
                                _cE("view", _uM("class" to "wallet-code-row"), _uA(
                                    _cE("input", _uM("class" to "wallet-code-input", "modelValue" to verfiyCode.value, "onInput" to fun(`$event`: UniInputEvent) {
                                        verfiyCode.value = `$event`.detail.value
                                    }, "type" to "number", "maxlength" to "6", "placeholder" to "请输入验证码"), null, 40, _uA("modelValue", "onInput")),
                                    _cE("view", _uM("class" to "wallet-code-btn", "onClick" to fun(){
                                        getCheckCode()
                                    }), _uA(
                                        _cE("text", _uM("class" to "wallet-code-btn-text"), if (countDown.value > 0) {
                                            _tD(countDown.value) + "s"
                                        } else {
                                            "获取验证码"
                                        }, 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "wallet-dialog-btns"), _uA(
                                    _cE("view", _uM("class" to "wallet-dialog-close", "onClick" to closePopup), _uA(
                                        _cE("text", null, "取消")
                                    )),
                                    _cE("view", _uM("class" to "wallet-dialog-confirm", "onClick" to fun(){
                                        verifyCode()
                                    }), _uA(
                                        _cE("text", null, "确定")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // 微信授权后把 code 交给 saveWXAccount；授权失败只提示
        fun callWechatAuth(wxloading: Ref<Boolean>, saveWXAccount: (String) -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // If a login is already running, the call returns at once. wxloading is reset in
                // both the success and fail callbacks, so a login can be tried again after it
                // ends.
                if (wxloading.value) {
                    return@w
                }
                wxloading.value = true
                // The returned promise resolves as soon as uni_login starts, not when it ends. The
                // outcome is handled only in the callbacks, and saveWXAccount's promise is not
                // awaited.
                uni_login(LoginOptions(provider = "weixin", success = fun(res: LoginSuccess) {
                    wxloading.value = false
                    saveWXAccount(res.code)
                }, fail = fun(err: LoginFail) {
                    wxloading.value = false
                    console.log("微信授权失败:" + JSON.stringify(err))
                    uni_showToast(ShowToastOptions(title = "微信授权失败", icon = "none"))
                }))
            })
        }
        // 给当前用户的手机号发验证码，倒计时中不重发
        fun getCheckCode(countDown: Ref<Number>, user: ObjectRef<JZLoginNoPasswordUserModel>, startCountDown: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Returning while the countdown runs allows at most one send per countdown.
                if (countDown.value > 0) {
                    return@w
                }
                try {
                    val res = await(post("system/getCheckCode", _uO("phone" to user.element.phone, "type" to "1"))) as UTSJSONObject
                    // The countdown starts only when the response's success field is the string
                    // "true". Any other value, or a thrown request, shows the failure toast and
                    // leaves resending open.
                    if (JZCheckCodeModel.fromJson(res).success == "true") {
                        @Suppress("UNCHECKED_CAST")
                        (startCountDown as () -> Unit)()
                        uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                    } else {
                        uni_showToast(ShowToastOptions(title = "验证码发送失败", icon = "none"))
                    }
                }
                 catch (e: Throwable) {
                    uni_showToast(ShowToastOptions(title = "验证码发送失败", icon = "none"))
                }
            })
        }
        // 从 60 秒倒数到 0 后停止
        fun startCountDown(countDown: Ref<Number>, timer: Ref<Number>) {
            // Any running interval is cleared first, so two intervals never lower the same counter
            // at double speed.
            if (!numberEquals(timer.value, 0)) {
                clearInterval(timer.value)
                timer.value = 0
            }
            countDown.value = 60
            // Each tick lowers countDown by 1. Starting from 60 it reaches 0 after 60 ticks, and
            // the 61st tick clears the interval and sets timer back to 0.
            timer.value = setInterval(fun() {
                if (countDown.value > 0) {
                    countDown.value--
                } else {
                    clearInterval(timer.value)
                    timer.value = 0
                }
            }, 1000)
        }
        // 验证码经登录接口核对为本人后，关闭弹窗并发起微信授权
        fun verifyCode(user: ObjectRef<JZLoginNoPasswordUserModel>, verfiyCode: Ref<String>, showPopup: Ref<Boolean>, callWechatAuth: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // An empty code is stopped here, before any request; the input itself limits the
                // code to 6 characters.
                if (verfiyCode.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                    return@w
                }
                try {
                    // The code is checked by calling the password-free login with the user's
                    // phone. It passes only if the response carries a non-empty userCode equal to
                    // the current user's.
                    val res = await(post("user/loginNoPassword", _uO("verfiyCode" to verfiyCode.value, "phone" to user.element.phone))) as UTSJSONObject
                    val checked = JZLoginNoPasswordModel.fromJson(res)
                    if (checked.user.userCode.length > 0 && checked.user.userCode == user.element.userCode) {
                        // The popup closes before WeChat login starts. A wrong code, or a request
                        // that throws, leaves the popup open for another try.
                        showPopup.value = false
                        @Suppress("UNCHECKED_CAST")
                        (callWechatAuth as () -> UTSPromise<Unit>)()
                    } else {
                        uni_showToast(ShowToastOptions(title = "验证码错误", icon = "none"))
                    }
                }
                 catch (e: Throwable) {
                    uni_showToast(ShowToastOptions(title = "验证码错误", icon = "none"))
                }
            })
        }
        /**
         * Writes a log line and changes no page state.
         */
        fun wxAuthAndBind() {
            console.log("绑定微信")
        }
        /**
         * Built once, on first use, from styles0, whose getter makes a new map on each call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMineMineWallet.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("wallet-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "wallet-account" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#ffffff", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16)), "wallet-account-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "wallet-bind-btn" to _pS(_uM("backgroundColor" to "#06BF62", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)), "wallet-bind-btn-text" to _pS(_uM("fontSize" to 13, "color" to "#ffffff")), "wallet-scroll" to _pS(_uM("flex" to 1)), "wallet-empty" to _pS(_uM("marginTop" to 60, "textAlign" to "center", "fontSize" to 13, "color" to "#999AA8")), "wallet-card" to _pS(_uM("marginTop" to 10, "marginLeft" to 16, "marginRight" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "wallet-card-title" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "wallet-sub" to _pS(_uM("marginTop" to 8)), "wallet-sub-name" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636")), "wallet-sub-text" to _pS(_uM("marginTop" to 4, "fontSize" to 13, "color" to "#333333")), "wallet-sub-punish" to _pS(_uM("marginTop" to 4, "fontSize" to 12, "color" to "#F0393C")), "wallet-withdraw-btn" to _pS(_uM("marginTop" to 8, "alignItems" to "center", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 6, "paddingBottom" to 6)), "wallet-withdraw-btn-text" to _pS(_uM("fontSize" to 13, "color" to "#ffffff")), "wallet-nomore" to _pS(_uM("marginTop" to 10, "marginBottom" to 10, "textAlign" to "center", "fontSize" to 12, "color" to "#999AA8")), "wallet-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center")), "wallet-dialog" to _pS(_uM("width" to 300, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "wallet-dialog-msg" to _pS(_uM("fontSize" to 15, "color" to "#191636")), "wallet-dialog-attention" to _pS(_uM("marginTop" to 8, "fontSize" to 13, "color" to "#999AA8")), "wallet-code-row" to _pS(_uM("marginTop" to 12, "flexDirection" to "row", "alignItems" to "center")), "wallet-code-input" to _pS(_uM("flex" to 1, "height" to 36, "fontSize" to 14, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE")), "wallet-code-btn" to _pS(_uM("marginLeft" to 8)), "wallet-code-btn-text" to _pS(_uM("fontSize" to 13, "color" to "#124CC8")), "wallet-dialog-btns" to _pS(_uM("marginTop" to 16, "flexDirection" to "row", "justifyContent" to "flex-end")), "wallet-dialog-close" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)), "wallet-dialog-split" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)), "wallet-dialog-confirm" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)))
            }
        /**
         * Default component options: attributes are inherited, and there are no injections,
         * events, props or registered child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
