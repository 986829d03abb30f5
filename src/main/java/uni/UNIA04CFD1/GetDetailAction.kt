/*
 * Puts the logged-in user's code into the params, posts the work-order detail request, and stores
 * the parsed model in the reactive detail reference.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

class GetDetailAction(private val params: WorkOrderDetailParams, private val user: Ref.ObjectRef<JZLoginNoPasswordUserModel>, private val detail: io.dcloud.uniapp.vue.Ref<WorkOrderDetailModel>) {
	suspend operator fun invoke() {
		// Writes into the caller's params object, so the userCode stays set after invoke returns.
		params.userCode = user.element.userCode
		try {
			val res = post("orderConstruction/detail", params.toJson()).await() as UTSJSONObject
			val model = WorkOrderDetailModel.fromJson(res)
			detail.value = model
		}
		catch (e: Throwable) {
			// On any failure detail keeps its previous value and the error is only logged.
			console.log("详情请求失败:" + JSON.stringify(e))
		}
	}
}
