/*
 * Validates the change form and, if every check passes, builds a save request, posts it, notifies
 * listeners and goes back. Checks run in a fixed order and stop at the first failure with a toast.
 * The order is: reasons, process text, then for each content row its content, cost choice and
 * amount, then drawing types when needed, then the solution choice. Selected codes come from
 * injected functions, so they are read again when the request is filled.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal open class SubmitChangeTask (
  private val getSelectedChangeReasonCodes: () -> String,
  private val changeProcess: Ref<String>,
  private val drawingChangeIndex: Ref<Number>,
  private val getSelectedDrawingTypeCodes: () -> String,
  private val planCheckIndex: Ref<Number>,
  private val user: kotlin.jvm.internal.Ref.ObjectRef<JZLoginNoPasswordUserModel>,
  private val planCheckList: Ref<UTSArray<PlanCheckItem>>,
  private val baseInfo: BaseInfo,
  private val projectCode: Ref<String>,
  private val changeContentList: Ref<UTSArray<ChangeContentItem>>
) {

  public suspend open operator fun invoke() {
    val changeReasonCodes = getSelectedChangeReasonCodes()
    // An empty string from the reason selector means no reason is selected.
    if (changeReasonCodes == "") {
      showToast(ShowToastOptions(title = "请选择变更原因", icon = "none"))
      return
    }
    if (changeProcess.value.trim() == "") {
      showToast(ShowToastOptions(title = "请输入变更工序", icon = "none"))
      return
    }
    for (i in 0 until changeContentList.value.length.toInt()) {
      // Rows are numbered from 1 in messages, so i = 0 is reported as row 1.
      val order = (i + 1).toString()
      if (changeContentList.value[i].content.trim() == "") {
        showToast(ShowToastOptions(title = "请填写第${order}条变更内容", icon = "none"))
        return
      }
      // A costChangeIndex of -1 means no option was picked. It must be rejected here because the
      // index is used below to pick from moneyCodeList.
      if (numberEquals(changeContentList.value[i].costChangeIndex, -1)) {
        showToast(ShowToastOptions(title = "请选择第${order}条费用变化", icon = "none"))
        return
      }
      if (changeContentList.value[i].amount.trim() == "") {
        showToast(ShowToastOptions(title = "请输入第${order}条金额", icon = "none"))
        return
      }
    }
    // Drawing types are required only when the drawing change index is 1. Any other value skips
    // this check.
    if (numberEquals(drawingChangeIndex.value, 1) && getSelectedDrawingTypeCodes() == "") {
      showToast(ShowToastOptions(title = "请选择图纸类别", icon = "none"))
      return
    }
    // Rejecting -1 here ensures the plan lookup below always uses a chosen index.
    if (numberEquals(planCheckIndex.value, -1)) {
      showToast(ShowToastOptions(title = "请选择解决方案", icon = "none"))
      return
    }
    val saveModifyParams = SaveModifyParams()
    // The index is sent as decimal text, so 1 becomes "1".
    saveModifyParams.isChangeDrawings = drawingChangeIndex.value.toString(10)
    saveModifyParams.position = changeProcess.value
    saveModifyParams.reason = getSelectedChangeReasonCodes()
    saveModifyParams.createBy = user.element.zid
    // The code of the chosen solution is sent, not its name or index.
    saveModifyParams.explain = planCheckList.value[planCheckIndex.value].code
    saveModifyParams.ownerName = baseInfo.owner
    saveModifyParams.ownerPhone = baseInfo.phone
    saveModifyParams.projectCode = projectCode.value
    // desginType is set only when drawings change; otherwise this code leaves it untouched.
    if (numberEquals(drawingChangeIndex.value, 1)) {
      saveModifyParams.desginType = getSelectedDrawingTypeCodes()
    }
    // amount type codes, indexed by the selected cost change option
    val moneyCodeList = _uA("1", "-1", "0")
    val detailList = UTSArray<SaveModifyDetailParams>();

    for (i in 0 until changeContentList.value.length.toInt()) {
      val changeContent = changeContentList.value[i]
      val detailParams = SaveModifyDetailParams()
      
      detailParams.content = changeContent.content
      detailParams.amount = changeContent.amount
      // costChangeIndex 0 maps to "1", 1 maps to "-1" and 2 maps to "0".
      detailParams.amountType = moneyCodeList[changeContent.costChangeIndex]
      detailList.push(detailParams)
    }
    saveModifyParams.modifyDetailList = detailList
    try {
      post("modify/addModify", saveModifyParams.toJson()).await();
      showToast(ShowToastOptions(title = "提交成功", icon = "success"))
      // The success event carries no payload.
      `$emit`("addModifySuccess", null)
      // Going back waits 1500 ms so the success toast can show first.
      setTimeout({
        navigateBack(null)
      }, 1500)
    } catch (error: Throwable) {
      // On failure the error is only logged, with no toast, and the page stays open with the form
      // as entered.
      console.log("提交变更失败:" + JSON.stringify(error))
    }
  }
}
