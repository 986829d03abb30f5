/*
 * Wraps the wallet page's WeChat authorization as a no-argument callable that forwards the
 * captured loading flag and save callback.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class CallWechatAuth(private val wxloading: Ref<Boolean>, private val saveWXAccount: (String) -> UTSPromise<Unit>) : (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineMineWallet.callWechatAuth(wxloading, saveWXAccount)
    }
}
