/*
 * Submits an offline payment record after checking the form. A missing payment date or an empty
 * voucher list produces a toast and stops the submission. Otherwise the voucher image URLs and the
 * payment date go to the server. A result with a non-empty uid closes the dialog and emits
 * paySuccess.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun submitOfflinePay(
	offlinePayDate: Ref<String>,
	offlinePayImages: Ref<UTSArray<String>>,
	props: GenPagesProjectsProjectDetailCompsJZFundLog,
	offlinePayVisible: Ref<Boolean>,
	__ins: ComponentInternalInstance
) {
	// The date is checked first, so a form missing both the date and the images reports only the
	// date.
	if (offlinePayDate.value == "") {
		uni_showToast(ShowToastOptions(
			title = "请选择付款时间",
			icon = "none"
		))
		return
	}
	if (offlinePayImages.value.length <= 0) {
		uni_showToast(ShowToastOptions(
			title = "请上传付款凭证",
			icon = "none"
		))
		return
	} else {
		val response = try {
			val params: JZAddPaymentParams = JZAddPaymentParams()
			params.uid = props.uid
			// Several URLs become one string, e.g. ["a.jpg","b.jpg"] gives "a.jpg|b.jpg".
			params.paymentVoucherImg = offlinePayImages.value.join("|")
			params.userCode = props.userCode
			params.payDate = Date(offlinePayDate.value).getTime()
			await(post("ordeProject/addPayment", params.toJson())) as UTSJSONObject
		} catch (e: Throwable) {
			console.log(JSON.stringify(e))
			return
		}
		try {
			val result = JZAddPaymentModel.fromJson(response).result
			if (result.uid != "") {
				uni_showToast(ShowToastOptions(
					title = "提交成功",
					icon = "success"
				))
				offlinePayVisible.value = false
				__ins.emit("paySuccess")
			} else {
				uni_showToast(ShowToastOptions(
					title = "提交失败",
					icon = "none"
				))
			}
		}
		catch (e: Throwable) {
			console.log(JSON.stringify(e))
		}
	}
}
