/*
 * Wraps a PayTypeItem so that reads and writes of name and code pass through reactive hooks.
 * Getters call _tRG with the raw object, the key, the current value and the readonly and shallow
 * flags. Setters write to the raw object and then call _tRS.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PayTypeItemReactiveObject : PayTypeItem, IUTSReactive<PayTypeItem> {
  override var __v_raw: PayTypeItem;

  override var __v_isReadonly: Boolean;

  override var __v_isShallow: Boolean;

  override var __v_skip: Boolean;

  constructor(__v_raw: PayTypeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(name = __v_raw.name, code = __v_raw.code) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }

  /**
   * The clone keeps the same raw object, so changes made through either wrapper reach one
   * PayTypeItem; only the flags differ.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PayTypeItemReactiveObject {
    return PayTypeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }

  override var name: String
    get() {
      return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // If __v_canSet rejects the key, the assignment is dropped silently. Otherwise the old value
      // is captured before the raw write, so _tRS receives both the old and the new value.
      if (!__v_canSet("name")) {
        return
      }
      val oldValue = __v_raw.name
      __v_raw.name = value
      _tRS(__v_raw, "name", oldValue, value)
    }

  override var code: String
    get() {
      return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("code")) {
        return
      }
      val oldValue = __v_raw.code
      __v_raw.code = value
      _tRS(__v_raw, "code", oldValue, value)
    }
}
