/*
 * Exposes GenPagesMineMineWallet.wxAuthAndBind as a no-argument lambda value.
 */
package uni.UNIA04CFD1

import kotlin.Unit

val wxAuthAndBindFunction: () -> Unit = {
    GenPagesMineMineWallet.wxAuthAndBind()
}
