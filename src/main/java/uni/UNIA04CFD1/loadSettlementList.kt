/*
 * Loads the settlement options as define entries under their own fixed parent code, replacing the
 * given reactive ref's value on success.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun loadSettlementList(settlementList: Ref<UTSArray<SelectDefineListModel>>) {
    try {

        val res =  await(post("system/selectDefine", _uO("parentCode" to "44970064")))

        val model = SelectDefineModel.fromJson(res as UTSJSONObject)
        settlementList.value = model.defineList

    } catch (e: Throwable) {
        // Errors leave the old list in place and are only logged.
        console.log(JSON.stringify(e))
    }
}
