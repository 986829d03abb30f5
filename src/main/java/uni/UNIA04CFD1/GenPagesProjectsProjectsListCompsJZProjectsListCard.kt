/*
 * Renders one project card in a list: the project name with a pin toggle label, two tappable phone
 * rows (owner and commerce), a divider and today/tomorrow texts, all read from the single `item`
 * prop. `setup` builds two tap handlers as closures over the props and returns a render function
 * that wires them into the tree. The cancel tap only emits `cancelTop` with the item, so the
 * parent owns any change to the pin state. Phone taps check the chosen number with `isPhoneValid`
 * and either call it or show a toast. Styles are static maps keyed by the class names used in the
 * tree.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each instance wraps the internal instance passed in; all behaviour lives in the companion's
 * `setup`, `styles` and option fields.
 */
open class GenPagesProjectsProjectsListCompsJZProjectsListCard(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Delegated to `$props`, so each read returns the value the parent currently passes rather
     * than a copy taken at setup time.
     */
    open var item: ProjectListResListModel by `$props`
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProjectsListCompsJZProjectsListCard) -> Any? = fun(__props): Any? {
            // The `!!` throws if there is no current instance, so this must run inside component
            // setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectsListCompsJZProjectsListCard
            val _cache = __ins.renderCache
            // Spreads the vararg back out so each argument reaches the instance's emit as a
            // separate payload value.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Sends the whole item, not an id, as the only payload of `cancelTop`; this is the one
            // event listed in `emits` below.
            val onCancelTap = fun(){
                emit("cancelTop", __props.item)
            }
            // A type of 0 selects `customerPhone` and any other number selects `commercePhone`;
            // for example, `onCallPhoneTap(1)` checks and dials the commerce number. If the check
            // fails, the same toast is shown for both numbers and no call is made.
            val onCallPhoneTap = fun(type: Number){
                if (numberEquals(type, 0)) {
                    if (isPhoneValid(__props.item.customerPhone)) {
                        callPhone(__props.item.customerPhone)
                    } else {
                        uni_showToast(ShowToastOptions(title = "电话格式不正确", icon = "none"))
                    }
                } else {
                    if (isPhoneValid(__props.item.commercePhone)) {
                        callPhone(__props.item.commercePhone)
                    } else {
                        uni_showToast(ShowToastOptions(title = "电话格式不正确", icon = "none"))
                    }
                }
            }
            // The returned function is the render function; it reads `__props.item` on each run,
            // so the texts follow prop changes.
            return fun(): Any? {
                // The status label compares `isTop` with the string "0": exactly "0" shows the
                // first label, and any other value, including an empty string, shows the second.
                // The label's tap uses the `stop` modifier, so it does not also reach handlers on
                // enclosing elements.
                return _cE("view", _uM("class" to "list-card"), _uA(
                    _cE("view", _uM("class" to "list-card-project"), _uA(
                        _cE("text", _uM("class" to "list-card-project-name"), _tD(__props.item.name), 1),
                        _cE("text", _uM("onClick" to withModifiers(onCancelTap, _uA(
                            "stop"
                        )), "class" to "list-card-project-staut"), _tD(if (__props.item.isTop == "0") "取消置顶" else "置顶"), 1)
                    )),
                    _cE("view", _uM("onClick" to withModifiers(fun(){
                        // The whole owner row, text and icon, is the tap target and passes 0 to
                        // pick the customer phone. `stop` keeps the tap from propagating outward.
                        onCallPhoneTap(0)
                    }, _uA(
                        "stop"
                    )), "class" to "list-card-owner"), _uA(
                        _cE("text", _uM("class" to "list-card-owner-name"), "业主电话：" + _tD(__props.item.customerPhone), 1),
                        _cE("image", _uM("src" to "/static/icon_phone.png", "mode" to "aspectFit", "class" to "list-card-owner-phone"))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("onClick" to withModifiers(fun(){
                        // Same layout as the owner row, but it passes 1, so the commerce phone is
                        // checked and dialled.
                        onCallPhoneTap(1)
                    }, _uA(
                        "stop"
                    )), "class" to "list-card-owner"), _uA(
                        _cE("text", _uM("class" to "list-card-owner-name"), "商务电话：" + _tD(__props.item.commercePhone), 1),
                        _cE("image", _uM("src" to "/static/icon_phone.png", "mode" to "aspectFit", "class" to "list-card-owner-phone"))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "list-card-line")),
                    _cE("view", _uM("class" to "list-card-time"), _uA(
                        _cE("text", _uM("class" to "list-card-time-left"), "今日:" + _tD(__props.item.today), 1),
                        _cE("text", _uM("class" to "list-card-time-right"), "明日:" + _tD(__props.item.tomorrow), 1)
                    ))
                ))
            }
        }
        /**
         * Computed lazily on first access and then reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a fresh map on each call; `styles` reads it once. Keys must match the
         * `class` strings in the render tree, or the element gets no style. Bare numbers such as
         * 12 carry no unit.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "list-card" to _pS(
                        _uM<String, Any?>(
                            "display" to "flex",
                            "backgroundColor" to "#FFFFFF",
                            "paddingTop" to 12,
                            "paddingRight" to 12,
                            "paddingBottom" to 12,
                            "paddingLeft" to 12,
                            "alignItems" to "flex-start",
                            "marginBottom" to 8,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8
                        )
                    ),
                    "list-card-project" to _pS(
                        _uM<String, Any?>(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "width" to "100%",
                            "justifyContent" to "space-between"
                        )
                    ),
                    "list-card-project-name" to _pS(
                        _uM<String, Any?>(
                            "fontSize" to 14,
                            "fontWeight" to "bold",
                            "color" to "#191636"
                        )
                    ),
                    "list-card-project-staut" to _pS(
                        _uM<String, Any?>(
                            "backgroundColor" to "#124CC8",
                            "textAlign" to "center",
                            "color" to "#FFFFFF",
                            "fontSize" to 13,
                            "paddingTop" to 4,
                            "paddingRight" to 0,
                            "paddingBottom" to 4,
                            "paddingLeft" to 0,
                            "width" to 68,
                            "borderTopLeftRadius" to 10,
                            "borderTopRightRadius" to 10,
                            "borderBottomRightRadius" to 10,
                            "borderBottomLeftRadius" to 10
                        )
                    ),
                    "list-card-owner" to _pS(
                        _uM<String, Any?>(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "marginTop" to 8
                        )
                    ),
                    "list-card-owner-name" to _pS(
                        _uM<String, Any?>(
                            "color" to "#191636",
                            "fontSize" to 13
                        )
                    ),
                    "list-card-owner-phone" to _pS(
                        _uM<String, Any?>(
                            "width" to 20,
                            "height" to 20,
                            "marginLeft" to 5
                        )
                    ),
                    "list-card-line" to _pS(
                        _uM<String, Any?>(
                            "width" to "100%",
                            "height" to 0.5,
                            "backgroundColor" to "#ECF1F9",
                            "marginTop" to 6,
                            "marginBottom" to 6
                        )
                    ),
                    "list-card-time" to _pS(
                        _uM<String, Any?>(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "width" to "100%",
                            "justifyContent" to "space-between"
                        )
                    ),
                    "list-card-time-left" to _pS(
                        _uM<String, Any?>(
                            "color" to "#124CC8",
                            "fontSize" to 12
                        )
                    ),
                    "list-card-time-right" to _pS(
                        _uM<String, Any?>(
                            "color" to "#E06240",
                            "fontSize" to 12
                        )
                    )
                )
            }
        /**
         * With this set to true, attributes the parent passes that are not declared props fall
         * through to the root card element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares `cancelTop` with a null validator, so any payload is accepted.
         */
        var emits: Map<String, Any?> = _uM(
            "cancelTop" to null
        )
        /**
         * The default `ProjectListResListModel()` is constructed once when this map is built, not
         * once per card. A card with no `item` renders whatever that default holds.
         */
        var props = _nP(_uM(
            "item" to _uM(
                "type" to "ProjectListResListModel",
                "default" to ProjectListResListModel()
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        /**
         * Empty because the tree uses only the built-in view, text and image tags.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
