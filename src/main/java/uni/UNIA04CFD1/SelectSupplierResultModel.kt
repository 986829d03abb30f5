/*
 * Turns a supplier JSON object into a flat model of strings and numbers. The factory gives an
 * instance with every field at its default, and the fill block overwrites each field from the key
 * of the same name. No field is ever left null, because each read falls back to a default. The
 * code and label pairs, such as grade and gradeStr, are read independently and never checked
 * against each other.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SelectSupplierResultModel {
	var accountName: String = ""
	var attribute: String = ""
	var attributeStr: String = ""
	var bankAccount: String = ""
	var bankName: String = ""
	var bankBranch: String = ""
	var businessLicense: String = ""
	var createBy: String = ""
	/**
	 * createDate is parsed as a plain Number; the code applies no unit or date conversion.
	 */
	var createDate: Number = 0
	var grade: String = ""
	var gradeStr: String = ""
	var handCardPic: String = ""
	var idCardBack: String = ""
	var idCardFront: String = ""
	var idCardNumber: String = ""
	var linkBakPhone: String = ""
	var linkMan: String = ""
	var linkPhone: String = ""
	var name: String = ""
	/**
	 * The paging fields are parsed like the other numbers and default to 0.
	 */
	var pageNo: Number = 0
	var pageSize: Number = 0
	var realName: String = ""
	var remarks: String = ""
	var scale: Number = 0
	var serviceArea: String = ""
	var serviceAreaCode: String = ""
	var supply: String = ""
	var supplyStr: String = ""
	var type: String = ""
	var typeStr: String = ""
	var uid: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): SelectSupplierResultModel {
			return JsonUtils.toModel(json, { SelectSupplierResultModel() }) { obj, model ->
				model.accountName = obj.getString("accountName") ?: ""
				// Each string read falls back to the empty string, so a missing key and an empty
				// value look the same to callers.
				model.attribute = obj.getString("attribute") ?: ""
				model.attributeStr = obj.getString("attributeStr") ?: ""
				model.bankAccount = obj.getString("bankAccount") ?: ""
				model.bankName = obj.getString("bankName") ?: ""
				model.bankBranch = obj.getString("bankBranch") ?: ""
				model.businessLicense = obj.getString("businessLicense") ?: ""
				model.createBy = obj.getString("createBy") ?: ""
				model.grade = obj.getString("grade") ?: ""
				model.gradeStr = obj.getString("gradeStr") ?: ""
				model.handCardPic = obj.getString("handCardPic") ?: ""
				model.idCardBack = obj.getString("idCardBack") ?: ""
				model.idCardFront = obj.getString("idCardFront") ?: ""
				model.idCardNumber = obj.getString("idCardNumber") ?: ""
				model.linkBakPhone = obj.getString("linkBakPhone") ?: ""
				model.linkMan = obj.getString("linkMan") ?: ""
				model.linkPhone = obj.getString("linkPhone") ?: ""
				model.name = obj.getString("name") ?: ""
				model.realName = obj.getString("realName") ?: ""
				model.remarks = obj.getString("remarks") ?: ""
				model.serviceArea = obj.getString("serviceArea") ?: ""
				model.serviceAreaCode = obj.getString("serviceAreaCode") ?: ""
				model.supply = obj.getString("supply") ?: ""
				model.supplyStr = obj.getString("supplyStr") ?: ""
				model.type = obj.getString("type") ?: ""
				model.typeStr = obj.getString("typeStr") ?: ""
				model.uid = obj.getString("uid") ?: ""
				// Numbers are read after all the strings and fall back to 0. For example, a
				// payload without scale leaves scale at 0, which cannot be told apart from a real
				// zero.
				model.createDate = obj.getNumber("createDate") ?: 0
				model.pageNo = obj.getNumber("pageNo") ?: 0
				model.pageSize = obj.getNumber("pageSize") ?: 0
				model.scale = obj.getNumber("scale") ?: 0
			}
		}
	}
}
