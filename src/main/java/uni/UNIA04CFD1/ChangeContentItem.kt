/*
 * Holds one change content line: text, a numeric costChangeIndex and an amount kept as a String.
 * __v_create wraps it in ChangeContentItemReactiveObject with the given flags.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChangeContentItem(
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var costChangeIndex: Number,
    @JsonNotNull
    open var amount: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChangeContentItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
