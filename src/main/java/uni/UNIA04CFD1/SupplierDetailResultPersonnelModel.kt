/*
 * Builds a supplier personnel record by passing JsonUtils.toModel a factory for a blank instance
 * and a lambda that copies each of the eight properties from the key of the same name.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class    SupplierDetailResultPersonnelModel{
	var idCardNumber:String=""
	var createBy:String=""
	var realName:String =""
	var createDate:Number=0
	var id:Number=0
	var isDelete:String=""
	var phone:String=""
	var supplierId:String=""


	companion object {
		fun fromJson(json: UTSJSONObject): SupplierDetailResultPersonnelModel {
			return JsonUtils.toModel(json,
				{ SupplierDetailResultPersonnelModel() },
				
				{ jsObj, obj ->
					obj.idCardNumber = jsObj.getString("idCardNumber") ?: ""
					obj.createBy = jsObj.getString("createBy") ?: ""
					obj.realName = jsObj.getString("realName") ?: ""
					// A number getter that yields null stores 0, and a string getter that yields
					// null stores an empty string.
					obj.createDate = jsObj.getNumber("createDate") ?: 0
					obj.id = jsObj.getNumber("id") ?: 0
					obj.isDelete = jsObj.getString("isDelete") ?: ""
					obj.phone = jsObj.getString("phone") ?: ""
					obj.supplierId = jsObj.getString("supplierId") ?: ""
					}
			)
		}
	}
}
