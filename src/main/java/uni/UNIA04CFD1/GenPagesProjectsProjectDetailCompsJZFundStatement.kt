/*
 * Renders a project's fund statement: a summary block with contract, received, spent and pending
 * totals, followed by one log row for each payment entry in the data prop. The spent and pending
 * amounts arrive as strings and are converted to numbers before they reach the child components.
 * Each log row receives the userCode prop and reports payment success through onPaySuccess. This
 * component then re-emits that event as its own paySuccess, so the parent page learns of the
 * payment.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.isFinite
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus

open class GenPagesProjectsProjectDetailCompsJZFundStatement : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	/**
	 * Supplies the totals and the lists1 entries; when the parent passes nothing, the default is a
	 * new FundListModel.
	 */
	open var data: FundListModel by `$props`
	open var userCode: String by `$props`
	companion object {
		var setup: (__props: GenPagesProjectsProjectDetailCompsJZFundStatement) -> Any? = fun(__props: GenPagesProjectsProjectDetailCompsJZFundStatement): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZFundStatement
			val _cache = __ins.renderCache
			fun emit(event: String, vararg do_not_transform_spread: Any?) {
				__ins.emit(event, *do_not_transform_spread)
			}
			// Emits paySuccess with no payload, so the parent sees only that a payment succeeded,
			// not which row it came from.
			val onPaySuccess = fun() {
				emit("paySuccess")
			}
			// Parses an amount string; anything that is not a finite number counts as 0
			val toNumber = fun(value: String?): Number {
				// A null value is parsed as an empty string, which is not finite, so it yields 0;
				// "12.5" yields 12.5.
				val num = parseFloat(value ?: "")
				if (isFinite(num)) {
					return num
				}
				return 0
			}
			// The render function reads _ctx.data on every call, so a new data prop is shown on
			// the next render.
			return fun(): Any? {
				return _cE(Fragment, null, _uA(
					_cE("view", _uM("class" to "fund-statement"), _uA(
						_cV(unref(GenPagesProjectsProjectDetailCompsJZFundSummaryClass), _uM("contractTotal" to _ctx.data.totalAmount, "paidTotal" to _ctx.data.receivedPayment, "paidOutTotal" to toNumber(_ctx.data.expended), "pendingTotal" to toNumber(_ctx.data.toBePaid)), null, 8, _uA(
							"contractTotal",
							"paidTotal",
							"paidOutTotal",
							"pendingTotal"
						))
					)),
					if (_ctx.data.lists1.length > 0) {
						// The logs container exists only when lists1 has at least one entry;
						// otherwise the placeholder comment node below fills the slot.
						_cE("view", _uM("key" to 0, "class" to "fund-statement-logs"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(_ctx.data.lists1, fun(item: FundListListModel, index: Number, __index: Number, _cached: Any?): Any {
								// The list index is zero-based, so the displayed index is shifted
								// by one: the first entry shows 1. paidBack passes item.price
								// unchanged, while paidOut and pending go through toNumber. Patch
								// flag 8 with the listed names marks which props are compared on
								// update.
								return _cV(unref(GenPagesProjectsProjectDetailCompsJZFundLogClass), _uM("key" to index, "index" to (index + 1), "channel" to item.payTypes, "paidTime" to item.payDate, "paidBack" to item.price, "paidOut" to toNumber(item.allPayAmount), "pending" to toNumber(item.allPendingPayment), "payStatus" to item.payStatus, "procedureName" to item.procedureName, "uid" to item.uid, "userCode" to _ctx.userCode, "groups" to item.list2, "onPaySuccess" to onPaySuccess), null, 8, _uA(
									"index",
									"channel",
									"paidTime",
									"paidBack",
									"paidOut",
									"pending",
									"payStatus",
									"procedureName",
									"uid",
									"userCode",
									"groups"
								))
							}), 128 /* KEYED_FRAGMENT */)
						))
					} else {
						_cC("v-if", true)
					}
				), 64 /* STABLE_FRAGMENT */)
			}
		}
		/**
		 * The lazy delegate normalizes the style map once, on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(GenPagesProjectsProjectDetailCompsJZFundStatement.styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Every read of styles0 builds a new map.
				return _uM("fund-statement" to _pS(_uM("flexDirection" to "column")), "fund-statement-logs" to _pS(_uM("flexDirection" to "column", "marginTop" to 4)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("paySuccess" to null)
		var props = _nP(_uM(
			"data" to _uM(
				"type" to "FundListModel",
				"default" to fun(): FundListModel {
					return FundListModel()
				}
			),
			"userCode" to _uM(
				"type" to "String",
				"default" to ""
			)
		))
		
		/**
		 * Both props are listed here, including userCode.
		 */
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"data",
			"userCode"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
