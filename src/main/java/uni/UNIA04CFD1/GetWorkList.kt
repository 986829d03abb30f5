/*
 * Fetches the work orders for the given params and replaces the shared list ref with them.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

suspend fun getWorkList(workListParams: OrderWorkParams, workListDataSource: Ref<UTSArray<OrderWorkResultModel>>) {

    try {
        // A failed request or cast is only logged and keeps the previous list, unlike an empty
        // result, which clears it.
        val res = await(post("orderConstructionWork/orderConstructionWorkList", workListParams.toJson())) as UTSJSONObject
        val projectWorkList = OrderWorkModel.fromJson(res)
        // An empty result clears the list, so a type without work orders shows none.
        if (projectWorkList.result.length > 0) {
            workListDataSource.value = projectWorkList.result
        } else {
            workListDataSource.value = _uA()
        }
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
