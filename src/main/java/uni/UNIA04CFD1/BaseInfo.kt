/*
 * Carries a name, code, owner and phone as reactive state. __v_create wraps this raw instance in
 * BaseInfoReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BaseInfo(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var owner: String,
    @JsonNotNull
    open var phone: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BaseInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
