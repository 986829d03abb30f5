/*
 * Builds the area list by pushing a whole-area entry with only its name set, then fetching areas
 * under a fixed parent code and pushing one entry per result with its code and name copied.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import kotlin.jvm.internal.Ref

// Fills the area data source with a whole-area entry followed by the areas under parent code 110100.
internal suspend fun getFindArea(areaDataSource: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<SelectDefineListModel>>>) {
    try {
        // 北京全域选项
        val nationWideDefine = SelectDefineListModel();
        nationWideDefine.defineName = "北京全域";
        // This entry is pushed before the request, so it stays first and remains even if the
        // request or parsing fails.
        areaDataSource.element.value.push(nationWideDefine);
        val findRes = await(post("country/findAreaByParentCode", _uO("parentCode" to "110100"))) as UTSJSONObject;
        val findModel = FindAreaModel.fromJson(findRes)
        if (findModel.list.length > 0) {
            var i: Number = 0
            // Mutates the array in place with push, keeping server order; an empty list adds
            // nothing.
            while (i < findModel.list.length) {
                val item: FindAreaListModel = findModel.list[i]
                val cItem = SelectDefineListModel();
                cItem.defineCode = item.code
                cItem.defineName = item.name
                areaDataSource.element.value.push(cItem);
                i++
            }
        }
    }
    catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
