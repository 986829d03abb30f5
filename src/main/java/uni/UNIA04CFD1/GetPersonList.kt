/*
 * Fetches the role list for the current user and replaces personList with the entries under
 * userList, each built by JZSelectPersonModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getPersonList(
  user: ObjectRef<JZLoginNoPasswordUserModel>,
  personList: Ref<UTSArray<JZSelectPersonModel>>
) {
  try {
    val res = await(post("user/selectRoleList", _uO(
      "userCode" to user.element.userCode
    )))
    
    personList.value = JsonUtils.toList(res as UTSJSONObject, "userList") { item ->
      JZSelectPersonModel.fromJson(item)
    }
  } catch (e: Throwable) {
    // Errors are only logged, and personList keeps its previous value.
    console.log(JSON.stringify(e))
  }
}
