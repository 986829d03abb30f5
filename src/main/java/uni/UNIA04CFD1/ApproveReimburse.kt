/*
 * Sends an approval decision for one reimbursement by posting the user's code, the given status,
 * the record id and the opinion text. On success it hides the approval view through approveVisible
 * and starts a refresh. Errors show a toast instead.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uO
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun approveReimburse(
  user: ObjectRef<JZLoginNoPasswordUserModel>,
  status: String,
  approveId: ObjectRef<String>,
  approveOpinion: Ref<String>,
  approveVisible: Ref<Boolean>,
  onRefresh: () -> UTSPromise<Unit>
) {
  try {
    await(post("reimburse/approveled", _uO(
      "userCode" to user.element.userCode,
      "approvelStatus" to status,
      "id" to approveId.element,
      "approvalOpinion" to approveOpinion.value
    )))
    showToast(ShowToastOptions(
      title = "操作成功",
      icon = "none"
    ))
    approveVisible.value = false
    // the refresh is started but not awaited
    onRefresh()
  } catch (e: Throwable) {
    // A failed post leaves approveVisible unchanged and skips the refresh.
    showToast(ShowToastOptions(
      title = "数据请求失败,请重试",
      icon = "none"
    ))
  }
}
