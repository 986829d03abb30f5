/*
 * A no-argument callable that holds the countdown ref, user holder and countdown starter, and
 * passes them to GenPagesMineMineWallet.getCheckCode on each invocation.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class GetCheckCode(private val countDown: Ref<Number>, private val user: ObjectRef<JZLoginNoPasswordUserModel>, private val startCountDown: KFunction<Unit>) : (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineMineWallet.getCheckCode(countDown, user, startCountDown)
    }
}
