/*
 * Drives a page that lists material orders with status tabs, keyword search, pull-to-refresh and
 * paged loading, and lets the user open, send or grab an order, or call a supplier or delivery
 * person. The setup function holds reactive state and one shared mutable request object, params,
 * which every list request sends. onRefresh, onLoadMore, onSearch and onTabChange each change
 * params and then reach getOrderList. On load the stored user is read first, because supplier mode
 * and every request's user code come from it; then the tabs and the first page are requested, and
 * the returned render function rebuilds the view from that state.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.JSON
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.dec
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only passes the instance and renderer on; the page's state, handlers, view and
 * styles are all declared in the companion object.
 */
open class GenPagesMaterialorderlistMaterialorderlist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMaterialorderlistMaterialorderlist) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMaterialorderlistMaterialorderlist
            val _cache = __ins.renderCache
            val searchKey = ref("")
            val tabDataSource = ref(UTSArray<MaterialOrderTabModel>())
            val selectedTab = ref<Number>(0)
            val orderCount = ref<Number>(0)
            val dataSource = ref(UTSArray<MaterialOrderListItemModel>())
            val refreshing = ref(false)
            val loading = ref(false)
            val noMore = ref(false)
            // One request object is reused for every list call, and pageNo, searchKey and status
            // persist between calls. A new search keeps the selected tab's status, and a tab
            // change keeps the last submitted search key.
            val params = MaterialOrderListParams()
            // Used only to detect the last page: a reply shorter than 10 rows sets noMore. It is
            // not written into params in this function.
            val pageSize: Number = 10
            // Declared var because onLoad replaces it with the stored user. Until then it is a
            // fresh model, so anything read before onLoad sees its default fields.
            var user = JZLoginNoPasswordUserModel()
            // Users holding this role code are treated as suppliers
            val isSupplier = computed(fun(): Boolean {
                return user.mainRole.indexOf("4677031800050009") >= 0
            }
            )
            // Fetches the page named by params.pageNo. Page 1 replaces the list and the total
            // count, while later pages are appended and leave the count alone. Example: page 1
            // returns 10 rows with count 23, and page 2 returns 10 more, so the list holds 20.
            // Page 3 then returns 3 rows, giving 23 rows, and sets noMore because 3 < 10. loading
            // covers the whole call and is cleared in finally, which onLoadMore relies on to drop
            // overlapping calls.
            val getOrderList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loading.value = true
                    params.userCode = user.userCode
                    try {
                        val res = await(post("orderConstructionMaterial/list", params.toJson()))
                        val model = MaterialOrderListResModel.fromJson(res as UTSJSONObject)
                        if (numberEquals(params.pageNo, 1)) {
                            orderCount.value = model.count
                            dataSource.value = model.list
                        } else {
                            dataSource.value = dataSource.value.concat(model.list)
                        }
                        // An exact multiple of 10 needs one more request that comes back empty
                        // before noMore is set. For example, with count 20, page 3 returns 0 rows.
                        // noMore is cleared only by onRefresh.
                        if (model.list.length < pageSize) {
                            noMore.value = true
                        }
                    } catch (e: Throwable) {
                        // Failures are logged and the list and count stay as they were. A page
                        // number raised by onLoadMore is lowered so the same page is asked again.
                        console.log("材料订单列表请求失败:" + JSON.stringify(e))
                        if (params.pageNo > 1) {
                            params.pageNo--
                        }
                    } finally {
                        loading.value = false
                    }
                })
            }
            // Builds the tab list: a fixed first tab with an empty code, followed by the entries
            // returned for a parent code chosen by supplier mode. Suppliers do not get the entry
            // whose name matches the string compared below. On failure the tabs stay as they were,
            // which is empty on first load.
            val getTabData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val defineParams = MaterialOrderDefineParams()
                    defineParams.userCode = user.userCode
                    if (isSupplier.value) {
                        defineParams.parentCode = "00001"
                    } else {
                        defineParams.parentCode = "44970060"
                    }
                    try {
                        val res = await(post("system/selectDefine", defineParams.toJson()))
                        val model = MaterialOrderDefineModel.fromJson(res as UTSJSONObject)
                        val tabList = UTSArray<MaterialOrderTabModel>()
                        tabList.push(MaterialOrderTabModel(name = "全部", code = ""))
                        var i: Number = 0
                        // i is advanced on both the skip path and the normal path, so each
                        // returned entry is visited once and kept in its returned order.
                        while (i < model.defineList.length) {
                            val item = model.defineList[i]
                            if (isSupplier.value && item.defineName == "待发单") {
                                i++
                                continue
                            }
                            tabList.push(MaterialOrderTabModel(name = item.defineName, code = item.defineCode))
                            i++
                        }
                        // Assigned once after the loop, so the view never sees a half-built list.
                        // selectedTab is not reset, so it keeps pointing at the same index in the
                        // new list.
                        tabDataSource.value = tabList
                    } catch (e: Throwable) {
                        console.log("状态分类请求失败:" + JSON.stringify(e))
                    }
                })
            }
            // Restarts paging at page 1 and clears noMore before fetching, so a refresh after the
            // last page can page again. refreshing drives the scroll view's refresher and is
            // cleared only after the fetch settles; errors inside the request are caught in
            // getOrderList.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refreshing.value = true
                    params.pageNo = 1
                    noMore.value = false
                    await(getOrderList())
                    refreshing.value = false
                })
            }
            // Called when the list scrolls near its bottom. The guard skips the call while a
            // request is running or after the last page, so repeated scroll events do not raise
            // pageNo twice. If the request then fails, getOrderList lowers pageNo back.
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value || noMore.value) {
                        return@w
                    }
                    params.pageNo++
                    await(getOrderList())
                })
            }
            // Wired as the second input handler, after the one that copies the text into
            // searchKey. Each keystroke therefore copies the current text into params and reloads
            // page 1. The event argument is not read.
            val onSearch = fun(event: Any?) {
                params.searchKey = searchKey.value
                onRefresh()
            }
            // index comes from the tab list's render loop, so it lies within tabDataSource.
            // Choosing the first tab writes its empty code into params.status.
            val onTabChange = fun(index: Number) {
                selectedTab.value = index
                params.status = tabDataSource.value[index].code
                onRefresh()
            }
            // Opens the detail page with only the order id in the query string.
            val onCardClick = fun(item: MaterialOrderListItemModel) {
                uni_navigateTo(NavigateToOptions(url = "/pages/materialorderlist/materialorderdetail?orderConstructionId=" + item.id))
            }
            // Sends a status update for the order with a fixed type value, then shows a toast and
            // reloads page 1 without awaiting the reload. Errors are only logged, so the user sees
            // no message when the request fails.
            val grabOrder = fun(item: MaterialOrderListItemModel): UTSPromise<Any?> {
                return wrapUTSPromise(suspend {
                    val grabParams = _uO("userCode" to user.userCode, "id" to item.id, "type" to "001")
                    try {
                        await(post("orderConstruction/updateStatus", grabParams))
                        uni_showToast(ShowToastOptions(title = "抢单成功", icon = "none"))
                        onRefresh()
                    } catch (e: Throwable) {
                        console.log("抢单请求失败:" + JSON.stringify(e))
                    }
                })
            }
            // Chooses the action by the order's status: one status opens the add page for the
            // order, another grabs it, and any other status does nothing.
            val onSend = fun(item: MaterialOrderListItemModel) {
                if (item.status == "449700600001") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/materialorderlist/addmaterialorder?id=" + item.id))
                } else {
                    if (item.status == "449700600002") {
                        grabOrder(item)
                    }
                }
            }
            // Asks the server for a number linking the current user and answerUserCode, and dials
            // it only when success is the string "true" and middleNumber is non-empty. A reply
            // that fails either check and a failed request both show the same retry toast.
            val callMiddlePhone = fun(answerUserCode: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val callParams = MaterialOrderCallParams()
                    callParams.callUserCode = user.userCode
                    callParams.answerUserCode = answerUserCode
                    try {
                        val res = await(post("userDetail/distributionPhone", callParams.toJson()))
                        val model = MaterialOrderCallResModel.fromJson(res as UTSJSONObject)
                        if (model.success == "true" && model.middleNumber != "") {
                            callPhone(model.middleNumber)
                        } else {
                            uni_showToast(ShowToastOptions(title = "获取手机号码失败,请重试", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "获取手机号码失败,请重试", icon = "none"))
                    }
                })
            }
            // An empty constructionWorkerUserCode stops before any request is sent; otherwise the
            // number is fetched and dialled through callMiddlePhone.
            val onCallSupplierClick = fun(item: MaterialOrderListItemModel): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (item.constructionWorkerUserCode == "") {
                        uni_showToast(ShowToastOptions(title = "暂无供应商信息", icon = "none"))
                        return@w
                    }
                    await(callMiddlePhone(item.constructionWorkerUserCode))
                })
            }
            // Unlike the supplier call, this dials the delivery phone taken straight from the list
            // item, with no request to the server.
            val onCallDelivery = fun(item: MaterialOrderListItemModel) {
                if (item.deliveryPhone == "") {
                    uni_showToast(ShowToastOptions(title = "暂无配送人电话", icon = "none"))
                    return
                }
                callPhone(item.deliveryPhone)
            }
            // Opens the clock-in page. The button that calls this is rendered only for users who
            // are not suppliers.
            val onClockIn = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/projects/clockin/clockin?type=考勤打卡"))
            }
            // The stored user must be set before the two requests, because both read user.userCode
            // and getTabData also reads supplier mode. The two requests are started without
            // awaiting, so the tabs and the first page load side by side.
            onLoad(fun(options: OnLoadOptions) {
                val userInfo = UserStorage.getUserInfo() as UTSJSONObject
                user = JZLoginNoPasswordUserModel.fromJson(userInfo)
                getTabData()
                onRefresh()
            }
            )
            // Re-run whenever a ref it reads changes. Suppliers get a greeting with the user's
            // name and duties, and other users get a search box bound to searchKey. Below come the
            // status tabs, the total count, the order list with its refresher and paging, and the
            // shared tab bar.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "mat-page"), _uA(
                        if (isTrue(isSupplier.value)) {
                            _cE("view", _uM("key" to 0, "class" to "mat-page-greet"), _uA(
                                _cE("text", _uM("class" to "mat-page-greet-name"), "您好," + _tD(unref(user).userName), 1),
                                _cE("text", _uM("class" to "mat-page-greet-com"), _tD(unref(user).dutiesName), 1)
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "mat-page-search"), _uA(
                                _cE("image", _uM("src" to "/static/icon_serch.png", "mode" to "aspectFit", "class" to "mat-page-search-icon")),
                                _cE("input", _uM("modelValue" to searchKey.value, "onInput" to _uA(
                                    fun(`$event`: UniInputEvent){
                                        searchKey.value = `$event`.detail.value
                                    }
                                ,
                                    onSearch
                                ), "type" to "text", "placeholder" to "请输入", "class" to "mat-page-search-input"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            ))
                        },
                        _cE("scroll-view", _uM("class" to "mat-page-tab", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "mat-page-tab-spacer")),
                            _cE(Fragment, null, RenderHelpers.renderList(tabDataSource.value, fun(tabItem, index, __index, _cached): Any {
                                // Each tab's text colour, background and border width come from
                                // comparing its index with selectedTab. The selected tab gets
                                // white text on blue with no border, and the others get grey text
                                // on white with a thin border.
                                return _cE("text", _uM("class" to "mat-page-tab-text", "key" to index, "onClick" to fun(){
                                    onTabChange(index)
                                }
                                , "style" to _nS(_uM("color" to if (numberEquals(selectedTab.value, index)) {
                                    "#FFFFFF"
                                } else {
                                    "#999AA8"
                                }
                                , "backgroundColor" to if (numberEquals(selectedTab.value, index)) {
                                    "#124CC8"
                                } else {
                                    "#FFFFFF"
                                }
                                , "borderWidth" to if (numberEquals(selectedTab.value, index)) {
                                    "0px"
                                } else {
                                    "0.5px"
                                }
                                ))), _tD(tabItem.name), 13, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            _cE("view", _uM("class" to "mat-page-tab-spacer"))
                        )),
                        _cE("view", _uM("class" to "mat-page-num"), _uA(
                            _cE("view", _uM("class" to "mat-page-num-line")),
                            _cE("text", _uM("class" to "mat-page-num-text"), "共" + _tD(orderCount.value) + "条", 1),
                            _cE("view", _uM("class" to "mat-page-num-line"))
                        )),
                        _cE("scroll-view", _uM("class" to "mat-page-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            if (isTrue(numberEquals(dataSource.value.length, 0) && !loading.value)) {
                                // The empty message shows only when the list is empty and no
                                // request is running, so it does not appear during the first load.
                                _cE("view", _uM("key" to 0, "class" to "mat-page-empty"), _uA(
                                    _cE("text", _uM("class" to "mat-page-empty-text"), "暂无材料订单")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(orderItem, key, __index, _cached): Any {
                                // Each order card forwards its click, send and call events to the
                                // handlers above, all of which take the order item.
                                return _cV(unref(GenPagesMaterialorderlistCompsJZMaterialOrderCardClass), _uM("key" to key, "item" to orderItem, "onClick" to onCardClick, "onSend" to onSend, "onCallSupplier" to onCallSupplierClick, "onCallDelivery" to onCallDelivery), null, 8, _uA(
                                    "item"
                                ))
                            }
                            ), 128),
                            if (dataSource.value.length > 0) {
                                // Shown only once rows exist. It shows a loading text during a
                                // request and an end text after noMore, and is otherwise empty.
                                _cE("view", _uM("key" to 1, "class" to "mat-page-load-tip"), _uA(
                                    if (isTrue(loading.value)) {
                                        _cE("text", _uM("key" to 0, "class" to "mat-page-load-tip-text"), "加载中...")
                                    } else {
                                        if (isTrue(noMore.value)) {
                                            _cE("text", _uM("key" to 1, "class" to "mat-page-load-tip-text"), "没有更多了")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-triggered"
                        )),
                        if (isTrue(!isSupplier.value)) {
                            // The floating clock-in button appears only when the user is not a
                            // supplier.
                            _cE("image", _uM("key" to 2, "onClick" to onClockIn, "class" to "mat-page-floating-btn", "src" to "/static/icon_kq.png"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass))
                ), 64)
            }
        }
        /**
         * Built on first access from styles0 and then kept. styles0 itself is a getter that builds
         * a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("mat-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F7F8", "display" to "flex", "flexDirection" to "column", "paddingLeft" to 0, "paddingRight" to 0)), "mat-page-greet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingLeft" to 20, "paddingTop" to 60)), "mat-page-greet-name" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "mat-page-greet-com" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginTop" to 6)), "mat-page-search" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginTop" to 60, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "mat-page-search-icon" to _pS(_uM("width" to 20, "height" to 20)), "mat-page-search-input" to _pS(_uM("fontSize" to 14, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "mat-page-tab" to _pS(_uM("width" to "100%", "height" to 46, "marginTop" to 4, "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "nowrap")), "mat-page-tab-spacer" to _pS(_uM("width" to 10, "height" to 1, "flexShrink" to 0)), "mat-page-tab-text" to _pS(_uM("flexShrink" to 0, "paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "color" to "#999AA8", "fontSize" to 12, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "whiteSpace" to "nowrap")), "mat-page-num" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 33)), "mat-page-num-line" to _pS(_uM("height" to 0.5, "width" to 16, "backgroundColor" to "#124CC8")), "mat-page-num-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 12, "marginLeft" to 8, "marginRight" to 8)), "mat-page-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mat-page-empty" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to 100)), "mat-page-empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "mat-page-load-tip" to _pS(_uM("paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "justifyContent" to "center")), "mat-page-load-tip-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)), "mat-page-floating-btn" to _pS(_uM("position" to "fixed", "right" to 30, "bottom" to 160, "width" to 104, "height" to 104, "zIndex" to 999)))
            }
        /**
         * The page declares no props, injections, emitted events or local components; these values
         * are left empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
