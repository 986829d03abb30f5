/*
 * Fills the area list for selection. Two fixed entries, "全部" and "北京全域", are added first. Then the
 * areas under a fixed parent code are fetched from country/findAreaByParentCode and appended. Any
 * failure is logged.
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
 *  加载区域
 */
public suspend fun loadFindArea(areaDataSource: Ref<UTSArray<FindAreaListModel>>): Unit {
    try {
        val all = FindAreaListModel()
        all.name = "全部"
        val bj1 = FindAreaListModel()
        bj1.name = "北京全域"
        // Both entries carry only a name. They are pushed in order, so they sit at indexes 0 and 1
        // ahead of the fetched areas.
        areaDataSource.value.push(all)
        areaDataSource.value.push(bj1)
        val res = post("country/findAreaByParentCode", _uO("parentCode" to "110100")).await()
        val resJsonObject = res as UTSJSONObject
        val resModel = FindAreaModel.fromJson(resJsonObject)
        if (resModel.list.length > 0) {
            // An empty result leaves only the two fixed entries.
            areaDataSource.value = areaDataSource.value.concat(resModel.list)
            // 更新区域数据源成功
        }
    } catch(err: Throwable) {
        console.log(JSON.stringify(err))
    }
}
