/*
 * Shows a row of equal-width cards, one per entry in dataSource, each with the entry's title and
 * amount. Tapping a card marks it as active and reports the tap to the parent. The active index is
 * kept in a local ref that each render reads, so a tap restyles the cards. Style rules are built
 * from styles0 and cached in styles, and the component options live in the companion object beside
 * setup.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Instances are built from a component internal instance, and props are read through the $props
 * delegate.
 */
open class GenPagesOrderformOrderformlistCompsJZOrderFormListSelect : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * With no items passed, the props default gives an empty array, so the bar renders with no
     * cards and no change event can fire.
     */
    open var dataSource: UTSArray<OrderFormAmountItemModel> by `$props`

    companion object {
        /**
         * Computed only once, on first access, from styles0. The styles0 getter builds a fresh map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexBasis 0% with flexGrow 1 splits the row evenly: three items each get a
                // third, less margins. marginRight:last-child keeps the last card flush. The
                // amount rule has a "" entry for its base style and an
                // ".orderform-select-item-active " entry, so amount text turns blue only inside
                // the active card.
                return _uM(
                    "orderform-select-bar" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "stretch",
                        "marginTop" to 12,
                        "marginRight" to 10,
                        "marginBottom" to 0,
                        "marginLeft" to 10
                    )),
                    "orderform-select-item" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "flexDirection" to "column",
                        "alignItems" to "flex-start",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to 8,
                        "borderTopRightRadius" to 8,
                        "borderBottomRightRadius" to 8,
                        "borderBottomLeftRadius" to 8,
                        "paddingTop" to 10,
                        "paddingRight" to 12,
                        "paddingBottom" to 10,
                        "paddingLeft" to 12,
                        "marginRight" to 8,
                        "borderTopWidth" to 0.5,
                        "borderRightWidth" to 0.5,
                        "borderBottomWidth" to 0.5,
                        "borderLeftWidth" to 0.5,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#E3E7ED",
                        "borderRightColor" to "#E3E7ED",
                        "borderBottomColor" to "#E3E7ED",
                        "borderLeftColor" to "#E3E7ED",
                        "marginRight:last-child" to 0
                    )),
                    "orderform-select-item-active" to _pS(_uM(
                        "borderTopColor" to "#124CC8",
                        "borderRightColor" to "#124CC8",
                        "borderBottomColor" to "#124CC8",
                        "borderLeftColor" to "#124CC8",
                        "backgroundColor" to "#E7EDF9"
                    )),
                    "orderform-select-item-title" to _pS(_uM(
                        "fontSize" to 12,
                        "color" to "#999AA8"
                    )),
                    "orderform-select-item-amount" to _uM(
                        "" to _uM(
                            "fontSize" to 16,
                            "fontWeight" to "bold",
                            "color" to "#191636",
                            "marginTop" to 6
                        ),
                        ".orderform-select-item-active " to _uM(
                            "color" to "#124CC8"
                        )
                    )
                )
            }
        // Renders the selectable items and emits "change" with the index and item when one is tapped.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesOrderformOrderformlistCompsJZOrderFormListSelect) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs with no current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderformOrderformlistCompsJZOrderFormListSelect
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts at 0, so the first card is shown as active before any tap, even though no
            // change event has been sent for it.
            val activeIndex = ref<Number>(0)
            val handleClickItem = fun(index: Number) {
                activeIndex.value = index
                // The item is looked up in dataSource at tap time. Tapping the third card sets
                // activeIndex to 2 and emits ("change", 2, dataSource[2]).
                emit("change", index, __props.dataSource[index])
            }
            // Setup returns this render function, which reads activeIndex.value, so changing the
            // ref re-renders and moves the highlight.
            return fun(): Any? {
                return _cE("view", _uM("class" to "orderform-select-bar"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.dataSource, fun(item, index, __index, _cached): Any {
                        // The active class applies only where numberEquals finds the stored index
                        // equal to this card's index. The key is the position, so cards are
                        // matched by index, not by item identity.
                        return _cE("view", _uM(
                            "class" to _nC(_uA("orderform-select-item", _uM("orderform-select-item-active" to numberEquals(activeIndex.value, index)))),
                            "key" to index,
                            "onClick" to fun() {
                                // Uses the index captured for this card when the list was
                                // rendered.
                                handleClickItem(index)
                            }
                        ), _uA(
                            _cE("text", _uM("class" to "orderform-select-item-title"), _tD(item.title), 1),
                            _cE("text", _uM("class" to "orderform-select-item-amount"), _tD(item.amount), 1)
                        ), 10, _uA("onClick"))
                    }), 128)
                ))
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "change" is the only event this component declares.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * The default is a factory, so each instance gets its own new empty array and no instance
         * shares another's.
         */
        var props = _nP(_uM("dataSource" to _uM("type" to "Array", "default" to fun(): UTSArray<OrderFormAmountItemModel> {
            return UTSArray()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "dataSource"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
