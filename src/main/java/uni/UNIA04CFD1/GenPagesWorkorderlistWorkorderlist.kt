/*
 * Shows a searchable, tab-filtered work-order list that loads in pages. `setup` keeps the page
 * state in refs, plus one mutable `params` request body and the current `user`. `onLoad` reads the
 * user from storage, then fetches the tabs and the first page. Search, tab taps and
 * pull-to-refresh all go through `onRefresh`, which resets to page 1. Scrolling to the bottom goes
 * through `onLoadMore`, which appends the next page. Both end in `getOrderList`, whose sequence
 * counter drops stale responses. Tapping a card opens its detail page, and the call action asks
 * the server for a number to dial.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Holds no state of its own; the page's state and behavior live in the closures that `setup`
 * builds.
 */
open class GenPagesWorkorderlistWorkorderlist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesWorkorderlistWorkorderlist) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkorderlistWorkorderlist
            val _cache = __ins.renderCache
            val searchKey = ref("")
            // Empty until `loadTabs` succeeds; `onTabSelect` reads the tab code from this list by
            // index.
            val tabs = ref(_uA<WorkOrderTabModel>())
            // Only drives the tab highlight; the list is filtered by `params.status`.
            val tabIndex = ref<Number>(0)
            val orderCount = ref<Number>(0)
            // Holds every page loaded so far, joined in order.
            val dataSource = ref(_uA<WorkOrderListItemModel>())
            val refreshing = ref(false)
            // True while a list request is in flight; `onLoadMore` does nothing while it is set.
            val loading = ref(false)
            // Set when a page comes back short or a request fails, and cleared only by
            // `onRefresh`.
            val noMore = ref(false)
            // Shared by every list request, so `pageNo`, `status` and `searchKey` carry over from
            // call to call. A tab change keeps the current search text, and a new search keeps the
            // selected tab.
            val params = WorkOrderListParams()
            // A page with fewer items than this is taken as the last one.
            val pageSize: Number = 10
            // Each list request takes the next number; a response whose number is no longer the
            // latest is dropped.
            var requestSeq: Number = 0
            // Counts refreshes in the same way, so only the newest refresh clears `refreshing`.
            var refreshSeq: Number = 0
            // Replaced in `onLoad`; the requests read `userCode` and `mainRole` from it.
            var user = JZLoginNoPasswordUserModel()
            // Roles that may see the "未派单" tab
            val manageRoles = _uA("4677031800050001", "4677031800050006", "4677031800050007", "4677031800050008")
            // Posts the shared `params` and stores the result. Page 1 replaces the list and the
            // total count; later pages are appended. Example: a refresh sends request 3, and a tab
            // tap then sends request 4. When response 3 arrives, `requestSeq` is already 4, so
            // response 3 is dropped and only response 4 is applied.
            val getOrderList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    params.userCode = user.userCode
                    requestSeq++
                    val seq = requestSeq
                    try {
                        val res = post("orderConstruction/list", params.toJson()).await()
                        // The check runs after the await and before any state is written.
                        // `return@w` still runs the `finally` block, which repeats the same check.
                        if (!numberEquals(seq, requestSeq)) {
                            return@w
                        }
                        val resModel = WorkOrderListResModel.fromJson(res as UTSJSONObject)
                        // The total count is taken only from page 1, so appended pages never
                        // change it.
                        if (numberEquals(params.pageNo, 1)) {
                            orderCount.value = resModel.count
                            dataSource.value = resModel.list
                        } else {
                            dataSource.value = dataSource.value.concat(resModel.list)
                        }
                        // Example: with a page size of 10, a page of 10 items leaves `noMore`
                        // false. The next load then returns 0 items and sets it, so a full last
                        // page costs one extra empty request.
                        if (resModel.list.length < pageSize) {
                            noMore.value = true
                        }
                    }
                     catch (e: Throwable) {
                        console.log("工单列表请求失败:" + JSON.stringify(e))
                        // Stops further scroll loads after an error, so a failing endpoint is not
                        // retried on every scroll; a refresh clears the flag.
                        if (numberEquals(seq, requestSeq)) {
                            noMore.value = true
                        }
                    }
                     finally {
                        // A stale request leaves `loading` alone, so the spinner stays on until
                        // the newest request finishes.
                        if (numberEquals(seq, requestSeq)) {
                            loading.value = false
                        }
                    }
                }
                )
            }
            // Builds the tab list: first a "全部" tab with an empty code, then each server-defined
            // status in server order. The "未派单" status is added only for users whose `mainRole` is
            // in `manageRoles`. On failure the error is logged and `tabs` keeps its previous
            // value.
            val loadTabs = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val defineParams = WorkOrderDefineParams()
                    defineParams.userCode = user.userCode
                    try {
                        val res = post("system/selectDefine", defineParams.toJson()).await()
                        val resModel = WorkOrderDefineModel.fromJson(res as UTSJSONObject)
                        val orderTabs = _uA<WorkOrderTabModel>()
                        orderTabs.push(WorkOrderTabModel("全部", ""))
                        // `indexOf` returns -1 when the role is absent, which gives false.
                        val hasManagePermission = manageRoles.indexOf(user.mainRole) >= 0
                        for(defineModel in resModel.defineList){
                            if (defineModel.defineName == "未派单") {
                                if (hasManagePermission) {
                                    orderTabs.push(WorkOrderTabModel(defineModel.defineName, defineModel.defineCode))
                                }
                            } else {
                                orderTabs.push(WorkOrderTabModel(defineModel.defineName, defineModel.defineCode))
                            }
                        }
                        // Assigned once after the loop, so the view never renders a half-built tab
                        // list.
                        tabs.value = orderTabs
                    }
                     catch (e: Throwable) {
                        console.log("状态分类请求失败:" + JSON.stringify(e))
                    }
                }
                )
            }
            // Reloads from page 1 and clears `noMore`. The `refreshing` guard blocks a second pull
            // while one is running. `onSearch` and `onTabSelect` clear that flag first, so their
            // refreshes can overlap an earlier one.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (refreshing.value) {
                        return@w
                    }
                    refreshing.value = true
                    refreshSeq++
                    val seq = refreshSeq
                    params.pageNo = 1
                    noMore.value = false
                    getOrderList().await()
                    // Example: refresh 1 is pending when a tab tap starts refresh 2. When refresh
                    // 1 finishes, `seq` is 1 but `refreshSeq` is 2, so the indicator stays on
                    // until refresh 2 ends.
                    if (numberEquals(seq, refreshSeq)) {
                        refreshing.value = false
                    }
                }
                )
            }
            // Skips while a request is running, after the last page, or before the first page has
            // any items.
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value || noMore.value || numberEquals(dataSource.value.length, 0)) {
                        return@w
                    }
                    // Advances before the request, e.g. 2 to 3. If that request fails, `pageNo`
                    // stays at 3, but `noMore` blocks further loads until a refresh sets it back
                    // to 1.
                    params.pageNo++
                    getOrderList().await()
                }
                )
            }
            // Bound to every input event, so each keystroke sends a new page-1 request. The event
            // argument is not used.
            val onSearch = fun(_e: Any){
                params.searchKey = searchKey.value
                refreshing.value = false
                onRefresh()
            }
            // Takes the tab's code as the status filter; "全部" sends an empty code.
            val onTabSelect = fun(index: Number){
                tabIndex.value = index
                params.status = tabs.value[index].code
                refreshing.value = false
                onRefresh()
            }
            // Passes the item's `id` and `orderConstructionWorkId` to the detail page as query
            // parameters, joined into the URL as they are.
            val onItemClick = fun(item: WorkOrderListItemModel){
                uni_navigateTo(NavigateToOptions(url = "/pages/workorderlist/workorderdetail?orderConstructionId=" + item.id + "&orderConstructionWorkId=" + item.orderConstructionWorkId))
            }
            // With no worker code it shows a toast and sends no request. Otherwise it asks the
            // server for a number linking the current user to the item's worker.
            val onCall = fun(item: WorkOrderListItemModel): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (item.constructionWorkerUserCode == "") {
                        showToast(ShowToastOptions(
                            title = "暂无施工方信息",
                            icon = "none"
                        ))
                        return@w
                    }
                    val callParams = WorkOrderCallParams()
                    callParams.callUserCode = user.userCode
                    callParams.answerUserCode = item.constructionWorkerUserCode
                    try {
                        val res = post("userDetail/distributionPhone", callParams.toJson()).await()
                        val resModel = WorkOrderCallResModel.fromJson(res as UTSJSONObject)
                        // `success` is compared as the string "true", and an empty number counts
                        // as failure; both failure cases show the same toast as a request error.
                        if (resModel.success == "true" && resModel.middleNumber != "") {
                            callPhone(resModel.middleNumber)
                        } else {
                            showToast(ShowToastOptions(
                                title = "获取手机号码失败,请重试",
                                icon = "none"
                            ))
                        }
                    }
                     catch (e: Throwable) {
                        showToast(ShowToastOptions(
                            title = "获取手机号码失败,请重试",
                            icon = "none"
                        ))
                    }
                }
                )
            }
            // Opens the clock-in page, passing its type as a query parameter.
            val onClockIn = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/projects/clockin/clockin?type=考勤打卡"))
            }
            // The user must be read before `loadTabs` and `onRefresh`, because both read `user`.
            // Neither call is awaited, so the tab request and the first list request run side by
            // side.
            onLoad(fun(_options: OnLoadOptions){
                // The cast needs user info to be present in storage; a missing value fails here,
                // before any request is sent.
                val userInfo = UserStorage.getUserInfo() as UTSJSONObject
                user = JZLoginNoPasswordUserModel.fromJson(userInfo)
                loadTabs()
                onRefresh()
            }
            )
            // Runs again whenever a ref it reads changes; the numeric arguments to `_cE` are the
            // framework's patch flags.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "workorder-page"), _uA(
                        _cE("view", _uM("class" to "workorder-search"), _uA(
                            _cE("image", _uM("src" to "/static/icon_serch.png", "mode" to "aspectFit", "class" to "workorder-search-icon")),
                            _cE("input", _uM("modelValue" to searchKey.value, "onInput" to _uA(
                                fun(`$event`: UniInputEvent){
                                    // Listed before `onSearch` in the handler array, so
                                    // `searchKey` already holds the new text when `onSearch`
                                    // copies it into `params`.
                                    searchKey.value = `$event`.detail.value
                                }
                                ,
                                onSearch
                            ), "type" to "text", "placeholder" to "请输入", "class" to "workorder-search-input"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "workorder-tab", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "workorder-tab-spacer")),
                            _cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(tab, index, __index, _cached): Any {
                                // `index` is the tab's position in `tabs`, which `onTabSelect`
                                // uses to look up the code.
                                return _cE("text", _uM("class" to "workorder-tab-text", "key" to index, "onClick" to fun(){
                                    onTabSelect(index)
                                }
                                , "style" to _nS(_uM("color" to if (numberEquals(tabIndex.value, index)) {
                                    "#FFFFFF"
                                } else {
                                    "#999AA8"
                                }
                                , "backgroundColor" to if (numberEquals(tabIndex.value, index)) {
                                    "#124CC8"
                                } else {
                                    "#FFFFFF"
                                }
                                , "borderWidth" to if (numberEquals(tabIndex.value, index)) {
                                    "0px"
                                } else {
                                    "0.5px"
                                }
                                ))), _tD(tab.name), 13, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            _cE("view", _uM("class" to "workorder-tab-spacer"))
                        )),
                        _cE("view", _uM("class" to "workorder-num"), _uA(
                            _cE("view", _uM("class" to "workorder-num-line")),
                            _cE("text", _uM("class" to "workorder-num-text"), "共" + _tD(orderCount.value) + "条", 1),
                            _cE("view", _uM("class" to "workorder-num-line"))
                        )),
                        _cE("scroll-view", _uM("class" to "workorder-scroll", "scroll-y" to "true", "refresher-enabled" to (dataSource.value.length > 0), "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            if (isTrue(numberEquals(dataSource.value.length, 0) && !loading.value)) {
                                // Shown only when the list is empty and no request is running, so
                                // it does not flash during the first load. While the list is
                                // empty, the scroll view also turns pull-to-refresh off.
                                _cE("view", _uM("key" to 0, "class" to "workorder-empty"), _uA(
                                    _cE("text", _uM("class" to "workorder-empty-text"), "暂无工单")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                                // Cards are keyed by index, and each card gets the item plus both
                                // handlers.
                                return _cV(unref(GenPagesWorkorderlistCompsJZWorkOrderCardClass), _uM("key" to index, "item" to item, "onClick" to onItemClick, "onCall" to onCall), null, 8, _uA(
                                    "item"
                                ))
                            }
                            ), 128),
                            if (dataSource.value.length > 0) {
                                // Footer appears only under a non-empty list. It shows the loading
                                // text while a request runs, then the end text once `noMore` is
                                // set, and nothing otherwise.
                                _cE("view", _uM("key" to 1, "class" to "workorder-load-tip"), _uA(
                                    if (isTrue(loading.value)) {
                                        _cE("text", _uM("key" to 0, "class" to "workorder-load-tip-text"), "加载中...")
                                    } else if (isTrue(noMore.value)) {
                                        _cE("text", _uM("key" to 1, "class" to "workorder-load-tip-text"), "没有更多了")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-enabled",
                            "refresher-triggered"
                        )),
                        _cE("image", _uM("onClick" to onClockIn, "class" to "workorder-floating-btn", "src" to "/static/icon_kq.png"))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass))
                ), 64)
            }
        }
        
        /**
         * Normalizes `styles0` once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Builds a new map on every read; only the lazy `styles` reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("workorder-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F7F8", "display" to "flex", "flexDirection" to "column", "paddingLeft" to 0, "paddingRight" to 0)), "workorder-search" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginTop" to 60, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "workorder-search-icon" to _pS(_uM("width" to 20, "height" to 20)), "workorder-search-input" to _pS(_uM("fontSize" to 14, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "workorder-tab" to _pS(_uM("width" to "100%", "height" to 46, "marginTop" to 4, "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "nowrap")), "workorder-tab-spacer" to _pS(_uM("width" to 10, "height" to 1, "flexShrink" to 0)), "workorder-tab-text" to _pS(_uM("flexShrink" to 0, "paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "color" to "#999AA8", "fontSize" to 12, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "whiteSpace" to "nowrap")), "workorder-num" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 33)), "workorder-num-line" to _pS(_uM("height" to 0.5, "width" to 16, "backgroundColor" to "#124CC8")), "workorder-num-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 12, "marginLeft" to 8, "marginRight" to 8)), "workorder-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "workorder-empty" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to 100)), "workorder-empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "workorder-load-tip" to _pS(_uM("paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "justifyContent" to "center")), "workorder-load-tip-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)), "workorder-floating-btn" to _pS(_uM("position" to "fixed", "right" to 30, "bottom" to 160, "width" to 104, "height" to 104, "zIndex" to 999)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or local components; the card and tab bar
         * classes are referenced directly in the render function.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
