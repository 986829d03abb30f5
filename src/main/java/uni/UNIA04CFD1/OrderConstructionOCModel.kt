/*
 * Holds one construction order as plain mutable fields and builds it from a UTSJSONObject through
 * the companion fromJson. fromJson gives JsonUtils.toModel two lambdas: a factory that creates an
 * empty instance, and a mapper that copies each JSON key into the field of the same name. The
 * mapper uses 0 for numeric fields and "" for text fields whenever a read returns null. Both work
 * lists are filled by passing every element to OrderConstructionOCWorkModel.fromJson, so nested
 * items follow that model's own parsing rules.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// ------------------------------------------------------------
// 施工订单对象模型
// ------------------------------------------------------------
class OrderConstructionOCModel {

	// 工单列表
	var dOrderConstructionWorkList : UTSArray<OrderConstructionOCWorkModel> = UTSArray()
	
	// 工单列表
	var mOrderConstructionWorkList : UTSArray<OrderConstructionOCWorkModel> = UTSArray()
	
	// 施工材料费用
	var materialPrice : Number = 0
	
	// 施工工具费用
	var toolPrice : Number = 0
	
	// 施工地址
	var address : String = ""
	
	// 浏览数量
	var browseNum : String = ""
	
	// 验收标准
	var checkStandard : String = ""
	
	// 施工场地
	var constructionSite : String = ""
	
	// 创建人
	var createBy : String = ""
	
	// 施工工作时长
	var duration : Number = 0
	
	// 费用结算方式
	var settlementMethod : String = ""
	
	// 施工总金额
	var totalPrice : Number = 0
	
	// 单位
	var unit : String = ""
	
	// 单价
	var unitPrice : Number = 0
	
	// id
	var id : String = ""
	
	// 任务类型
	var jobType : String = ""
	
	// 名称
	var name : String = ""
	
	// 编号
	var number : String = ""
	
	// 施工订单项目id
	var orderProjectId : String = ""
	
	// 项目编码
	var projectCode : String = ""
	
	// 分享地址
	var shareUrl : String = ""
	
	// 施工订单状态
	var status : String = ""
	
	// 施工订单状态文字
	var statusStr : String = ""
	
	// 施工流程
	var workingProcedure : String = ""
	
	// 施工进度
	var schedule : String = ""
	
	// 甲方用户编码
	var partAUserUserCode : String = ""
	
	// 施工人用户编码
	var constructionWorkerUserCode : String = ""
	
	// 预算金额
	var budget : String = ""
	
	// 已支付金额
	var payAmount : String = ""
	
	// 待支付金额
	var pendingPayment : String = ""
	
	// 页码
	var pageNo : Number = 0
	
	// 每页条数
	var pageSize : Number = 0
	
	// 计划开工日期
	var planStartDate : Number = 0
	
	// 实际浏览数量
	var realBrowseNum : Number = 0
	
	// 项目名称
	var projectName : String = ""

	companion object {
		// JSON JsonObject到Model转换
		fun fromJson(json : UTSJSONObject) : OrderConstructionOCModel {
			// The mapper receives the source object as mJson and the model instance to fill as
			// vJson. Its assignments do not depend on one another, so their order does not matter.
			return JsonUtils.toModel<OrderConstructionOCModel>(json, 
				fun () : OrderConstructionOCModel {
					return OrderConstructionOCModel()
			}, 
				fun (mJson, vJson) {

					// Both work lists use the same element converter and differ only in the key
					// read, which must match the field name exactly.
					vJson.dOrderConstructionWorkList = JsonUtils.toList<OrderConstructionOCWorkModel>(mJson, "dOrderConstructionWorkList", fun(jItem : UTSJSONObject) : OrderConstructionOCWorkModel {
						return OrderConstructionOCWorkModel.fromJson(jItem)
					})


					vJson.mOrderConstructionWorkList = JsonUtils.toList<OrderConstructionOCWorkModel>(mJson, "mOrderConstructionWorkList", fun(jItem : UTSJSONObject) : OrderConstructionOCWorkModel {
						return OrderConstructionOCWorkModel.fromJson(jItem)
					})


					// Prices, duration, paging values and counters are read as numbers and fall
					// back to 0 when the read yields null, so a missing price looks the same as a
					// zero price.
					vJson.materialPrice = mJson.getNumber("materialPrice") ?: 0


					vJson.toolPrice = mJson.getNumber("toolPrice") ?: 0


					vJson.address = mJson.getString("address") ?: ""


					// browseNum is read as text, while realBrowseNum below is read as a number;
					// each read must use the getter that matches the field's declared type.
					vJson.browseNum = mJson.getString("browseNum") ?: ""


					vJson.checkStandard = mJson.getString("checkStandard") ?: ""


					vJson.constructionSite = mJson.getString("constructionSite") ?: ""


					vJson.createBy = mJson.getString("createBy") ?: ""


					vJson.duration = mJson.getNumber("duration") ?: 0


					vJson.settlementMethod = mJson.getString("settlementMethod") ?: ""


					vJson.totalPrice = mJson.getNumber("totalPrice") ?: 0


					vJson.unit = mJson.getString("unit") ?: ""


					vJson.unitPrice = mJson.getNumber("unitPrice") ?: 0


					// An absent id becomes an empty string, never null.
					vJson.id = mJson.getString("id") ?: ""


					vJson.jobType = mJson.getString("jobType") ?: ""


					vJson.name = mJson.getString("name") ?: ""


					vJson.number = mJson.getString("number") ?: ""


					vJson.orderProjectId = mJson.getString("orderProjectId") ?: ""


					vJson.projectCode = mJson.getString("projectCode") ?: ""


					vJson.shareUrl = mJson.getString("shareUrl") ?: ""


					vJson.status = mJson.getString("status") ?: ""


					vJson.statusStr = mJson.getString("statusStr") ?: ""


					vJson.workingProcedure = mJson.getString("workingProcedure") ?: ""


					vJson.schedule = mJson.getString("schedule") ?: ""


					vJson.partAUserUserCode = mJson.getString("partAUserUserCode") ?: ""


					vJson.constructionWorkerUserCode = mJson.getString("constructionWorkerUserCode") ?: ""


					vJson.pageNo = mJson.getNumber("pageNo") ?: 0


					vJson.pageSize = mJson.getNumber("pageSize") ?: 0


					vJson.planStartDate = mJson.getNumber("planStartDate") ?: 0


					vJson.realBrowseNum = mJson.getNumber("realBrowseNum") ?: 0


					// Budget and payment amounts are text fields, unlike totalPrice and the other
					// prices, so they are read with getString and default to "".
					vJson.budget = mJson.getString("budget") ?: ""


					vJson.payAmount = mJson.getString("payAmount") ?: ""


					vJson.pendingPayment = mJson.getString("pendingPayment") ?: ""


					vJson.projectName = mJson.getString("projectName") ?: ""

			})
		}
	}
}
