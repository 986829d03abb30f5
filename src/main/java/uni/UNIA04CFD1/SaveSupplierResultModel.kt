/*
 * Holds supplier data parsed from JSON: the same string fields as the save parameters apart from
 * serviceAreaCode, plus updateBy and six Number fields. It offers fromJson but no toJson. fromJson
 * passes JsonUtils.toModel a factory for a blank instance and a lambda that sets every one of the
 * thirty declared fields from its same-named key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class SaveSupplierResultModel {
  var type: String =  ""
  var scale: String =  ""
  var attribute: String =  ""
  var supply: String =  ""
  var grade: String =  ""
  var serviceArea: String =  ""
  var remarks: String =  ""
  var linkMan: String =  ""
  var linkPhone: String =  ""
  var linkBakPhone: String = ""
  var accountName: String =  ""
  var bankName: String =  ""
  var bankAccount: String =  ""
  // tip=营业执照照片
  var businessLicense: String = ""
  // tip=法人身份证人像面照片
  var idCardFront: String = ""
  // tip=法人身份证国徽面照片
  var idCardBack: String = ""
  // tip=法人手持身份证照片
  var handCardPic: String = ""
  // tip=真实姓名
  var realName: String = ""
  // tip=身份证号码
  var idCardNumber: String = ""
  var name: String =  ""

  var bankBranch = ""

  var createBy=""
  var updateBy=""
  /**
   * Number fields start at 0, and fromJson falls back to 0 when getNumber yields null, so a
   * missing createDate reads as 0 rather than null.
   */
  var createDate:Number = 0
  var updateDate:Number = 0
  var uid=""
  var projectNum: Number = 0
  var settledNum: Number = 0

  /**
   * Paging values sit on the same model as the record fields, so one instance carries both, and
   * both default to 0 when absent.
   */
  var pageNo: Number = 0
  var pageSize: Number = 0

  companion object {
    fun fromJson(json: UTSJSONObject): SaveSupplierResultModel {
      return JsonUtils.toModel<SaveSupplierResultModel>(json, { ->
        SaveSupplierResultModel()
      }, { obj, it ->
        it.idCardNumber = obj.getString("idCardNumber") ?: ""
        it.createBy = obj.getString("createBy") ?: ""
        it.realName = obj.getString("realName") ?: ""
        it.accountName = obj.getString("accountName") ?: ""
        it.attribute = obj.getString("attribute") ?: ""
        it.bankBranch = obj.getString("bankBranch") ?: ""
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
        // Strings fall back to an empty string and numbers to 0, the same values the field
        // initializers use, so a missing key and a fresh instance look alike.
        it.createDate = obj.getNumber("createDate") ?: 0
        it.pageNo = obj.getNumber("pageNo") ?: 0
        it.pageSize = obj.getNumber("pageSize") ?: 0
        it.projectNum = obj.getNumber("projectNum") ?: 0
        it.settledNum = obj.getNumber("settledNum") ?: 0
        it.updateDate = obj.getNumber("updateDate") ?: 0
        it.name = obj.getString("name") ?: ""
        it.uid = obj.getString("uid") ?: ""
        it.updateBy = obj.getString("updateBy") ?: ""
      })
    }
  }
}
