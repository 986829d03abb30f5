/*
 * Parses one page of the work order list into a total count and its rows. Each row is built by
 * WorkOrderListItemModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt

open class WorkOrderListResModel {
	open var count: Number = 0;
	open var list: UTSArray<WorkOrderListItemModel> = UTSArray<WorkOrderListItemModel>();

	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderListResModel = JsonUtils.toModel(json, { WorkOrderListResModel() }, { o, m ->
			// count may arrive as a number or as a numeric string
			val count = o.get("count");
			// A missing count, or one that turns into empty text, becomes 0. A string such as "12"
			// goes through parseInt and gives 12.
			if (count == null) {
				m.count = 0;
			} else if (UTSAndroid.`typeof`(count) == "number") {
				m.count = count as Number;
			} else {
				val text = anyToString(count);
				if (text == "") {
					m.count = 0;
				} else {
					m.count = parseInt(text);
				}
			}
			// The "list" array is mapped element by element into item models, which replace the
			// default empty array.
			m.list = JsonUtils.toList(o, "list", { what -> WorkOrderListItemModel.fromJson(what) });
		});
	}
}
