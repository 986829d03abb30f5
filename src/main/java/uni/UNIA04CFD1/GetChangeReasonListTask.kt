/*
 * Loads the selectable change reasons for the current user from the server and publishes them as a
 * reactive list. Each reason starts unselected. A failed request or parse is only logged, and the
 * existing list is left as it was.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

internal open class GetChangeReasonListTask (
  private val user: kotlin.jvm.internal.Ref.ObjectRef<JZLoginNoPasswordUserModel>,
  private val changeReasonList: Ref<UTSArray<ChangeReasonItem>>
) {

  public suspend open operator fun invoke() {
    try {
      val json = post("system/selectDefine", _uO("parentCode" to "44970022", "userCode" to user.element.userCode)).await() as UTSJSONObject;
      val model = SelectDefineModel.fromJson(json)
      val list = UTSArray<ChangeReasonItem>();

      // Each define entry becomes one ChangeReasonItem, keeping the server's order and its code
      // and name.
      for (i in 0 until model.defineList.length.toInt()) {
        list.push(ChangeReasonItem(model.defineList[i].defineCode, model.defineList[i].defineName, false))
      }
      // The list is assigned in one step once it is fully built, so observers never see it half
      // filled.
      changeReasonList.value = list
    } catch (error: Throwable) {
      console.log("变更原因请求失败:" + JSON.stringify(error))
    }
  }
}
