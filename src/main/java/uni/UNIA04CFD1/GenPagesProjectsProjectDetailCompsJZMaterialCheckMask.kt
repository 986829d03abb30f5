/*
 * A uni-app Vue component that shows a modal card for confirming receipt of a purchased material.
 * It lists the supplier name, actual quantity with its unit, unit price, total price, settlement
 * method and planned arrival date, with a cancel button and a confirm button. The parent supplies
 * every value as a prop; the typed getters below read those props back out of `$props`. `setup`
 * builds three handlers and returns a render function that is re-run on each render. The card
 * never hides itself: cancel, the close icon and a tap on the backdrop only emit `close`, so the
 * parent must set `show` to false in response.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Each property getter casts the raw `$props` entry to its declared type, and each setter writes
 * straight back into `$props`. The casts rely on the defaults declared in `props`, so an entry is
 * present even when the parent omits it.
 */
open class GenPagesProjectsProjectDetailCompsJZMaterialCheckMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Controls whether the render function builds the card or only a placeholder; it defaults to
     * false, so the card stays hidden until the parent passes true.
     */
    open var show: Boolean
        get() {
            return this.`$props`["show"] as Boolean
        }
        set(value) {
            this.`$props`["show"] = value
        }
    /**
     * Never read for display; it is only sent back as the payload of the `confirm` event. If the
     * parent omits it, the payload is the default 0.
     */
    open var id: Number
        get() {
            return this.`$props`["id"]!! as Number
        }
        set(value) {
            this.`$props`["id"] = value
        }
    open var title: String
        get() {
            return this.`$props`["title"] as String
        }
        set(value) {
            this.`$props`["title"] = value
        }
    open var supplierName: String
        get() {
            return this.`$props`["supplierName"] as String
        }
        set(value) {
            this.`$props`["supplierName"] = value
        }
    open var supplierPhone: String
        get() {
            return this.`$props`["supplierPhone"] as String
        }
        set(value) {
            this.`$props`["supplierPhone"] = value
        }
    open var stage: String
        get() {
            return this.`$props`["stage"] as String
        }
        set(value) {
            this.`$props`["stage"] = value
        }
    /**
     * A string rather than a number, so the render function joins it directly to `unit` with no
     * separator: "12" and "kg" display as "12kg".
     */
    open var actualNumber: String
        get() {
            return this.`$props`["actualNumber"] as String
        }
        set(value) {
            this.`$props`["actualNumber"] = value
        }
    open var unit: String
        get() {
            return this.`$props`["unit"] as String
        }
        set(value) {
            this.`$props`["unit"] = value
        }
    /**
     * Displayed as its text form followed by the yuan suffix; the component does no rounding or
     * formatting of its own.
     */
    open var unitPrice: Number
        get() {
            return this.`$props`["unitPrice"]!! as Number
        }
        set(value) {
            this.`$props`["unitPrice"] = value
        }
    /**
     * Taken as given from the parent and not computed from `unitPrice` and `actualNumber`, so the
     * card can show a total that does not match their product.
     */
    open var totalPrice: Number
        get() {
            return this.`$props`["totalPrice"]!! as Number
        }
        set(value) {
            this.`$props`["totalPrice"] = value
        }
    open var settlementMethod: String
        get() {
            return this.`$props`["settlementMethod"] as String
        }
        set(value) {
            this.`$props`["settlementMethod"] = value
        }
    open var planArriveDate: String
        get() {
            return this.`$props`["planArriveDate"] as String
        }
        set(value) {
            this.`$props`["planArriveDate"] = value
        }
    companion object {
        /**
         * Runs once per component instance. It captures the instance, builds the event handlers,
         * and returns the render function, which keeps using those handlers on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZMaterialCheckMask) -> Any? = fun(__props): Any? {
            // Only valid while setup is running; outside setup there is no current instance, and
            // the `!!` would throw.
            val __ins = getCurrentInstance()!!
            // The render function reads props through this proxy rather than through `__props`.
            // Each render therefore sees the latest values the parent passed.
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZMaterialCheckMask
            val _cache = __ins.renderCache
            // Forwards the event name and any payload values unchanged to the instance's emit.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Bound to both the close icon and the cancel button; it only emits `close` and does
            // not change `show`.
            val close = fun() {
                emit("close")
            }
            // Fires only for taps that land on the dark backdrop itself. The card's stop modifier
            // keeps taps on the card from bubbling up here.
            val onMaskClick = fun() {
                emit("close")
            }
            // Reads `id` when the button is tapped, not when setup ran. A parent that changes `id`
            // while the card is open therefore gets the new value in the payload.
            val confirm = fun() {
                emit("confirm", __props.id)
            }
            // Called again whenever a prop it reads changes, so the whole card tree is rebuilt
            // from the current props each time.
            return fun(): Any? {
                // `isTrue` decides between the two branches; with the default false, only the
                // placeholder below is produced.
                return if (isTrue(_ctx.show)) {
                    // The fixed key 0 marks this as the first branch of the v-if, so it is treated
                    // separately from the placeholder when `show` toggles.
                    _cE("view", _uM("key" to 0, "class" to "mc-mask", "onClick" to onMaskClick), _uA(
                        // clicks inside the card must not reach the mask and close it
                        _cE("view", _uM("class" to "mc-mask-card", "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "mc-mask-header"), _uA(
                                _cE("text", _uM("class" to "mc-mask-title"), _tD(_ctx.title), 1),
                                _cE("image", _uM("class" to "mc-mask-close", "src" to "/static/x_circle.png", "mode" to "aspectFit", "onClick" to close))
                            )),
                            _cE("view", _uM("class" to "mc-mask-line")),
                            _cE("view", _uM("class" to "mc-mask-row"), _uA(
                                _cE("text", _uM("class" to "mc-mask-label"), "供应商"),
                                _cE("text", _uM("class" to "mc-mask-value"), _tD(_ctx.supplierName), 1)
                            )),
                            _cE("view", _uM("class" to "mc-mask-row"), _uA(
                                _cE("text", _uM("class" to "mc-mask-label"), "实际购入数量"),
                                _cE("text", _uM("class" to "mc-mask-value"), _tD(_ctx.actualNumber) + _tD(_ctx.unit), 1)
                            )),
                            _cE("view", _uM("class" to "mc-mask-dual-row"), _uA(
                                _cE("view", _uM("class" to "mc-mask-dual-cell"), _uA(
                                    _cE("text", _uM("class" to "mc-mask-dual-label"), "单价"),
                                    _cE("text", _uM("class" to "mc-mask-dual-value"), _tD(_ctx.unitPrice) + "元", 1)
                                )),
                                _cE("view", _uM("class" to "mc-mask-dual-cell"), _uA(
                                    _cE("text", _uM("class" to "mc-mask-dual-label"), "总价"),
                                    _cE("text", _uM("class" to "mc-mask-dual-value"), _tD(_ctx.totalPrice) + "元", 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "mc-mask-row"), _uA(
                                _cE("text", _uM("class" to "mc-mask-label"), "结算方式"),
                                _cE("text", _uM("class" to "mc-mask-value"), _tD(_ctx.settlementMethod), 1)
                            )),
                            _cE("view", _uM("class" to "mc-mask-row"), _uA(
                                _cE("text", _uM("class" to "mc-mask-label"), "预计送达时间"),
                                _cE("text", _uM("class" to "mc-mask-value"), _tD(_ctx.planArriveDate), 1)
                            )),
                            _cE("view", _uM("class" to "mc-mask-bottom"), _uA(
                                _cE("text", _uM("class" to "mc-mask-bottom-left", "onClick" to close), "取消"),
                                _cE("text", _uM("class" to "mc-mask-bottom-right", "onClick" to confirm), "确认验收")
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    // An empty comment node that holds the card's place in the tree while it is
                    // hidden, so showing it again inserts the card at the same position.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once, on first access, and then reused by every instance of this component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so every read builds a fresh map; `styles` reads it only once, inside its lazy
         * initializer. The dual label and dual value rules sit under a `.mc-mask-dual-cell`
         * descendant selector. They therefore apply only to text nested inside a dual cell, as in
         * the unit-price and total-price row.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "mc-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 999, "alignItems" to "center", "justifyContent" to "center")),
                    "mc-mask-card" to _pS(_uM("width" to "80%", "maxWidth" to "600rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "mc-mask-header" to _pS(_uM("position" to "relative", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "16rpx")),
                    "mc-mask-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center")),
                    "mc-mask-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 20, "height" to 20)),
                    "mc-mask-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginBottom" to "16rpx")),
                    "mc-mask-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")),
                    "mc-mask-label" to _pS(_uM("width" to 90, "fontSize" to 14, "color" to "#999AA8")),
                    "mc-mask-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")),
                    "mc-mask-phone" to _pS(_uM("width" to 20, "height" to 20, "marginLeft" to "8rpx")),
                    "mc-mask-phone-disabled" to _pS(_uM("opacity" to 0.4)),
                    "mc-mask-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "36rpx", "fontSize" to 14, "color" to "#191636", "backgroundColor" to "#F5F7FB", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx")),
                    "mc-mask-unit" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginLeft" to "8rpx")),
                    "mc-mask-dual-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")),
                    "mc-mask-dual-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center")),
                    "mc-mask-dual-label" to _uM(".mc-mask-dual-cell " to _uM("width" to 60, "fontSize" to 14, "color" to "#999AA8")),
                    "mc-mask-dual-value" to _uM(".mc-mask-dual-cell " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")),
                    "mc-mask-bottom" to _pS(_uM("flexDirection" to "row", "marginTop" to "20rpx")),
                    "mc-mask-bottom-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "lineHeight" to "40px", "textAlign" to "center", "backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E1EAF8", "borderRightColor" to "#E1EAF8", "borderBottomColor" to "#E1EAF8", "borderLeftColor" to "#E1EAF8", "color" to "#191636", "fontSize" to 14, "fontWeight" to "bold", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "12rpx")),
                    "mc-mask-bottom-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "lineHeight" to "40px", "textAlign" to "center", "backgroundColor" to "#124CC8", "color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx"))
                )
            }
        /**
         * Attributes the parent passes that are not declared props fall through onto the root
         * element, which is the backdrop view when the card is shown.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events this component emits: `close` without a payload and
         * `confirm` with the id.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "confirm" to null)
        /**
         * Each prop has a runtime type and a default. Omitted string props render as empty text,
         * and omitted number props render as 0 followed by the yuan suffix.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "id" to _uM("type" to "Number", "default" to 0), "title" to _uM("type" to "String", "default" to ""), "supplierName" to _uM("type" to "String", "default" to ""), "supplierPhone" to _uM("type" to "String", "default" to ""), "stage" to _uM("type" to "String", "default" to ""), "actualNumber" to _uM("type" to "String", "default" to ""), "unit" to _uM("type" to "String", "default" to ""), "unitPrice" to _uM("type" to "Number", "default" to 0), "totalPrice" to _uM("type" to "Number", "default" to 0), "settlementMethod" to _uM("type" to "String", "default" to ""), "planArriveDate" to _uM("type" to "String", "default" to "")))
        /**
         * Lists all twelve declared props, so every incoming value is cast to its declared type
         * before the getters above read it.
         */
        var propsNeedCastKeys = _uA(
            "show",
            "id",
            "title",
            "supplierName",
            "supplierPhone",
            "stage",
            "actualNumber",
            "unit",
            "unitPrice",
            "totalPrice",
            "settlementMethod",
            "planArriveDate"
        )
        /**
         * Empty because the template uses only built-in view, text and image elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
