/*
 * Holds an entry with defineCode and defineName plus a selected flag that defaults to false, and
 * provides its own reactive wrapper.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DrawingTypeItem(@JsonNotNull
open var defineCode: String, @JsonNotNull
open var defineName: String, @JsonNotNull
open var selected: Boolean = false): UTSReactiveObject() {
	/**
	 * Passes this instance into the wrapper, whose setters write to it, instead of building a
	 * separate copy.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return DrawingTypeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
