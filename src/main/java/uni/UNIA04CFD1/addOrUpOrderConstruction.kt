/*
 * Builds a save request from the page's detail state, posts it to
 * orderConstruction/addOrUpOrderConstruction and reacts to the reply. The postpone flag becomes
 * "1" or "0", and only each worker row's id goes into the request list. A reply with a non-empty
 * result id leads to a success toast, a projectScheduleRefresh event and a delayed navigation
 * back. Otherwise a failure toast is shown. Any thrown error is only logged, and the function then
 * returns Unit.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun addOrUpOrderConstruction(detailEchoParams: DetailEchoParams, checkDataSource: Ref<UTSArray<String>>, isPostpone: Ref<Boolean>, detailEchModel: Ref<DetailEchoResultModel>, user: JZLoginNoPasswordUserModel, detailEchoDataSource: Ref<UTSArray<DetailEchoResultListModel>>): Any {
    try {
        val params = AddOrUpOrderConstructionParams();
        params.id = detailEchoParams.id;
        // The selected standards ["A","B"] become "A|B", and an empty selection becomes "".
        // getDetailEcho splits this same format on "|".
        params.checkStandard = checkDataSource.value.join("|");
        params.isPostpone = if (isPostpone.value) {
            "1";
        } else {
            "0";
        }
        params.totalPrice = detailEchModel.value.toolPrice;
        params.userCode = user.userCode;
        run {
            var i: Number = 0;
            while(i < detailEchoDataSource.value.length){
                val item = detailEchoDataSource.value[i];
                val listParams = AddOrUpOrderConstructionListParams();
                listParams.id = item.id;
                params.dOrderConstructionWorkList.push(
                    listParams
                );
                i++;
            }
        }
        val res = post("orderConstruction/addOrUpOrderConstruction", params.toJson()).await();
        val model = AddOrUpOrderConstructionModel.fromJson(res as UTSJSONObject);
        // An empty result id counts as a failed save.
        if (model.result.id.length > 0) {
            showToast(ShowToastOptions(title = "保存成功"));
            uni_emit("projectScheduleRefresh", null);
            // Returns the timer handle instead of Unit. The 600 ms delay leaves the toast on
            // screen briefly before the page closes.
            return setTimeout({
                uni_navigateBack(null);
            }, 600);
        } else {
            showToast(ShowToastOptions(title = "保存失败", icon = "none"));
        }
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
    return Unit
}
