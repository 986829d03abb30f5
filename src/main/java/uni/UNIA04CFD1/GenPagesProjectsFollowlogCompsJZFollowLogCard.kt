/*
 * Renders one follow-log item as a tappable card: a header row with title and time, the content
 * text when it is not empty, and a wrapping row of images when there are any. The component has a
 * single prop, model, which defaults to a new empty FollowLogItemModel. setup returns a render
 * function that reads __props.model on every render, so the card reflects the current prop value.
 * Tapping the outer view emits "click" with no arguments. The class names in the render tree match
 * the keys of styles0, which the lazy styles value builds once.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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

open class GenPagesProjectsFollowlogCompsJZFollowLogCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to `$props`, so reads and writes go through the component's props object rather
     * than a backing field.
     */
    open var model: FollowLogItemModel by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesProjectsFollowlogCompsJZFollowLogCard) -> Any? = fun(
            __props: GenPagesProjectsFollowlogCompsJZFollowLogCard
        ): Any? {
            // The non-null assertion throws if setup runs while no component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsFollowlogCompsJZFollowLogCard
            val __cache = __ins.renderCache
            // Forwards the event name and any extra arguments to the instance; "click" is the only
            // event declared in emits.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // The returned closure is the render function, and it re-reads model on each call.
            return fun(): Any? {
                return _cE("view", _uM("class" to "followlog-card", "onClick" to fun() {
                    emit("click")
                }), _uA(
                    _cE("view", _uM("class" to "followlog-card-header"), _uA(
                        _cE("text", _uM("class" to "followlog-card-title"), _tD(__props.model.title), 1),
                        _cE("text", _uM("class" to "followlog-card-time"), _tD(__props.model.time), 1)
                    )),
                    if (__props.model.content != "") {
                        // Content text appears only when it is not the empty string; keys 0 and 1
                        // tell the two optional children apart.
                        _cE("text", _uM("key" to 0, "class" to "followlog-card-content"), _tD(__props.model.content), 1)
                    } else {
                        // When content is empty, a v-if comment node takes this slot instead of
                        // the text.
                        _cC("v-if", true)
                    },
                    if (__props.model.images.length > 0) {
                        // With, say, three image URLs, this yields three 72x72 images keyed 0, 1
                        // and 2, which wrap onto new rows as width runs out.
                        _cE("view", _uM("key" to 1, "class" to "followlog-card-image-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(__props.model.images, fun(image, index, __index, _cached): Any {
                                return _cE("image", _uM(
                                    "class" to "followlog-card-image",
                                    "key" to index,
                                    "src" to image,
                                    "mode" to "aspectFill"
                                ), null, 8, _uA(
                                    "src"
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built on first access from styles0 and cached after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; callers that want the cached value use styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "followlog-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "column")),
                    "followlog-card-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "followlog-card-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "followlog-card-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginLeft" to 8, "flexShrink" to 0)),
                    "followlog-card-content" to _pS(_uM("fontSize" to 13, "color" to "#555770", "marginTop" to 8, "lineHeight" to "20px")),
                    "followlog-card-image-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 10)),
                    "followlog-card-image" to _pS(_uM("width" to 72, "height" to 72, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8, "marginBottom" to 8, "backgroundColor" to "#F0F1F5"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "click", the only event this card emits.
         */
        var emits: Map<String, Any?> = _uM(
            "click" to null
        )
        var props = _nP(_uM(
            "model" to _uM(
                "type" to "Object",
                "default" to fun(): FollowLogItemModel {
                    return FollowLogItemModel()
                }
            )
        ))
        /**
         * model is the only prop key listed here.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "model"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
