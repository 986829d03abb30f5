/*
 * Fetches the child define entries for one fixed parent code and stores the parsed list in the
 * caller's reactive ref.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun loadMaterialList(materialList: Ref<UTSArray<SelectDefineListModel>>) {
    try {
        val  res = await(post("system/selectDefine", _uO("parentCode" to "449700420002")))
        val model = SelectDefineModel.fromJson(res as UTSJSONObject)
        materialList.value = model.defineList

    } catch (e: Throwable) {
        // Failures, including a non-object response, are only logged and leave the ref unchanged.
        console.log(JSON.stringify(e))

    }
}
