/*
 * Loads the property options from the system/selectDefine endpoint and adds them to the list held
 * in the caller's ref; any error is only logged.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

suspend fun getPropertyDataSource(propertyDataSource: Ref<UTSArray<SelectDefineListModel>>) {
    try {
        // Dictionary code of the supplier property options
        val r = await(post("system/selectDefine", _uO("parentCode" to "44970042")))
        val response = r as UTSJSONObject
        val res: SelectDefineModel = SelectDefineModel.fromJson(response)
        if (res?.defineList?.length as Number > 0) {
            // concat assigns a new array, so the ref sees a change; old entries stay, so each
            // repeat call adds the entries again.
            propertyDataSource.value = propertyDataSource.value.concat(res.defineList)
            return
        }
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
