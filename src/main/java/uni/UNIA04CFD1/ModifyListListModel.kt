/*
 * Holds one modification record parsed from a JSON object, along with its nested audit data and a
 * list of detail entries. fromJson gives JsonUtils.toModel a factory for an empty instance and a
 * lambda that copies each key onto it. String keys that come back null become "" and number keys
 * become 0.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ModifyListListModel {
	var desginType: String = ""
	var modifyName: String = ""
	var isChangeDrawings: String = ""
	var reason: String = ""
	var explain: String = ""
	var modifyCode: String = ""
	var title: String = ""
	var uid: String = ""
	var pageNo: Number = 0
	var projectCode: String = ""
	var name: String = ""
	var position: String = ""
	var sort: Number = 0
	var createBy: String = ""
	var createDate: Number = 0
	/**
	 * This field is non-null from construction, so callers can read the audit fields without a
	 * null check even when the JSON has no such key.
	 */
	var gProjectModifyAudit: ModifyListListAuditModel = ModifyListListAuditModel()
	var content: String = ""
	var modifyDetailList: UTSArray<ModifyListListDetailModel> = UTSArray()
	var pageSize: Number = 0
	var ownerName: String = ""
	var ownerPhone: String = ""
	var designDirector: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): ModifyListListModel {
			return JsonUtils.toModel(json, { ModifyListListModel() }, { obj: UTSJSONObject, model: ModifyListListModel ->
				model.desginType = obj.getString("desginType") ?: ""
				model.modifyName = obj.getString("modifyName") ?: ""
				model.isChangeDrawings = obj.getString("isChangeDrawings") ?: ""
				model.reason = obj.getString("reason") ?: ""
				model.explain = obj.getString("explain") ?: ""
				model.modifyCode = obj.getString("modifyCode") ?: ""
				model.title = obj.getString("title") ?: ""
				model.uid = obj.getString("uid") ?: ""
				model.pageNo = obj.getNumber("pageNo") ?: 0
				model.projectCode = obj.getString("projectCode") ?: ""
				model.name = obj.getString("name") ?: ""
				model.position = obj.getString("position") ?: ""
				model.sort = obj.getNumber("sort") ?: 0
				model.createBy = obj.getString("createBy") ?: ""
				model.createDate = obj.getNumber("createDate") ?: 0
				// The default audit model is replaced only when the key yields a non-null value;
				// otherwise the empty ModifyListListAuditModel from the field initialiser stays,
				// and a value that is not a UTSJSONObject makes the cast throw.
				obj.get("gProjectModifyAudit")?.also { it ->
					model.gProjectModifyAudit = ModifyListListAuditModel.fromJson(it as UTSJSONObject)
				}
				model.content = obj.getString("content") ?: ""
				// Each element of the modifyDetailList array is built by
				// ModifyListListDetailModel.fromJson, so the nested parsing rules live in that
				// class.
				model.modifyDetailList = JsonUtils.toList(obj, "modifyDetailList", { item -> ModifyListListDetailModel.fromJson(item) })
				model.pageSize = obj.getNumber("pageSize") ?: 0
				model.ownerName = obj.getString("ownerName") ?: ""
				model.ownerPhone = obj.getString("ownerPhone") ?: ""
				model.designDirector = obj.getString("designDirector") ?: ""
			})
		}
	}

}
