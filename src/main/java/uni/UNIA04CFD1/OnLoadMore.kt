/*
 * Advances pageNo and reloads unless a load is in progress or noMore is set, so the loader reads
 * the next page.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.inc
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun onLoadMore(
  loading: Ref<Boolean>,
  noMore: Ref<Boolean>,
  pageNo: ObjectRef<Number>,
  getWithdrawList: () -> UTSPromise<Unit>
) {
  if(loading.value || noMore.value) {
    return
  }
  pageNo.element++
  await(getWithdrawList())
}
