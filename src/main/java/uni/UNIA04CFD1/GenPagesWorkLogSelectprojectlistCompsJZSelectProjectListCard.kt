/*
 * Renders a tappable card showing one project's name and emits a "click" event with no payload
 * when it is tapped. The `item` property reads and writes the component's props map, so the
 * parent's value reaches the render function through `__props.item`. `setup` returns that render
 * function, and the companion object declares the props, the emitted events and the stylesheet.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesWorkLogSelectprojectlistCompsJZSelectProjectListCard : VueComponent {
    /**
     * Holds the instance's props map from construction on, so `item` works only after the
     * constructor has run.
     */
    private val itemDelegate: Map<String, Any?>
    open var item: ProjectListResListModel
        get() {
            // The `as` cast throws if the entry is null or of another type; `props` declares a
            // default `ProjectListResListModel` for this key.
            return itemDelegate.get("item") as ProjectListResListModel
        }
        set(value) {
            itemDelegate.put("item", value)
        }
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        itemDelegate = `$props`
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesWorkLogSelectprojectlistCompsJZSelectProjectListCard) -> Any? = fun(__props: GenPagesWorkLogSelectprojectlistCompsJZSelectProjectListCard): Any? {
            // The `!!` means setup must run while a component instance is current; called anywhere
            // else it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkLogSelectprojectlistCompsJZSelectProjectListCard
            val _cache = __ins.renderCache
            // Forwards events to the instance; "click" is the only event listed in `emits`.
            fun emit(event: String, vararg payload: Any?) {
                __ins.emit(event, *payload)
            }
            // This closure is the render function; it reads `__props.item.name` on every call, so
            // a new item shows its name on the next render.
            return fun(): Any? {
                // A tap anywhere on the outer card, not just the text, emits "click" without a
                // payload.
                return _cE("view", _uM("class" to "list-card", "onClick" to fun(){
                    emit("click")
                }
                ), _uA(
                    _cE("view", _uM("class" to "list-card-project"), _uA(
                        _cE("text", _uM("class" to "list-card-project-name"), _tD(__props.item.name), 1)
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("item" to _uM("type" to "ProjectListResListModel", "default" to ProjectListResListModel())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * `lazy` normalizes the style table once, on first access, and reuses the result
         * afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * Because this is a getter, each access builds a new map; `styles` reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("list-card" to _pS(_uM("display" to "flex", "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "alignItems" to "flex-start", "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "list-card-project" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "justifyContent" to "space-between")), "list-card-project-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "list-card-owner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "list-card-owner-name" to _pS(_uM("color" to "#191636", "fontSize" to 13)), "list-card-owner-phone" to _pS(_uM("width" to 20, "height" to 20, "marginLeft" to 5)), "list-card-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 6, "marginBottom" to 6)), "list-card-time" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "justifyContent" to "space-between")), "list-card-time-left" to _pS(_uM("color" to "#124CC8", "fontSize" to 12)), "list-card-time-right" to _pS(_uM("color" to "#E06240", "fontSize" to 12)))
            }
    }
}
