/*
 * Renders one material-order card as a Vue component whose only input is the item prop, and
 * reports taps back to the parent as events that carry that item. The setup function builds
 * computed values from the item (status colours, formatted dates, duration text, and whether the
 * action button shows), declares the emitters, and returns a render closure that reads those
 * values on each render. Optional sections (step strip, supplier, deliverer, actual-arrival and
 * action rows) render only when their fields are set. The static class-to-style map lives in the
 * companion object and is built lazily once.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
public open class GenPagesMaterialorderlistCompsJZMaterialOrderCard : VueComponent {
    /**
     * The runtime instance is handed to VueComponent; setup reads its state through
     * getCurrentInstance rather than through this constructor.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to $props, so each read returns whatever item the parent bound; when none is
     * bound, the default declared in props below applies.
     */
    open var item: MaterialOrderListItemModel by `$props`
    companion object {
        /**
         * Runs once per component instance; the returned closure is the render function, which
         * runs again whenever a reactive value it read during the last render changes.
         */
        var setup: (props: GenPagesMaterialorderlistCompsJZMaterialOrderCard) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMaterialorderlistCompsJZMaterialOrderCard
            val _cache = __ins.renderCache
            // Forwards the event name and spread arguments to the instance; every handler below
            // passes exactly one argument, the current item.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds a default model until showSpecialAction runs with status 449700600002, which
            // replaces it with the parsed stored user; it is a plain variable, so reassigning it
            // triggers no re-render.
            var userInfo = JZLoginNoPasswordUserModel()
            // A local val is not in scope inside its own initializer, so this call resolves to a
            // statusTextColor function outside setup, not to this computed; the same holds for
            // statusBgColor below.
            val statusTextColor = computed(fun(): String {
                return statusTextColor(props.item.status)
            })
            val statusBgColor = computed(fun(): String {
                return statusBgColor(props.item.status)
            })
            // Both date fields go through the same formatter and pattern; arriveDateStr also
            // decides whether the actual-arrival row renders, so an empty formatted result hides
            // that row.
            val planArriveDateStr = computed(fun(): String {
                return formatDateStr(props.item.planArriveDate, "yyyy-MM-dd HH:mm")
            })
            val arriveDateStr = computed(fun(): String {
                return formatDateStr(props.item.arriveDate, "yyyy-MM-dd HH:mm")
            })
            // "3" gives "3天" and both "" and "0" give "-"; any other string, such as "0.0", is
            // shown unchanged with the suffix.
            val durationText = computed(fun(): String {
                if (props.item.duration != "" && props.item.duration != "0") {
                    return props.item.duration + "天"
                }
                return "-"
            })
            // Status 449700600001 always shows the action; 449700600002 only for the listed main roles
            val showSpecialAction = computed(fun(): Boolean {
                // The status is read before any branch, so the computed tracks it and re-evaluates
                // when the item's status changes.
                val status = props.item.status
                if (status == "449700600001") {
                    return true
                }
                if (status == "449700600002") {
                    // Assumes the stored user info is a UTSJSONObject; the cast fails at runtime
                    // for any other value. The role is read from storage only when the status is
                    // 449700600002.
                    val userInfoJson = UserStorage.getUserInfo() as UTSJSONObject
                    userInfo = JZLoginNoPasswordUserModel.fromJson(userInfoJson)
                    val mainRole = userInfo.mainRole
                    // Only these two exact role strings pass; any other role, including an empty
                    // one, falls through to false.
                    if (mainRole == "467703180005000902" || mainRole == "467703180005000903") {
                        return true
                    }
                }
                return false
            })
            // Uses the same first status check as showSpecialAction: that status gives 立即发单, and
            // every other status, including 449700600002, gives 立即抢单.
            val actionText = computed(fun(): String {
                if (props.item.status == "449700600001") {
                    return "立即发单"
                }
                return "立即抢单"
            })
            // Each handler emits props.item itself, so the parent tells cards apart by the item it
            // receives rather than by an index.
            val onClick = fun() {
                emit("click", props.item)
            }
            val onSend = fun() {
                emit("send", props.item)
            }
            val onCallSupplier = fun() {
                emit("callSupplier", props.item)
            }
            val onCallDelivery = fun() {
                emit("callDelivery", props.item)
            }
            // Bound to the map icon below with the stop modifier, so tapping the icon emits map
            // without also emitting the card's click.
            val onMap = fun() {
                emit("map", props.item)
            }
            return fun(): Any? {
                // The root view's onClick fires for taps anywhere on the card except on children
                // whose handlers use the stop modifier. The trailing numbers on _cE calls are Vue
                // patch flags: 1 marks dynamic text, 4 dynamic style and 5 both, so the renderer
                // diffs only those parts.
                return _cE("view", _uM("class" to "mat-card", "onClick" to onClick), _uA(
                    _cE("view", _uM("class" to "mat-card-status", "style" to _nS(_uM("backgroundColor" to statusBgColor.value))), _uA(
                        _cE("text", _uM("class" to "mat-card-status-text", "style" to _nS(_uM("color" to statusTextColor.value))), _tD(props.item.statusStr), 5)
                    ), 4),
                    _cE("text", _uM("class" to "mat-card-name"), _tD(props.item.materialStr), 1),
                    _cE("text", _uM("class" to "mat-card-sub"), "" + "关联项目：" + _tD(props.item.projectName), 1),
                    _cE("text", _uM("class" to "mat-card-sub"), "" + "关联工序：" + _tD(props.item.processName), 1),
                    _cE("view", _uM("class" to "mat-card-address-row"), _uA(
                        _cE("text", _uM("class" to "mat-card-address"), "地址：" + _tD(props.item.address), 1),
                        _cE("image", _uM("class" to "mat-card-map-icon", "src" to "/static/icon_jump.png", "mode" to "aspectFit", "onClick" to withModifiers(onMap, _uA(
                            "stop"
                        ))))
                    )),
                    _cE("view", _uM("class" to "mat-card-line")),
                    if (props.item.aList.length > 0) {
                        // The horizontal strip renders only when aList has entries; the spacer
                        // views at both ends have flexShrink 0, so they keep their padding width
                        // while the row scrolls.
                        _cE("scroll-view", _uM("key" to 0, "class" to "mat-card-step", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "mat-card-step-spacer-left")),
                            _cE(Fragment, null, RenderHelpers.renderList(props.item.aList, fun(step, index, __index, _cached): Any {
                                // A step with a non-empty valus gets text and dot in #124CC8, and
                                // an empty valus gets both in #E06240; the two conditionals test
                                // opposite conditions but produce the same colour for each case.
                                return _cE("view", _uM("class" to "mat-card-step-item", "key" to index), _uA(
                                    _cE("text", _uM("class" to "mat-card-step-text", "style" to _nS(_uM("color" to if (step.valus != "") {
                                        "#124CC8"
                                    } else {
                                        "#E06240"
                                    }))), _tD(step.name), 5),
                                    _cE("view", _uM("class" to "mat-card-step-dot", "style" to _nS(_uM("backgroundColor" to if (step.valus == "") {
                                        "#E06240"
                                    } else {
                                        "#124CC8"
                                    }))), null, 4)
                                ))
                            }), 128),
                            _cE("view", _uM("class" to "mat-card-step-spacer"))
                        ))
                    } else {
                        // When a conditional branch is absent, a comment placeholder keeps the
                        // children array the same length, so later siblings keep their positions
                        // and patch in place.
                        _cC("v-if", true)
                    },
                    if (props.item.aList.length > 0) {
                        // The divider after the strip shares the strip's condition, so a card
                        // without steps shows only the divider above.
                        _cE("view", _uM("key" to 1, "class" to "mat-card-line"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "mat-card-info-row"), _uA(
                        _cE("text", _uM("class" to "mat-card-info-gray"), _uA(
                            "数量：",
                            _cE("text", _uM("class" to "mat-card-info-dark"), _tD(props.item.number) + _tD(props.item.unit), 1)
                        )),
                        _cE("text", _uM("class" to "mat-card-info-gray"), _uA(
                            "工期：",
                            _cE("text", _uM("class" to "mat-card-info-dark"), _tD(durationText.value), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "mat-card-info-row"), _uA(
                        _cE("text", _uM("class" to "mat-card-info-gray"), _uA(
                            "计划送达时间：",
                            _cE("text", _uM("class" to "mat-card-info-dark"), _tD(planArriveDateStr.value), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "mat-card-info-row"), _uA(
                        _cE("text", _uM("class" to "mat-card-info-gray"), _uA(
                            "造价：",
                            _cE("text", _uM("class" to "mat-card-info-dark"), _tD(props.item.material), 1)
                        )),
                        if (props.item.constructionWorkerName != "") {
                            // The supplier block renders only when constructionWorkerName is
                            // non-empty; the distinct keys 0 to 4 on conditional nodes let the
                            // renderer tell these branches apart.
                            _cE("view", _uM("key" to 0, "class" to "mat-card-info-left"), _uA(
                                _cE("text", _uM("class" to "mat-card-info-gray"), _uA(
                                    "供应商：",
                                    _cE("text", _uM("class" to "mat-card-info-dark"), _tD(props.item.constructionWorkerName), 1)
                                )),
                                _cE("image", _uM("class" to "mat-card-phone-icon", "src" to "/static/icon_phone.png", "mode" to "aspectFit", "onClick" to withModifiers(onCallSupplier, _uA(
                                    "stop"
                                ))))
                            ))
                        } else {
                            // Keeps the info row's children count fixed when no supplier is shown,
                            // so the cost text stays the first child either way.
                            _cC("v-if", true)
                        }
                    )),
                    if (props.item.deliveryName != "") {
                        // Renders only when deliveryName is non-empty; its phone icon emits
                        // callDelivery with stop, so the card's click is not emitted as well.
                        _cE("view", _uM("key" to 2, "class" to "mat-card-info-row"), _uA(
                            _cE("view", _uM("class" to "mat-card-info-left"), _uA(
                                _cE("text", _uM("class" to "mat-card-info-gray"), _uA(
                                    "配送人：",
                                    _cE("text", _uM("class" to "mat-card-info-dark"), _tD(props.item.deliveryName), 1)
                                )),
                                _cE("image", _uM("class" to "mat-card-phone-icon", "src" to "/static/icon_phone.png", "mode" to "aspectFit", "onClick" to withModifiers(onCallDelivery, _uA(
                                    "stop"
                                ))))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (arriveDateStr.value != "") {
                        // Renders only when the formatted arrival date is non-empty. For example,
                        // isOverTime true gives text and border #E06240 on #FDEFEC labelled 超时,
                        // and false gives #124CC8 on #E7EDF9 labelled 正常.
                        _cE("view", _uM("key" to 3, "class" to "mat-card-info-row"), _uA(
                            _cE("view", _uM("class" to "mat-card-info-left"), _uA(
                                _cE("text", _uM("class" to "mat-card-info-gray"), _uA(
                                    "实际送达时间：",
                                    _cE("text", _uM("class" to "mat-card-info-dark"), _tD(arriveDateStr.value), 1)
                                )),
                                _cE("text", _uM("class" to "mat-card-tag", "style" to _nS(_uM("color" to if (props.item.isOverTime) {
                                    "#E06240"
                                } else {
                                    "#124CC8"
                                }, "borderColor" to if (props.item.isOverTime) {
                                    "#E06240"
                                } else {
                                    "#124CC8"
                                }, "backgroundColor" to if (props.item.isOverTime) {
                                    "#FDEFEC"
                                } else {
                                    "#E7EDF9"
                                }))), _tD(if (props.item.isOverTime) {
                                    "超时"
                                } else {
                                    "正常"
                                }), 5)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showSpecialAction.value)) {
                        // Renders only when showSpecialAction is true; the stop modifier makes a
                        // tap emit send alone, not send followed by the card's click.
                        _cE("view", _uM("key" to 4, "class" to "mat-card-action"), _uA(
                            _cE("text", _uM("class" to "mat-card-action-btn", "onClick" to withModifiers(onSend, _uA(
                                "stop"
                            ))), _tD(actionText.value), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "work-card-warn"), _tD(props.item.commissionRemarks), 1)
                ))
            }
        }
        /**
         * lazy means _nCS normalizes the list of style maps on first access and every later access
         * reuses that result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map each time it is read; through styles above it is read once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("mat-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginLeft" to 10, "marginRight" to 10, "marginBottom" to 8, "paddingBottom" to 8, "position" to "relative")), "mat-card-status" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "borderTopRightRadius" to 8, "borderBottomLeftRadius" to 12, "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10)), "mat-card-status-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold")), "mat-card-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 13, "marginRight" to 70, "marginBottom" to 0, "marginLeft" to 12)), "mat-card-sub" to _pS(_uM("fontSize" to 13, "color" to "#191636", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "mat-card-address-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "mat-card-address" to _pS(_uM("fontSize" to 13, "color" to "#999AA8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mat-card-map-icon" to _pS(_uM("width" to 18, "height" to 18, "marginLeft" to 8)), "mat-card-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8)), "mat-card-step" to _pS(_uM("width" to "100%", "height" to 41, "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "nowrap")), "mat-card-step-spacer-left" to _pS(_uM("width" to 12, "height" to 1, "flexShrink" to 0)), "mat-card-step-spacer" to _pS(_uM("width" to 8, "height" to 1, "flexShrink" to 0)), "mat-card-step-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "marginRight" to 18)), "mat-card-step-text" to _pS(_uM("fontSize" to 12, "whiteSpace" to "nowrap")), "mat-card-step-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 4)), "mat-card-info-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "mat-card-info-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "mat-card-info-gray" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "mat-card-info-dark" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "mat-card-phone-icon" to _pS(_uM("width" to 20, "height" to 20, "marginLeft" to 6)), "mat-card-tag" to _pS(_uM("fontSize" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "marginLeft" to 4)), "mat-card-action" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "mat-card-action-btn" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#124CC8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(18,76,200,0.3)", "borderRightColor" to "rgba(18,76,200,0.3)", "borderBottomColor" to "rgba(18,76,200,0.3)", "borderLeftColor" to "rgba(18,76,200,0.3)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14)), "work-card-warn" to _pS(_uM("fontSize" to 12, "color" to "#FFB100", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root card
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the five event names that setup emits; a null value attaches no payload
         * validator.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "send" to null, "callSupplier" to null, "callDelivery" to null, "map" to null)
        /**
         * Declares item with its type name and a default model instance, used when the parent
         * binds no item; item is also listed in propsNeedCastKeys below.
         */
        var props = _nP(_uM("item" to _uM("type" to "MaterialOrderListItemModel", "default" to MaterialOrderListItemModel())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
