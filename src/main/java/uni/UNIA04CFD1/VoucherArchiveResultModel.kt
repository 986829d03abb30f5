/*
 * Carries one voucher archive record as JSON, with sixteen fields covering ids, reporter, media,
 * archive status, and creator and updater values. fromJson fills a fresh instance through
 * JsonUtils.toModel, and toJson emits the same sixteen keys via _uO, so the two mirror each other
 * key for key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 凭证归档结果
 */
open class VoucherArchiveResultModel {
  /**
   * Numeric fields default to 0 and text fields to an empty string, so a fresh instance holds no
   * nulls.
   */
  open var id: Number = 0
  open var projectCode: String = ""
  open var orderSubProjectId: String = ""
  open var constructionId: Number = 0
  open var orderConstructionWorkId: Number = 0
  open var reporter: String = ""
  open var img: String = ""
  open var video: String = ""
  open var archiveStatus: String = ""
  open var archiveBy: String = ""
  /**
   * archiveDate, createDate and updateDate are kept as raw Number values, with no conversion in
   * either direction.
   */
  open var archiveDate: Number = 0
  open var createBy: String = ""
  open var createDate: Number = 0
  open var updateBy: String = ""
  open var updateDate: Number = 0
  /**
   * isDelete is a String here, not a Boolean, and is copied through unchanged.
   */
  open var isDelete: String = ""
  companion object {
    fun fromJson(json: UTSJSONObject): VoucherArchiveResultModel {
      // When a getter returns null, the field gets "" or 0 instead of failing, so a null value and
      // an explicitly empty one end up identical in the model.
      return JsonUtils.toModel(json, { VoucherArchiveResultModel() }, fun (obj, model){
        model.id = obj.getNumber("id") ?: 0
        model.projectCode = obj.getString("projectCode") ?: ""
        model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
        model.constructionId = obj.getNumber("constructionId") ?: 0
        model.orderConstructionWorkId = obj.getNumber("orderConstructionWorkId") ?: 0
        model.reporter = obj.getString("reporter") ?: ""
        model.img = obj.getString("img") ?: ""
        model.video = obj.getString("video") ?: ""
        model.archiveStatus = obj.getString("archiveStatus") ?: ""
        model.archiveBy = obj.getString("archiveBy") ?: ""
        model.archiveDate = obj.getNumber("archiveDate") ?: 0
        model.createBy = obj.getString("createBy") ?: ""
        model.createDate = obj.getNumber("createDate") ?: 0
        model.updateBy = obj.getString("updateBy") ?: ""
        model.updateDate = obj.getNumber("updateDate") ?: 0
        model.isDelete = obj.getString("isDelete") ?: ""
      })
    }
  }
  open fun toJson(): Any {
    return _uO(
            "id" to this.id,
            "projectCode" to this.projectCode,
            "orderSubProjectId" to this.orderSubProjectId,
            "constructionId" to this.constructionId,
            "orderConstructionWorkId" to this.orderConstructionWorkId,
            "reporter" to this.reporter,
            "img" to this.img,
            "video" to this.video,
            "archiveStatus" to this.archiveStatus,
            "archiveBy" to this.archiveBy,
            "archiveDate" to this.archiveDate,
            "createBy" to this.createBy,
            "createDate" to this.createDate,
            "updateBy" to this.updateBy,
            "updateDate" to this.updateDate,
            "isDelete" to this.isDelete
    )
  }
}
