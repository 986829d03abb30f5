/*
 * Builds a construction-work record from a form payload and the logged-in user, then posts it. On
 * success it closes the add-mark panel and reloads the order through the supplied callback. Any
 * failure shows a toast with whatever message can be pulled from the thrown value.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString

import io.dcloud.uniapp.vue.Ref

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onAddMarkSubmit(data: UTSJSONObject, user: JZLoginNoPasswordUserModel, addMarkShow: Ref<Boolean>, getOrderConstruction: () -> UTSPromise<Unit>): Any? {
    try {
        val params = JZAddConstructionWorkParams()
        params.type = data.getString("type") ?: ""
        params.name = data.getString("name") ?: ""
        params.code = data.getString("code") ?: ""
        // The same user code is recorded as both creator and reporter.
        params.createBy = user.userCode
        // Missing numbers default to 0. Quantity and total price are sent as base-10 strings while
        // unit price stays numeric, so a quantity of 3 is sent as "3".
        params.unitPrice = data.getNumber("unitPrice") ?: 0
        params.number = (data.getNumber("quantity") ?: 0).toString(10)
        params.totalPrice = (data.getNumber("totalPrice") ?: 0).toString(10)
        params.unit = data.getString("unit") ?: ""
        params.reporter = user.userCode
        params.projectCode = data.getString("projectCode") ?: ""
        params.constructionId = data.getString("constructionId") ?: ""
        params.constructionWorker = data.getString("constructionWorker") ?: ""
        // A missing images or videos array fails the cast and goes straight to the catch block.
        val imgs = data.getArray("images") as UTSArray<String>
        val videos = data.getArray("videos") as UTSArray<String>
        // Paths are joined with a pipe: [a.jpg, b.jpg] becomes "a.jpg|b.jpg", and an empty list
        // gives an empty string.
        params.img = imgs.join("|")
        params.video = videos.join("|")
        val res = await(post("orderConstructionWork/addConstructionWork", params.toJson()))
        val model = JZAddConstructionWorkModel.fromJson(res as UTSJSONObject)
        // Success requires a result whose id is greater than zero.
        if (model.result != null && model.result!!.id > 0) {
            uni_showToast(ShowToastOptions(title = "填报成功", icon = "success"))
            addMarkShow.value = false
            // Returns the reload promise without awaiting it, so the caller decides whether to
            // wait.
            return getOrderConstruction()
        } else {
            uni_showToast(ShowToastOptions(title = "填报失败", icon = "none"))
        }
    } catch (err: Throwable) {
        // The message comes from a msg field when the error is a UTSJSONObject. Otherwise it falls
        // back to the error's JSON, or to its string form when that JSON is {} or stringify
        // throws.
        val msg = try {
            (err as UTSJSONObject).getString("msg") ?: ""
        } catch (_: Throwable) {
            ""
        }.ifEmpty {
            try {
                JSON.stringify(err).let { s -> if (s == "{}") "" + err else s }
            } catch (_: Throwable) {
                "" + err
            }
        }
        console.log("填报提交失败 msg=$msg raw=${JSON.stringify(err)}")
        uni_showToast(ShowToastOptions(title = "填报失败:$msg", icon = "none"))
    }
    return Unit
}
