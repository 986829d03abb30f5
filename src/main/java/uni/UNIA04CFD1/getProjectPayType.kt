/*
 * Loads a project's pay types and makes the first one the active type on the detail, quotation,
 * work and ingredient parameters. It then starts the quotation list and the project schedule, so
 * both load with that type. Any failure is only logged, and the function then returns Unit.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getProjectPayType(user: ObjectRef<JZLoginNoPasswordUserModel>, params: JZProjectDetailParams, typeDataSource: ObjectRef<Ref<UTSArray<JZProjectPayTypeResultModel>>>, quotationParams: quotationListParams, workListParams: OrderWorkParams, ingredidentParams: IngredientsListParams, getQuotationList: () -> UTSPromise<Unit>, getProjectSchedule: () -> UTSPromise<Unit>): Any {
    try {
        val response = await(
            post("project/projectPayType", _uO(
                "userCode" to user.element.userCode,
                "projectCode" to params.projectCode
            ))
        );

        try {
            val data = response as UTSJSONObject;
            val model = JZProjectPayTypeModel.fromJson(data);
            typeDataSource.element.value = model.result;
            // Element 0 becomes the default type. An empty result throws here and is caught below,
            // which leaves every parameter's type unchanged.
            params.payType = typeDataSource.element.value[0].code;
            quotationParams.type = typeDataSource.element.value[0].code;
            workListParams.type = typeDataSource.element.value[0].code;
            ingredidentParams.type = typeDataSource.element.value[0].code;

            // Its promise is not awaited, so the quotation request runs alongside the schedule
            // request.
            getQuotationList()

            // On success the caller receives the schedule promise; the Unit below is returned only
            // after an error.
            return getProjectSchedule();
            
        } catch(error: Throwable) {
            console.log(JSON.stringify(error))
        }
    }  catch(error: Throwable) {
        console.log(JSON.stringify(error))
    }
    return Unit
}
