/*
 * Holds one record read from a JSON object and can write it back out as one. fromJson gives
 * JsonUtils.toModel a factory and a filler lambda, and the lambda copies each key into the
 * matching field. A null from getNumber or getString becomes 0 or "", so every field holds a value
 * after reading. The nested list is converted element by element through
 * DetailEchoResultListModel.fromJson. toJson works in reverse: it uses the same key names and
 * calls toJson on each nested element, so a key that was missing on input comes back as 0 or ""
 * rather than absent.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.utsArrayOf

open class DetailEchoResultModel {
	open var browseNum: Number = 0
	open var checkStandard: String = ""
	open var createBy: String = ""
	open var createDate: Number = 0
	open var distributeType: String = ""
	open var duration: Number = 0
	open var id: String = ""
	open var isDelete: String = ""
	open var isPostpone: String = ""
	open var materialPrice: Number = 0
	open var ocId: String = ""
	open var orderProjectId: String = ""
	open var orderSubProjectId: String = ""
	open var overTimeDay: Number = 0
	open var pageNo: Number = 0
	open var pageSize: Number = 0
	open var prepaidPrice: Number = 0
	open var processCode: String = ""
	open var processName: String = ""
	open var processPrice: Number = 0
	open var projectCode: String = ""
	open var realBrowseNum: Number = 0
	open var realDuration: Number = 0
	open var schedule: Number = 0
	open var settlementMethod: String = ""
	open var status: String = ""
	open var toolPrice: Number = 0
	open var totalPrice: Number = 0
	open var type: String = ""
	open var unitPrice: Number = 0
	open var updateBy: String = ""
	open var updateDate: Number = 0
	open var workingProcedure: String = ""
	/**
	 * Starts as an empty array rather than null, so toJson can map over it directly even when
	 * fromJson was never called.
	 */
	open var dOrderConstructionWorkList: UTSArray<DetailEchoResultListModel> = utsArrayOf()
	/**
	 * Builds the object with _uO from the exact keys fromJson reads, so its output can be passed
	 * back into fromJson; nested elements are emitted through their own toJson rather than as
	 * model objects.
	 */
	open fun toJson(): Any? {
		return _uO("browseNum" to browseNum, "checkStandard" to checkStandard, "createBy" to createBy, "createDate" to createDate, "distributeType" to distributeType, "duration" to duration, "id" to id, "isDelete" to isDelete, "isPostpone" to isPostpone, "materialPrice" to materialPrice, "ocId" to ocId, "orderProjectId" to orderProjectId, "orderSubProjectId" to orderSubProjectId, "overTimeDay" to overTimeDay, "pageNo" to pageNo, "pageSize" to pageSize, "prepaidPrice" to prepaidPrice, "processCode" to processCode, "processName" to processName, "processPrice" to processPrice, "projectCode" to projectCode, "realBrowseNum" to realBrowseNum, "realDuration" to realDuration, "schedule" to schedule, "settlementMethod" to settlementMethod, "status" to status, "toolPrice" to toolPrice, "totalPrice" to totalPrice, "type" to type, "unitPrice" to unitPrice, "updateBy" to updateBy, "updateDate" to updateDate, "workingProcedure" to workingProcedure, "dOrderConstructionWorkList" to dOrderConstructionWorkList.map({ model -> model.toJson() }));
	}
	companion object {
		fun fromJson(json: UTSJSONObject): DetailEchoResultModel {
			// Each assignment reads its own key and touches only its own field, so the order of
			// the steps below does not matter.
			return JsonUtils.toModel(json, { DetailEchoResultModel() }, fun(obj: UTSJSONObject, fd: DetailEchoResultModel) {
				// Example: input {"browseNum": 12} gives browseNum 12, and input without that key
				// makes getNumber return null, so browseNum becomes 0.
				fd.browseNum = obj.getNumber("browseNum") ?: 0;
				fd.checkStandard = obj.getString("checkStandard") ?: "";
				fd.createBy = obj.getString("createBy") ?: "";
				fd.createDate = obj.getNumber("createDate") ?: 0;
				fd.distributeType = obj.getString("distributeType") ?: "";
				fd.duration = obj.getNumber("duration") ?: 0;
				fd.id = obj.getString("id") ?: "";
				fd.isDelete = obj.getString("isDelete") ?: "";
				fd.isPostpone = obj.getString("isPostpone") ?: "";
				fd.materialPrice = obj.getNumber("materialPrice") ?: 0;
				fd.ocId = obj.getString("ocId") ?: "";
				fd.orderProjectId = obj.getString("orderProjectId") ?: "";
				fd.orderSubProjectId = obj.getString("orderSubProjectId") ?: "";
				fd.overTimeDay = obj.getNumber("overTimeDay") ?: 0;
				fd.pageNo = obj.getNumber("pageNo") ?: 0;
				fd.pageSize = obj.getNumber("pageSize") ?: 0;
				fd.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0;
				fd.processCode = obj.getString("processCode") ?: "";
				fd.processName = obj.getString("processName") ?: "";
				fd.processPrice = obj.getNumber("processPrice") ?: 0;
				fd.projectCode = obj.getString("projectCode") ?: "";
				fd.realBrowseNum = obj.getNumber("realBrowseNum") ?: 0;
				fd.realDuration = obj.getNumber("realDuration") ?: 0;
				fd.schedule = obj.getNumber("schedule") ?: 0;
				fd.settlementMethod = obj.getString("settlementMethod") ?: "";
				fd.status = obj.getString("status") ?: "";
				fd.toolPrice = obj.getNumber("toolPrice") ?: 0;
				fd.totalPrice = obj.getNumber("totalPrice") ?: 0;
				fd.type = obj.getString("type") ?: "";
				fd.unitPrice = obj.getNumber("unitPrice") ?: 0;
				fd.updateBy = obj.getString("updateBy") ?: "";
				fd.updateDate = obj.getNumber("updateDate") ?: 0;
				fd.workingProcedure = obj.getString("workingProcedure") ?: "";
				// toList pulls the array under this key and runs the converter on each element;
				// the !! throws if an element reaches the converter as null.
				fd.dOrderConstructionWorkList = JsonUtils.toList<DetailEchoResultListModel>(obj, "dOrderConstructionWorkList", fun(it): DetailEchoResultListModel {
					return DetailEchoResultListModel.fromJson(it!!);
				});
			})
		}
	}
}
