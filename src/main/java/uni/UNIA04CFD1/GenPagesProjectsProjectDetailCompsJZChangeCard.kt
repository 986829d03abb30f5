/*
 * Renders a tappable card for one modification record passed in through the item prop, showing its
 * title, audit status, reason, position, a numbered list of detail lines with signed amounts, the
 * creator and a formatted creation time. The companion's setup runs once per instance. It builds a
 * computed time string and helper closures, then returns a render function that rebuilds the
 * element tree from the current item on each render. Tapping the root view only emits a click
 * event, leaving the reaction to the parent. Styles are built lazily from getStyles0 and held in
 * the companion.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenPagesProjectsProjectDetailCompsJZChangeCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    /**
     * Reads and writes the raw props map and casts the entry to ModifyListListModel. The cast
     * depends on item being listed in propsNeedCastKeys and on the props default supplying a model
     * when the parent passes none.
     */
    open var item: ModifyListListModel
        get() {
            return this.`$props`["item"] as ModifyListListModel
        }
        set(value) {
            this.`$props`["item"] = value
        }
    companion object {
        /**
         * Setup reads item through __props, while the render function reads it through __ctx. Both
         * resolve item through the same prop accessor on this component.
         */
        var setup = fun(__props: GenPagesProjectsProjectDetailCompsJZChangeCard): Any? {
            // The non-null assertion means setup must run while a component instance is being set
            // up; called anywhere else, it throws.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZChangeCard
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The formatted string is derived only from item.createDate, and the render function
            // reads it through unref.
            val submitTimeFormat = computed(fun(): String {
                return DateUtil.formatTime(__props.item.createDate)
            }
            )
            // Signed amount text: "1" adds, "-1" subtracts, anything else shows "0"
            val getAmount = fun(item: ModifyListListDetailModel): String {
                // The comparisons are against the strings "1" and "-1", so any other spelling
                // falls through to "0". For example, amountType "-1" with amount 30 yields "-30",
                // while amountType "2" yields "0" whatever the amount is.
                if (item.amountType == "1") {
                    return "+" + item.amount;
                } else if (item.amountType == "-1") {
                    return "-" + item.amount;
                }
                return "0";
            }
            // Emits the one event declared in emits, with no payload, so a parent listener must
            // know from its own context which card was tapped.
            val handleClick = fun() {
                emit("click")
            }
            return fun(): Any {
                // The click handler sits on the outer view, so a tap anywhere on the card,
                // including on its child texts, reaches handleClick.
                return _cE("view", _uM("class" to "change-card", "onClick" to handleClick), _uA(
                    _cE("view", _uM("class" to "change-card-header"), _uA(
                        _cE("text", _uM("class" to "change-card-title"), _tD(__ctx.item.title), 1),
                        _cE("text", _uM("class" to "change-card-status", "style" to _nS(_uM("color" to "#E06240", "backgroundColor" to "#FFF1ED"))), _tD(__ctx.item.gProjectModifyAudit.auditStatusStr), 5)
                    )),
                    _cE("view", _uM("class" to "change-card-line")),
                    _cE("view", _uM("class" to "change-card-row"), _uA(
                        _cE("text", _uM("class" to "change-card-label"), "\u53d8\u66f4\u539f\u56e0"),
                        _cE("text", _uM("class" to "change-card-value"), _tD(__ctx.item.reason), 1)
                    )),
                    _cE("view", _uM("class" to "change-card-row"), _uA(
                        _cE("text", _uM("class" to "change-card-label"), "\u53d8\u66f4\u5de5\u5e8f"),
                        _cE("text", _uM("class" to "change-card-value"), _tD(__ctx.item.position), 1)
                    )),
                    _cE("view", _uM("class" to "change-card-row"), _uA(
                        _cE("text", _uM("class" to "change-card-label"), "\u53d8\u66f4\u5185\u5bb9")
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(__ctx.item.modifyDetailList, fun(ite: ModifyListListDetailModel, index: Number, __index: Number, _cached: Any?): Any {
                        // Each row is keyed by its list index, so reordering modifyDetailList
                        // reuses rows by position. The shown number is index + 1, so the first
                        // entry is labelled 1. When the list is empty, no rows are drawn, but the
                        // content label row above still appears.
                        return _cE("view", _uM("class" to "change-card-row", "key" to index), _uA(
                            _cE("text", _uM("class" to "change-card-value change-card-content"), _tD(index + 1) + "\u3001" + _tD(ite.content), 1),
                            _cE("text", _uM("class" to "change-card-value change-card-amount"), _tD(getAmount(ite)), 1)
                        ))
                    }
                    ), 128),
                    _cE("view", _uM("class" to "change-card-line")),
                    _cE("view", _uM("class" to "change-card-footer"), _uA(
                        _cE("text", _uM("class" to "change-card-submitter"), "\u63d0\u4ea4\u4eba:" + _tD(__ctx.item.createBy), 1),
                        _cE("text", _uM("class" to "change-card-time"), _tD(unref(submitTimeFormat)), 1)
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * The lazy delegate runs _nCS over the style maps only on first access, then returns that
         * same map afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy{ _nCS(_uA(
            getStyles0()
        )) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * click is the only declared event, and its null value means emitted arguments are not
         * validated.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The default is a factory, so each instance without a parent-supplied item gets its own
         * new ModifyListListModel. The type is given as a string name, which is why item also
         * appears in propsNeedCastKeys.
         */
        var props = _nP(_uM("item" to _uM("type" to "ModifyListListModel", "default" to fun(): ModifyListListModel {
            return ModifyListListModel()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Each class name maps to a style map passed through _pS. Detail texts carry two classes
         * each, combining change-card-value with either change-card-content or change-card-amount.
         * The title and value entries use flexGrow 1 with flexBasis 0%, so they share the width
         * left beside labels and the status badge, which caps itself at maxWidth 120.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM(
                "change-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8, "display" to "flex", "flexDirection" to "column")),
                "change-card-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                "change-card-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginRight" to 8)),
                "change-card-status" to _pS(_uM("fontSize" to 12, "paddingTop" to 2, "paddingRight" to 10, "paddingBottom" to 2, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "maxWidth" to 120)),
                "change-card-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 10, "marginBottom" to 10)),
                "change-card-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 6)),
                "change-card-label" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")),
                "change-card-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#191636", "textAlign" to "right", "marginLeft" to 12)),
                "change-card-amount" to _pS(_uM("color" to "#E06240", "fontWeight" to "bold", "textAlign" to "right", "marginLeft" to 12)),
                "change-card-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#191636", "textAlign" to "left")),
                "change-card-footer" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                "change-card-submitter" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
                "change-card-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8"))
            )
        }
    }
}
