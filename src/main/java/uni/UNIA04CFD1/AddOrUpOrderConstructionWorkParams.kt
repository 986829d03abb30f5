package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class AddOrUpOrderConstructionWorkParams {
	open var projectCode: String = "";
	open var orderSubProjectId: String = "";
	open var constructionId: String = "";
	open var duration: String = "";
	open var number: String = "";
	open var unit: String = "";
	open var unitPrice: String = "";
	open var totalPrice: String = "";
	open var img: String = "";
	open var video: String = "";
	open var planStartDate: String = "";
	open var userCode: String = "";
	open var id: String = "";
	open var isSave: String = "";
	open var constructionWorker: String = "";
	open var settlementMethod: String = "";
	open var source: String = "";
	
	
	/**
	 * Keys match the property names exactly, and fields that were never set are sent as empty
	 * strings instead of being left out.
	 */
	open fun toJson(): Any {
		return _uO(
			"projectCode" to projectCode,
			"orderSubProjectId" to orderSubProjectId,
			"constructionId" to constructionId,
			"duration" to duration,
			"number" to number,
			"unit" to unit,
			"unitPrice" to unitPrice,
			"totalPrice" to totalPrice,
			"img" to img,
			"video" to video,
			"planStartDate" to planStartDate,
			"userCode" to userCode,
			"id" to id,
			"isSave" to isSave,
			"constructionWorker" to constructionWorker,
			"settlementMethod" to settlementMethod,
			"source" to source
		);
	}
	companion object {
		fun fromJson(json: UTSJSONObject): AddOrUpOrderConstructionWorkParams {
			return JsonUtils.toModel(json, fun(): AddOrUpOrderConstructionWorkParams {
					return AddOrUpOrderConstructionWorkParams();
				}, fun(obj: UTSJSONObject, instance: AddOrUpOrderConstructionWorkParams) {
					// When getString yields null for a key, the field gets an empty string, so a
					// parsed instance has no null fields and matches a freshly built one for any
					// missing key.
					instance.projectCode = obj.getString("projectCode") ?: "";
					instance.orderSubProjectId = obj.getString("orderSubProjectId") ?: "";
					instance.constructionId = obj.getString("constructionId") ?: "";
					instance.duration = obj.getString("duration") ?: "";
					instance.number = obj.getString("number") ?: "";
					instance.unit = obj.getString("unit") ?: "";
					instance.unitPrice = obj.getString("unitPrice") ?: "";
					instance.totalPrice = obj.getString("totalPrice") ?: "";
					instance.img = obj.getString("img") ?: "";
					instance.video = obj.getString("video") ?: "";
					instance.planStartDate = obj.getString("planStartDate") ?: "";
					instance.userCode = obj.getString("userCode") ?: "";
					instance.id = obj.getString("id") ?: "";
					instance.isSave = obj.getString("isSave") ?: "";
					instance.constructionWorker = obj.getString("constructionWorker") ?: "";
					instance.settlementMethod = obj.getString("settlementMethod") ?: "";
					instance.source = obj.getString("source") ?: "";
				});
		}
	}
}
