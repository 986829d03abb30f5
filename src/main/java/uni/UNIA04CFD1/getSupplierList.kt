/*
 * Fetches one page of suppliers for params.pageNo, sending paging, user, name and the four
 * selected filters, then writes the reply into the shared refs. The page number decides whether
 * the reply replaces or extends dataSource, and a page shorter than pageSize sets noMore. loading
 * stays true while the request is in flight, which lets a load-more handler skip starting another
 * fetch.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

suspend fun getSupplierList(loading: Ref<Boolean>, params: SupplierListParams, cateDataSource: Ref<UTSArray<SelectDefineListModel>>, cateNum: Ref<Number>, propertyDataSource: Ref<UTSArray<SelectDefineListModel>>, propertyNum: Ref<Number>, jobDataSource: Ref<UTSArray<SelectDefineListModel>>, jobNum: Ref<Number>, areaDataSource: Ref<UTSArray<FindAreaListModel>>, areaNum: Ref<Number>, projectNum: Ref<Number>, dataSource: Ref<UTSArray<SupplierListModelResultListModel>>, noMore: Ref<Boolean>) {
    loading.value = true;
    // The page number is captured here so it can be compared after the await, both to spot a newer
    // request and to step back on failure.
    val reqPage = params.pageNo
    try {
        // Each filter sends the defineCode of its selected entry, or an empty string when its list
        // is empty; the selected index must lie within that list.
        val res = await(post("supplier/supplierList", _uO("pageNo" to params.pageNo, "pageSize" to params.pageSize, "userCode" to params.userCode, "name" to params.name, "type" to (if (cateDataSource.value.length > 0) {
            cateDataSource.value[cateNum.value].defineCode;
        } else {
            "";
        }), "attribute" to (if (propertyDataSource.value.length > 0) {
            propertyDataSource.value[propertyNum.value].defineCode;
        } else {
            "";
        }), "supply" to (if (jobDataSource.value.length > 0) {
            jobDataSource.value[jobNum.value].defineCode;
        } else {
            "";
        }), "serviceArea" to (if (areaDataSource.value.length > 0 && areaDataSource.value[areaNum.value].name != "全部") {
            // The area filter sends the area name rather than a define code; "全部" selects every
            // area, so no area filter is sent.
            areaDataSource.value[areaNum.value].name;
        } else {
            "";
        }))));
        console.log(JSON.stringify(res));
        // A reply for a page that is no longer the current one is dropped.
        if (!numberEquals(params.pageNo, reqPage)) {
            return
        }
        val model = SupplierListModel.fromJson(res as UTSJSONObject);
        // A negative count leaves projectNum unchanged.
        if (model.result.supplierNum >= 0) { // 更新当前项目的数量
            projectNum.value = model.result.supplierNum;
        }
        loading.value = false;
        // Page 1 replaces the list, and later pages append to it.
        if (numberEquals(params.pageNo, 1)) {
            dataSource.value = model.result.supplierList;
        } else {
            dataSource.value = dataSource.value.concat(model.result.supplierList);
        }
        // A short page ends paging: with pageSize 10 and 7 items, noMore becomes true. Nothing in
        // this function clears noMore again; a refresh resets it.
        if (model.result.supplierList.length < params.pageSize) {
            noMore.value = true;
        }
    }
     catch (e: Throwable) {
        console.log(JSON.stringify(e));
        // A failed later page steps pageNo back so the same page is requested again.
        if (reqPage > 1 && numberEquals(params.pageNo, reqPage)) {
            params.pageNo = reqPage - 1
        }
        // For example, if page 3 fails, pageNo goes back to 2, so the next load-more asks for page
        // 3 again.
        loading.value = false;
    }
}
