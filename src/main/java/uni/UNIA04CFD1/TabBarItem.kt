/*
 * Stores one tab bar entry as four non-null strings and can produce a reactive wrapper over
 * itself.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class TabBarItem (
    @JsonNotNull
    open var pagePath: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var iconPath: String,
    @JsonNotNull
    open var selectedIconPath: String,
): UTSReactiveObject() {
    /**
     * Passes the flags through unchanged, and the wrapper keeps this instance as its raw target.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabBarItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
