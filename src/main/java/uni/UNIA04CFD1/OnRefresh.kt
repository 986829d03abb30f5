/*
 * Resets paging to page 1 and clears noMore before reloading, so the loader replaces the list;
 * refreshing stays true until the load finishes.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun onRefresh(
  refreshing: Ref<Boolean>,
  pageNo: ObjectRef<Number>,
  noMore: Ref<Boolean>,
  getWithdrawList: () -> UTSPromise<Unit>
) {
  refreshing.value = true
  pageNo.element = 1
  noMore.value = false
  await(getWithdrawList())
  refreshing.value = false
}
