/*
 * Renders one order-form card from the item prop and reports taps to the parent through events.
 * setup wraps the instance's emit, defines the handlers and formatters, and returns a render
 * function that reads _ctx.item each time it runs, so a changed prop redraws the card. The share
 * flag decides whether the card shows the forward and offline-payment buttons or only a status
 * badge. The two button taps stop propagation, so they raise only their own event and not the
 * card's click. Class names used in the tree resolve against the companion's styles map.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.toFixed

open class GenPagesOrderformOrderformlistCompsJZOrderFormListCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the props store, so each read returns the current value passed by the parent
     * rather than a copy held by the component.
     */
    open var item: JZOrderFormListResultListModel by `$props`
    companion object {
        /**
         * The default is a factory, so each card created without an item gets its own fresh model
         * and no two instances share one default object.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("type" to "JZOrderFormListResultListModel", "default" to fun(): JZOrderFormListResultListModel {
            return JZOrderFormListResultListModel()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        /**
         * Each of the three events is emitted with the whole item as its only payload, so a
         * listener can tell which card was tapped.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "forward" to null, "pay" to null)
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesOrderformOrderformlistCompsJZOrderFormListCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderformOrderformlistCompsJZOrderFormListCard
            val _cache = __ins.renderCache
            // Forwards any extra arguments spread into the instance's emit, so the handlers below
            // can attach the item.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            var handleForwardClick = fun() {
                emit("forward", __props.item)
            }
            var handlePayClick = fun() {
                emit("pay", __props.item)
            }
            var handleCardClick = fun() {
                emit("click", __props.item)
            }
            // 格式化时间戳
            var formatTimestamp = fun(timestamp: Number): String {
                // The local lambda takes one argument, so this two-argument call resolves to a
                // formatter defined elsewhere rather than to itself; the pattern gives output
                // shaped like year.month.day hour:minute:second.
                return formatTimestamp(timestamp, "YYYY.MM.DD HH:mm:ss")
            }
            var formatPrice = fun(price: Number): String {
                // Always yields exactly two decimals, so 12.5 becomes "12.50" and 3 becomes
                // "3.00"; the template adds the ¥ sign in front.
                return price.toFixed(2)
            }
            // Called again on each re-render, so all item fields and both formatters are
            // re-evaluated against the latest prop.
            return fun(): Any? {
                // A tap anywhere on the card that is not stopped by a child bubbles to this root
                // view and emits click.
                return _cE("view", _uM("class" to "orderform-card", "onClick" to handleCardClick), _uA(_cE("view", _uM("class" to "orderform-card-row"), _uA(_cE("text", _uM("class" to "orderform-card-title"), _tD(_ctx.item.title), 1 /* TEXT */), if (isTrue(_ctx.item.share)) {
                    // Keys 0 and 1 mark the two branches as different nodes, so flipping share
                    // replaces the pill instead of patching one into the other; the stop modifier
                    // keeps the forward tap from also firing the card click.
                    _cE("view", _uM("key" to 0, "class" to "orderform-card-forward-btn", "onClick" to withModifiers(handleForwardClick, _uA(
                        "stop"
                    ))), _uA(_cE("text", _uM("class" to "orderform-card-forward-btn-text"), "转发提现")))
                } else {
                    // When share is falsy the same pill style shows statusStr instead, with no
                    // handler, so tapping it falls through to the card click.
                    _cE("view", _uM("key" to 1, "class" to "orderform-card-forward-btn"), _uA(_cE("text", _uM("class" to "orderform-card-forward-btn-text"), _tD(_ctx.item.statusStr), 1 /* TEXT */)))
                })), _cE("view", _uM("class" to "orderform-card-row"), _uA(_cE("text", _uM("class" to "orderform-card-key"), "项目名称："), _cE("text", _uM("class" to "orderform-card-value"), _tD(_ctx.item.projectName), 1 /* TEXT */), _cE("text", _uM("class" to "orderform-card-key", "style" to _nS(_uM("margin-left" to "12px"))), "工序：", 4 /* STYLE */), _cE("text", _uM("class" to "orderform-card-value"), _tD(_ctx.item.processName), 1 /* TEXT */))), _cE("view", _uM("class" to "orderform-card-row"), _uA(_cE("text", _uM("class" to "orderform-card-key"), "数量："), _cE("text", _uM("class" to "orderform-card-value"), _tD(_ctx.item.number), 1 /* TEXT */), _cE("text", _uM("class" to "orderform-card-key", "style" to _nS(_uM("margin-left" to "12px"))), "价格：", 4 /* STYLE */), _cE("text", _uM("class" to "orderform-card-price"), "¥" + _tD(formatPrice(_ctx.item.totalPrice)), 1 /* TEXT */))), _cE("view", _uM("class" to "orderform-card-line"), null), _cE("view", _uM("class" to "orderform-card-row"), _uA(_cE("text", _uM("class" to "orderform-card-time"), _tD(formatTimestamp(_ctx.item.createDate)), 1 /* TEXT */), _cE("text", _uM("class" to "orderform-card-applicant"), "申请人：" + _tD(_ctx.item.createBy), 1 /* TEXT */))), _cE("view", _uM("class" to "orderform-card-row"), _uA(_cE("text", _uM("class" to "orderform-card-status"), _tD(_ctx.item.commissionRemarks), 1 /* TEXT */), if (isTrue(_ctx.item.share)) {
                    // Shown under the same share condition as the forward button, so both actions
                    // appear or vanish together.
                    _cE("view", _uM("key" to 0, "class" to "orderform-card-pay-btn", "onClick" to withModifiers(handlePayClick, _uA(
                        "stop"
                    ))), _uA(_cE("text", _uM("class" to "orderform-card-pay-btn-text"), "线下付款")))
                } else {
                    // A comment placeholder fills the slot when the pay button is hidden, keeping
                    // the row's child positions the same in both states.
                    _cC("v-if", true)
                }))))
            }
        }
        var inheritAttrs = true
        /**
         * Normalized from styles0 only once, on first access, and then reused by every card.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every call, so it is meant to be read only through the
         * lazy styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The first-child rule cancels the row top margin for the first row only; the
                // forward button is a filled pill while the pay button is a white pill with a 0.5
                // outline in the same blue.
                return _uM(
                    "orderform-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)),
                    "orderform-card-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 6, "marginTop:first-child" to 0)),
                    "orderform-card-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "orderform-card-forward-btn" to _pS(_uM("backgroundColor" to "#124CC8", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)),
                    "orderform-card-forward-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 11, "fontWeight" to "bold")),
                    "orderform-card-key" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
                    "orderform-card-value" to _pS(_uM("fontSize" to 12, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "orderform-card-price" to _pS(_uM("fontSize" to 14, "color" to "#E06240", "fontWeight" to "bold", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "orderform-card-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 8, "marginBottom" to 8)),
                    "orderform-card-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "orderform-card-applicant" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                    "orderform-card-status" to _pS(_uM("fontSize" to 12, "color" to "#124CC8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "orderform-card-pay-btn" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")),
                    "orderform-card-pay-btn-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 11))
                )
            }
    }
}
