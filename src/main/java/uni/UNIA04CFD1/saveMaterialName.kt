/*
 * Saves a new material name as a define entry under the parent code that loadMaterialList reads;
 * on success it closes the add popup and returns the caller's reload promise without awaiting it.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveMaterialName(
	addMaterialNameParas: SaveDefineParams,
	newMaterial: NewMaterialForm,
	closeAddPopup: () -> Unit, // 新增材料名后，关闭添加界面
	getMaterialList: () -> UTSPromise<Unit> // 新增材料名后，重新查询材料列表
): Any {
	// These fields are set on the caller's object, so they stay changed even when saving fails.
	addMaterialNameParas.parentCode = "449700420002"
	addMaterialNameParas.defineName = newMaterial.name

	try {

		val res = await(post("system/saveDefine", addMaterialNameParas.toJson()))

		val model = SaveDefineModel.fromJson(res as UTSJSONObject)
		// An empty returned defineCode is treated as failure.
		if (model.define.defineCode.length > 0) {
			showToast(ShowToastOptions(
				title = "新增材料名成功"
			))
			closeAddPopup()

			return getMaterialList()

		} else {
			showToast(ShowToastOptions(
				title = "新增材料名失败",
				icon = "none"
			))
		}


	} catch (e: Throwable) {
		console.log(JSON.stringify(e))
	}
	return Unit
}
