/*
 * Wraps a StateItem so that reads and writes of name and code go through the held __v_raw item,
 * passing _tRG and _tRS the readonly, shallow and skip flags. Clones share the same raw item and
 * differ only in those flags.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class StateItemReactiveObject : StateItem, IUTSReactive<StateItem> {
    override var __v_raw: StateItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass gets copies of name and code, but the overridden accessors below read and
     * write __v_raw instead.
     */
    constructor(__v_raw: StateItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.code) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateItemReactiveObject {
        // The clone shares this.__v_raw, so a write through any clone changes the one underlying
        // item.
        return StateItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            // Captured before the write so _tRS receives both the previous and the new value.
            val old_value = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", old_value, value);
        }
    override var code: String
        get() {
            return _tRG(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return;
            }
            val old_value = this.__v_raw.code;
            this.__v_raw.code = value;
            _tRS(this.__v_raw, "code", old_value, value);
        }
}
