package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class AddOrUpOrderConstructionWorkModel {
	open var result: AddOrUpOrderConstructionWorkResultModel = AddOrUpOrderConstructionWorkResultModel();
	
	
	open fun toJson(): Any {
		return _uO(
			"result" to result.toJson()
		);
	}
	companion object {
		fun fromJson(json: UTSJSONObject): AddOrUpOrderConstructionWorkModel {
			return JsonUtils.toModel(json, fun(): AddOrUpOrderConstructionWorkModel {
					return AddOrUpOrderConstructionWorkModel();
				}, fun(obj: UTSJSONObject, instance: AddOrUpOrderConstructionWorkModel) {
					val __result_tempValue = obj.get("result");
					// When obj.get yields null, the empty result built by the field initialiser is
					// kept, so result is never null after parsing.
					if (__result_tempValue != null) {
						instance.result = AddOrUpOrderConstructionWorkResultModel.fromJson(__result_tempValue as UTSJSONObject);
					}
				});
		}
	}
}
