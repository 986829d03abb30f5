/*
 * Maps a supplier's JSON record onto a flat model of 35 properties. fromJson passes
 * JsonUtils.toModel a factory for a blank instance and a lambda that reads each property from the
 * key of the same name. Nothing is nested or checked. A getter that yields null falls back to an
 * empty string or 0, which matches each property's starting value.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class    SupplierDetailResultSupplierModel{

	/**
	 * These properties are declared in a different order from the assignments in fromJson. Each
	 * assignment stands alone, so reordering either list changes nothing.
	 */
	var bankBranch:String=""
	var attributeStr:String=""
	var projectNum:Number=0
	var accountName:String=""
	var scale:Number=0
	var bankAccount:String=""
	var name:String =""
	var linkBakPhone:String=""
	var linkMan:String=""
	/**
	 * pageNo and pageSize are stored like the other numbers, and this model does nothing more with
	 * them.
	 */
	var pageNo:Number=0
	var serviceAreaCode:String=""
	var pageSize:Number=0
	var idCardNumber:String=""
	var uid:String=""
	var createBy:String=""
	var supplyStr:String =""
	var realName:String =""
	var createDate:Number=0
	var idCardFront:String=""
	var grade:String=""
	var handCardPic:String =""
	var idCardBack:String=""
	var linkUserCode:String=""
	var remarks:String=""
	var supply:String=""
	var serviceArea:String=""
	var linkPhone:String=""
	/**
	 * attribute, grade, supply and type each have a twin ending in Str. Both keys are read
	 * separately, and nothing here keeps a pair consistent.
	 */
	var attribute:String=""
	var settledNum:Number=0
	var bankName:String=""
	var gradeStr:String=""
	var updateBy:String=""
	var type:String =""
	var updateDate:Number=0
	var typeStr:String=""


	companion object {
		fun fromJson(json: UTSJSONObject): SupplierDetailResultSupplierModel {
			return JsonUtils.toModel(json,
				{ SupplierDetailResultSupplierModel() },
				
				{ jsObj, obj ->
					obj.idCardNumber = jsObj.getString("idCardNumber") ?: ""
					obj.createBy = jsObj.getString("createBy") ?: ""
					obj.realName = jsObj.getString("realName") ?: ""
					// When the key is absent, the Int literal 0 is stored as the Number, the same
					// as the property's starting value.
					obj.createDate = jsObj.getNumber("createDate") ?: 0
					obj.pageNo = jsObj.getNumber("pageNo") ?: 0
					obj.accountName = jsObj.getString("accountName") ?: ""
					obj.attribute = jsObj.getString("attribute") ?: ""
					obj.attributeStr = jsObj.getString("attributeStr") ?: ""
					obj.pageSize = jsObj.getNumber("pageSize") ?: 0
					obj.bankAccount = jsObj.getString("bankAccount") ?: ""
					obj.bankBranch = jsObj.getString("bankBranch") ?: ""
					obj.bankName = jsObj.getString("bankName") ?: ""
					obj.projectNum = jsObj.getNumber("projectNum") ?: 0
					obj.grade = jsObj.getString("grade") ?: ""
					obj.gradeStr = jsObj.getString("gradeStr") ?: ""
					obj.handCardPic = jsObj.getString("handCardPic") ?: ""
					obj.scale = jsObj.getNumber("scale") ?: 0
					obj.idCardBack = jsObj.getString("idCardBack") ?: ""
					obj.idCardFront = jsObj.getString("idCardFront") ?: ""
					obj.linkBakPhone = jsObj.getString("linkBakPhone") ?: ""
					obj.settledNum = jsObj.getNumber("settledNum") ?: 0
					obj.linkMan = jsObj.getString("linkMan") ?: ""
					obj.linkPhone = jsObj.getString("linkPhone") ?: ""
					obj.linkUserCode = jsObj.getString("linkUserCode") ?: ""
					obj.updateDate = jsObj.getNumber("updateDate") ?: 0
					obj.name = jsObj.getString("name") ?: ""
					obj.remarks = jsObj.getString("remarks") ?: ""
					obj.serviceArea = jsObj.getString("serviceArea") ?: ""
					obj.serviceAreaCode = jsObj.getString("serviceAreaCode") ?: ""
					obj.supply = jsObj.getString("supply") ?: ""
					obj.supplyStr = jsObj.getString("supplyStr") ?: ""
					obj.type = jsObj.getString("type") ?: ""
					obj.typeStr = jsObj.getString("typeStr") ?: ""
					obj.uid = jsObj.getString("uid") ?: ""
					obj.updateBy = jsObj.getString("updateBy") ?: ""
					}
			)
		}
	}
}
