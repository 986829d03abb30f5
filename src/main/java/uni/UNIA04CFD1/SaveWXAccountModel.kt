/*
 * Wraps one wallet model, delegating parsing and serializing to SaveWXAccountWalletModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class SaveWXAccountModel {
  var userWallet = SaveWXAccountWalletModel()

  companion object {
    fun fromJson(json: UTSJSONObject): SaveWXAccountModel {
      return JsonUtils.toModel(json, ::SaveWXAccountModel, { obj, it ->
        val value = obj.get("userWallet")
        // When get yields null the default wallet stays; a value that is not a UTSJSONObject makes
        // the cast throw.
        if (value != null) {
          it.userWallet = SaveWXAccountWalletModel.fromJson(value as UTSJSONObject)
        }
      })
    }
  }

  fun toJson(): Any {
    return _uO("userWallet" to userWallet.toJson())
  }
}
