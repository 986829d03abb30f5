/*
 * Asks the server for a number that connects the logged-in user to the given user code, then dials
 * it with callPhone or shows a retry toast; the caller's code is read from the shared user
 * reference when invoke runs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class CallUserAction(private val userCode: String, private val user: Ref.ObjectRef<JZLoginNoPasswordUserModel>) {
	suspend operator fun invoke() {
		// An empty target code ends the call silently, with no request and no toast.
		if (userCode == "") {
			return
		}
		//获取接电话手机号码
		val params = WorkOrderCallParams()
		params.callUserCode = user.element.userCode
		params.answerUserCode = userCode
		try {
			val res = post("userDetail/distributionPhone", params.toJson()).await() as UTSJSONObject
			val model = WorkOrderCallResModel.fromJson(res)
			// success is compared as the string "true", and an empty number also counts as
			// failure, giving the same toast as a thrown error.
			if (model.success == "true" && model.middleNumber != "") {
				callPhone(model.middleNumber)
			} else {
				showToast(ShowToastOptions(title = "获取手机号码失败,请重试", icon = "none"))
			}
		}
		catch (e: Throwable) {
			showToast(ShowToastOptions(title = "获取手机号码失败,请重试", icon = "none"))
		}
	}
}
