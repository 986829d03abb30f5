/*
 * Fills the job list for selection. A "全部" entry comes first. Then the jobs are fetched using the
 * defineCode of the property entry that propertyNum currently selects. The property list must be
 * loaded before this runs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.await
import io.dcloud.uts.console

/**
 *  加载工作岗位
 */
public suspend fun loadJobDataSource(jobDataSource: Ref<UTSArray<SelectDefineListModel>>, propertyDataSource: Ref<UTSArray<SelectDefineListModel>>, propertyNum: Ref<Number>): Unit {
    // 全部
    val selectDefineAll = SelectDefineListModel()
    selectDefineAll.defineCode = ""
    selectDefineAll.defineName = "全部"
    jobDataSource.value.push(selectDefineAll)
    try {
        // The selected property's defineCode is the parent code. With propertyNum 2, the code
        // comes from propertyDataSource.value[2], so that index must exist.
        val res = post("system/selectDefine", _uO("parentCode" to propertyDataSource.value[propertyNum.value].defineCode)).await()
        val resJsonObject = res as UTSJSONObject
        val resModel = SelectDefineModel.fromJson(resJsonObject)
        if (resModel.defineList.length > 0) {
            // Assigning the concatenated array replaces the ref's value. The "全部" entry stays at
            // index 0, followed by the fetched jobs.
            jobDataSource.value = jobDataSource.value.concat(resModel.defineList)
            // 发送成功,更新工作岗位数据源
        }
    } catch(err: Throwable) {
        console.log(JSON.stringify(err))
    }
}
