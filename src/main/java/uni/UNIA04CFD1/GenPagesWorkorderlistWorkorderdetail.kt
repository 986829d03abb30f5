/*
 * Shows one construction work order. onLoad stores the logged-in user and the two route ids, then
 * starts a detail action that fills the reactive detail ref. The render function draws the order,
 * worker, acceptance and activity cards from that ref. The user is kept in an ObjectRef shared
 * with the detail and call actions, so whatever onLoad assigns to its element is what those
 * actions see when they run. Calls belong after onLoad: before it, the params ids are unset and
 * the user is an empty model.
 */
package uni.UNIA04CFD1

import kotlin.jvm.internal.Ref.ObjectRef
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * 工单详情: one work order with its worker, check and process records, opened from the work-order
 * list with ?orderConstructionId&orderConstructionWorkId. The worker is called through the
 * middle number.
 */
open class GenPagesWorkorderlistWorkorderdetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesWorkorderlistWorkorderdetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkorderlistWorkorderdetail
            val _cache = __ins.renderCache
            // Holds an empty user model until onLoad replaces the element. The actions below
            // receive this Ref rather than the model, so a later assignment to element can be seen
            // through it.
            val user = ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = JZLoginNoPasswordUserModel() }
            val params = WorkOrderDetailParams()
            // detail starts as an empty model, so the first render reads the default oc,
            // orderCheck and activityList before any response. Assigning a new model re-renders
            // the page.
            val detail = ref(WorkOrderDetailModel())
            val getDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Builds an action from the params, the user Ref and the detail ref, and
                    // invokes it at once; filling detail is left to that action.
                    GetDetailAction(params, user, detail)()
                })
            }
            // 联系师傅
            val onCall = fun(userCode: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A new action is built on each tap, with the worker's userCode and the shared
                    // user Ref.
                    CallUserAction(userCode, user)()
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                user.element = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                // Missing route values become empty strings rather than null, so the request still
                // goes out with blank ids.
                params.id = options.getString("orderConstructionId") ?: ""
                params.orderConstructionWorkId = options.getString("orderConstructionWorkId") ?: ""
                // getDetail is not awaited, so onLoad returns while the request is in flight.
                getDetail()
            }
            )
            // Draws a label and value pair and shows "-" for an empty value: row("时长：", "")
            // displays 时长：-.
            val row = fun(label: String, value: String): Any {
                return _cE("view", _uM("class" to "wodetail-row"), _uA(
                    _cE("text", _uM("class" to "wodetail-label"), label),
                    _cE("text", _uM("class" to "wodetail-value"), if (value.length > 0) {
                        value
                    } else {
                        "-"
                    }, 1)
                ))
            }
            return fun(): Any? {
                // oc is read from detail.value on each render, so a new model redraws every row.
                // Quantity and unit are joined before row checks for emptiness, so "-" appears
                // there only when both are empty.
                val oc = detail.value.oc
                return _cE("view", _uM("class" to "wodetail-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "工单详情")),
                    _cE("scroll-view", _uM("class" to "wodetail-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "wodetail-card"), _uA(
                            _cE("view", _uM("class" to "wodetail-head"), _uA(
                                _cE("text", _uM("class" to "wodetail-title"), _tD(oc.name), 1),
                                _cE("text", _uM("class" to "wodetail-status", "style" to _nS(_uM("color" to statusTextColor(oc.status)))), _tD(oc.statusStr), 5)
                            )),
                            row("施工工序：", oc.processName),
                            row("施工工艺：", oc.procedureName),
                            row("地址：", oc.address),
                            row("计划服务日期：", oc.planStartDate),
                            row("时长：", oc.duration),
                            row("数量：", oc.number + oc.unit),
                            row("单价：", oc.unitPrice),
                            row("合同金额：", oc.totalPrice),
                            row("结算方式：", oc.settlementMethod),
                            row("预支金额：", oc.prepaidPrice),
                            row("验收标准：", oc.checkStandard),
                            row("备注：", oc.schedule)
                        )),
                        _cE("view", _uM("class" to "wodetail-card"), _uA(
                            row("施工中标人：", oc.constructionWorkerName),
                            row("师傅到场时间：", oc.clockDate),
                            if (oc.constructionWorkerUserCode.length > 0) {
                                // The call button appears only when the worker's userCode is
                                // non-empty, and a tap passes that code to onCall. The onCall
                                // promise is not awaited.
                                _cE("view", _uM("key" to 0, "class" to "wodetail-call-btn", "onClick" to fun(){
                                    onCall(oc.constructionWorkerUserCode)
                                }), _uA(
                                    _cE("text", _uM("class" to "wodetail-call-btn-text"), "联系师傅")
                                ), 8, _uA("onClick"))
                            } else {
                                // A comment node holds the place of the button when there is no
                                // worker code.
                                _cC("v-if", true)
                            }
                        )),
                        if (detail.value.hasOrderCheck) {
                            // The acceptance card is drawn only when hasOrderCheck is true;
                            // otherwise no orderCheck field is shown.
                            _cE("view", _uM("key" to 0, "class" to "wodetail-card"), _uA(
                                _cE("text", _uM("class" to "wodetail-section"), "验收信息"),
                                row("验收人：", detail.value.orderCheck.checkBy),
                                row("验收时间：", detail.value.orderCheck.checkDate),
                                row("验收备注：", detail.value.orderCheck.checkRemarks),
                                row("扣款金额：", detail.value.orderCheck.deductionAmount)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "wodetail-card"), _uA(
                            _cE("text", _uM("class" to "wodetail-section"), "过程记录"),
                            if (detail.value.activityList.length == 0) {
                                // An empty activity list shows 暂无记录, and the renderList below then
                                // produces no items, so the placeholder and records never appear
                                // together.
                                _cE("text", _uM("key" to 0, "class" to "wodetail-empty"), "暂无记录")
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(detail.value.activityList, fun(item, index, __index, _cached): Any {
                                // Each record is keyed by position. Its type and date share one
                                // line, and content and remarks are joined with no separator.
                                return _cE("view", _uM("class" to "wodetail-activity", "key" to index), _uA(
                                    _cE("text", _uM("class" to "wodetail-activity-type"), _tD(item.operateTypeStr) + " " + _tD(item.createDate), 1),
                                    _cE("text", _uM("class" to "wodetail-activity-text"), _tD(item.content) + _tD(item.remarks), 1)
                                ))
                            }), 128)
                        ))
                    ))
                ))
            }
        }
        /**
         * Built once, on first use, from styles0. Its class names match the render function.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesWorkorderlistWorkorderdetail.styles0))
        }
        /**
         * This is a getter, so each read builds a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("wodetail-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "wodetail-scroll" to _pS(_uM("flex" to 1)), "wodetail-card" to _pS(_uM("marginTop" to 10, "marginLeft" to 16, "marginRight" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "wodetail-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8)), "wodetail-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "wodetail-status" to _pS(_uM("fontSize" to 13)), "wodetail-section" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "wodetail-row" to _pS(_uM("flexDirection" to "row", "marginTop" to 6)), "wodetail-label" to _pS(_uM("width" to 100, "fontSize" to 13, "color" to "#999AA8")), "wodetail-value" to _pS(_uM("flex" to 1, "fontSize" to 13, "color" to "#191636")), "wodetail-call-btn" to _pS(_uM("marginTop" to 10, "alignItems" to "center", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 8, "paddingBottom" to 8)), "wodetail-call-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#ffffff")), "wodetail-empty" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "wodetail-activity" to _pS(_uM("marginTop" to 8)), "wodetail-activity-type" to _pS(_uM("fontSize" to 13, "color" to "#124CC8")), "wodetail-activity-text" to _pS(_uM("marginTop" to 4, "fontSize" to 13, "color" to "#333333")))
            }
        /**
         * The page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
