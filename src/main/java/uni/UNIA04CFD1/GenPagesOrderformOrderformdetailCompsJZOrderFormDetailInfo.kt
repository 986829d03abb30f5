/*
 * Renders the basic-information card of an order form detail: project, process, status badge,
 * quantity with unit, total price, creation time and reporter. The setup function builds small
 * helpers once and returns a render function that reads the detail prop through the instance proxy
 * on every render. When the project or process name is empty, a "please choose" button appears
 * that only emits pickProject or pickProcess, so the parent must supply the new value. Styles are
 * a static class-keyed map, normalized lazily the first time they are read.
 */
package uni.UNIA04CFD1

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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toFixed

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesOrderformOrderformdetailCompsJZOrderFormDetailInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the props store; if the parent passes nothing, the default factory in props
     * yields an empty JZOrderFormDetailResultModel.
     */
    open var detail: JZOrderFormDetailResultModel by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesOrderformOrderformdetailCompsJZOrderFormDetailInfo) -> Any? = fun(__props: GenPagesOrderformOrderformdetailCompsJZOrderFormDetailInfo): Any? {
            val __ins = getCurrentInstance()!!
            // The render function reads detail through this proxy rather than through __props, so
            // each render sees the current prop value.
            val __ctx = __ins.proxy as GenPagesOrderformOrderformdetailCompsJZOrderFormDetailInfo
            val __cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Emits with no payload; the parent listens for the event name declared in emits and
            // decides what to pick.
            val pickProject = fun() {
                emit("pickProject")
            }
            val pickProcess = fun() {
                emit("pickProcess")
            }
            // A zero or negative timestamp returns an empty string, so a missing creation date
            // shows as blank. For example, 0 gives "", and any positive value goes to
            // formatTimestamp with a dotted date-and-time pattern.
            var formatTime = fun(value: Number): String {
                if (value <= 0) {
                    return ""
                }
                return formatTimestamp(value, "YYYY.MM.DD HH:mm:ss")
            }
            // A null price is treated as 0 and always shown with two decimals: null gives "0.00"
            // and 12.5 gives "12.50".
            var formatPrice = fun(value: Number?): String {
                return (value ?: 0).toFixed(2);
            }
            return fun(): Any? {
                // Builds the root view with a header and a card of rows. The trailing 1 on text
                // nodes is the Vue patch flag marking the text content as dynamic.
                return _cE("view", _uM("class" to "orderformdetailinfo"), _uA(
                    _cE("text", _uM("class" to "orderformdetailinfo-header"), "基本信息"),
                    _cE("view", _uM("class" to "orderformdetailinfo-card"), _uA(
                        _cE("view", _uM("class" to "orderformdetailinfo-row"), _uA(
                            _cE("text", _uM("class" to "orderformdetailinfo-project"), "项目:" + _tD(if (__ctx.detail.projectName.length > 0) {
                                __ctx.detail.projectName
                            } else {
                                ""
                            }), 1),
                            if ((__ctx.detail.projectName ?: "").length == 0) {
                                // Shown only while the project name is empty. The key 0 lets the
                                // renderer tell this branch apart from the comment placeholder in
                                // the else branch.
                                _cE("view", _uM("key" to 0, "class" to "orderformdetailinfo-pick", "onClick" to pickProject), _uA(
                                    _cE("text", _uM("class" to "orderformdetailinfo-pick-text"), "请选择")
                                ))
                            } else {
                                // A comment node stands in for the hidden button, so the later
                                // children of the row keep their positions between renders.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "orderformdetailinfo-spacer")),
                            if (__ctx.detail.statusStr?.length ?: 0 > 0) {
                                _cE("view", _uM("key" to 1, "class" to "orderformdetailinfo-status"), _uA(
                                    _cE("text", _uM("class" to "orderformdetailinfo-status-text"), _tD(__ctx.detail.statusStr), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "orderformdetailinfo-row"), _uA(
                            _cE("text", _uM("class" to "orderformdetailinfo-process"), "工序:" + _tD(if (__ctx.detail.processName.length > 0) {
                                __ctx.detail.processName
                            } else {
                                ""
                            }), 1),
                            if ((__ctx.detail.processName ?: "").length == 0) {
                                // Uses the same pick styling and key 0 as the project button, but
                                // emits pickProcess instead.
                                _cE("view", _uM("key" to 0, "class" to "orderformdetailinfo-pick", "onClick" to pickProcess), _uA(
                                    _cE("text", _uM("class" to "orderformdetailinfo-pick-text"), "请选择")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "orderformdetailinfo-row orderformdetailinfo-row-between"), _uA(
                            _cE("text", _uM("class" to "orderformdetailinfo-qty"), "数量:" + _tD(__ctx.detail.number) + _tD(__ctx.detail.unit), 1),
                            _cE("text", _uM("class" to "orderformdetailinfo-price"), "¥" + _tD(formatPrice(__ctx.detail.totalPrice)), 1)
                        )),
                        _cE("view", _uM("class" to "orderformdetailinfo-line")),
                        _cE("view", _uM("class" to "orderformdetailinfo-row orderformdetailinfo-row-between"), _uA(
                            _cE("text", _uM("class" to "orderformdetailinfo-time"), _tD(formatTime(__ctx.detail.createDate)), 1),
                            _cE("text", _uM("class" to "orderformdetailinfo-reporter"), "填报人:" + _tD(__ctx.detail.createBy), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * Built once on first access. styles0 is a getter that builds a fresh map on every read,
         * so this lazy value keeps a single normalized copy.
         */
        val styles : Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0 : Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Border radius, width, style and colour are spelled out per side. The
                // "marginTop:first-child" entry removes the top margin from the first row in the
                // card.
                return _uM("orderformdetailinfo-header" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginBottom" to 8)), "orderformdetailinfo-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "orderformdetailinfo-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8, "marginTop:first-child" to 0)), "orderformdetailinfo-row-between" to _pS(_uM("justifyContent" to "space-between")), "orderformdetailinfo-project" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636")), "orderformdetailinfo-spacer" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "orderformdetailinfo-status" to _pS(_uM("backgroundColor" to "#124CC8", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "alignItems" to "center", "justifyContent" to "center")), "orderformdetailinfo-status-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 11)), "orderformdetailinfo-process" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "orderformdetailinfo-pick" to _pS(_uM("marginLeft" to 8, "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "alignItems" to "center", "justifyContent" to "center")), "orderformdetailinfo-pick-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 11)), "orderformdetailinfo-qty" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "orderformdetailinfo-price" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#E06240")), "orderformdetailinfo-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 10, "marginBottom" to 10)), "orderformdetailinfo-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "orderformdetailinfo-reporter" to _pS(_uM("fontSize" to 12, "color" to "#191636")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares both events without validators; emit in setup fires these names.
         */
        var emits: Map<String, Any?> = _uM("pickProject" to null, "pickProcess" to null)
        /**
         * The default is a factory, so each instance gets its own empty model instead of sharing
         * one object.
         */
        var props = _nP(_uM("detail" to _uM("type" to "JZOrderFormDetailResultModel", "default" to fun(): JZOrderFormDetailResultModel {
            return JZOrderFormDetailResultModel()
        }
        )))
        /**
         * Names detail as a prop whose incoming value needs casting to its declared model class.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "detail"
        )
        /**
         * No child components are registered; the template uses only the built-in view and text
         * elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
