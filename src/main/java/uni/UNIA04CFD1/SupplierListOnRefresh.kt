/*
 * Resets paging to page 1, clears noMore and refetches, keeping refreshing true while the fetch
 * runs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

import kotlin.Unit

// 下拉刷新
suspend fun onRefresh(refreshing: Ref<Boolean>, params: SupplierListParams, noMore: Ref<Boolean>, getSupplierList: () -> UTSPromise<Unit>) {
    refreshing.value = true;
    params.pageNo = 1;
    noMore.value = false;
    await(getSupplierList());
    // This line is not reached if the awaited fetch throws.
    refreshing.value = false;
}
