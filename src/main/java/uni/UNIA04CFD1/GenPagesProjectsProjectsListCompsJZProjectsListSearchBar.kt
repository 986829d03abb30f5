/*
 * A search bar component with an optional back arrow, a search icon with a text input, and a
 * right-hand label. The typed text lives in a local ref, and each input event writes the new text
 * into that ref before the keyword is emitted to the parent as "keywordchange". Whether the arrow
 * shows and what the label says come from the showLeft and rightName props. The style maps are
 * merged once, on first use.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The property accessors cast straight from $props; the defaults declared in props (false and "")
 * supply values when a parent passes none.
 */
open class GenPagesProjectsProjectsListCompsJZProjectsListSearchBar(__ins: ComponentInternalInstance): VueComponent(__ins) {
    var showLeft: Boolean
        get() {
            return this.`$props`["showLeft"] as Boolean
        }
        set(value) {
            this.`$props`["showLeft"] = value
        }
    var rightName: String
        get() {
            return this.`$props`["rightName"] as String
        }
        set(value) {
            this.`$props`["rightName"] = value
        }
    companion object {
        /**
         * setup runs once per instance to build the state and handlers, and it returns the render
         * function that is re-run on each update.
         */
        var setup = fun(__props: GenPagesProjectsProjectsListCompsJZProjectsListSearchBar): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProjectsProjectsListCompsJZProjectsListSearchBar
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg rest: Any?) {
                __ins.emit(event, *rest)
            }
            // Starts empty and changes only through the input handler below, so it always holds
            // the latest typed keyword.
            val value = ref("")
            // passes the current keyword to the parent after each input
            val onKeywordInput = fun(_: Any?) {
                emit("keywordchange", value.value)
            }
            val goBack = fun() {
                // Passing null uses the default back behaviour, which pops the current page off
                // the stack.
                navigateBack(null)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "back"), _uA(
                    if (isTrue(__props.showLeft)) {
                        _cE("image", _uM("key" to 0, "onClick" to goBack, "style" to _nS(_uM("width" to "20px", "height" to "20px", "margin-right" to "10px")), "src" to "/static/chevron_left.png", "mode" to "aspectFit"), null, 4)
                    } else {
                        // When showLeft is false, a v-if comment node takes the arrow's place, so
                        // the siblings keep the same child positions.
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "list-searchbar"), _uA(
                        _cE("image", _uM("src" to "/static/icon_serch.png", "mode" to "aspectFit", "class" to "list-searchbar-icon")),
                        _cE("input", _uM("modelValue" to value.value, "onInput" to _uA(fun(`$event`: UniInputEvent){
                            // The handlers run in array order, so the ref is updated before
                            // onKeywordInput reads it; reversed, the parent would receive the
                            // previous keyword.
                            value.value = `$event`.detail.value
                        }
                        , onKeywordInput), "type" to "text", "value" to "", "placeholder" to "请输入", "class" to "list-searchbar-text"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8", "font-size" to "14px", "font-weight" to "bold", "margin-left" to "10px"))), _tD(__props.rightName), 5)
                ))
            }
            ;
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares keywordchange as the only emitted event, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("keywordchange" to null)
        var props = _nP(_uM("showLeft" to _uM("type" to "Boolean", "default" to false), "rightName" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "showLeft",
            "rightName"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Evaluated on first access only, so styles0 is normalised once per class rather than per
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 15 corner radius on a 30-high box gives a pill shape. flexGrow 1 with
                // flexBasis 0% lets the bar take all the width left between the arrow and the
                // label.
                return _uM(
                    "back" to _pS(_uM("width" to "100%", "flexDirection" to "row")),
                    "list-searchbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "height" to 30, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 44)),
                    "list-searchbar-icon" to _pS(_uM("width" to 20, "height" to 20)),
                    "list-searchbar-text" to _pS(_uM("fontSize" to 14, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10))
                )
            }
    }
}
