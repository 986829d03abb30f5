/*
 * Requests one project's schedule for the selected pay type and stores the parsed rows in the
 * shared ref. It reads the project code, user code and pay type from the detail parameters, so
 * payType must be set first, as the pay type loader does before calling it.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getProjectSchedule(params:JZProjectDetailParams, dataSource:ObjectRef<Ref<UTSArray<JZProjectDetailResultModel>>>){
    try {
        /**
         * 发出请求
         */
        val response = await(
            post(
            "project/projectSchedule", _uO(
                "projectCode" to params.projectCode,
                "userCode" to params.userCode,
                "payType" to params.payType,
            ))
        )

        try{
            /* 返回结果 */
            val data = response as UTSJSONObject;
            console.log("施工单响应参数 === "+JSON.stringify(data))
            val model = JZProjectDetailModel.fromJson(data);
            // Errors in either step are only logged, so the previous rows stay in place.
            dataSource.element.value = model.result;
        } catch(error:Throwable){
            console.log(JSON.stringify(error));
        }
        //        处理错误的结果
    } catch (error:Throwable) {
        console.log(JSON.stringify(error));
    }
}
