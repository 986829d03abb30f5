/*
 * Wraps a DrawingTypeItem so that reads and writes of its three properties go through the reactive
 * helpers. The wrapped instance is kept in __v_raw and holds the real values. Each getter passes
 * the raw value and the readonly and shallow flags to _tRG. Each setter first checks __v_canSet,
 * then writes to the raw object and hands the old and new values to _tRS.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DrawingTypeItemReactiveObject : DrawingTypeItem, IUTSReactive<DrawingTypeItem> {
	override var __v_raw: DrawingTypeItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The values passed to the superclass only satisfy its constructor, because every overridden
	 * property below reads from and writes to __v_raw.
	 */
	constructor(__v_raw: DrawingTypeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.defineCode, __v_raw.defineName, __v_raw.selected) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	override var defineCode: String
		get() {
			return _tRG(__v_raw, "defineCode", __v_raw.defineCode, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// When __v_canSet rejects the key, the raw object stays unchanged and _tRS is not
			// called.
			if (!__v_canSet("defineCode")) {
				return;
			}
			// The old value must be read before the write, or _tRS would receive the new value
			// twice.
			var oldValue = this.__v_raw.defineCode;
			__v_raw.defineCode = value;
			_tRS(__v_raw, "defineCode", oldValue, value);
		}
	override var defineName: String
		get() {
			return _tRG(__v_raw, "defineName", __v_raw.defineName, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("defineName")) {
				return;
			}
			var oldValue = this.__v_raw.defineName;
			__v_raw.defineName = value;
			_tRS(__v_raw, "defineName", oldValue, value);
		}
	override var selected: Boolean
		get() {
			return _tRG(__v_raw, "selected", __v_raw.selected, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("selected")) {
				return;
			}
			var oldValue = this.__v_raw.selected;
			__v_raw.selected = value;
			_tRS(__v_raw, "selected", oldValue, value);
		}
	override fun toJSON(): Any {
		return super<IUTSReactive>.toJSON();
	}
	override fun toLog(): Any {
		return super<IUTSReactive>.toLog();
	}
	override fun toLogV2Simple(): Any {
		return super<IUTSReactive>.toLogV2Simple();
	}
	/**
	 * The clone shares the same __v_raw and changes only the flags, so writes through either
	 * wrapper reach the same object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DrawingTypeItemReactiveObject {
		return DrawingTypeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
