/*
 * Name and code string pair; @JsonNotNull marks both as required, and the class can be wrapped as
 * a reactive object.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PayTypeItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var code: String
) : UTSReactiveObject() {
    /**
     * Wraps this instance in PayTypeItemReactiveObject, passing the three flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PayTypeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
