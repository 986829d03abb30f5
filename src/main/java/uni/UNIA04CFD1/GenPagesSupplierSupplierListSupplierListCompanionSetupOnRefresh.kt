/*
 * Goes back to page 1, clears noMore and fetches again, with refreshing true while it waits.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun GenPagesSupplierSupplierListSupplierListCompanionSetupOnRefresh(
  refreshing: Ref<Boolean>,
  params: SupplierListParams,
  noMore: Ref<Boolean>,
  getSupplierList: () -> UTSPromise<Unit>
) {
  refreshing.value = true;
  params.pageNo = 1;
  noMore.value = false;
  getSupplierList().await();
  refreshing.value = false;
}
