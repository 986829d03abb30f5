/*
 * Represents one page of voucher rows together with total, pageNo and pageSize. fromJson has
 * JsonUtils.toList turn the "list" key into VoucherListResultListModel items through that class's
 * fromJson. toJson maps each item back through the item's own toJson, so the rows lose their five
 * name fields on the way out.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class VoucherListResultModel() {
    open var list: UTSArray<VoucherListResultListModel> = UTSArray();

    open var total: Number = 0;

    open var pageNo: Number = 0;

    open var pageSize: Number = 0;

    open fun toJson(): Any {
        return _uO("list" to this.list.map(fun(item): Any {
                return item.toJson();
            }
        ), "total" to this.total, "pageNo" to this.pageNo, "pageSize" to this.pageSize);
    }

    companion object {
        fun fromJson(json: UTSJSONObject): VoucherListResultModel {
            return JsonUtils.toModel<VoucherListResultModel>(json, fun(): VoucherListResultModel {
                return VoucherListResultModel();
            }
            , fun(json: UTSJSONObject, obj: VoucherListResultModel) {
                obj.list = JsonUtils.toList<VoucherListResultListModel>(json, "list", fun(json: UTSJSONObject): VoucherListResultListModel {
                    return VoucherListResultListModel.fromJson(json);
                }
                );
                // A missing total reads as 0, whatever number of rows list holds.
                obj.total = json.getNumber("total") ?: 0;
                obj.pageNo = json.getNumber("pageNo") ?: 0;
                obj.pageSize = json.getNumber("pageSize") ?: 0;
            });
        }
    }
}
