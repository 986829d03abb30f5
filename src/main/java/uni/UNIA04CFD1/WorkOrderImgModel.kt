/*
 * Turns one image entry into a name and a URL. The name is read at the top level, while imgUrl
 * sits inside a nested data object, so imgUrl stays empty when data is absent.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 工单图片模型
 */
class WorkOrderImgModel {
    var name: String = ""; //图片名称

    var imgUrl: String = ""; //图片地址

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderImgModel {
            return JsonUtils.toModel(json, { WorkOrderImgModel() }, { obj, model ->
                model.name = obj.getString("name") ?: "";
                obj.get("data")?.let {
                    model.imgUrl = (it as UTSJSONObject).getString("imgUrl") ?: "";
                };
            })
        }
    }
}
