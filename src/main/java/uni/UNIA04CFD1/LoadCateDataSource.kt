/*
 * Fills the work-category list for selection. A "全部" entry with an empty code goes in first. Then
 * the categories are fetched from system/selectDefine under a fixed parent code and appended. Any
 * failure is only logged.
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
 *  加载工作类别
 */
public suspend fun loadCateDataSource(cateDataSource: Ref<UTSArray<SelectDefineListModel>>): Unit {
    // 全部
    val selectDefineAll = SelectDefineListModel()
    selectDefineAll.defineCode = ""
    selectDefineAll.defineName = "全部"
    // The "全部" entry is pushed before the request, so it stays first and remains even if the
    // request fails.
    cateDataSource.value.push(selectDefineAll)
    try {
        val res = post("system/selectDefine", _uO("parentCode" to "44970041")).await()
        val resJsonObject = res as UTSJSONObject
        val resModel = SelectDefineModel.fromJson(resJsonObject)
        if (resModel.defineList.length > 0) {
            // concat returns a new array, and assigning it to value replaces the ref's array with
            // the combined list.
            cateDataSource.value = cateDataSource.value.concat(resModel.defineList)
            // 发送成功,更新工作类别数据源
        }
    } catch(err: Throwable) {
        // Errors from the post, the cast or the parsing are logged and swallowed, so callers never
        // see them.
        console.log(JSON.stringify(err))
    }
}
