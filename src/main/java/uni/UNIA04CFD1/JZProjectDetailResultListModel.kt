/*
 * Holds one entry of a project detail result list, filled by fromJson from a UTSJSONObject. Text
 * fields fall back to an empty string and numbers to 0, payAmount and pendingPayment accept a
 * string or a number, and the nested work list is mapped item by item.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.isFinite
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

open class JZProjectDetailResultListModel (
	open var name: String = "",
	open var statusName: String = "",
	open var id: String = "",
	open var constructionId: String = "",
	open var orderSubProjectId: String = "",
	open var planStartDate: Number = 0,
	open var remarks: String = "",
	open var status: String = "",
	open var orderCheckId: String = "",
	open var title: String = "",
	open var img: String = "",
	open var video: String = "",
	open var payAmount: Number = 0,
	open var pendingPayment: String = "",
	open var plannedDuration: String = "",
	open var budget: String = "",
	open var dOrderConstructionWorkList: UTSArray<JZProjectDetailResultListWorkModel> = UTSArray()
) {
	companion object {
		fun fromJson(json: UTSJSONObject): JZProjectDetailResultListModel {
			return JsonUtils.toModel(json, { JZProjectDetailResultListModel() }, { obj, model ->
				model.name = obj.getString("name") ?: ""
				model.statusName = obj.getString("statusName") ?: ""
				model.id = obj.getString("id") ?: ""
				
				// Relies on id being set on the line above; moving this line earlier would fall
				// back to the empty default id instead.
				model.constructionId = obj.getString("constructionId") ?: model.id //允许没有此参数，则赋值为id值
				model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
				model.planStartDate = obj.getNumber("planStartDate") ?: 0
				model.remarks = obj.getString("remarks") ?: ""
				model.status = obj.getString("status") ?: ""
				model.orderCheckId = obj.getString("orderCheckId") ?: ""
				model.title = obj.getString("title") ?: ""
				model.img = obj.getString("img") ?: ""
				model.video = obj.getString("video") ?: ""
				// A string payAmount takes priority: "12.5" parses to 12.5, while an unparsable
				// string such as "abc" gives NaN, which isFinite rejects, so the field becomes 0.
				val payAmountString = obj.getString("payAmount")
				model.payAmount = if (payAmountString != null) parseFloat(payAmountString).let {
					if (isFinite(it)) {
						it
					} else {
						0
					}
				} else obj.getNumber("payAmount") ?: 0
				// When pendingPayment is not a string, a number such as 300 is stored as the text
				// "300" in base 10, and a missing key gives "0".
				model.pendingPayment = obj.getString("pendingPayment") ?: (obj.getNumber("pendingPayment") ?: 0).toString(10)
				model.plannedDuration = obj.getString("plannedDuration") ?: ""
				model.budget = obj.getString("budget") ?: ""
				model.dOrderConstructionWorkList = JsonUtils.toList(obj, "dOrderConstructionWorkList", { item ->
					return@toList JZProjectDetailResultListWorkModel.fromJson(item)
				})
			})
		}
	}
}
