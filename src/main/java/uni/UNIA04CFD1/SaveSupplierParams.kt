/*
 * Holds the supplier fields to be saved, all as strings that default to empty. fromJson fills a
 * fresh instance through JsonUtils.toModel, reading each field by its own key and storing an empty
 * string whenever getString yields null, so no field is null afterwards. toJson goes the other
 * way, handing every field but one to _uO as key/value pairs under the same names the reader uses.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class SaveSupplierParams {
  var type: String =  ""
  var scale: String =  ""
  var attribute: String =  ""
  var supply: String =  ""
  var grade: String =  ""
  var serviceArea: String =  ""
  var serviceAreaCode: String = ""
  var remarks: String =  ""
  var linkMan: String =  ""
  var linkPhone: String =  ""
  var linkBakPhone: String = ""
  var accountName: String =  ""
  var bankName: String =  ""
  var bankAccount: String =  ""
  var businessLicense: String = ""
  var idCardFront: String = ""
  var idCardBack: String = ""
  var handCardPic: String = ""
  var realName: String = ""
  var idCardNumber: String = ""
  var name: String =  ""

  /**
   * Typed as String by inference from its initializer; it is read and written under the key
   * bankBranch like the explicitly typed fields.
   */
  var bankBranch = ""

  var createBy=""
  var uid=""
  companion object {
    fun fromJson(json: UTSJSONObject): SaveSupplierParams {
      // The first lambda supplies the blank instance and the second copies values from obj onto
      // it, so a payload without, say, a remarks key leaves remarks as an empty string rather than
      // failing.
      return JsonUtils.toModel<SaveSupplierParams>(json, { ->
        SaveSupplierParams()
      }, { obj, it ->
        it.idCardNumber = obj.getString("idCardNumber") ?: ""
        it.createBy = obj.getString("createBy") ?: ""
        it.realName = obj.getString("realName") ?: ""
        it.accountName = obj.getString("accountName") ?: ""
        it.attribute = obj.getString("attribute") ?: ""
        it.serviceAreaCode = obj.getString("serviceAreaCode") ?: ""
        it.bankAccount = obj.getString("bankAccount") ?: ""
        it.linkMan = obj.getString("linkMan") ?: ""
        it.bankName = obj.getString("bankName") ?: ""
        it.grade = obj.getString("grade") ?: ""
        it.linkPhone = obj.getString("linkPhone") ?: ""
        it.handCardPic = obj.getString("handCardPic") ?: ""
        it.scale = obj.getString("scale") ?: ""
        it.idCardBack = obj.getString("idCardBack") ?: ""
        it.idCardFront = obj.getString("idCardFront") ?: ""
        it.linkBakPhone = obj.getString("linkBakPhone") ?: ""
        it.businessLicense = obj.getString("businessLicense") ?: ""
        it.remarks = obj.getString("remarks") ?: ""
        it.serviceArea = obj.getString("serviceArea") ?: ""
        it.supply = obj.getString("supply") ?: ""
        it.type = obj.getString("type") ?: ""
        it.name = obj.getString("name") ?: ""
        it.bankBranch = obj.getString("bankBranch") ?: ""
        // The order of these assignments does not matter, because each one writes a different
        // field.
        it.uid= obj.getString("uid") ?: ""
      })
    }
  }

  // serviceAreaCode is not part of the serialized payload
  fun toJson(): Any {
    return _uO("type" to type, "scale" to scale, "attribute" to attribute, "supply" to supply, "grade" to grade, "serviceArea" to serviceArea, "remarks" to remarks, "linkMan" to linkMan, "linkPhone" to linkPhone, "linkBakPhone" to linkBakPhone, "accountName" to accountName, "bankName" to bankName, "bankAccount" to bankAccount, "businessLicense" to businessLicense, "idCardFront" to idCardFront, "idCardBack" to idCardBack, "handCardPic" to handCardPic, "realName" to realName, "idCardNumber" to idCardNumber, "name" to name, "bankBranch" to bankBranch, "createBy" to createBy, "uid" to uid)
  }
}
