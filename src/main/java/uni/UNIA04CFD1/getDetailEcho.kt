/*
 * Loads the construction-order detail from orderConstruction/detailEcho and copies it into the
 * page's reactive refs. Nothing changes unless the reply has a non-empty result id. In that case
 * the model is replaced and the editing index and add-worker panel are reset.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.split
import io.dcloud.uniapp.vue.Ref as VueRef

internal suspend fun getDetailEcho(detailEchoParams: DetailEchoParams, detailEchModel: VueRef<DetailEchoResultModel>, editingIndex: VueRef<Number>, addWorkerVisible: VueRef<Boolean>, detailEchoDataSource: VueRef<UTSArray<DetailEchoResultListModel>>, checkDataSource: VueRef<UTSArray<String>>) {
    try {
        val res = post("orderConstruction/detailEcho", detailEchoParams.toJson()).await();
        val result = DetailEchoModel.fromJson(res as UTSJSONObject);
        if (result.result.id.length > 0) {
            detailEchModel.value = result.result;
            editingIndex.value = -1;
            addWorkerVisible.value = false;
            // An empty worker list in the reply leaves the rows already shown in place.
            if (result.result.dOrderConstructionWorkList.length > 0) {
                detailEchoDataSource.value = result.result.dOrderConstructionWorkList;
            }
            if (result.result.checkStandard.length > 0) {
                // "A|B" becomes ["A","B"], which reverses the join done when saving.
                checkDataSource.value = result.result.checkStandard.split("|");
            }
        }
        // Logs the raw response whether or not it was applied.
        console.log("响应参数 === " + JSON.stringify(res));
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
