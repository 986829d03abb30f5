/*
 * Holds the fields sent when creating a voucher and maps them to and from JSON with the same eight
 * keys in both directions. It uses JsonUtils.toModel to fill a fresh instance and _uO to build the
 * output.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 新增凭证 查询
 */
open class VoucherCreateParams {
  open var userCode: String = ""
  open var reporter: String = ""
  open var img: String = ""
  open var video: String = ""
  open var projectCode: String = ""
  open var orderSubProjectId: String = ""
  /**
   * constructionId and orderConstructionWorkId are numeric while orderSubProjectId is a string,
   * matching the getter each one uses in fromJson.
   */
  open var constructionId: Number = 0
  open var orderConstructionWorkId: Number = 0
  companion object {
    fun fromJson(json: UTSJSONObject): VoucherCreateParams {
      return JsonUtils.toModel(json, { VoucherCreateParams() }, fun (obj, params){
        // Each getter that returns null falls back to "" or 0, so the result never carries null
        // fields.
        params.userCode = obj.getString("userCode") ?: ""
        params.reporter = obj.getString("reporter") ?: ""
        params.img = obj.getString("img") ?: ""
        params.video = obj.getString("video") ?: ""
        params.projectCode = obj.getString("projectCode") ?: ""
        params.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
        params.constructionId = obj.getNumber("constructionId") ?: 0
        params.orderConstructionWorkId = obj.getNumber("orderConstructionWorkId") ?: 0
    } )}
  }
  open fun toJson(): Any {
    return _uO(
            "userCode" to this.userCode,
            "reporter" to this.reporter,
            "img" to this.img,
            "video" to this.video,
            "projectCode" to this.projectCode,
            "orderSubProjectId" to this.orderSubProjectId,
            "constructionId" to this.constructionId,
            "orderConstructionWorkId" to this.orderConstructionWorkId
    )
  }
}
