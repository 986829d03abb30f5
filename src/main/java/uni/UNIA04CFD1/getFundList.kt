/*
 * Loads a project's wallet detail. It copies the project code, pay type and user code into
 * fundParams, posts it, and publishes the parsed FundListModel into fundListData.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

suspend fun getFundList(fundParams: FundListParams, params: JZProjectDetailParams, user: Ref.ObjectRef<JZLoginNoPasswordUserModel>, fundListData: io.dcloud.uniapp.vue.Ref<FundListModel>) {
    
    // fundParams is changed in place, so the caller's object still holds these values after the
    // call.
    fundParams.projectCode = params.projectCode
    fundParams.userCode = user.element.userCode
    fundParams.payType = params.payType
   
    try {
        val responseData = await(post("financeWallet/walletDetail", fundParams.toJson())) as UTSJSONObject
        console.log("资金表响应数据 == " + JSON.stringify(responseData))
        val fundListModel = FundListModel.fromJson(responseData)
       
        fundListData.value = fundListModel
        
    } catch (e: Throwable) {
         
        // Errors are only logged, and fundListData keeps its previous value.
        console.log(JSON.stringify(e))
    }
}
