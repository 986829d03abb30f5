/*
 * Fetches a define list by parent code and stores it in one of two button refs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

// 获取列表
suspend fun selectDefineList(parentCode: String, peopleButtons: Ref<UTSArray<JZOrderFormDefineListModel>>, materialButtons: Ref<UTSArray<JZOrderFormDefineListModel>>) {
    try {
        val parmas = JZOrderFormDefineParmas();
        parmas.parentCode = parentCode
        var result = post("system/selectDefine", parmas.toJson()).await() as UTSJSONObject
        var model = JZOrderFormDefineModel.fromJson(result);
        // Only the exact code 449700420001 fills peopleButtons. Every other parent code, including
        // an empty one, fills materialButtons.
        if(parentCode == "449700420001") {
             peopleButtons.value = model.defineList
        } else {
             materialButtons.value = model.defineList
        }
    } catch(err: Throwable) {
        // Failures are only logged, so neither button list changes.
        console.log(JSON.stringify(err))
    }
}
