/*
 * Captures the user, the code and popup refs, and callWechatAuth in a no-argument closure. Each
 * call passes them to GenPagesMineMineWallet.verifyCode and returns its promise.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

fun verifyCodeFunction(user: kotlin.jvm.internal.Ref.ObjectRef<JZLoginNoPasswordUserModel>, verfiyCode: Ref<String>, showPopup: Ref<Boolean>, callWechatAuth: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    return fun(): UTSPromise<Unit> {
        return GenPagesMineMineWallet.verifyCode(user, verfiyCode, showPopup, callWechatAuth)
    }
}
