/*
 * Acts as a proxy over a raw NewMaterialForm: the name getter and setter forward to the raw
 * instance through _tRG and _tRS, and pass along the readonly, shallow and skip flags given at
 * creation.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class NewMaterialFormReactiveObject : NewMaterialForm, IUTSReactive<NewMaterialForm> {
	override var __v_raw: NewMaterialForm
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * super receives the raw name only to satisfy the base constructor; reads and writes of name
	 * go through __v_raw.
	 */
	constructor(__v_raw: NewMaterialForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NewMaterialFormReactiveObject {
		return NewMaterialFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var name: String
		get() {
			return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("name")) {
				return
			}
			// The old value is captured before the write so that _tRS receives both the previous
			// and the new value.
			val oldValue = __v_raw.name
			__v_raw.name = value
			_tRS(__v_raw, "name", oldValue, value)
		}
}
