/*
 * Reactive form state with a single required name; __v_create wraps it in
 * NewMaterialFormReactiveObject so that its reads and writes are tracked.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NewMaterialForm (
	@JsonNotNull
	open var name: String,
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return NewMaterialFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
