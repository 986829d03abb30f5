/*
 * Renders a tappable card for one work-log entry taken from the model prop, showing a title, a
 * quantity and price line, an optional horizontal strip of images, a footer with the clock date
 * and a coloured status tag, and a remarks line. setup reads the prop through two computed values:
 * imgList splits the pipe-separated img string, and statusStyle picks tag colours from statusStr.
 * It then returns a render function that rebuilds the view tree from those values on each render.
 * A tap on the root view emits the single declared "click" event. The companion object holds the
 * style table, the props declaration with its default model, and the rest of the component
 * metadata.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.split

open class GenPagesWorkLogWorkloglistCompsJZWorkLogListCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads and writes go through the $props delegate, so the value is whatever the parent passed,
     * or the default built by the props factory.
     */
    open var model: WorkLogListResultModel by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenPagesWorkLogWorkloglistCompsJZWorkLogListCard) -> Any? = fun(props: GenPagesWorkLogWorkloglistCompsJZWorkLogListCard): Any? {
            // The !! makes setup throw if no current component instance exists when it runs.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkLogWorkloglistCompsJZWorkLogListCard
            val _cache = __ins.renderCache
            // Forwards component events to the parent
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // An empty img string returns an empty array early. Otherwise the string is split on
            // "|" and empty pieces are dropped, so "a.png||b.png|" yields ["a.png", "b.png"].
            val imgList = computed(fun(): UTSArray<String> {
                if (props.model.img.length <= 0) {
                    return UTSArray<String>()
                }
                return props.model.img.split("|").filter(fun(item: String): Boolean {
                    return item.length > 0
                }
                )
            }
            )
            // Tag colours depend on the approval status
            val statusStyle = computed(fun(): UTSJSONObject {
                // These grey defaults apply to every status except the two matched below,
                // including an empty statusStr.
                var color = "#999AA8"
                var backgroundColor = "#F0F1F5"
                val status = props.model.statusStr
                if (status == "审批中") {
                    color = "#FF8B5A"
                    backgroundColor = "#FFF1ED"
                } else if (status == "待提现") {
                    color = "#006CFF"
                    backgroundColor = "#E5F0FF"
                }
                return _uO("color" to color, "backgroundColor" to backgroundColor)
            }
            )
            // This is bound to the root view's onClick, so a tap anywhere on the card emits
            // "click" with no arguments.
            fun click() {
                emit("click")
            }

            return fun(): Any? {
                // The description line joins number, unitPrice and totalPrice with fixed text, and
                // _tD converts each value to display text.
                return _cE("view", _uM("class" to "worklog-card", "onClick" to ::click), _uA<Any>(_cE("text", _uM("class" to "worklog-card-title"), _tD(props.model.title), 1), _cE("text", _uM("class" to "worklog-card-desc"), "数量" + _tD(props.model.number) + "工 单价" + _tD(props.model.unitPrice) + "元,总价" + _tD(props.model.totalPrice) + "元", 1), if (imgList.value.length > 0) {
                    // The scroll view is created only when imgList has at least one entry. Each
                    // image is keyed by its index in imgList and scaled with aspectFill to fill
                    // the 64x64 box.
                    _cE("scroll-view", _uM("key" to 0, "class" to "worklog-card-image-scroll", "scroll-x" to "true", "show-scrollbar" to false), _uA<Any>(_cE("view", _uM("class" to "worklog-card-image-list"), _uA<Any>(_cE(Fragment, null, RenderHelpers.renderList(imgList.value, fun(src, index, __index, _cached): Any {
                        return _cE("image", _uM("class" to "worklog-card-image", "key" to index, "src" to src, "mode" to "aspectFill"), null, 8, _uA<String>("src"))
                    }
                    ), 128)))))
                } else {
                    // With no images, a comment node takes the v-if slot, so the footer and
                    // remarks keep their positions among the children.
                    _cC("v-if", true)
                }
                , _cE("view", _uM("class" to "worklog-card-footer"), _uA<Any>(_cE("text", _uM("class" to "worklog-card-time"), _tD(props.model.clockDate), 1), _cE("text", _uM("class" to "worklog-card-status", "style" to _nS(statusStyle.value)), _tD(props.model.statusStr), 5))), _cE("text", _uM("class" to "work-card-warn"), _tD(props.model.commissionRemarks), 1)))
            }
            ;
        }
        /**
         * The lazy delegate normalises the styles once, on first access. styles0 builds a new map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // worklog-card-status sets no colours here, because statusStyle supplies color and
                // backgroundColor inline at render time.
                return _uM<String, Map<String, Map<String, Any>>>("worklog-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "column")), "worklog-card-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "worklog-card-desc" to _pS(_uM("fontSize" to 13, "color" to "#999AA8", "marginTop" to 8)), "worklog-card-image-scroll" to _pS(_uM("marginTop" to 10, "width" to "100%", "whiteSpace" to "nowrap")), "worklog-card-image-list" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "worklog-card-image" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8, "backgroundColor" to "#F0F1F5")), "worklog-card-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 10)), "worklog-card-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "worklog-card-status" to _pS(_uM("fontSize" to 12, "paddingTop" to 2, "paddingRight" to 10, "paddingBottom" to 2, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "work-card-warn" to _pS(_uM("fontSize" to 12, "color" to "#FFB100", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only event declared, and it is the only one setup emits.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The factory returns a new WorkLogListResultModel on each call, so a card rendered
         * without a model gets its own empty instance.
         */
        var props = _nP(_uM("model" to _uM("type" to "Object", "default" to fun(): WorkLogListResultModel {
            return WorkLogListResultModel()
        })))
        var propsNeedCastKeys = _uA<String>(
            "model"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
