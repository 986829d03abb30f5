/*
 * Loads one construction order's detail for the given user code and id, then spreads it into four
 * reactive refs: the order, its activity log, and its material and machine work lists. A failed
 * request, cast or parse is only logged, and any refs not yet assigned at that point keep their
 * old values.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

import io.dcloud.uniapp.vue.Ref

suspend fun getOrderConstruction(user: JZLoginNoPasswordUserModel, paramId: String, ocModel: Ref<OrderConstructionOCModel>, logDataSource: Ref<UTSArray<OrderConstructionActivityListModel>>, materialLogDataSource: Ref<UTSArray<OrderConstructionOCWorkModel>>, machineLogDataSource: Ref<UTSArray<OrderConstructionOCWorkModel>>) {
    try {
        val res = await(post("orderConstruction/orderConstructionDetail", _uO("userCode" to user.userCode, "id" to paramId)))
        val model = OrderConstructionModel.fromJson(res as UTSJSONObject)
        ocModel.value = model.oc
        // An empty activity list keeps the previous log instead of clearing it.
        if (model.activityList.length > 0) {
            logDataSource.value = model.activityList
        }
        // Both work lists are read back from ocModel.value, so they always come from the order
        // assigned just above.
        materialLogDataSource.value = ocModel.value.mOrderConstructionWorkList
        machineLogDataSource.value = ocModel.value.dOrderConstructionWorkList
    }
    catch (err: Throwable) {
        console.log(JSON.stringify(err))
    }
}
