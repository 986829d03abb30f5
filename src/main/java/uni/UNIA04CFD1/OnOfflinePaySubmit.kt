/*
 * Checks that a payment date and at least one voucher image were given, then posts them to the
 * addPayment endpoint. If the response carries a non-empty uid, it closes the offline-pay dialog
 * and emits paySuccess. A failed check shows a toast and returns before any request is made.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onOfflinePaySubmit(
	offlinePayDate: Ref<String>,
	offlinePayImages: Ref<UTSArray<String>>,
	props: GenPagesProjectsProjectDetailCompsJZProjectDetaiCard,
	offlinePayVisible: Ref<Boolean>,
	instance: ComponentInternalInstance  // 组件实例，用于触发事件
) {
	// An empty date stops here; any other string is later parsed by Date.
	if (offlinePayDate.value == "") {
		showToast(ShowToastOptions(title = "请选择付款时间", icon = "none"))
		return
	}
	if (offlinePayImages.value.length <= 0) {
		showToast(ShowToastOptions(title = "请上传付款凭证", icon = "none"))
		return
	}
	try {
		// 构造保存参数对象
		val saveParams = JZAddPaymentParams()
		saveParams.uid = props.item?.uid ?: ""
		// Voucher paths are joined with "|", so ["a.jpg","b.jpg"] is sent as "a.jpg|b.jpg".
		saveParams.paymentVoucherImg = offlinePayImages.value.join("|")
		saveParams.userCode = props.userCode
		// The date is sent as epoch milliseconds.
		saveParams.payDate = Date(offlinePayDate.value).getTime()
		val res = await(post("ordeProject/addPayment", saveParams.toJson()))
		val model = JZAddPaymentModel.fromJson(res as UTSJSONObject)
		// Success is judged only by a non-empty uid in the result.
		if (model.result.uid != "") {
			showToast(ShowToastOptions(title = "提交成功", icon = "success"))
			offlinePayVisible.value = false
			// 触发paySuccess事件，通知父组件支付已完成
			instance.emit("paySuccess")
		} else {
			showToast(ShowToastOptions(title = "提交失败", icon = "none"))
		}
	} catch (e: Throwable) {
		// A thrown error is only logged: no toast appears and the dialog stays open.
		console.log(JSON.stringify(e))
	}
}
