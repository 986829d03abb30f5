/*
 * Wraps a single result. fromJson parses the nested "result" object into
 * AddOrUpOrderConstructionResultModel, and toJson nests that model's own toJson output.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class AddOrUpOrderConstructionModel
{
    open var result : AddOrUpOrderConstructionResultModel = AddOrUpOrderConstructionResultModel()

    companion object {
      fun fromJson(json: UTSJSONObject):AddOrUpOrderConstructionModel{
          // If "result" is absent, the default empty result model is kept. A non-object value
          // fails the cast.
          return JsonUtils.toModel(json,{
              AddOrUpOrderConstructionModel()
          },{ jsonObj,instance ->
              jsonObj.get("result")?.let { instance.result = AddOrUpOrderConstructionResultModel.fromJson(it as UTSJSONObject) }
          })
      }
    }

    open fun toJson():Any{
        return _uO(
            "result" to this.result.toJson()
        )
    }
}
