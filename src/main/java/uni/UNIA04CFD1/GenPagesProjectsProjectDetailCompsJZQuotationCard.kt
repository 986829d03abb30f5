/*
 * Renders one quotation as a column: a bold title line built from the item's remarks and total
 * price, then one white rounded card per working procedure. Each card shows the procedure's name,
 * unit price and total price, followed by a numbered row for each of its processes. All data comes
 * from the single item prop. Setup captures the component proxy once and returns a render function
 * that reads item again on every render. Styles are built lazily from styles0.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesProjectsProjectDetailCompsJZQuotationCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Backed by $props, so its value comes from the parent. When the parent passes nothing, the
     * props default factory supplies a fresh quotationListResultModel.
     */
    open var item: quotationListResultModel by `$props`
    /**
     * Setup, styles and prop declarations live here, so every instance of the component shares
     * them.
     */
    companion object {
        // Renders the quotation title followed by one card per working procedure with its numbered processes.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZQuotationCard) -> Any? = fun(__props): Any? {
            // The !! throws if there is no current instance, so setup must run while the component
            // is being created.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZQuotationCard
            val _cache = __ins.renderCache
            // The returned closure is the render function; it reads _ctx.item on each call, so a
            // new item from the parent appears on the next render.
            return fun(): Any? {
                // The title joins remarks and totalPrice in base 10 with no separator, so remarks
                // "Total " and totalPrice 1200 render as "Total 1200". Patch flag 1 marks
                // text-only dynamic nodes, 5 text plus style, and 128 a keyed fragment.
                return _cE("view", _uM("class" to "quotation-back"), _uA(
                    _cE("text", _uM("class" to "quotation-title"), _tD(_ctx.item.remarks + _ctx.item.totalPrice.toString(10)), 1),
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.item.bMenuWorkingProcedureList, fun(model, index, __index, _cached): Any {
                        // Cards are keyed by list position, not by any id, so reordering
                        // procedures reuses nodes by index.
                        return _cE("view", _uM("key" to index, "class" to "quotation-card"), _uA(
                            _cE("view", _uM("class" to "quotation-card-row"), _uA(
                                _cE("text", _uM("class" to "quotation-title", "style" to _nS(_uM("flex" to "1", "margin-top" to "0px"))), _tD(model.workingProcedureName), 5),
                                _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row"))), _uA(
                                    _cE("text", _uM("class" to "quotation-title", "style" to _nS(_uM("color" to "#124CC8", "margin-right" to "10px", "margin-top" to "0px"))), "单价：" + _tD(model.unitPrice), 5),
                                    _cE("text", _uM("class" to "quotation-title", "style" to _nS(_uM("color" to "#124CC8", "margin-top" to "0px"))), "总价：" + _tD(model.totalPrice), 5)
                                ), 4)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(model.bMenuProcessList, fun(process, processIndex, __processIndex, _processCached): Any {
                                // The badge shows processIndex + 1, so the first process displays
                                // "1". The content joins processName and checkStandard with a
                                // full-width colon.
                                return _cE("view", _uM("key" to processIndex, "class" to "quotation-card-list"), _uA(
                                    _cE("text", _uM("class" to "quotation-card-list-num"), _tD(processIndex + 1), 1),
                                    _cE("text", _uM("class" to "quotation-card-list-content"), _tD(process.processName) + "：" + _tD(process.checkStandard), 1)
                                ))
                            }), 128)
                        ))
                    }), 128)
                ))
            }
        }
        /**
         * The by lazy delegate evaluates the getter once on first access, while the styles0 getter
         * builds a new map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The list-num class gives a 20×20 box with radius 10 on every corner and a thin blue
         * border, which draws the number as a circled badge.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("quotation-back" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "display" to "flex", "flexDirection" to "column")), "quotation-title" to _pS(_uM("marginTop" to 16, "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "quotation-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 10)), "quotation-card-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "quotation-card-list" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "quotation-card-list-num" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "textAlign" to "center", "color" to "#124CC8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "marginRight" to 6)), "quotation-card-list-content" to _pS(_uM("color" to "#191636", "fontSize" to 13)));
            }
        /**
         * With inheritAttrs true, attributes that are not declared props fall through to the root
         * quotation-back view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The component declares no events.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is a factory, so each instance gets its own empty model instead of a shared
         * object.
         */
        var props = _nP(_uM("item" to _uM("type" to "quotationListResultModel", "default" to fun(): quotationListResultModel {
            return quotationListResultModel()
        }
        )))
        var propsNeedCastKeys = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
