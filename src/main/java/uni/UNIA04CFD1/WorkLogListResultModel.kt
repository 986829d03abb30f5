/*
 * Carries one construction work log entry read from a UTS JSON object. fromJson passes the
 * constructor and a lambda to JsonUtils.toModel. The lambda copies each listed key, putting 0 in
 * place of an absent number and an empty string in place of an absent string. The class has no
 * toJson, so it is only filled from JSON and never written back.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkLogListResultModel {
    open var constructionId: Number = 0 // 施工id
    open var constructionWorker: String = "" // 施工工人
    open var createBy: String = "" // 创建者
    /**
     * Timestamps such as createDate, planStartDate and updateDate are kept as Number, while
     * clockDate below is a preformatted string.
     */
    open var createDate: Number = 0 // 创建时间
    open var duration: Number = 0 // 工时
    open var id: Number = 0 // id
    open var img: String = "" // 图片
    /**
     * isSave is a string flag ("0" or "1" per its comment), so callers compare it as text rather
     * than as a number or boolean.
     */
    open var isSave: String = "" // 是否暂存(0否 1是)
    open var number: String = "" // 施工编号
    open var orderSubProjectId: String = "" // 工单标准分包子项目Id
    /**
     * Each record also carries paging fields. When they are absent they default to 0 here, not to
     * the 1 and 10 used by WorkLogListParams.
     */
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var planStartDate: Number = 0 // 计划开始施工时间
    open var prepaidPrice: Number = 0 // 预付金额
    open var projectCode: String = "" // 工单项目id
    open var settlementMethod: String = "" // 结算方式(字段分类1_正常结算 2_分包结算)
    open var status: String = "" // 施工状态(property_pending-待施工 property_inProgress-施工中 property_completed-施工完成)
    open var title: String = "" // 施工标题
    open var totalPrice: Number = 0 // 合计金额
    open var unit: String = "" // 单位
    open var unitPrice: Number = 0 // 单价
    open var updateBy: String = "" // 更新者
    open var updateDate: Number = 0 // 更新时间
    open var video: String = "" // 视频
    /**
     * clockDate and statusStr are copied straight from their JSON keys like every other field, and
     * nothing in this class computes them.
     */
    open var clockDate: String = "" //拼接出来的打钟时间 时分秒
    open var statusStr: String = "" //状态中文转变
    open var commissionRemarks: String = "" //反馈意见

    companion object {
        fun fromJson(json: UTSJSONObject): WorkLogListResultModel = JsonUtils.toModel(json, ::WorkLogListResultModel) { obj, model ->
            model.constructionId = obj.getNumber("constructionId") ?: 0
            model.constructionWorker = obj.getString("constructionWorker") ?: ""
            model.createBy = obj.getString("createBy") ?: ""
            model.createDate = obj.getNumber("createDate") ?: 0
            model.duration = obj.getNumber("duration") ?: 0
            model.id = obj.getNumber("id") ?: 0
            model.img = obj.getString("img") ?: ""
            model.isSave = obj.getString("isSave") ?: ""
            model.number = obj.getString("number") ?: ""
            model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
            model.pageNo = obj.getNumber("pageNo") ?: 0
            model.pageSize = obj.getNumber("pageSize") ?: 0
            model.planStartDate = obj.getNumber("planStartDate") ?: 0
            model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
            model.projectCode = obj.getString("projectCode") ?: ""
            model.settlementMethod = obj.getString("settlementMethod") ?: ""
            model.status = obj.getString("status") ?: ""
            model.title = obj.getString("title") ?: ""
            model.totalPrice = obj.getNumber("totalPrice") ?: 0
            model.unit = obj.getString("unit") ?: ""
            model.unitPrice = obj.getNumber("unitPrice") ?: 0
            model.updateBy = obj.getString("updateBy") ?: ""
            model.updateDate = obj.getNumber("updateDate") ?: 0
            model.video = obj.getString("video") ?: ""
            model.clockDate = obj.getString("clockDate") ?: ""
            model.statusStr = obj.getString("statusStr") ?: ""
            model.commissionRemarks = obj.getString("commissionRemarks") ?: ""
        }
    }
}
