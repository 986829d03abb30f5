/*
 * Fetches a project's modification basics by project code and fills the screen state from the
 * reply. The shared base info gets its name, number, customer and phone fields. The solution
 * options and the drawing type options are rebuilt, and the drawing types start unselected. Every
 * step sits in one try block. A failure partway through can leave base info updated while the
 * lists keep their earlier values, and errors are only logged.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

internal open class ModifyBasicLoader (
  private val projectCode: Ref<String>,
  private val baseInfo: BaseInfo,
  private val planCheckList: Ref<UTSArray<PlanCheckItem>>,
  private val planCheckIndex: Ref<Number>,
  private val drawingTypeList: Ref<UTSArray<DrawingTypeItem>>
) {

  public suspend open operator fun invoke() {
    try {
      val json = post("modify/modifyBasic", _uO("projectCode" to projectCode.value)).await() as UTSJSONObject;
      val model = ProjectModifyResModel.fromJson(json)
      baseInfo.name = model.projectModify.name
      baseInfo.code = model.projectModify.projectNumber
      baseInfo.owner = model.projectModify.customerName
      baseInfo.phone = model.projectModify.mobilePhone

      val schemeList = UTSArray<PlanCheckItem>();

      // Each explain entry becomes a PlanCheckItem with its code and name, in server order.
      for (i in 0 until model.projectModify.explain.length.toInt()) {
        schemeList.push(PlanCheckItem(model.projectModify.explain[i].code, model.projectModify.explain[i].name))
      }
      planCheckList.value = schemeList
      // Resets the choice to -1, which SubmitChangeTask treats as no solution chosen, because an
      // old index may not match the rebuilt list.
      planCheckIndex.value = -1

      val list = UTSArray<DrawingTypeItem>();

      for (i in 0 until model.projectModify.odlist.length.toInt()) {
        list.push(DrawingTypeItem(model.projectModify.odlist[i].defineCode, model.projectModify.odlist[i].defineName, false))
      }
      drawingTypeList.value = list
    } catch (error: Throwable) {
      console.log("变更回显请求失败:" + JSON.stringify(error))
    }
  }
}
