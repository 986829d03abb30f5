/*
 * Holds one work-order construction activity record, including image and video references, parsed
 * from JSON. fromJson fills it through JsonUtils.toModel, mapping each key to the field of the
 * same name and turning a null string into "".
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class OrderConstructionActivityListModel {
	var activityType: String = "" // 工单施工环节
	var adress: String = "" // 拍摄地址
	var content: String = "" //  拍摄内容
	var createBy: String = ""
	/**
	 * Unlike the numeric createDate of ModifyListListModel, this one is a String, so its JSON
	 * value is read with getString.
	 */
	var createDate: String = ""
	var ocId: String = ""
	var operateType: String = ""
	var operateTypeStr: String = ""
	var projectCode: String = ""
	var relationId: String = ""
	var remarkj: String = ""
	var uid: String = ""
	var imgUrl: String = ""
	var video: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): OrderConstructionActivityListModel {
			return JsonUtils.toModel(json, { OrderConstructionActivityListModel() }, { obj: UTSJSONObject, model: OrderConstructionActivityListModel ->
				model.video = obj.getString("video") ?: ""
				model.imgUrl = obj.getString("imgUrl") ?: ""
				model.uid = obj.getString("uid") ?: ""
				model.remarkj = obj.getString("remarkj") ?: ""
				model.relationId = obj.getString("relationId") ?: ""
				model.projectCode = obj.getString("projectCode") ?: ""
				model.operateTypeStr = obj.getString("operateTypeStr") ?: ""
				model.operateType = obj.getString("operateType") ?: ""
				model.ocId = obj.getString("ocId") ?: ""
				model.createBy = obj.getString("createBy") ?: ""
				model.createDate = obj.getString("createDate") ?: ""
				model.content = obj.getString("content") ?: ""
				model.adress = obj.getString("adress") ?: ""
				model.activityType = obj.getString("activityType") ?: ""
			})
		}
	}
}
