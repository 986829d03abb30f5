/*
 * Implements a page that loads the prefill data for one material order and lets the user complete
 * and publish it. On load it reads the order id from the page options and the user from storage,
 * then asks the server for prefill values, which fill reactive string refs. The render function
 * binds those refs to a date picker and four inputs. Submit checks the three required fields,
 * posts every field with the user code and id, and returns to the previous page one second after
 * success. The refs and the two plain vars are shared by all setup closures, and `onLoad` must
 * assign `orderId` and `user` before `getShowData` reads them.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page bound to the component instance. All state lives in refs created by `setup`, not in class
 * fields.
 */
open class GenPagesMaterialorderlistAddmaterialorder : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Composition setup: creates the state, the handlers and the load hook, then returns the
         * render function that reads the refs on each render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMaterialorderlistAddmaterialorder) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMaterialorderlistAddmaterialorder
            val _cache = __ins.renderCache
            // Form values stay raw strings as typed and are never parsed. An empty string means
            // "not filled", which `submit` checks for `number` and `totalPrice`.
            val number = ref("")
            val unit = ref("")
            val unitPrice = ref("")
            val totalPrice = ref("")
            // 工序开工时间
            val planStartDate = ref("")
            // 计划送达时间 yyyy-MM-dd 09:00:00
            val planArriveDate = ref("")
            // Plain vars, not refs, so changing them does not re-render. `onLoad` fills them, and
            // `orderId` is "" when the options carry no `id`.
            var orderId = ""
            var user = JZLoginNoPasswordUserModel()
            // 工序开工时间展示文本（yyyy-MM-dd HH:mm），为空时显示 "-"
            val planStartDateText = computed(fun(): String {
                // An empty formatted result is replaced by "-", so the tip line never ends in a
                // blank.
                val text = formatDateStr(planStartDate.value, "yyyy-MM-dd HH:mm")
                return if (text == "") "-" else text
            })
            // 计划送达日期展示文本（yyyy-MM-dd）
            val planArriveDateText = computed(fun(): String {
                // No "-" fallback here: the result goes straight into the picker's `value`.
                return formatDateStr(planArriveDate.value, "yyyy-MM-dd")
            })
            // picker change：仅保留日期部分，时间补到 09:00:00
            val onPlanArriveDateChange = fun(e: Any?){
                // Reads `e.detail.value`. A missing `detail` or an empty value returns early and
                // keeps the previously chosen date.
                val detail = (e as UTSJSONObject)["detail"]
                if (detail == null) {
                    return
                }
                val date = (detail as UTSJSONObject).getString("value") ?: ""
                if (date == "") {
                    return
                }
                // Only the date part comes from the picker, so a value of the form `yyyy-MM-dd` is
                // stored as `yyyy-MM-dd 09:00:00`. That full string is sent on submit.
                planArriveDate.value = date + " 09:00:00"
            }
            // 获取页面回显数据
            val getShowData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Built when the call runs, so it uses whatever `user` and `orderId` hold at
                    // that moment.
                    val params = MaterialOrderPublishShowParams()
                    params.userCode = user.userCode
                    params.id = orderId
                    try {
                        // Any rejection of the awaited request, or a failed cast of its result,
                        // jumps to the catch. In that case the refs keep their earlier values,
                        // which are empty on first load.
                        val details = await(post("orderConstructionMaterial/publishShow", params.toJson())) as UTSJSONObject
                        val info = MaterialOrderPublishShowModel.fromJson(details)
                        // Only these five fields are prefilled. `planArriveDate` always starts
                        // empty and must be picked by the user.
                        number.value = info.number
                        unit.value = info.unit
                        unitPrice.value = info.unitPrice
                        totalPrice.value = info.totalPrice
                        // 工序开工时间
                        planStartDate.value = info.planStartDate
                    }
                     catch (e: Throwable) {
                        // A failure is only logged, and the page stays usable with empty fields
                        // and no message to the user.
                        console.log("发单回显请求失败:" + JSON.stringify(e))
                    }
                })
            }
            // 发布
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Checks run in order: arrive date, then quantity, then total price. The first
                    // one that fails shows its toast and stops, so only one message appears. Unit
                    // and unit price may stay empty.
                    if (planArriveDate.value == "") {
                        uni_showToast(ShowToastOptions(title = "请选择计划送达时间", icon = "none"))
                        return@w
                    }
                    if (number.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入数量", icon = "none"))
                        return@w
                    }
                    if (totalPrice.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入人工总价", icon = "none"))
                        return@w
                    }
                    // The id and user code link the publish call to the same order and user as the
                    // prefill request.
                    val params = MaterialOrderPublishParams()
                    params.userCode = user.userCode
                    params.id = orderId
                    params.planArriveDate = planArriveDate.value
                    params.number = number.value
                    params.unit = unit.value
                    params.unitPrice = unitPrice.value
                    params.totalPrice = totalPrice.value
                    // Loading starts only after validation passes, so the early returns never
                    // leave a loading mask open.
                    uni_showLoading(ShowLoadingOptions(title = "发布中..."))
                    try {
                        // The response body is ignored. Only whether the awaited call completes or
                        // throws decides success.
                        await(post("orderConstructionMaterial/publishOrders", params.toJson()))
                        // The loading mask is closed before the success toast is shown.
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "发布成功", icon = "success"))
                        // The 1000 ms delay keeps the success toast visible before the page
                        // closes.
                        setTimeout(fun(){
                            uni_navigateBack(null)
                        }
                        , 1000)
                    }
                     catch (e: Throwable) {
                        // Closing the mask here stops the page from staying blocked. The failure
                        // is only logged, so the user gets no toast.
                        uni_hideLoading(null)
                        console.log("发单提交失败:" + JSON.stringify(e))
                    }
                })
            }
            // Page lifecycle hook. It must assign `orderId` and `user` before calling
            // `getShowData`, which reads both.
            onLoad(fun(options: UTSJSONObject){
                orderId = options.getString("id") ?: ""
                // 从 Storage 读取用户信息
                val stored = (UserStorage.getUserInfo() as UTSJSONObject)
                user = JZLoginNoPasswordUserModel.fromJson(stored)
                // Not awaited: the hook returns at once, and the refs re-render the form when the
                // data arrives.
                getShowData()
            }
            )
            // Runs on every reactive change. The computed texts and the raw refs decide what the
            // tip, the picker and the inputs show.
            return fun(): Any? {
                // The picker is looked up by name on each render.
                val _component_picker = resolveComponent("picker")
                return _cE("view", _uM("class" to "addmat-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "发布订单")),
                    _cE("scroll-view", _uM("class" to "addmat-scroll", "scroll-y" to "true"), _uA(
                        _cE("text", _uM("class" to "addmat-tip"), "工序开工时间：" + _tD(planStartDateText.value), 1),
                        _cE("view", _uM("class" to "addmat-card"), _uA(
                            _cE("view", _uM("class" to "addmat-row"), _uA(
                                _cE("text", _uM("class" to "addmat-row-label"), _uA(
                                    _cE("text", _uM("class" to "addmat-row-star"), "*"),
                                    "计划送达时间"
                                )),
                                _cE("view", _uM("class" to "addmat-row-picker"), _uA(
                                    _cV(_component_picker, _uM("mode" to "date", "value" to planArriveDateText.value, "onChange" to onPlanArriveDateChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Shows the stored value, including its 09:00:00 time
                                        // part, in dark text. When nothing is picked it shows a
                                        // grey placeholder instead.
                                        return _uA(
                                            _cE("text", _uM("class" to "addmat-row-value", "style" to _nS(_uM("color" to if (planArriveDate.value == "") "#999AA8" else "#191636"))), _tD(if (planArriveDate.value == "") "请选择计划送达时间" else planArriveDate.value), 5)
                                        )
                                    }), "_" to 1), 8, _uA("value")),
                                    _cE("image", _uM("class" to "addmat-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "addmat-line")),
                            _cE("view", _uM("class" to "addmat-row"), _uA(
                                _cE("text", _uM("class" to "addmat-row-label"), _uA(
                                    _cE("text", _uM("class" to "addmat-row-star"), "*"),
                                    "数量"
                                )),
                                _cE("input", _uM("class" to "addmat-row-input", "type" to "digit", "modelValue" to number.value, "onInput" to fun(event: UniInputEvent){
                                    // `modelValue` plus this `onInput` make a manual two-way
                                    // binding. Each keystroke writes the raw text into the ref.
                                    // The `digit` keyboard type does not stop non-numeric text
                                    // from reaching `submit`.
                                    number.value = event.detail.value
                                }, "placeholder" to "请输入数量", "placeholder-style" to "color:#999AA8"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "addmat-line")),
                            _cE("view", _uM("class" to "addmat-row"), _uA(
                                _cE("text", _uM("class" to "addmat-row-label"), "单位"),
                                _cE("input", _uM("class" to "addmat-row-input", "type" to "text", "modelValue" to unit.value, "onInput" to fun(event: UniInputEvent){
                                    // Optional field: `submit` sends it even when empty.
                                    unit.value = event.detail.value
                                }, "placeholder" to "请输入单位", "placeholder-style" to "color:#999AA8"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "addmat-line")),
                            _cE("view", _uM("class" to "addmat-row"), _uA(
                                _cE("text", _uM("class" to "addmat-row-label"), "单价"),
                                _cE("input", _uM("class" to "addmat-row-input", "type" to "digit", "modelValue" to unitPrice.value, "onInput" to fun(event: UniInputEvent){
                                    // Optional field, sent as typed without any check against
                                    // quantity or total.
                                    unitPrice.value = event.detail.value
                                }, "placeholder" to "请输入单价", "placeholder-style" to "color:#999AA8"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "addmat-line")),
                            _cE("view", _uM("class" to "addmat-row"), _uA(
                                _cE("text", _uM("class" to "addmat-row-label"), _uA(
                                    _cE("text", _uM("class" to "addmat-row-star"), "*"),
                                    "人工总价"
                                )),
                                _cE("input", _uM("class" to "addmat-row-input", "type" to "digit", "modelValue" to totalPrice.value, "onInput" to fun(event: UniInputEvent){
                                    // Required field: an empty value blocks `submit` with its
                                    // toast.
                                    totalPrice.value = event.detail.value
                                }, "placeholder" to "请输入人工总价", "placeholder-style" to "color:#999AA8"), null, 40, _uA("modelValue", "onInput"))
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "100px"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "addmat-foot"), _uA(
                        _cE("text", _uM("class" to "addmat-foot-btn", "onClick" to submit), "发布并指定供应商")
                    ))
                ))
            }
        }
        /**
         * Normalized once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
                styles0)) }
        /**
         * A getter, so each read of `styles0` builds a fresh map. Only the lazy `styles` caches
         * it.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = _uM("addmat-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F7F8", "display" to "flex", "flexDirection" to "column")), "addmat-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingLeft" to 10, "paddingRight" to 10)), "addmat-tip" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#124CC8", "marginTop" to 8, "marginLeft" to 10)), "addmat-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 8, "paddingLeft" to 12, "paddingRight" to 12)), "addmat-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 48)), "addmat-row-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "width" to 120)), "addmat-row-star" to _pS(_uM("color" to "#E06240", "marginRight" to 2)), "addmat-row-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right")), "addmat-row-picker" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "addmat-row-value" to _pS(_uM("fontSize" to 14)), "addmat-row-arrow" to _pS(_uM("width" to 16, "height" to 16, "marginLeft" to 6)), "addmat-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9")), "addmat-foot" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 56, "backgroundColor" to "#FFFFFF", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#ECF1F9", "paddingBottom" to "env('safe-area-inset-bottom')")), "addmat-foot-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "marginLeft" to 20, "marginRight" to 20, "textAlign" to "center", "lineHeight" to "40px", "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)))
        /**
         * Component options: the page declares no props, injections, emits or child components,
         * and the nav bar and picker are resolved in the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
