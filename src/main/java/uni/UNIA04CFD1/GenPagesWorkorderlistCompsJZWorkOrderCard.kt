/*
 * Renders one work-order card from a single WorkOrderListItemModel prop and reports taps to the
 * parent as events. setup wraps the prop in computed values for the status colours, a tip label
 * and two formatted dates, then returns a render function that reads them to lay out the status
 * badge, name, address, price, an optional horizontal step row, schedule and worker details, and
 * two warning lines. A tap anywhere on the card emits "click", while a tap on the phone icon emits
 * "call" without also firing the card tap. The companion declares the props, the two events and a
 * style table keyed by the class names the render function uses.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

/**
 * Card component whose only input is the item prop; the companion's setup supplies both the
 * reactive state and the render function, so the class body holds little beyond the prop accessor.
 */
open class GenPagesWorkorderlistCompsJZWorkOrderCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegates to the props store, so it always reflects the value the parent currently passes,
     * or the default WorkOrderListItemModel from the props declaration when the parent omits it.
     */
    open var item: WorkOrderListItemModel by `$props`
    companion object {
        /**
         * Runs once per card instance and returns the render function. The computed values and
         * handlers below are captured by that closure, so each re-render reuses them rather than
         * rebuilding them.
         */
        var setup = fun(__props: GenPagesWorkorderlistCompsJZWorkOrderCard): Any {
            // The non-null assertion means this throws if setup is ever called outside component
            // creation, when no current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkorderlistCompsJZWorkOrderCard
            val __cache = __ins.renderCache
            // Recomputed only when item.status changes. The colour mapping itself comes from
            // statusTextColor, which is defined outside this component.
            val statusColor = computed(fun(): String {
                return statusTextColor(__props.item.status)
            }
            )
            // Inside its own initializer the local statusBgColor is not yet in scope, so the call
            // below resolves to the function of the same name rather than recursing into this
            // computed value.
            val statusBgColor = computed(fun(): String {
                return statusBgColor(__props.item.status)
            }
            )
            // Picks the red underlined hint shown beside the address. One status code gets a fixed
            // text, two other codes get an overdue-days message, and every other status gets an
            // empty string, which the render function treats as "show no tip".
            val tipText = computed(fun(): String {
                if (__props.item.status == "449700530011") {
                    return "请勿施工"
                }
                // The day count is interpolated as is. For example, overTimeDay 3 gives "已超3天",
                // and no check is made here that the count is positive.
                if (__props.item.status == "449700530013" || __props.item.status == "449700530014") {
                    return "已超${__props.item.overTimeDay}天"
                }
                return ""
            }
            )
            // The plan start date is shown as a day only, while the clock date below keeps the
            // time as well. Both rely on formatDateStr. The render function treats an empty
            // clock-date result as "no start recorded" and hides the overtime badge.
            val formatPlanDate = computed(fun(): String {
                return formatDateStr(__props.item.planStartDate, "yyyy-MM-dd")
            }
            )
            val formatClockDate = computed(fun(): String {
                return formatDateStr(__props.item.clockDate, "yyyy-MM-dd HH:mm:ss")
            }
            )
            // Bound to the root card element, so it fires for taps on any part of the card that
            // does not stop propagation itself. The whole item goes to the parent as the event
            // payload.
            fun onClickCard() {
                __ins.emit("click", __props.item)
            }
            // Only reachable through the phone icon, which is rendered only when a worker name is
            // present, so the parent never receives "call" for a card without one.
            fun onClickPhone() {
                __ins.emit("call", __props.item)
            }
            // Called on every re-render. Each conditional branch below yields either a real
            // element or a "v-if" placeholder, which keeps the child positions stable whether or
            // not the optional parts are shown.
            return fun(): Any? {
                return _cE("view", _uM("class" to "work-card", "onClick" to ::onClickCard), _uA(
                    _cE("view", _uM("class" to "work-card-status", "style" to _nS(_uM("backgroundColor" to statusBgColor.value))), _uA(
                        _cE("text", _uM("class" to "work-card-status-text", "style" to _nS(_uM("color" to statusColor.value))), _tD(__props.item.statusStr), 5)
                    ), 4),
                    _cE("text", _uM("class" to "work-card-name"), _tD(__props.item.name), 1),
                    _cE("view", _uM("class" to "work-card-address-row"), _uA(
                        _cE("text", _uM("class" to "work-card-address"), "地址：" + _tD(__props.item.address), 1),
                        if (tipText.value != "") {
                            // Keyed 0 so the framework can tell this tip element apart from the
                            // placeholder in the same slot when tipText switches between empty and
                            // non-empty.
                            _cE("text", _uM("key" to 0, "class" to "work-card-tip"), _tD(tipText.value), 1)
                        } else {
                            // Placeholder rendered when the tip is empty, so the address text
                            // takes the full row width.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "work-card-price-row"), _uA(
                        _cE("text", _uM("class" to "work-card-price-label"), "总价："),
                        _cE("text", _uM("class" to "work-card-price-value"), _tD(__props.item.totalPrice) + "元", 1)
                    )),
                    _cE("view", _uM("class" to "work-card-line")),
                    if (__props.item.aList.length > 0) {
                        // Shown only when the item has at least one step. The horizontal
                        // scroll-view lets any number of steps overflow sideways instead of
                        // wrapping, with spacer views padding both ends. The scrollbar is hidden.
                        _cE("scroll-view", _uM("key" to 0, "class" to "work-card-step", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "work-card-step-spacer-left")),
                            _cE(Fragment, null, RenderHelpers.renderList(__props.item.aList, fun(item, key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "work-card-step-item", "key" to key), _uA(
                                    _cE("text", _uM("class" to "work-card-step-text", "style" to _nS(_uM("color" to if (item.done) "#124CC8" else "#E06240"))), _tD(item.name), 5),
                                    _cE("view", _uM("class" to "work-card-step-dot", "style" to _nS(_uM("backgroundColor" to if (!item.done) "#E06240" else "#124CC8"))), null, 4)
                                ))
                            }
                            ), 128),
                            _cE("view", _uM("class" to "work-card-step-spacer"))
                        ))
                    } else {
                        // With an empty aList neither the step row nor its trailing divider
                        // appears, so the price row's divider is followed directly by the info
                        // rows.
                        _cC("v-if", true)
                    },
                    if (__props.item.aList.length > 0) {
                        // Second divider, tied to the same aList check as the step row so that it
                        // appears only beneath it. It is keyed 1 to keep it distinct from the step
                        // row's key 0.
                        _cE("view", _uM("key" to 1, "class" to "work-card-line"))
                    } else {
                        // Placeholder that keeps this slot filled when there are no steps.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "work-card-info-row"), _uA(
                        _cE("text", _uM("class" to "work-card-info-gray"), _uA(
                            "施工时间：",
                            _cE("text", _uM("class" to "work-card-info-dark"), _tD(formatPlanDate.value), 1)
                        )),
                        _cE("text", _uM("class" to "work-card-info-gray"), _uA(
                            "施工数量：",
                            _cE("text", _uM("class" to "work-card-info-dark"), _tD(__props.item.number) + _tD(__props.item.unit), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "work-card-info-row"), _uA(
                        _cE("view", _uM("class" to "work-card-info-left"), _uA(
                            _cE("text", _uM("class" to "work-card-info-gray"), _uA(
                                "开工时间：",
                                _cE("text", _uM("class" to "work-card-info-dark"), _tD(formatClockDate.value), 1)
                            )),
                            if (formatClockDate.value != "") {
                                // Badge beside the start time whose text, text colour, border
                                // colour and fill all switch together on isOverTime: red tones
                                // with "超时" when true, blue tones with "正常" otherwise. It only
                                // appears when formatClockDate is non-empty.
                                _cE("text", _uM("key" to 0, "class" to "work-card-overtime", "style" to _nS(_uM("color" to if (__props.item.isOverTime) "#E06240" else "#124CC8", "borderColor" to if (__props.item.isOverTime) "#E06240" else "#124CC8", "backgroundColor" to if (__props.item.isOverTime) "#FDEFEC" else "#E7EDF9"))), _tD(if (__props.item.isOverTime) "超时" else "正常"), 5)
                            } else {
                                // No clock date, so no badge. The start-time label still renders,
                                // with an empty value.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("text", _uM("class" to "work-card-info-gray"), _uA(
                            "工期：",
                            _cE("text", _uM("class" to "work-card-info-dark"), _tD(__props.item.duration) + "天", 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "work-card-info-row"), _uA(
                        _cE("view", _uM("class" to "work-card-info-left"), _uA(
                            _cE("text", _uM("class" to "work-card-info-gray"), _uA(
                                "施工方：",
                                _cE("text", _uM("class" to "work-card-info-dark"), _tD(__props.item.constructionWorkerName), 1)
                            )),
                            if (__props.item.constructionWorkerName != "") {
                                // The "stop" modifier halts the tap at the icon, so pressing the
                                // phone emits only "call" and not the card's "click" as well.
                                _cE("image", _uM("key" to 0, "onClick" to withModifiers(::onClickPhone, _uA(
                                    "stop"
                                )), "class" to "work-card-phone", "src" to "/static/icon_phone.png", "mode" to "aspectFit"))
                            } else {
                                // An empty worker name yields this placeholder instead of the
                                // icon, leaving the label alone in its row.
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "work-card-line")),
                    _cE("text", _uM("class" to "work-card-warn"), "注意：除列出的配套材料及机械工具外，其他设施均需施工方自备"),
                    _cE("text", _uM("class" to "work-card-warn"), _tD(__props.item.commissionRemarks), 1)
                ))
            }
        }
        /**
         * Attributes the parent sets that are not declared props fall through to the root card
         * element.
         */
        var inheritAttrs = true
        /**
         * Empty map: the component injects nothing from ancestors.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares both events the handlers emit. No validators are attached, so any payload is
         * accepted.
         */
        var emits = _uM<String, Any?>("click" to null, "call" to null)
        /**
         * The default is a freshly constructed model, so a card rendered without an item still has
         * non-null fields for every expression the render function reads.
         */
        var props = _nP(_uM("item" to _uM("type" to "WorkOrderListItemModel", "default" to WorkOrderListItemModel())))
        /**
         * The item key is listed here alongside its declared type in props.
         */
        var propsNeedCastKeys = _uA(
            "item"
        )
        /**
         * No child components are registered locally. Every tag the render function creates is a
         * built-in element.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access and then cached, so the style map from styles0 is processed only
         * once however many cards are created.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter that constructs a new map on each access. Reading it through styles, which is
         * lazy, avoids rebuilding it for every instance.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the class strings used in the render function exactly. Renaming one
                // side without the other silently drops that style. Numeric lengths are unitless.
                // Within it, work-card is relative so the absolutely positioned status badge
                // anchors to the card's top-right corner, and work-card-name's 70 right margin
                // keeps long names from running under that badge. work-card-address grows from a
                // zero basis so it takes the remaining width and shrinks before the tip does. Step
                // items and their spacers do not shrink and step text does not wrap, which forces
                // overflow into the scroll-view instead of squeezing the steps. The 8-by-8 step
                // dot with radius 4 on every corner renders as a circle, and work-card-line's 0.5
                // height draws a hairline divider.
                return _uM(
                    "work-card" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "column",
                            "backgroundColor" to "#FFFFFF",
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8,
                            "marginLeft" to 10,
                            "marginRight" to 10,
                            "marginBottom" to 8,
                            "paddingBottom" to 8,
                            "position" to "relative"
                        )
                    ),
                    "work-card-status" to _pS(
                        _uM(
                            "position" to "absolute",
                            "top" to 0,
                            "right" to 0,
                            "borderTopRightRadius" to 8,
                            "borderBottomLeftRadius" to 12,
                            "paddingTop" to 3,
                            "paddingRight" to 10,
                            "paddingBottom" to 3,
                            "paddingLeft" to 10
                        )
                    ),
                    "work-card-status-text" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "fontWeight" to "bold"
                        )
                    ),
                    "work-card-name" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "fontWeight" to "bold",
                            "color" to "#191636",
                            "marginTop" to 13,
                            "marginRight" to 70,
                            "marginBottom" to 0,
                            "marginLeft" to 12
                        )
                    ),
                    "work-card-address-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "justifyContent" to "space-between",
                            "alignItems" to "flex-start",
                            "marginTop" to 8,
                            "marginRight" to 12,
                            "marginBottom" to 0,
                            "marginLeft" to 12
                        )
                    ),
                    "work-card-address" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "color" to "#999AA8",
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%"
                        )
                    ),
                    "work-card-tip" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "fontWeight" to "bold",
                            "color" to "#E06240",
                            "textDecoration" to "underline",
                            "marginLeft" to 8
                        )
                    ),
                    "work-card-price-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "marginTop" to 8,
                            "marginRight" to 12,
                            "marginBottom" to 8,
                            "marginLeft" to 12
                        )
                    ),
                    "work-card-price-label" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "color" to "#191636"
                        )
                    ),
                    "work-card-price-value" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "color" to "#E06240"
                        )
                    ),
                    "work-card-line" to _pS(
                        _uM(
                            "height" to 0.5,
                            "backgroundColor" to "#ECF1F9"
                        )
                    ),
                    "work-card-step" to _pS(
                        _uM(
                            "width" to "100%",
                            "height" to 41,
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "flexWrap" to "nowrap"
                        )
                    ),
                    "work-card-step-spacer-left" to _pS(
                        _uM(
                            "width" to 12,
                            "height" to 1,
                            "flexShrink" to 0
                        )
                    ),
                    "work-card-step-spacer" to _pS(
                        _uM(
                            "width" to 8,
                            "height" to 1,
                            "flexShrink" to 0
                        )
                    ),
                    "work-card-step-item" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "flexShrink" to 0,
                            "marginRight" to 18
                        )
                    ),
                    "work-card-step-text" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "whiteSpace" to "nowrap"
                        )
                    ),
                    "work-card-step-dot" to _pS(
                        _uM(
                            "width" to 8,
                            "height" to 8,
                            "borderTopLeftRadius" to 4,
                            "borderTopRightRadius" to 4,
                            "borderBottomRightRadius" to 4,
                            "borderBottomLeftRadius" to 4,
                            "marginLeft" to 4
                        )
                    ),
                    "work-card-info-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "justifyContent" to "space-between",
                            "alignItems" to "center",
                            "marginTop" to 8,
                            "marginRight" to 12,
                            "marginBottom" to 0,
                            "marginLeft" to 12
                        )
                    ),
                    "work-card-info-left" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center"
                        )
                    ),
                    "work-card-info-gray" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#999AA8"
                        )
                    ),
                    "work-card-info-dark" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#191636"
                        )
                    ),
                    "work-card-overtime" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "borderTopWidth" to 0.5,
                            "borderRightWidth" to 0.5,
                            "borderBottomWidth" to 0.5,
                            "borderLeftWidth" to 0.5,
                            "borderTopStyle" to "solid",
                            "borderRightStyle" to "solid",
                            "borderBottomStyle" to "solid",
                            "borderLeftStyle" to "solid",
                            "borderTopLeftRadius" to 4,
                            "borderTopRightRadius" to 4,
                            "borderBottomRightRadius" to 4,
                            "borderBottomLeftRadius" to 4,
                            "paddingTop" to 1,
                            "paddingRight" to 6,
                            "paddingBottom" to 1,
                            "paddingLeft" to 6,
                            "marginLeft" to 4
                        )
                    ),
                    "work-card-phone" to _pS(
                        _uM(
                            "width" to 20,
                            "height" to 20,
                            "marginLeft" to 12
                        )
                    ),
                    "work-card-warn" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#FFB100",
                            "marginTop" to 8,
                            "marginRight" to 12,
                            "marginBottom" to 0,
                            "marginLeft" to 12
                        )
                    )
                )
            }
    }
}
