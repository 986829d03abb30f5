/*
 * Renders a top navigation bar row with an optional back image on the left, a centred bold title
 * and a tappable text on the right. The three string props feed the render function returned by
 * setup: leftShow decides whether the image appears, while title and rightBtnName fill the two
 * texts. Tapping the image returns to the previous page through uni-app's navigateBack, and
 * tapping the right text emits a "click" event for the parent. The companion values declare the
 * props and their defaults, the emitted event, and the styles keyed by class name.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesPublicCompsJZNavBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each prop is delegated to `$props`, so reading it returns the value the parent currently
     * passes.
     */
    open var title: String by `$props`
    open var rightBtnName: String by `$props`
    /**
     * This is a string, not a boolean: only the exact value "true" shows the back image, so
     * "false", "" or "1" all hide it.
     */
    open var leftShow: String by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesPublicCompsJZNavBar) -> Any? = fun(
            __props: GenPagesPublicCompsJZNavBar
        ): Any? {
            // The !! throws if setup runs outside a component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPublicCompsJZNavBar
            val _cache = __ins.renderCache
            fun onRightClick() {
                // The payload is always the string "1", whatever the label, so a parent cannot
                // tell taps apart by it.
                __ins.emit("click", "1")
            }
            fun goBack() {
                uni_navigateBack(null)
            }
            // Setup returns this render function, which reads __props on every run, so prop
            // changes show up on the next render.
            return fun(): Any? {
                return _cE("view", _uM("class" to "nav-bar-back"), _uA(
                    if (__props.leftShow == "true") {
                        _cE("image", _uM(
                            "key" to 0,
                            "class" to "nav-bar-back-left",
                            "src" to "/static/chevron_left.png",
                            "onClick" to ::goBack,
                            "mode" to "aspectFit"
                        ))
                    } else {
                        // In place of the image, a v-if comment node is rendered, so the title and
                        // right text keep their positions among the children.
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "nav-bar-back-title"), _tD(__props.title), 1),
                    _cE("text", _uM(
                        "onClick" to ::onRightClick,
                        "class" to "nav-bar-back-right"
                    ), _tD(__props.rightBtnName), 1)
                ))
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title's paddingLeft of -20 equals the 20 width of the left image.
                return _uM(
                    "nav-bar-back" to _pS(_uM(
                        "width" to "100%",
                        "marginTop" to 44,
                        "height" to 40,
                        "display" to "flex",
                        "flexDirection" to "row"
                    )),
                    "nav-bar-back-left" to _pS(_uM(
                        "width" to 20,
                        "height" to 20
                    )),
                    "nav-bar-back-title" to _pS(_uM(
                        "color" to "#191636",
                        "fontSize" to 16,
                        "fontWeight" to "bold",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "textAlign" to "center",
                        "paddingLeft" to -20
                    )),
                    "nav-bar-back-right" to _pS(_uM(
                        "color" to "#999AA8",
                        "fontSize" to 14,
                        "fontWeight" to "bold"
                    ))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event, and it is fired solely by onRightClick.
         */
        var emits: Map<String, Any?> = _uM(
            "click" to null
        )
        /**
         * When the parent omits leftShow, it defaults to "true" and the back image shows; title
         * and rightBtnName default to empty text.
         */
        var props = _nP(_uM(
            "title" to _uM(
                "type" to "String",
                "default" to ""
            ),
            "rightBtnName" to _uM(
                "type" to "String",
                "default" to ""
            ),
            "leftShow" to _uM(
                "type" to "String",
                "default" to "true"
            )
        ))
        /**
         * Lists all three props as needing a cast when they are read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "rightBtnName",
            "leftShow"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
