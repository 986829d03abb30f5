/*
 * Wraps a plain ChangeReasonItem so that reads and writes of its three fields go through the
 * uni-app reactive helpers. The wrapper holds no field values of its own. Each getter reads the
 * value from __v_raw and passes it to _tRG, together with the readonly and shallow flags. Each
 * setter first asks __v_canSet, then writes to __v_raw and hands the old and new values to _tRS.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChangeReasonItemReactiveObject : ChangeReasonItem, IUTSReactive<ChangeReasonItem> {
    override var __v_raw: ChangeReasonItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor is seeded with the raw item's current values, but the overridden
     * accessors below never read those copies; every access goes to __v_raw.
     */
    constructor(__v_raw: ChangeReasonItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.defineCode, __v_raw.defineName, __v_raw.selected) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same raw object with different flags, so writes through
     * either wrapper land on that one shared item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChangeReasonItemReactiveObject
    {
        return ChangeReasonItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var defineCode: String
        get() {
            return _tRG(this.__v_raw, "defineCode", this.__v_raw.defineCode, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped without error and the raw item
            // keeps its value.
            if(__v_canSet("defineCode")) {
                // The previous value is read before the overwrite so that _tRS receives both the
                // old and the new value.
                val old = this.__v_raw.defineCode;
                this.__v_raw.defineCode = value;
                _tRS(this.__v_raw, "defineCode", old, value);
            }
        }
    override var defineName: String
        get() {
            return _tRG(this.__v_raw, "defineName", this.__v_raw.defineName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if(__v_canSet("defineName")) {
                val old = this.__v_raw.defineName;
                this.__v_raw.defineName = value;
                _tRS(this.__v_raw, "defineName", old, value);
            }
        }
    override var selected: Boolean
        get() {
            return _tRG(this.__v_raw, "selected", this.__v_raw.selected, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if(__v_canSet("selected")) {
                val old = this.__v_raw.selected;
                this.__v_raw.selected = value;
                _tRS(this.__v_raw, "selected", old, value);
            }
        }
}
