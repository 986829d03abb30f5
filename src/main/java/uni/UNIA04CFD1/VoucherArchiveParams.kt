/*
 * Holds the query fields for voucher archiving and converts them to and from JSON. fromJson hands
 * JsonUtils.toModel a factory for an empty instance and a lambda that copies each key onto it.
 * toJson writes the same six keys back through _uO, so reading then writing keeps every key name.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 凭证归档 查询
 */
open class VoucherArchiveParams {
  open var userCode: String = ""
  open var id: Number = 0
  open var projectCode: String = ""
  open var orderSubProjectId: String = ""
  open var constructionId: Number = 0
  open var orderConstructionWorkId: Number = 0
  companion object {
    fun fromJson(json: UTSJSONObject): VoucherArchiveParams {
      // When a getter returns null, the field falls back to "" or 0.
      return JsonUtils.toModel(json, { VoucherArchiveParams() }, fun (obj, params){
        params.userCode = obj.getString("userCode") ?: ""
        params.id = obj.getNumber("id") ?: 0
        params.projectCode = obj.getString("projectCode") ?: ""
        params.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
        params.constructionId = obj.getNumber("constructionId") ?: 0
        params.orderConstructionWorkId = obj.getNumber("orderConstructionWorkId") ?: 0
    } )}
  }
  open fun toJson(): Any {
    return _uO(
            "userCode" to this.userCode,
            "id" to this.id,
            "projectCode" to this.projectCode,
            "orderSubProjectId" to this.orderSubProjectId,
            "constructionId" to this.constructionId,
            "orderConstructionWorkId" to this.orderConstructionWorkId
    )
  }
}
