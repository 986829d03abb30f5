/*
 * Holds one voucher row of a list response: ids, project and work codes, media strings, archive,
 * create and update audit values, and five display names. fromJson fills every field through
 * JsonUtils.toModel and puts "" for absent strings and 0 for absent numbers. toJson writes only
 * the sixteen stored fields. It leaves out processName, projectName, orderConstructionWorkName,
 * reporterName and createByName, so those five are lost when a row goes through toJson and back
 * through fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// 费用凭证列表详情
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class VoucherListResultListModel() {
    open var id: Number = 0;

    open var projectCode: String = "";

    open var orderSubProjectId: String = "";

    open var constructionId: Number = 0;

    open var orderConstructionWorkId: Number = 0;

    open var reporter: String = "";

    open var img: String = "";

    open var video: String = "";

    open var archiveStatus: String = "";

    open var archiveBy: String = "";

    open var archiveDate: Number = 0;

    open var createBy: String = "";

    open var createDate: Number = 0;

    open var updateBy: String = "";

    open var updateDate: Number = 0;

    open var isDelete: String = "";

    /**
     * This is the first of five name fields that fromJson fills but toJson does not write. A row
     * that is serialized and parsed again has them as empty strings.
     */
    open var processName: String = "";

    open var projectName: String = "";

    open var orderConstructionWorkName: String = "";

    open var reporterName: String = "";

    open var createByName: String = "";

    open fun toJson(): Any {
        // Writes sixteen keys in declaration order, from id through isDelete.
        // VoucherListResultModel.toJson calls this for each list item, so a serialized page
        // carries no name fields.
        return _uO("id" to this.id, "projectCode" to this.projectCode, "orderSubProjectId" to this.orderSubProjectId, "constructionId" to this.constructionId, "orderConstructionWorkId" to this.orderConstructionWorkId, "reporter" to this.reporter, "img" to this.img, "video" to this.video, "archiveStatus" to this.archiveStatus, "archiveBy" to this.archiveBy, "archiveDate" to this.archiveDate, "createBy" to this.createBy, "createDate" to this.createDate, "updateBy" to this.updateBy, "updateDate" to this.updateDate, "isDelete" to this.isDelete);
    }

    companion object {
        fun fromJson(json: UTSJSONObject): VoucherListResultListModel {
            return JsonUtils.toModel<VoucherListResultListModel>(json, fun(): VoucherListResultListModel {
                return VoucherListResultListModel();
            }
            , fun(json: UTSJSONObject, obj: VoucherListResultListModel) {
                obj.processName = json.getString("processName") ?: "";
                obj.projectName = json.getString("projectName") ?: "";
                obj.orderConstructionWorkName = json.getString("orderConstructionWorkName") ?: "";
                obj.reporterName = json.getString("reporterName") ?: "";
                obj.createByName = json.getString("createByName") ?: "";
                // Each assignment reads only its own key and sets one field, so setting the name
                // fields before id does not change the result.
                obj.id = json.getNumber("id") ?: 0;
                obj.projectCode = json.getString("projectCode") ?: "";
                obj.orderSubProjectId = json.getString("orderSubProjectId") ?: "";
                obj.constructionId = json.getNumber("constructionId") ?: 0;
                obj.orderConstructionWorkId = json.getNumber("orderConstructionWorkId") ?: 0;
                obj.reporter = json.getString("reporter") ?: "";
                obj.img = json.getString("img") ?: "";
                obj.video = json.getString("video") ?: "";
                obj.archiveStatus = json.getString("archiveStatus") ?: "";
                obj.archiveBy = json.getString("archiveBy") ?: "";
                // Dates are kept as Number and default to 0 when absent, so 0 here means no
                // archive date was supplied.
                obj.archiveDate = json.getNumber("archiveDate") ?: 0;
                obj.createBy = json.getString("createBy") ?: "";
                obj.createDate = json.getNumber("createDate") ?: 0;
                obj.updateBy = json.getString("updateBy") ?: "";
                obj.updateDate = json.getNumber("updateDate") ?: 0;
                obj.isDelete = json.getString("isDelete") ?: "";
            });
        }
    }
}
