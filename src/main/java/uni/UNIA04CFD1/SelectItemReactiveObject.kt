/*
 * Wraps a SelectItem so that reads and writes of name and code go through the reactive runtime.
 * Getters pass the raw value to _tRG along with the readonly and shallow flags. Setters write to
 * the raw object and then report the old and new values to _tRS.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
class SelectItemReactiveObject: SelectItem, IUTSReactive<SelectItem> {
	override var __v_raw: SelectItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The superclass gets a copy of the raw item's name and code, but the overriding accessors
	 * below always use __v_raw instead.
	 */
	constructor(__v_raw: SelectItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.code) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * The clone wraps the same raw item with new flags, so writes through either wrapper change
	 * one shared object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectItemReactiveObject {
		return SelectItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var name: String
		get() {
			return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// When __v_canSet refuses, the write is dropped without error and nothing is reported.
			if (!__v_canSet("name")) {
				return;
			}
			// The old value is captured before the raw write so that _tRS receives both values.
			val `__v_old` = __v_raw.name;
			__v_raw.name = value;
			_tRS(__v_raw, "name", `__v_old`, value);
		}
	override var code: String
		get() {
			return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("code")) {
				return;
			}
			val `__v_old` = __v_raw.code;
			__v_raw.code = value;
			_tRS(__v_raw, "code", `__v_old`, value);
		}
}
