/*
 * Holds one project row as flat string fields plus a numeric start date, filled from a JSON object
 * through fromJson. fromJson hands JsonUtils.toModel a factory that makes a fresh instance and a
 * lambda that copies each same-named key into it. Every absent or null string becomes the empty
 * string, except isTop.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ProjectListResListModel {
	/**
	 * Defaults to "1", not the empty string, and fromJson uses the same "1" fallback, so a bare
	 * instance and a parsed row without the key read alike.
	 */
	open var isTop: String = "1"
	open var constructionStatusStr: String = ""
	open var dispatch: String = ""
	open var commercePhone: String = ""
	open var commerceUserCode: String = ""
	open var commerceName: String = ""
	open var materialUserCode: String = ""
	open var constructionStatus: String = ""
	open var tomorrow: String = ""
	open var today: String = ""
	open var configureUserCode: String = ""
	open var configure: String = ""
	open var customerName: String = ""
	open var customerId: String = ""
	open var customerPhone: String = ""
	open var dispatchUserCode: String = ""
	open var sale: String = ""
	open var material: String = ""
	open var projectCode: String = ""
	open var name: String = ""
	open var saleUserCode: String = ""
	open var configureStatus: String = ""
	open var remark: String = ""
	/**
	 * The only numeric field: read with getNumber and left at 0 when null, so a stored 0 cannot be
	 * told apart from a missing value.
	 */
	open var realityStartDate: Number = 0
	open var technicia: String = ""
	open var techniciaUserCode: String = ""

	companion object {
		/**
		 * Each key is read on its own, so a response lacking some keys only leaves those fields at
		 * their fallbacks while the rest are still filled.
		 */
		fun fromJson(json: UTSJSONObject): ProjectListResListModel {
			return JsonUtils.toModel(json, { ProjectListResListModel() }, { source, model ->
				model.isTop = source.getString("isTop") ?: "1"
				model.constructionStatusStr = source.getString("constructionStatusStr") ?: ""
				model.dispatch = source.getString("dispatch") ?: ""
				model.commercePhone = source.getString("commercePhone") ?: ""
				model.commerceUserCode = source.getString("commerceUserCode") ?: ""
				model.commerceName = source.getString("commerceName") ?: ""
				model.materialUserCode = source.getString("materialUserCode") ?: ""
				model.constructionStatus = source.getString("constructionStatus") ?: ""
				model.tomorrow = source.getString("tomorrow") ?: ""
				model.today = source.getString("today") ?: ""
				model.configureUserCode = source.getString("configureUserCode") ?: ""
				model.configure = source.getString("configure") ?: ""
				model.customerName = source.getString("customerName") ?: ""
				model.customerId = source.getString("customerId") ?: ""
				model.customerPhone = source.getString("customerPhone") ?: ""
				model.dispatchUserCode = source.getString("dispatchUserCode") ?: ""
				model.sale = source.getString("sale") ?: ""
				model.material = source.getString("material") ?: ""
				model.projectCode = source.getString("projectCode") ?: ""
				model.name = source.getString("name") ?: ""
				model.saleUserCode = source.getString("saleUserCode") ?: ""
				model.configureStatus = source.getString("configureStatus") ?: ""
				model.remark = source.getString("remark") ?: ""
				model.realityStartDate = source.getNumber("realityStartDate") ?: 0
				model.technicia = source.getString("technicia") ?: ""
				model.techniciaUserCode = source.getString("techniciaUserCode") ?: ""
			})
		}
	}
}
