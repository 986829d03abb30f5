/*
 * Checks the add-reimbursement form, posts it with the user's code and the image list, then closes
 * the form and asks the caller to refresh. A blank reason or amount stops with a toast before any
 * request is sent.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun submitReimburseAdd(addReason: Ref<String>, addPrice: Ref<String>, user: JZLoginNoPasswordUserModel, addRemarks: Ref<String>, addImages: Ref<UTSArray<String>>, addVisible: Ref<Boolean>, onRefresh: () -> UTSPromise<Unit>) {
    if (addReason.value.trim().length == 0) {
        showToast(ShowToastOptions(title = "请输入支出事由", icon = "none"))
        return
    }
    // The amount is only checked for being non-blank, and its numeric format is not checked here.
    if (addPrice.value.trim().length == 0) {
        showToast(ShowToastOptions(title = "请输入金额", icon = "none"))
        return
    }
    try {
        await(post("reimburse/insertReimburse", _uO(
            "userCode" to user.userCode,
            "reason" to addReason.value,
            "price" to addPrice.value,
            "remarks" to addRemarks.value,
            "pic" to filterAndJoin(addImages.value)
        )));
        showToast(ShowToastOptions(title = "操作成功", icon = "none"));
        // The form closes only after the post resolves, and the promise that onRefresh returns is
        // not awaited.
        addVisible.value = false;
        onRefresh();
    } catch (e: Throwable) {
        // A failed post leaves the form open with its entered values for another try.
        showToast(ShowToastOptions(title = "操作失败,请重试", icon = "none"));
    }
}
