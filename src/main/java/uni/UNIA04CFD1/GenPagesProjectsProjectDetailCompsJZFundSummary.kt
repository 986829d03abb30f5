/*
 * Renders a card showing four money totals passed in as numeric props: contract, received, spent
 * and pending. The setup function builds a formatCurrency helper once and returns a render
 * function that formats each prop with it on every render. Each prop defaults to 0 when the parent
 * omits it. The styles are built lazily from styles0, and the pending value carries an extra warn
 * class with its own color.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.get
import io.dcloud.uts.inc
import io.dcloud.uts.isFinite
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem
import io.dcloud.uts.split
import io.dcloud.uts.toFixed

/**
 * The four totals are read through the `$props` delegate, so they always reflect what the parent
 * last passed.
 */
open class GenPagesProjectsProjectDetailCompsJZFundSummary : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var contractTotal: Number by `$props`
    open var paidTotal: Number by `$props`
    open var paidOutTotal: Number by `$props`
    open var pendingTotal: Number by `$props`
    companion object {
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZFundSummary) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup runs outside an active component instance, so this must
            // only be called during component setup.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZFundSummary;
            val _cache = __ins.renderCache;
            // Two decimals with a comma every three integer digits; non-finite values show as 0.00
            val formatCurrency = fun(value: Number): String {
                val safeValue = if (isFinite(value)) {
                    value
                } else {
                    0
                };
                // toFixed(2) rounds to two decimals and always emits a point, so the split yields
                // exactly two parts. For example, 1234.5 becomes "1234.50", which splits into
                // "1234" and "50".
                val parts = safeValue.toFixed(2).split(".");
                val integerPart = parts[0];
                val decimalPart = parts[1];
                // A leading minus sign is not a digit and gets no separator after it
                val start: Number = if (integerPart.startsWith("-")) 1 else 0;
                var result = "";
                var i: Number = 0;
                while (i < integerPart.length) {
                    // A comma goes before digit i when the number of digits left is a multiple of
                    // three. For "1234567" that happens at i=1 and i=4, giving "1,234,567". For
                    // "-123", i=1 also leaves three digits, but i > start fails, so the output is
                    // "-123" rather than "-,123".
                    if (i > start && numberEquals((integerPart.length - i) % 3, 0)) {
                        result += ",";
                    }
                    result += integerPart.get(i);
                    i++;
                }
                // The decimal part is appended unchanged, so 1234.5 comes out as "1,234.50".
                return "" + result + "." + decimalPart;
            };
            // The props are read from _ctx inside the render function, so any change to a prop is
            // reformatted on the next render.
            return fun(): Any? {
                // The trailing 1 on each value text marks only its text content as dynamic for
                // patching. Only the pending value adds the warn class.
                return _cE("view", _uM("class" to "fund-summary"), _uA(_cE("view", _uM("class" to "fund-summary-header"), _uA(_cE("text", _uM("class" to "fund-summary-title"), "项目资金汇总"))), _cE("view", _uM("class" to "fund-summary-grid"), _uA(_cE("view", _uM("class" to "fund-summary-cell"), _uA(_cE("text", _uM("class" to "fund-summary-label"), "合同总额"), _cE("text", _uM("class" to "fund-summary-value"), _tD(formatCurrency(_ctx.contractTotal)), 1))), _cE("view", _uM("class" to "fund-summary-cell"), _uA(_cE("text", _uM("class" to "fund-summary-label"), "已回款"), _cE("text", _uM("class" to "fund-summary-value"), _tD(formatCurrency(_ctx.paidTotal)), 1))), _cE("view", _uM("class" to "fund-summary-cell"), _uA(_cE("text", _uM("class" to "fund-summary-label"), "已支出"), _cE("text", _uM("class" to "fund-summary-value"), _tD(formatCurrency(_ctx.paidOutTotal)), 1))), _cE("view", _uM("class" to "fund-summary-cell"), _uA(_cE("text", _uM("class" to "fund-summary-label"), "待支出"), _cE("text", _uM("class" to "fund-summary-value fund-summary-value-warn"), _tD(formatCurrency(_ctx.pendingTotal)), 1)))))));
            };
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Every total is a Number that defaults to 0, so an omitted prop displays as "0.00".
         */
        var props = _nP(_uM("contractTotal" to _uM("type" to "Number", "default" to 0), "paidTotal" to _uM("type" to "Number", "default" to 0), "paidOutTotal" to _uM("type" to "Number", "default" to 0), "pendingTotal" to _uM("type" to "Number", "default" to 0)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "contractTotal",
            "paidTotal",
            "paidOutTotal",
            "pendingTotal"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * The style map is normalized from styles0 once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * This getter builds a new map each time it is read. Here it is read only through the lazy
         * styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each cell is 24% wide in a wrapping row with space-between, which lets all four
                // cells fit on one line.
                return _uM("fund-summary" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)), "fund-summary-header" to _pS(_uM("paddingTop" to 4, "paddingBottom" to 12)), "fund-summary-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "fund-summary-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "fund-summary-cell" to _pS(_uM("width" to "24%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 4, "paddingBottom" to 4)), "fund-summary-label" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginBottom" to 6)), "fund-summary-value" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#124CC8")), "fund-summary-value-warn" to _pS(_uM("color" to "#E06240")));
            }
    }
}
