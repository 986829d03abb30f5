/*
 * Loads one page of suppliers, filtered by the current picks in the area, category, property and
 * job lists, and puts the result into dataSource. It shares params.pageNo with the load-more and
 * refresh handlers: they set the page, then call this function. The page number is captured before
 * the request, so a response that arrives after the page has changed is ignored. The result also
 * updates projectNum, loading and noMore.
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

internal suspend fun GenPagesSupplierSupplierListSupplierListCompanionSetupGetSupplierList(
  loading: Ref<Boolean>,
  areaDataSource: Ref<UTSArray<FindAreaListModel>>,
  areaNum: Ref<Number>,
  params: SupplierListParams,
  cateDataSource: Ref<UTSArray<SelectDefineListModel>>,
  cateNum: Ref<Number>,
  propertyDataSource: Ref<UTSArray<SelectDefineListModel>>,
  propertyNum: Ref<Number>,
  jobDataSource: Ref<UTSArray<SelectDefineListModel>>,
  jobNum: Ref<Number>,
  projectNum: Ref<Number>,
  dataSource: Ref<UTSArray<SupplierListModelResultListModel>>,
  noMore: Ref<Boolean>
) {
  loading.value = true
  // Kept so the page number can be compared after the await, when another handler may have changed
  // params.pageNo.
  val reqPage = params.pageNo
  try {
    var type = "";
    var attribute = "";
    var supply = "";
    var serviceArea = "";
    // Each filter is sent as an empty string until its list has entries; after that, the stored
    // index picks the entry.
    if (areaDataSource.value.length > 0) {
      serviceArea = areaDataSource.value.get(areaNum.value).name;
      // "全部" selects every area, so no area filter is sent
      if (serviceArea == "全部") {
        serviceArea = "";
      }
    }
    if (cateDataSource.value.length > 0) {
      type = cateDataSource.value.get(cateNum.value).defineCode;
    }
    if (propertyDataSource.value.length > 0) {
      attribute = propertyDataSource.value.get(propertyNum.value).defineCode;
    }
    if (jobDataSource.value.length > 0) {
      supply = jobDataSource.value.get(jobNum.value).defineCode;
    }
    val res = post("supplier/supplierList", _uO("pageNo" to params.pageNo, "pageSize" to params.pageSize, "userCode" to params.userCode, "name" to params.name, "type" to type, "attribute" to attribute, "supply" to supply, "serviceArea" to serviceArea)).await();
    // A response for a page that is no longer the current one is dropped.
    if (!numberEquals(params.pageNo, reqPage)) {
      return
    }
    val resModel = SupplierListModel.fromJson(res as UTSJSONObject);
    // A negative supplierNum leaves the previous projectNum unchanged.
    if (resModel.result.supplierNum >= 0) {
      projectNum.value = resModel.result.supplierNum;
    }
    loading.value = false;
    // Page 1 replaces the list and later pages are appended to it.
    if (numberEquals(params.pageNo, 1)) {
      dataSource.value = resModel.result.supplierList;
    } else {
      dataSource.value = dataSource.value.concat(resModel.result.supplierList);
    }
    // For example, with pageSize 10, a reply of 4 rows sets noMore. A full reply of 10 rows leaves
    // it false, so one more request is made.
    if (resModel.result.supplierList.length < params.pageSize) {
      noMore.value = true;
    }
  } catch (e: Throwable) {
    // Errors are logged and the list and noMore keep their previous values. A failed later page
    // steps pageNo back so the same page is requested again.
    console.log(JSON.stringify(e));
    // For example, if page 3 fails while pageNo is still 3, pageNo becomes 2 and the next
    // load-more asks for 3 again.
    if (reqPage > 1 && numberEquals(params.pageNo, reqPage)) {
      params.pageNo = reqPage - 1
    }
    loading.value = false;
  }
}
