/*
 * Holds a selectable change reason code and name, with selected defaulting to false. __v_create
 * wraps the item in ChangeReasonItemReactiveObject with the given flags.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChangeReasonItem(
    @JsonNotNull
    open var defineCode: String,
    @JsonNotNull
    open var defineName: String,
    @JsonNotNull
    open var selected: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChangeReasonItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
