/*
 * Models the result of a project detail request: payment and schedule fields plus a nested list of
 * JZProjectDetailResultListModel entries, built from a UTSJSONObject by fromJson. Scalar keys map
 * straight to fields, with null falling back to 0 or "". list2 is handed to JsonUtils.toList with
 * a lambda that maps each element through JZProjectDetailResultListModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class JZProjectDetailResultModel {
    var uid: String = ""
    var qudao: String = ""
    var payTypes: String = ""
    var paymentVoucherImg: String = ""
    var price: Number = 0
    var procedureName: String = ""
    var list2: UTSArray<JZProjectDetailResultListModel> = UTSArray()
    var payStatus: String = ""
    var payDate: Number = 0
    var tradeNo: String = ""
    var endDate: String = ""
    /**
     * The all* totals and the start and end dates are read with getString, unlike price and
     * duration, so any numeric use of them needs parsing first.
     */
    var allPendingPayment: String = ""
    var allBudget: String = ""
    var duration: Number = 0
    var allPayAmount: String = ""
    var startDate: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZProjectDetailResultModel {
            return JsonUtils.toModel(json, { JZProjectDetailResultModel() }) { obj, model ->
                model.uid = obj.getString("uid") ?: ""
                model.qudao = obj.getString("qudao") ?: ""
                model.payTypes = obj.getString("payTypes") ?: ""
                model.paymentVoucherImg = obj.getString("paymentVoucherImg") ?: ""
                model.price = obj.getNumber("price") ?: 0
                model.procedureName = obj.getString("procedureName") ?: ""
                model.payStatus = obj.getString("payStatus") ?: ""
                model.payDate = obj.getNumber("payDate") ?: 0
                model.tradeNo = obj.getString("tradeNo") ?: ""
                // The factory gives list2 an empty UTSArray, but this assignment always replaces
                // it with whatever toList returns, including when the key is absent.
                model.list2 = JsonUtils.toList(obj, "list2") { 
                    JZProjectDetailResultListModel.fromJson(it)
                }
                model.payStatus = obj.getString("payStatus") ?: ""
                model.tradeNo = obj.getString("tradeNo") ?: ""
                model.endDate = obj.getString("endDate") ?: ""
                model.allPendingPayment = obj.getString("allPendingPayment") ?: ""
                model.allBudget = obj.getString("allBudget") ?: ""
                model.allPayAmount = obj.getString("allPayAmount") ?: ""
                model.startDate = obj.getString("startDate") ?: ""
                model.payDate = obj.getNumber("payDate") ?: 0
                model.duration = obj.getNumber("duration") ?: 0
            }
        }
    }
}
