/*
 * Builds a supplier-detail model from JSON. String and number keys fall back to an empty string or
 * 0. The two arrays are converted item by item through the item models' fromJson. The two nested
 * objects go through their own fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class    SupplierDetailResultModel{
	var isAuth:String =""
	var status:String =""
	var orderConstructionList:UTSArray<SupplierDetailResultListModel> = UTSArray()
	var supplierPersonnel:UTSArray<SupplierDetailResultPersonnelModel> = UTSArray()
	var userAuth:SupplierDetailResultUserAuthModel =SupplierDetailResultUserAuthModel()
	var gSupplier:SupplierDetailResultSupplierModel=SupplierDetailResultSupplierModel()
	var projectNum:Number=0
	var totalPrice:Number=0

	companion object {
		fun fromJson(json: UTSJSONObject): SupplierDetailResultModel {
			return JsonUtils.toModel(json,
				{ SupplierDetailResultModel() },

				{ jsObj, obj ->

					obj.isAuth = jsObj.getString("isAuth") ?: ""
					obj.status = jsObj.getString("status") ?: ""
					obj.projectNum = jsObj.getNumber("projectNum") ?: 0
					obj.totalPrice = jsObj.getNumber("totalPrice") ?: 0
					obj.orderConstructionList = JsonUtils.toList(jsObj, "orderConstructionList",{ item ->SupplierDetailResultListModel.fromJson(item) })
					obj.supplierPersonnel = JsonUtils.toList(jsObj, "supplierPersonnel",{ item ->SupplierDetailResultPersonnelModel.fromJson(item) })


					// If get returns null, the empty instance created with the object stays in
					// place. A value that is present must be a UTSJSONObject, or the cast fails.
					jsObj.get("userAuth")?.let {  obj.userAuth= SupplierDetailResultUserAuthModel.fromJson(it as UTSJSONObject) }
					jsObj.get("gSupplier")?.let {  obj.gSupplier= SupplierDetailResultSupplierModel.fromJson(it as UTSJSONObject) }
				}
			)
		}
	}



}
