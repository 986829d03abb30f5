/*
 * Holds one progress step as two plain strings: a name and a date-time text. fromJson passes
 * JsonUtils.toModel a constructor lambda and a filler lambda that copies the two keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class MaterialOrderStepModel {
  open var name: String = ""//进度名称
    get(): String {
        return field;
    }
    set(value) {
        field = value;
    }

  open var valus: String = ""//进度日期时间
    get(): String {
        return field;
    }
    set(value) {
        field = value;
    }

    companion object {
      fun fromJson(json: UTSJSONObject): MaterialOrderStepModel {
        return JsonUtils.toModel(
          json,
          { MaterialOrderStepModel() },
          { obj, model -> 
            model.name = obj.getString("name") ?: "";
            // A missing or null "valus" key leaves an empty string, matching the property default.
            model.valus = obj.getString("valus") ?: "";
          }
        );
      }
    }
}
