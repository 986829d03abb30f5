/*
 * Fetches the property list under a fixed parent code and appends it. When the result is not
 * empty, it then starts loading the jobs. This order means the job lookup finds a property at
 * propertyNum.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.await
import io.dcloud.uts.console

/**
 *  加载工作属性
 */
public suspend fun loadPropertyDataSource(propertyDataSource: Ref<UTSArray<SelectDefineListModel>>, getJobDataSource: () -> UTSPromise<Unit>): Unit {
    try {
        val res = post("system/selectDefine", _uO("parentCode" to "44970042")).await()
        val resJsonObject = res as UTSJSONObject
        val resModel = SelectDefineModel.fromJson(resJsonObject)
        if (resModel.defineList.length > 0) {
            // No "全部" entry is added here, so index 0 is the first property from the server.
            propertyDataSource.value = propertyDataSource.value.concat(resModel.defineList)
            // 发送成功,更新工作性质数据源
            getJobDataSource()
        }
    } catch(err: Throwable) {
        console.log(JSON.stringify(err))
    }
}
