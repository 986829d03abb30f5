/*
 * Wraps a raw ChangeContentItem so that content, costChangeIndex and amount are read through _tRG
 * and written through _tRS, with values stored on the raw object. A setter checks __v_canSet
 * first, saves the old raw value, assigns the new one and then passes the key, old value and new
 * value to _tRS. By that call, the raw field already holds the new value.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChangeContentItemReactiveObject : ChangeContentItem, IUTSReactive<ChangeContentItem> {
    override var __v_raw: ChangeContentItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass copies are never read afterwards, since every property is overridden to use
     * __v_raw.
     */
    constructor(__v_raw: ChangeContentItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.content, __v_raw.costChangeIndex, __v_raw.amount) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share __v_raw; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChangeContentItemReactiveObject {
        return ChangeContentItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var content: String
        get() = _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldValue, value)
        }
    override var costChangeIndex: Number
        get() = _tRG(this.__v_raw, "costChangeIndex", this.__v_raw.costChangeIndex, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("costChangeIndex")) {
                return
            }
            // oldValue must be read before the assignment, otherwise _tRS would receive the new
            // value twice.
            val oldValue = this.__v_raw.costChangeIndex
            this.__v_raw.costChangeIndex = value
            _tRS(this.__v_raw, "costChangeIndex", oldValue, value)
        }
    override var amount: String
        get() = _tRG(this.__v_raw, "amount", this.__v_raw.amount, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("amount")) {
                return
            }
            val oldValue = this.__v_raw.amount
            this.__v_raw.amount = value
            _tRS(this.__v_raw, "amount", oldValue, value)
        }
}
