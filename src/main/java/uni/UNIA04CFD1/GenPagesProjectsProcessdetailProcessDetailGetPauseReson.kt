/*
 * Fetches a selection list from system/selectDefine under a fixed parent code and stores it as the
 * pause-reason options.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

import io.dcloud.uniapp.vue.Ref

suspend fun getPauseReson(pauseReasonOptions: Ref<UTSArray<SelectDefineListModel>>) {
    try {
        val res = await(post("system/selectDefine", _uO("parentCode" to "44970052")))
        val model = SelectDefineModel.fromJson(res as UTSJSONObject)
        // An empty result leaves the existing options untouched, and errors are only logged.
        if (model.defineList.length > 0) {
            pauseReasonOptions.value = model.defineList
        }
    }
    catch (err: Throwable) {
        console.log(JSON.stringify(err))
    }
}
