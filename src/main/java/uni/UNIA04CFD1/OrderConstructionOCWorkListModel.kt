/*
 * Holds one category entry with a value and a name, built by fromJson through JsonUtils.toModel;
 * both fields default to "".
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

// ------------------------------------------------------------
// 施工订单工种对象模型
// ------------------------------------------------------------
class OrderConstructionOCWorkListModel {

	// 类目值
	var valus : String = ""
	
	// 类目名称
	var name : String = ""

	companion object {
		// JSON JsonObject到Model转换
		fun fromJson(json : UTSJSONObject) : OrderConstructionOCWorkListModel {
			return JsonUtils.toModel<OrderConstructionOCWorkListModel>(json, 
				fun () : OrderConstructionOCWorkListModel {
					return OrderConstructionOCWorkListModel()
			}, 
				fun (mJson, vJson) {

					// The JSON key valus must stay identical to the field name; renaming only one
					// of them leaves the field empty.
					vJson.valus = mJson.getString("valus") ?: ""


					vJson.name = mJson.getString("name") ?: ""

			})
		}
	}
}
