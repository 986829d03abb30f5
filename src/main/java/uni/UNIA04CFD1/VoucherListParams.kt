/*
 * Holds the user, paging and filter values for a voucher list request. toJson packs the seven
 * fields into a plain object whose keys match the property names. fromJson gives JsonUtils.toModel
 * a factory for an empty instance and a lambda that copies the same seven keys back, so toJson
 * followed by fromJson keeps every field.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// 费用凭证列表分页参数
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class VoucherListParams() {
    open var userCode: String = "";

    open var pageNo: Number = 0;

    open var pageSize: Number = 0;

    open var archiveStatus: String = "";

    open var projectCode: String = "";

    open var orderConstructionWorkId: Number = 0;

    open var keyword: String = "";

    open fun toJson(): Any {
        return _uO("userCode" to this.userCode, "pageNo" to this.pageNo, "pageSize" to this.pageSize, "archiveStatus" to this.archiveStatus, "projectCode" to this.projectCode, "orderConstructionWorkId" to this.orderConstructionWorkId, "keyword" to this.keyword);
    }

    companion object {
        fun fromJson(json: UTSJSONObject): VoucherListParams {
            return JsonUtils.toModel<VoucherListParams>(json, fun(): VoucherListParams {
                return VoucherListParams();
            }
            , fun(json: UTSJSONObject, obj: VoucherListParams) {
                obj.userCode = json.getString("userCode") ?: "";
                // A null pageNo falls back to 0, the field's default, so after parsing a missing
                // key and an explicit 0 look the same.
                obj.pageNo = json.getNumber("pageNo") ?: 0;
                obj.pageSize = json.getNumber("pageSize") ?: 0;
                obj.archiveStatus = json.getString("archiveStatus") ?: "";
                obj.projectCode = json.getString("projectCode") ?: "";
                obj.orderConstructionWorkId = json.getNumber("orderConstructionWorkId") ?: 0;
                obj.keyword = json.getString("keyword") ?: "";
            });
        }
    }
}
