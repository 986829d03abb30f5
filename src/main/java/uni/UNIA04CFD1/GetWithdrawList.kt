/*
 * Loads one page of the user's withdrawal records and merges it into the caller's refs. The caller
 * owns pageNo. Page 1 replaces dataSource, later pages are appended, and a short page sets noMore.
 * A failed request steps pageNo back. loading stays true for the whole call and is reset in
 * finally.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getWithdrawList(loading: Ref<Boolean>, user: ObjectRef<JZLoginNoPasswordUserModel>, pageSize: Number, pageNo: ObjectRef<Number>, wxNickName: Ref<String>, dataSource: Ref<UTSArray<JZWalletWithdrawModel>>, noMore: Ref<Boolean>) {
    loading.value = true
    try {
        // Page size and number are sent as base-10 strings. The response's list object carries
        // both the nickname and the nested record array.
        val res = await(post("userWallet/withdrawalList", _uO("userId" to user.element.zid, "pageSize" to pageSize.toString(10), "pageNo" to pageNo.element.toString(10)))) as UTSJSONObject
        val list_ = res.get("list")
        // When the response has no list field, nothing but loading changes.
        if (list_ != null) {
            val list = list_ as UTSJSONObject
            wxNickName.value = list.getString("wxNickName") ?: ""
            val data = JsonUtils.toList<JZWalletWithdrawModel>(list, "list", fun(item: UTSJSONObject): JZWalletWithdrawModel {
                return JZWalletWithdrawModel.fromJson(item)
            }
            )
            if (numberEquals(pageNo.element, 1)) {
                dataSource.value = data
            } else {
                dataSource.value = dataSource.value.concat(data)
            }
            // For example, pageSize 10 with 7 records returned marks the end. This function never
            // sets noMore back to false.
            if (data.length < pageSize) {
                noMore.value = true
            }
        }
    }
     catch (err: Throwable) {
        console.log(JSON.stringify(err))
        // A page number raised by onLoadMore is lowered so the same page is asked again.
        if (pageNo.element > 1) {
            pageNo.element--
        }
    }
     finally {
        loading.value = false
    }
}
