/*
 * Fetches category defines from the server under a fixed parent code, parses them and appends any
 * results to the shared category data source; a failure is logged and leaves the source unchanged.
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

// Loads the supplier categories and appends them to the data source.
internal suspend fun getCateDataSource(cateDataSource: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<SelectDefineListModel>>>) {
    try {
        val userDefineRes = await(post("system/selectDefine", _uO("parentCode" to "44970041"))) as UTSJSONObject
        val userDefineModel = SelectDefineModel.fromJson(userDefineRes);
        if (userDefineModel.defineList.length > 0) {
            // Replaces the ref value with a new concatenated array instead of mutating it in
            // place, so existing entries stay first.
            cateDataSource.element.value = cateDataSource.element.value.concat(userDefineModel.defineList)
        }
    }
    catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
