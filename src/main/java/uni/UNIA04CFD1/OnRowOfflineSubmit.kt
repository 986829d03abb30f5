/*
 * Sends one row's offline payment: the row id, the user code, and the form's payment type name and
 * images go to the offline endpoint. A true result closes the row dialog and emits paySuccess.
 * Nothing is checked before the request, and any thrown error also shows a failure toast.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onRowOfflineSubmit(
	rowOfflineId: Ref<String>,
	props: GenPagesProjectsProjectDetailCompsJZProjectDetaiCard,
	data: UTSJSONObject,
	rowOfflineShow: Ref<Boolean>,
	instance: ComponentInternalInstance  // 组件实例，用于触发事件
) {
	try {
		// 构造保存参数对象
		val saveParams = JZOrderFromOfflineParams()
		saveParams.id = rowOfflineId.value
		saveParams.userCode = props.userCode
		// A missing payTypeName is sent as an empty string.
		saveParams.offlineType = data.getString("payTypeName") ?: ""
		// If "images" is missing, the cast to a non-null array throws and the catch block handles
		// it.
		val imgs = data.getArray("images") as UTSArray<String>
		saveParams.offlineVoucher = imgs.join("|")
		val res = await(post("orderConstructionWork/offline", saveParams.toJson()))
		val model = JZOrderFromOfflineModel.fromJson(res as UTSJSONObject)
		// The boolean result alone decides success.
		if (model.result) {
			showToast(ShowToastOptions(title = "提交成功", icon = "success"))
			rowOfflineShow.value = false
			// 触发paySuccess事件，通知父组件线下付款已完成
			instance.emit("paySuccess")
		} else {
			showToast(ShowToastOptions(title = "提交失败", icon = "none"))
		}
	} catch (e: Throwable) {
		console.log("线下付款提交失败:" + JSON.stringify(e))
		showToast(ShowToastOptions(title = "提交失败", icon = "none"))
	}
}
