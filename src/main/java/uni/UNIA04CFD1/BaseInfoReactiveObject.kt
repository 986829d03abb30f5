/*
 * Wraps a raw BaseInfo so that reads and writes of its four fields go through reactive helpers.
 * Each getter passes the raw object, the key, the current raw value and the readonly and shallow
 * flags to _tRG. Each setter first checks __v_canSet, then writes to the raw object and passes the
 * old and new values to _tRS. Every accessor stores and reads on __v_raw, not on the wrapper's
 * inherited fields.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BaseInfoReactiveObject : BaseInfo, IUTSReactive<BaseInfo> {
    override var __v_raw: BaseInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Super receives the raw values only to satisfy the BaseInfo constructor. Because all four
     * properties are overridden, later reads never see these copies.
     */
    constructor(__v_raw: BaseInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.code, __v_raw.owner, __v_raw.phone) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same raw object, so clones with different flags share one set of field values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BaseInfoReactiveObject {
        return BaseInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() = _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently and _tRS is not called.
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var code: String
        get() = _tRG(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("code")) {
                return
            }
            val oldValue = this.__v_raw.code
            this.__v_raw.code = value
            _tRS(this.__v_raw, "code", oldValue, value)
        }
    override var owner: String
        get() = _tRG(this.__v_raw, "owner", this.__v_raw.owner, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("owner")) {
                return
            }
            val oldValue = this.__v_raw.owner
            this.__v_raw.owner = value
            _tRS(this.__v_raw, "owner", oldValue, value)
        }
    override var phone: String
        get() = _tRG(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("phone")) {
                return
            }
            val oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS(this.__v_raw, "phone", oldValue, value)
        }
}
