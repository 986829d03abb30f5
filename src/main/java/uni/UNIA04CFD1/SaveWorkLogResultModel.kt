/*
 * Maps a saved work-log JSON record of sixteen keys onto properties: fifteen strings, plus
 * createDate as a Number. Only parsing is defined here. SaveWorkLogModel.fromJson calls it for its
 * nested "result" key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SaveWorkLogResultModel {
    open var id: String = ""
    
    open var projectCode: String = ""
    
    open var projectName: String = ""
    
    open var orderSubProjectId: String = ""
    
    open var subProjectName: String = ""
    
    open var processCode: String = ""
    
    open var processName: String = ""
    
    open var constructionTime: String = ""
    
    open var workQuantity: String = ""
    
    open var unit: String = ""
    
    open var unitPrice: String = ""
    
    open var totalPrice: String = ""
    
    /**
     * The image key read here is pic, while SaveWorkLogParams sends img, so the image field has a
     * different name in the request and in the result.
     */
    open var pic: String = ""
    
    open var video: String = ""
    
    open var createBy: String = ""
    
    open var createDate: Number = 0
    
    companion object {
        fun fromJson(json: UTSJSONObject): SaveWorkLogResultModel {
            return JsonUtils.toModel(json, { SaveWorkLogResultModel() }, { obj, model ->
                model.id = obj.getString("id") ?: ""
                model.projectCode = obj.getString("projectCode") ?: ""
                model.projectName = obj.getString("projectName") ?: ""
                model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
                model.subProjectName = obj.getString("subProjectName") ?: ""
                model.processCode = obj.getString("processCode") ?: ""
                model.processName = obj.getString("processName") ?: ""
                model.constructionTime = obj.getString("constructionTime") ?: ""
                model.workQuantity = obj.getString("workQuantity") ?: ""
                model.unit = obj.getString("unit") ?: ""
                model.unitPrice = obj.getString("unitPrice") ?: ""
                model.totalPrice = obj.getString("totalPrice") ?: ""
                model.pic = obj.getString("pic") ?: ""
                model.video = obj.getString("video") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                // createDate is the only key read with getNumber; a missing or null value becomes
                // 0.
                model.createDate = obj.getNumber("createDate") ?: 0
            })
        }
    }
}
