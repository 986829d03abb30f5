/*
 * Requests a withdrawal of one commission for the user through userWallet/clickWithdrawal. When
 * the reply carries a result, it copies the type, message, attention and commission id into the
 * page refs, then sets withdrawResultVisible to true.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun withdrawSuspend(user: kotlin.jvm.internal.Ref.ObjectRef<JZLoginNoPasswordUserModel>, commissionId: String, withdrawResultType: Ref<String>, withdrawResultMsg: Ref<String>, withdrawResultAttention: Ref<String>, withdrawResultCommissionId: Ref<String>, withdrawResultVisible: Ref<Boolean>) {
    try{
        val response: UTSJSONObject = await(post("userWallet/clickWithdrawal", _uO("userId" to user.element.zid, "commissionId" to commissionId))) as UTSJSONObject
        val result: UserWalletWithdrawalModel = UserWalletWithdrawalModel.fromJson(response)
        // With a null result no ref changes. The four fields are filled before the visibility flag
        // turns true.
        if (result.result != null) {
            withdrawResultType.value = result.result!!.type;
            withdrawResultMsg.value = result.result!!.msg;
            withdrawResultAttention.value = result.result!!.attention;
            withdrawResultCommissionId.value = result.result!!.commissionId;
            withdrawResultVisible.value = true;
        }
    }catch(e: Throwable){
        console.log(JSON.stringify(e))
    }
}
