/*
 * Fills the process list for one project: stamps the user and project codes onto the request
 * parameters, posts them, and parses the reply into the reactive list. Only after that does it set
 * the approval flag to the given value.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getProcess(processParams: ProcessListParams, user: ObjectRef<JZLoginNoPasswordUserModel>, params: JZProjectDetailParams, processDataSource: Ref<UTSArray<ProcessListResultModel>>, approvalShow: Ref<Boolean>, show: Boolean) {
    processParams.userCode = user.element.userCode;
    processParams.projectCode = params.projectCode;
    try {
        val response = await(
            post("orderConstruction/selectByOrderSubProjectId", processParams.toJson())
        );
        try {
            val data = response as UTSJSONObject;
            val model = ProcessListModel.fromJson(data);
            processDataSource.value = model.result;
            // This is set after the list is stored, so a failed request or parse leaves the
            // approval flag unchanged.
            approvalShow.value = show;
        } catch(error: Throwable){
            console.log(JSON.stringify(error))
        }
    } catch(error: Throwable){
        console.log(JSON.stringify(error));
    };
}
