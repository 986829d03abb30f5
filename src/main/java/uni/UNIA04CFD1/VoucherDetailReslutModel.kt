/*
 * Models one voucher's detail as the sixteen stored fields plus five name fields. fromJson reads
 * all twenty-one keys through JsonUtils.toModel and defaults each one to 0 or an empty string when
 * its getter returns null. toJson writes only the sixteen stored fields. A parse followed by
 * toJson therefore drops the name fields, and an instance rebuilt from that output has them empty.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 签证单-详情
 */
open class VoucherDetailReslutModel {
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
    open var archiveDate: Number = 0 // 归档时间
    open var createBy: String = "" // 创建人
    open var createDate: Number = 0 // 创建时间
    open var updateBy: String = "" // 更新人
    open var updateDate: Number = 0 // 更新时间
    open var isDelete: String = "" // 删除标记
    /**
     * These five fields are filled only by fromJson; toJson never reads them, so they exist only
     * on the parsed instance.
     */
    open var processName: String = "" // 工序名称
    open var projectName: String = "" // 项目名称
    open var orderConstructionWorkName: String = "" // 施工单名称
    open var reporterName: String = "" // 上报人
    open var createByName: String = "" // 创建人名称

    // 名称类字段不参与序列化
    open fun toJson(): Any {
        // Keys and their order match VoucherCreateResultModel.toJson, so both models produce
        // objects with the same sixteen keys.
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
        fun fromJson(json: UTSJSONObject): VoucherDetailReslutModel {
            // The name fields are assigned before the stored ones, but the order has no effect
            // because each line reads its own key into its own field; for example {"id": 3,
            // "projectName": "A"} yields id 3, projectName "A" and every other field at 0 or "".
            return JsonUtils.toModel(json, { VoucherDetailReslutModel() }) { obj, model ->
                model.processName = obj.getString("processName") ?: ""
                model.projectName = obj.getString("projectName") ?: ""
                model.orderConstructionWorkName = obj.getString("orderConstructionWorkName") ?: ""
                model.reporterName = obj.getString("reporterName") ?: ""
                model.createByName = obj.getString("createByName") ?: ""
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
                // Date fields stay raw Numbers; nothing here converts units or formats.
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
