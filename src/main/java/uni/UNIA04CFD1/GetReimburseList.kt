/*
 * Loads one page of reimbursement records, filtered by the selected category code and the creator,
 * and merges it into dataSource: page 1 replaces the list and later pages append to it. loading
 * stays true for the whole request, and noMore is set when a page comes back short.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getReimburseList(
  loading: Ref<Boolean>,
  user: ObjectRef<JZLoginNoPasswordUserModel>,
  pageSize: Number,
  pageNo: ObjectRef<Number>,
  cateCodes: UTSArray<String>,
  cateIndex: Ref<Number>,
  createBy: ObjectRef<String>,
  dataSource: Ref<UTSArray<JZReimburseListModel>>,
  noMore: Ref<Boolean>
) {
  loading.value = true
  try {
    val res = await(post("reimburse/reimburseList", _uO(
      "userCode" to user.element.userCode,
      "pageSize" to pageSize.toString(10),
      "pageNo" to pageNo.element.toString(10),
      "approvelStatus" to cateCodes[cateIndex.value],
      "createBy" to createBy.element
    )))
    
    val list = JsonUtils.toList(res as UTSJSONObject, "reimburseList"){ item ->
      JZReimburseListModel.fromJson(item)
    }
    
    // With pageSize 10, a page 1 of 10 items replaces the list; a page 2 of 4 items appends them,
    // giving 14, and sets noMore.
    if (numberEquals(pageNo.element, 1)) {
      dataSource.value = list
    } else {
      dataSource.value = dataSource.value.concat(list)
    }
    
    if (list.length < pageSize) {
      noMore.value = true
    }
  } catch (e: Throwable) {
    console.log(JSON.stringify(e))
  } finally {
    loading.value = false
  }
}
