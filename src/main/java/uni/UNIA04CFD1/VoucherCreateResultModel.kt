/*
 * Mirrors a created voucher record as sixteen mutable fields and converts it to and from JSON
 * objects. fromJson hands JsonUtils.toModel a factory for an empty instance and a lambda that
 * copies each key onto it. toJson emits the same sixteen keys, so a parsed object serialises back
 * under identical names. Every field starts at 0 or an empty string, and it gets that same default
 * again whenever its getter returns null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 创建签证单返回结果
 */
open class VoucherCreateResultModel {
    /**
     * Typed as Number rather than Int, so the value keeps whatever numeric type getNumber returns;
     * an absent id reads back as 0, which cannot be told apart from a real 0.
     */
    open var id: Number = 0 // 主键
    open var projectCode: String = "" // 项目编号
    open var orderSubProjectId: String = "" // 分项id
    open var constructionId: Number = 0 // 工程id
    open var orderConstructionWorkId: Number = 0 // 施工单id
    open var reporter: String = "" // 上报人（用户userCode）
    open var img: String = "" // 图片
    open var video: String = "" // 视频
    open var archiveStatus: String = "" // 归档状态
    open var archiveBy: String = "" // 归档人
    /**
     * Timestamps are kept as plain Numbers with no unit or format conversion in either direction.
     */
    open var archiveDate: Number = 0 // 归档时间
    open var createBy: String = "" // 创建人
    open var createDate: Number = 0 // 创建时间
    open var updateBy: String = "" // 更新人
    open var updateDate: Number = 0 // 更新时间
    open var isDelete: String = "" // 删除标记

    /**
     * Builds the result with _uO from key/value pairs and returns it as Any; values are written as
     * they are, so defaults such as 0 and "" are emitted rather than omitted.
     */
    open fun toJson(): Any {
        return _uO(
            "id" to id,
            "projectCode" to projectCode,
            "orderSubProjectId" to orderSubProjectId,
            "constructionId" to constructionId,
            "orderConstructionWorkId" to orderConstructionWorkId,
            "reporter" to reporter,
            "img" to img,
            "video" to video,
            "archiveStatus" to archiveStatus,
            "archiveBy" to archiveBy,
            "archiveDate" to archiveDate,
            "createBy" to createBy,
            "createDate" to createDate,
            "updateBy" to updateBy,
            "updateDate" to updateDate,
            "isDelete" to isDelete
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): VoucherCreateResultModel {
            // The first lambda supplies the fresh instance and the trailing one fills it from obj,
            // one key per field; for example {"id": 7} gives id 7, projectCode "" and createDate
            // 0.
            return JsonUtils.toModel(json, { VoucherCreateResultModel() }) { obj, model ->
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
            }
        }
    }
}
