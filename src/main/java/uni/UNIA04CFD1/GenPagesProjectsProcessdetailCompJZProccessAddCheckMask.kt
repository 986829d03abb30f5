/*
 * Shows a confirmation dialog over the page while the show prop is true, and renders only a
 * placeholder while it is false. Clicking the dimmed backdrop or the close icon emits "close".
 * Each of the two buttons calls action, which emits "action" with a decision string plus the id
 * and userCode props. The parent owns visibility, because nothing in this component changes show.
 * The companion object holds setup, the styles and the props and emits declarations, while the
 * instance reads its props through delegated properties.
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
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesProjectsProcessdetailCompJZProccessAddCheckMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Setup runs once per instance and builds handlers that capture the instance and props. It
        // returns the render function, which reads _ctx.show again on every render, so changing
        // the prop toggles the dialog.
        var setup: (__props: GenPagesProjectsProcessdetailCompJZProccessAddCheckMask) -> Any? = { __props ->
                val __ins = getCurrentInstance()!!
                val _ctx = __ins.proxy as GenPagesProjectsProcessdetailCompJZProccessAddCheckMask
                val _cache = __ins.renderCache
                fun emit(event: String, vararg do_not_transform_spread: Any?) {
                    // The spread passes each extra argument to the listener as a separate
                    // argument, not as one array.
                    __ins.emit(event, *do_not_transform_spread)
                }
                val handleCloseClick = fun() {
                    // Emits close with no payload; the dialog stays visible until the parent sets
                    // show to false.
                    emit("close")
                }
                val handleMaskClick = fun() {
                    // Bound to the outer mask, so a click anywhere on the backdrop closes the
                    // dialog. Clicks inside the card are stopped before they reach it.
                    emit("close")
                }
                // 0 rejects, any other index approves
                val action = fun(index: Number) {
                    // Logs the id prop in base 10 before emitting.
                    console.log("传回来的id === " + __props.id.toString(10))
                    // For example, action(0) emits ("action", "reject", id, userCode) and
                    // action(1) emits ("action", "approvalAction", id, userCode).
                    emit("action", if (numberEquals(index, 0)) "reject" else "approvalAction", __props.id, __props.userCode)
                }
            fun(): Any? {
                // With show false the branch returns a comment node instead of the mask, so
                // nothing is drawn or clickable.
                return if (isTrue(_ctx.show)) {
                    // The inner back view wraps an empty handler with the stop modifier, so clicks
                    // on the card do not bubble up to handleMaskClick.
                    _cE("view", _uM("key" to 0, "class" to "add-check-mask", "onClick" to handleMaskClick), _uA(
                        _cE("view", _uM("class" to "add-check-mask-back", "onClick" to withModifiers(fun() {}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "add-check-view"), _uA(
                                _cE("view", _uM("class" to "add-check-view-title"), _uA(
                                    _cE("text", _uM("class" to "add-check-view-title-name"), "去验收"), 
                                    _cE("image", _uM("onClick" to handleCloseClick, "class" to "add-check-view-title-img", "src" to "/static/x_circle.png", "mode" to "aspectFit"))
                                )), 
                                _cE("view", _uM("class" to "add-check-view-line")), 
                                _cE("text", _uM("class" to "add-check-view-content"), "请谨慎验收，通过后将向供应商发放费用"), 
                                _cE("view", _uM("class" to "add-check-view-bottom"), _uA(
                                    _cE("text", _uM("onClick" to fun(){
                                        // The left button passes 0, which action maps to the
                                        // reject event.
                                        action(0)
                                    }, "class" to "add-check-view-bottom-left"), "驳回", 8, _uA(
                                        "onClick"
                                    )), 
                                    _cE("text", _uM("onClick" to fun(){
                                        // The right button passes 1, which action maps to the
                                        // approve event.
                                        action(1)
                                    }, "class" to "add-check-view-bottom-right"), "通过", 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    // This is the placeholder that keeps the v-if slot in the tree while hidden.
                    _cC("v-if", true)
                }
            }
        }
        
        // Built lazily on first access, so _nCS normalizes styles0 once and the result is reused
        // afterwards.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        
        // As a getter it builds a new map on every read; the lazy styles above read it only once.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The mask is fixed, full screen, half-transparent black with zIndex 999, and
                // centers the card. The bottom row puts a fixed 80-wide left button beside a right
                // button that takes the remaining width.
                return _uM(
                    "add-check-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 999, "alignItems" to "center", "justifyContent" to "center")), 
                    "add-check-mask-back" to _pS(_uM("width" to "100%", "paddingLeft" to 45, "paddingRight" to 45)), 
                    "add-check-view" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#FFFFFF")), 
                    "add-check-view-title" to _pS(_uM("position" to "relative", "width" to "100%")), 
                    "add-check-view-title-name" to _pS(_uM("width" to "100%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), 
                    "add-check-view-title-img" to _pS(_uM("width" to 20, "height" to 20, "position" to "absolute", "right" to 0, "top" to 0, "zIndex" to 999)), 
                    "add-check-view-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 16)), 
                    "add-check-view-content" to _pS(_uM("fontSize" to 14, "color" to "#191636", "lineHeight" to "22px", "marginBottom" to 20, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), 
                    "add-check-view-bottom" to _pS(_uM("flexDirection" to "row", "marginTop" to 10)), 
                    "add-check-view-bottom-left" to _pS(_uM("width" to 80, "backgroundColor" to "#E06240", "height" to 30, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "lineHeight" to "30px", "textAlign" to "center", "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF", "marginRight" to 10, "alignItems" to "center", "justifyContent" to "center")), 
                    "add-check-view-bottom-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#124CC8", "height" to 30, "lineHeight" to "30px", "textAlign" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF"))
                )
            }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        // Declares the only two events this component emits, close and action.
        var emits: Map<String, Any?> = _uM("close" to null, "action" to null)
        
        // Each prop has a default: show is false, id is 0 and userCode is an empty string, so the
        // dialog starts hidden.
        var props: Map<String, Map<String, Any?>> = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "id" to _uM("type" to "Number", "default" to 0), "userCode" to _uM("type" to "String", "default" to "")))
        
        // Lists every prop whose incoming value is cast to its declared type.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "id",
            "userCode"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * This delegates to the props map, so reading it always gives the current value passed in by
     * the parent.
     */
    open var show: Boolean by `$props`
    open var id: Number by `$props`
    open var userCode: String by `$props`
}
