/*
 * Maps a construction order result between UTSJSONObject data and typed fields, in both
 * directions. fromJson passes JsonUtils.toModel two lambdas: one builds a blank instance and the
 * other reads each key into it. toJson writes the same keys back into an object built by _uO. The
 * nested dOrderConstructionWorkList is converted one element at a time through
 * AddOrUpOrderConstructionResultListModel's own fromJson and toJson, so both classes must keep
 * their key names in step.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.utsArrayOf

open class AddOrUpOrderConstructionResultModel {
	/**
	 * Every field starts at 0, an empty string or an empty list, so an instance from the factory
	 * lambda is already complete before any key is read.
	 */
	open var browseNum: Number = 0;
	open var checkStandard: String = "";
	open var dOrderConstructionWorkList: UTSArray<AddOrUpOrderConstructionResultListModel> = utsArrayOf();
	open var duration: Number = 0;
	open var id: String = "";
	open var isPostpone: String = "";
	open var materialPrice: Number = 0;
	open var overTimeDay: Number = 0;
	open var pageNo: Number = 0;
	open var pageSize: Number = 0;
	open var prepaidPrice: Number = 0;
	open var processPrice: Number = 0;
	open var realBrowseNum: Number = 0;
	open var realDuration: Number = 0;
	open var schedule: Number = 0;
	open var toolPrice: Number = 0;
	open var totalPrice: Number = 0;
	open var unitPrice: Number = 0;
	open var updateBy: String = "";
	open var updateDate: Number = 0;
	
	
	open fun toJson(): Any {
		return _uO(
			"browseNum" to browseNum,
			"checkStandard" to checkStandard,
			"dOrderConstructionWorkList" to dOrderConstructionWorkList.map(fun(it_): Any {
				return it_.toJson();
			}),
			"duration" to duration,
			"id" to id,
			"isPostpone" to isPostpone,
			"materialPrice" to materialPrice,
			"overTimeDay" to overTimeDay,
			"pageNo" to pageNo,
			"pageSize" to pageSize,
			"prepaidPrice" to prepaidPrice,
			"processPrice" to processPrice,
			"realBrowseNum" to realBrowseNum,
			"realDuration" to realDuration,
			"schedule" to schedule,
			"toolPrice" to toolPrice,
			"totalPrice" to totalPrice,
			"unitPrice" to unitPrice,
			"updateBy" to updateBy,
			"updateDate" to updateDate
		);
	}
	companion object {
		fun fromJson(json: UTSJSONObject): AddOrUpOrderConstructionResultModel {
			return JsonUtils.toModel(json, fun(): AddOrUpOrderConstructionResultModel {
					return AddOrUpOrderConstructionResultModel();
				}, fun(obj: UTSJSONObject, instance: AddOrUpOrderConstructionResultModel) {
					// When getNumber yields null for a key, the elvis operator stores 0 instead,
					// so a response without browseNum reads as 0 and parsing goes on.
					instance.browseNum = obj.getNumber("browseNum") ?: 0;
					instance.checkStandard = obj.getString("checkStandard") ?: "";
					// The list is read through JsonUtils.toList with a per-element converter, so
					// each entry becomes a typed model through the list class's fromJson.
					instance.dOrderConstructionWorkList = JsonUtils.toList<AddOrUpOrderConstructionResultListModel>(obj, "dOrderConstructionWorkList", fun(it: UTSJSONObject): AddOrUpOrderConstructionResultListModel {
						return AddOrUpOrderConstructionResultListModel.fromJson(it);
					});
					instance.duration = obj.getNumber("duration") ?: 0;
					instance.id = obj.getString("id") ?: "";
					instance.isPostpone = obj.getString("isPostpone") ?: "";
					instance.materialPrice = obj.getNumber("materialPrice") ?: 0;
					instance.overTimeDay = obj.getNumber("overTimeDay") ?: 0;
					instance.pageNo = obj.getNumber("pageNo") ?: 0;
					instance.pageSize = obj.getNumber("pageSize") ?: 0;
					instance.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0;
					instance.processPrice = obj.getNumber("processPrice") ?: 0;
					instance.realBrowseNum = obj.getNumber("realBrowseNum") ?: 0;
					instance.realDuration = obj.getNumber("realDuration") ?: 0;
					instance.schedule = obj.getNumber("schedule") ?: 0;
					instance.toolPrice = obj.getNumber("toolPrice") ?: 0;
					instance.totalPrice = obj.getNumber("totalPrice") ?: 0;
					instance.unitPrice = obj.getNumber("unitPrice") ?: 0;
					instance.updateBy = obj.getString("updateBy") ?: "";
					instance.updateDate = obj.getNumber("updateDate") ?: 0;
				});
		}
	}
}
