/*
 * Binds the countDown and timer refs into a no-argument closure that calls startCountDown.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref

fun startCountDownFunction(countDown: Ref<Number>, timer: Ref<Number>): () -> Unit {
    return fun() {
        GenPagesMineMineWallet.startCountDown(countDown, timer)
    }
}
