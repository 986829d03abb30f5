/*
 * Wraps a TabBarItem so that every property read and write goes through the reactivity helpers,
 * while the data itself stays in the wrapped raw instance. Reads pass the key, the current raw
 * value and the readonly and shallow flags to _tRG. Writes first check __v_canSet, then store into
 * the raw object and report the old and new values to _tRS. Clones made by __v_clone share the
 * same raw object but carry their own flags.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

public class TabBarItemReactiveObject : TabBarItem, IUTSReactive<TabBarItem> {
    override var __v_raw: TabBarItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass fields get copies of the raw values only because its constructor needs them;
     * the overridden accessors below never read them.
     */
    constructor(__v_raw: TabBarItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(pagePath = __v_raw.pagePath, text = __v_raw.text, iconPath = __v_raw.iconPath, selectedIconPath = __v_raw.selectedIconPath) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabBarItemReactiveObject {
        return TabBarItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var pagePath: String
        get() {
            return _tRG(this.__v_raw, "pagePath", this.__v_raw.pagePath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A rejected key makes the assignment a silent no-op: no exception is thrown and the
            // raw value stays unchanged.
            if (!this.__v_canSet("pagePath")) {
                return
            }
            val oldValue = this.__v_raw.pagePath
            this.__v_raw.pagePath = value
            // For example, changing pagePath from "a" to "b" calls _tRS(raw, "pagePath", "a",
            // "b"), so the old value has to be read before the raw field is overwritten.
            _tRS(this.__v_raw, "pagePath", oldValue, value)
        }
    /**
     * The remaining properties repeat the same read, guard, write and notify steps under their own
     * keys.
     */
    override var text: String
        get() {
            return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            val oldValue = this.__v_raw.text
            this.__v_raw.text = value
            _tRS(this.__v_raw, "text", oldValue, value)
        }
    override var iconPath: String
        get() {
            return _tRG(this.__v_raw, "iconPath", this.__v_raw.iconPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("iconPath")) {
                return
            }
            val oldValue = this.__v_raw.iconPath
            this.__v_raw.iconPath = value
            _tRS(this.__v_raw, "iconPath", oldValue, value)
        }
    override var selectedIconPath: String
        get() {
            return _tRG(this.__v_raw, "selectedIconPath", this.__v_raw.selectedIconPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("selectedIconPath")) {
                return
            }
            val oldValue = this.__v_raw.selectedIconPath
            this.__v_raw.selectedIconPath = value
            _tRS(this.__v_raw, "selectedIconPath", oldValue, value)
        }
}
