/*
 * Follows the same flow as the category loader but with a parent code from the caller: it fetches
 * defines, parses them, appends any non-empty result to the job data source and logs any error.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

// Loads the defines under the given parent code and appends them to the job data source.
internal suspend fun getJobDataSource(code: String, jobDataSource: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<SelectDefineListModel>>>) {
    try {
        // A response that is not a UTSJSONObject fails this cast and lands in the catch below.
        val userDefineRes = await(post("system/selectDefine", _uO("parentCode" to code))) as UTSJSONObject
        val userDefineModel = SelectDefineModel.fromJson(userDefineRes);
        if (userDefineModel.defineList.length > 0) {
            jobDataSource.element.value = jobDataSource.element.value.concat(userDefineModel.defineList)
        }
    }
    catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
