/*
 * Submits an approval or rejection for a check to the "orderCheck/submitCheck" endpoint and
 * reports the outcome with a toast. The request carries the logged-in user's code, a status picked
 * from type, the sub-project and record ids, and a construction id. On success it calls
 * getWorkList to refresh the list. Any thrown error is logged as JSON and swallowed.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as ObjectRefHolder
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun submitCheck(user: ObjectRefHolder.ObjectRef<JZLoginNoPasswordUserModel>, type: String, orderConstructionId: String, currentConstructionId: Ref<String>, orderSubProjectId: String, id: String, getWorkList: (() -> UTSPromise<Unit>)): Unit {
    try {
        val params = WorkSubmitCheckParams()
        params.userCode = user.element.userCode
        // Status code sent for a rejected check versus an approved one
        if (type == "reject") {
            params.status = "449700550006"
        } else {
            params.status = "449700550004"
        }
        // An empty orderConstructionId ("") falls back to the shared currentConstructionId.value.
        params.orderConstructionId = if (orderConstructionId.length > 0) {
            orderConstructionId
        } else {
            currentConstructionId.value
        }
        params.orderSubProjectId = orderSubProjectId
        params.id = id
        val response = await(post("orderCheck/submitCheck", params.toJson())) as UTSJSONObject
        val model = WorkSubmitCheckModel.fromJson(response)
        // Only a result of exactly true counts as success; false or null shows the failure toast.
        if (model.result == true) {
            uni_showToast(ShowToastOptions(title = "审核完成"))
            getWorkList()
        } else {
            uni_showToast(ShowToastOptions(title = "审核失败", icon = "none"))
        }
    }
     catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
