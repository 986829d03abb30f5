/*
 * Wraps a PlanCheckItem so that code and name are read from and written to the wrapped raw item,
 * not this object's own fields. Reads go through _tRG with the readonly and shallow flags. Writes
 * check __v_canSet, update the raw item, and then pass the old and new values to _tRS.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PlanCheckItemReactiveObject(__v_raw: PlanCheckItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlanCheckItem(__v_raw.code, __v_raw.name), IUTSReactive<PlanCheckItem> {
    override var __v_raw: PlanCheckItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps the same __v_raw, so a write through either wrapper changes one shared item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlanCheckItemReactiveObject {
        return PlanCheckItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var code: String
        get() {
            return _tRG(__v_raw, "code", (__v_raw.code), __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            // The old value is read before the assignment so that _tRS gets both values; a write
            // that __v_canSet refuses returns earlier and calls nothing.
            var oldValue = __v_raw.code
            (__v_raw.code) = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", (__v_raw.name), __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            (__v_raw.name) = value
            _tRS(__v_raw, "name", oldValue, value)
        }
}
