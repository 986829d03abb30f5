/*
 * Validates an ingredient form, copies its values into the caller's params object and posts them
 * to the add-or-update endpoint. The checks run in order: material, then the four form fields,
 * then settlement choice, and the first one that fails shows a toast and returns. A non-empty
 * projectCode in the response counts as saved and navigates back one page.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun submitIngredient(
	selectedMaterialId: Ref<String>,
	form: UTSJSONObject,
	settlementIndex: Ref<Number>,
	params: AddOrUpIngredientsParams,
	deliveryDate: Ref<String>,
	settlementList: Ref<UTSArray<SelectDefineListModel>>
) {
	if (selectedMaterialId.value.length <= 0) {

		showToast(ShowToastOptions(
			title = "请选择材料",
			icon = "none",
		))
		return;
	} else if (form.get("number") == "" || form.get("unit") == "" || form.get("unitPrice") == "" || form.get("totalPrice") == "") {

		showToast(ShowToastOptions(
			title = "请填写完整的材料信息",
			icon = "none",
		))
		return;

	} else if (numberEquals(settlementIndex.value, -1)) {

		showToast(ShowToastOptions(
			title = "请选择结算方式",
			icon = "none",
		))
		return;

	} else {
		params.materialCode = selectedMaterialId.value
		// Each value passes through toString_number_nullable(10) and is appended to an empty
		// string, so every params field gets a String.
		params.number = "" + form.get("number").toString_number_nullable(10)
		params.unit = "" + form.get("unit").toString_number_nullable(10)
		params.unitPrice = "" + form.get("unitPrice").toString_number_nullable(10)
		params.totalPrice = "" + form.get("totalPrice").toString_number_nullable(10)
		params.planArriveDate = deliveryDate.value

		// If params has no settlement method yet, the code of the first loaded settlement entry
		// becomes the default.
		if (params.settlementMethod.length <= 0) {
			params.settlementMethod = settlementList.value[0].defineCode
		}

		try {
			val res = await(post("ingredients/addOrUpIngredients", params.toJson()))


			val model = AddOrUpIngredientsModel.fromJson(res as UTSJSONObject)
			console.log("响应参数 === " + JSON.stringify(res))
			if (model.result.projectCode.length > 0) {
				showToast(ShowToastOptions(
					title = "已保存",
					icon = "success",
				))
				navigateBack(null)
			} else {

				showToast(ShowToastOptions(
					title = "报错失败",
					icon = "none",
				))
				return;
			}

		} catch (e: Throwable) {
			// Request or parse failures are only logged; no toast is shown and the page stays
			// open.
			console.log(JSON.stringify(e))
		}

	}
}
