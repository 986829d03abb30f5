/*
 * Moves to the next page and fetches it, unless a fetch is already running or paging has ended.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.inc

import kotlin.Unit

suspend fun onLoadMore(loading: Ref<Boolean>, noMore: Ref<Boolean>, params: SupplierListParams, getSupplierList: () -> UTSPromise<Unit>) {
    if (loading.value || noMore.value) {
        return;
    }
    // The page is advanced before the fetch, which reads it from params.
    params.pageNo = params.pageNo.inc();
    await(getSupplierList());
}
