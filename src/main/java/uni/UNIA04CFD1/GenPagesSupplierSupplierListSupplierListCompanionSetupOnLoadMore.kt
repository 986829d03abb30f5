/*
 * Moves to the next page and fetches it, but does nothing while a request is in flight or after a
 * short page.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.inc

internal suspend fun GenPagesSupplierSupplierListSupplierListCompanionSetupOnLoadMore(
  loading: Ref<Boolean>,
  noMore: Ref<Boolean>,
  params: SupplierListParams,
  getSupplierList: () -> UTSPromise<Unit>
) {
  if (loading.value || noMore.value) {
    return;
  }
  params.pageNo++;
  getSupplierList().await();
}
