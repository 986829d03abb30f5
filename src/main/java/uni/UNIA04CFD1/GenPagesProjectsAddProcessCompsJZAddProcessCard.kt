/*
 * Renders one process record as a white, rounded card that shows the record's name in bold. The
 * component takes a single prop, item, through $props. Setup returns a render function that builds
 * a view holding one text node. The companion object holds the static styles and the prop
 * declaration the framework uses to register the component.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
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

open class GenPagesProjectsAddProcessCompsJZAddProcessCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to $props, so reading item yields what the parent passed, or else the default
     * built in props.
     */
    open var item: ProcessByProjectCodeResultModel by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesProjectsAddProcessCompsJZAddProcessCard) -> Any? = fun(__props: GenPagesProjectsAddProcessCompsJZAddProcessCard): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsAddProcessCompsJZAddProcessCard
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE("view", _uM("class" to "add-process-card"), _uA(
                    _cE("text", _uM("class" to "add-process-card-name"), _tD(__props.item?.name), 1)
                ))
            }
        }
        /**
         * Built once, on first access, by normalising styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * As a getter, styles0 builds a new map on every access; only the lazy styles keeps a
         * single result.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("add-process-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)), "add-process-card-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is a lambda, so each call of it creates a new empty model rather than
         * handing one object to every card.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("type" to "ProcessByProjectCodeResultModel", "default" to {
            ProcessByProjectCodeResultModel()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
