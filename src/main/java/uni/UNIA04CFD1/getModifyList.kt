/*
 * Posts modifyParams to the project modify-list endpoint and stores the parsed list in the inner
 * ref of modifyDataSource.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

suspend fun getModifyList(modifyParams: ModifyListParams, modifyDataSource: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<ModifyListListModel>>>) {
    try {
        val responseData = await(post("modify/projectModifyList", modifyParams.toJson())) as UTSJSONObject
        val jz_modify_list_model = ModifyListModel.fromJson(responseData)
        // Unlike the ingredients loader, this ignores an empty list, so the entries shown before
        // stay in place.
        if (jz_modify_list_model.list.length > 0) {
            modifyDataSource.element.value = jz_modify_list_model.list
        }
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
