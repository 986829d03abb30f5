/*
 * Holds one voucher record as mutable fields that each start at 0 or an empty string, and builds
 * it from a UTSJSONObject. fromJson gives JsonUtils.toModel two things: a factory that makes a
 * blank instance, and a lambda that copies each same-named JSON key into the matching field.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class JZOrderFormDetailVoucherGroupsVoucherModel {
	/**
	***id***
	*/
	var id: Number = 0;
	/**
	***projectCode***
	*/
	var projectCode: String = "";
	/**
	***orderSubProjectId***
	*/
	var orderSubProjectId: String = "";
	/**
	***constructionId***
	*/
	var constructionId: Number = 0;
	/**
	***orderConstructionWorkId***
	*/
	var orderConstructionWorkId: Number = 0;
	/**
	***reporter***
	*/
	var reporter: String = "";
	/**
	***img***
	*/
	var img: String = "";
	/**
	***video***
	*/
	var video: String = "";
	/**
	***archiveStatus***
	*/
	var archiveStatus: String = "";
	/**
	***archiveBy***
	*/
	var archiveBy: String = "";
	/**
	***archiveDate***
	*/
	var archiveDate: Number = 0;
	/**
	***createBy***
	*/
	var createBy: String = "";
	/**
	***createDate***
	*/
	var createDate: Number = 0;
	/**
	***updateBy***
	*/
	var updateBy: String = "";
	/**
	***updateDate***
	*/
	var updateDate: Number = 0;
	/**
	***isDelete***
	*/
	var isDelete: String = "";
	/**
	 * The constructor is empty, so the factory passed to toModel yields an instance that holds
	 * only the field defaults.
	 */
	public constructor() {

	}
	companion object {
		fun fromJson(json: UTSJSONObject): JZOrderFormDetailVoucherGroupsVoucherModel {
			return JsonUtils.toModel(json, { JZOrderFormDetailVoucherGroupsVoucherModel() }) { obj, model ->
				model.id = obj.getNumber("id") ?: 0
				model.projectCode = obj.getString("projectCode") ?: ""
				// orderSubProjectId is read with getString while the other id-like keys use
				// getNumber; changing a field's type means changing its getter here to match.
				model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
				model.constructionId = obj.getNumber("constructionId") ?: 0
				model.orderConstructionWorkId = obj.getNumber("orderConstructionWorkId") ?: 0
				model.reporter = obj.getString("reporter") ?: ""
				model.img = obj.getString("img") ?: ""
				model.video = obj.getString("video") ?: ""
				model.archiveStatus = obj.getString("archiveStatus") ?: ""
				model.archiveBy = obj.getString("archiveBy") ?: ""
				model.archiveDate = obj.getNumber("archiveDate") ?: 0
				model.createBy = obj.getString("createBy") ?: ""
				model.createDate = obj.getNumber("createDate") ?: 0
				model.updateBy = obj.getString("updateBy") ?: ""
				model.updateDate = obj.getNumber("updateDate") ?: 0
				model.isDelete = obj.getString("isDelete") ?: ""
			}
		}
	}
}
