/*
 * Builds a paged list screen for construction vouchers, with archive-state tabs, a debounced
 * keyword search, pull-to-refresh, scroll-to-load, and dialogs to create and archive vouchers.
 * Every list load goes through getList. It fills a shared params object from the stored user, the
 * selected state code and the keyword, posts it, and either replaces or extends dataSource
 * depending on the page number. onRefresh resets paging to page 1 and runs overlapping refreshes
 * one after another, while onLoadMore moves ahead one page only when idle and more data may exist.
 * The create and archive handlers post their own request objects and then trigger a refresh, and
 * onShow refreshes each time the page appears.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state and handlers are all local closures created in setup; the render
 * function returned there reads them on each render.
 */
open class GenPagesVoucherListVoucherlist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesVoucherListVoucherlist) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVoucherListVoucherlist
            val _cache = __ins.renderCache
            // Tab order matters, because the tab index is used to look up the code sent as
            // archiveStatus: the all tab sends an empty code, the not-archived tab sends "0" and
            // the archived tab sends "1".
            val stateItems: Ref<UTSArray<StateItem>> = ref(_uA(StateItem("全部", ""), StateItem("未归档", "0"), StateItem("已归档", "1")))
            val selectedIndex = ref<Number>(0)
            val stateCode = ref("")
            val searchKey = ref("")
            // A single params object is shared by every list request, so pageNo carries the paging
            // position between getList calls. Only pageSize is fixed here, at 20.
            val params: VoucherListParams = VoucherListParams()
            params.pageSize = 20
            val dataSource = ref(UTSArray<VoucherListResultListModel>())
            val refreshing = ref(false)
            val loading = ref(false)
            // Starts true so onLoadMore does nothing until the first refresh sets it to false.
            val noMore = ref(true)
            // Counts list requests so that only the latest response is applied.
            var requestSeq = 0
            // Set when a refresh is asked for while another is running.
            var refreshPending = false
            // Resolves after one list request finishes. Errors are caught and shown as a toast, so
            // callers that await it never see a rejection.
            val getList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    requestSeq += 1
                    // Captures this call's number so that, after the await, the code can tell
                    // whether a newer request has since been started.
                    val seq = requestSeq
                    val userInfo = UserStorage.getUserInfo()
                    val userModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                    params.userCode = userModel.userCode
                    params.archiveStatus = stateCode.value
                    params.keyword = searchKey.value
                    console.log("请求参数的 === " + JSON.stringify(params.toJson()))
                    // pageNo is read before the await because a refresh or load-more may change
                    // params.pageNo while this request is in flight.
                    val pageNo = params.pageNo
                    try {
                        val res = await(post("orderConstructionVoucher/list", params.toJson()))
                        // A newer request owns the list now, so this stale response is dropped
                        // without touching dataSource or loading.
                        if (seq != requestSeq) {
                            return@w
                        }
                        val model = VoucherListModel.fromJson(res as UTSJSONObject)
                        val dataList = model.result.list
                        // Page 1 replaces the list and later pages extend it. For example, with 20
                        // items shown, a page-2 response of 20 gives 40.
                        if (numberEquals(pageNo, 1)) {
                            dataSource.value = dataList
                        } else {
                            dataSource.value = dataSource.value.concat(dataList)
                        }
                        // A short page means the end has been reached. With pageSize 20, a page of
                        // 12 sets noMore; a full page of 20 leaves it false, and the next page
                        // returning 0 sets it.
                        if (dataList.length < params.pageSize) {
                            noMore.value = true
                        }
                        console.log("施工凭证列表请求成功:" + JSON.stringify(model))
                    } catch (e: Throwable) {
                        console.log("施工凭证列表请求失败:" + JSON.stringify(e))
                        // Undoes the increment from onLoadMore so the next scroll asks for the
                        // same page again. For example, a failed page 3 puts pageNo back to 2.
                        // This is skipped when a newer request has already set pageNo itself.
                        if (seq == requestSeq && pageNo > 1) {
                            params.pageNo = pageNo - 1
                        }
                        showToast(ShowToastOptions(title = "加载失败,请重试", icon = "none"))
                    } finally{
                        // Only the latest request clears loading, so an older request finishing
                        // late cannot hide the loading text of one still running.
                        if (seq == requestSeq) {
                            loading.value = false
                        }
                    }
                })
            }
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A refresh that starts while another is running, e.g. onShow and the
                    // keyword timer firing together, is run again once the current one ends.
                    // Clearing the flag afterwards also stops the pull-to-refresh spinner bound to it.
                    if (refreshing.value) {
                        refreshPending = true
                        return@w
                    }
                    // Set before the loop so that any refresh arriving during the awaits below
                    // only marks a rerun.
                    refreshing.value = true
                    do {
                        refreshPending = false
                        // Each pass restarts from page 1 and allows loading more, so one refresh
                        // discards all appended pages.
                        params.pageNo = 1
                        noMore.value = false
                        await(getList())
                    } while (refreshPending)
                    refreshing.value = false
                })
            }
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Guards against starting a page while a request runs, after the last page, or
                    // before anything is loaded. This also blocks it while a refresh is loading.
                    if (loading.value || noMore.value || numberEquals(dataSource.value.length, 0)) {
                        return@w
                    }
                    //添加参数
                    params.pageNo = params.pageNo + 1
                    await(getList())
                })
            }
            // Id of the pending debounce timer; 0 means none has been scheduled yet.
            var timerId: Number = 0
            // 输入防抖后刷新列表
            val onKeywordChange = fun(keyword: String){
                searchKey.value = keyword
                if (timerId > 0) {
                    clearTimeout(timerId)
                }
                timerId = setTimeout(fun(){
                    onRefresh()
                }, 300)
            }
            // Changing tabs updates stateCode, which getList reads into archiveStatus, and reloads
            // from page 1.
            val onChangeSelected = fun(i: Number){
                selectedIndex.value = i
                stateCode.value = stateItems.value[i].code
                onRefresh()
            }
            val reporterName = ref("")
            val reporterCode = ref("")
            val createShow = ref(false)
            val archiveShow = ref(false)
            val archiveImg = ref("")
            val archiveVideo = ref("")
            val archiveId = ref<Number>(0)
            // 跳详情
            val onDetail = fun(item: VoucherListResultListModel){
                // The id is formatted in base 10 and passed to the detail page as a query
                // parameter.
                val url = "/pages/voucher/detail/voucherdetail?id=" + item.id.toString(10)
                navigateTo(NavigateToOptions(url = url))
            }
            // Keeps the chosen voucher's id, image and video for the archive dialog; archiveId is
            // read again when the archive is submitted.
            val onArchivePressed = fun(item: VoucherListResultListModel){
                archiveId.value = item.id
                archiveImg.value = item.img
                archiveVideo.value = item.video
                archiveShow.value = true
            }
            // Fills the dialog's default reporter from the stored user each time it opens, before
            // showing it.
            val onOpenCreate = fun(){
                val userInfo = UserStorage.getUserInfo()
                val userModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                reporterName.value = userModel.userName
                reporterCode.value = userModel.userCode
                createShow.value = true
            }
            val onCloseCreate = fun(){
                createShow.value = false
            }
            val onCloseArchive = fun(){
                archiveShow.value = false
            }
            // Sends the archive request built from the dialog's data, then closes the dialog and
            // refreshes on success, or shows a failure toast and leaves the dialog open.
            val onArchiveSubmit = fun(data: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    //归档凭证请求
                    val userInfo = UserStorage.getUserInfo()
                    val userModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                    //字符串参数
                    val constructionId: String = data.getString("constructionId") ?: ""
                    val workOrderId: String = data.getString("workOrderId") ?: ""
                    //参数转模型
                    val params = VoucherArchiveParams()
                    params.userCode = userModel.userCode
                    params.id = archiveId.value
                    params.projectCode = data.getString("projectCode") ?: ""
                    params.orderSubProjectId = data.getString("subProjectId") ?: ""
                    // An empty string, or text that parseInt turns into null, becomes 0. For
                    // example, "12" gives 12 and "" gives 0.
                    params.constructionId = if (constructionId.length > 0) {
                        parseInt(constructionId) ?: 0
                    } else {
                        0
                    }
                    params.orderConstructionWorkId = if (workOrderId.length > 0) {
                        parseInt(workOrderId) ?: 0
                    } else {
                        0
                    }
                    console.log("去归档请求参数 === " + JSON.stringify(params.toJson()))
                    try {
                        val resForm = await(post("orderConstructionVoucher/archive", params.toJson()))
                        val model = VoucherArchiveModel.fromJson(resForm as UTSJSONObject)
                        console.log("去归档成功:" + JSON.stringify(model))
                        showToast(ShowToastOptions(title = "归档成功", icon = "none"))
                        //弹窗关闭
                        archiveShow.value = false
                        //刷新列表
                        onRefresh()
                    } catch (e: Throwable) {
                        console.log("去归档失败:" + JSON.stringify(e))
                        showToast(ShowToastOptions(title = "归档失败,请重试", icon = "none"))
                    }
                    Unit
                })
            }
            // Sends a create request from the dialog's fields. Missing strings become empty, and
            // missing ids fall back to "0" and so to 0.
            val onCreateSubmit = fun(data: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    //创建凭证请求
                    val userInfo = UserStorage.getUserInfo()
                    val userModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                    val images: UTSArray<Any?> = data.getArray("images") ?: UTSArray<Any?>()
                    val videos: UTSArray<Any?> = data.getArray("videos") ?: UTSArray<Any?>()
                    val params = VoucherCreateParams()
                    params.userCode = userModel.userCode
                    params.reporter = data.getString("reporter") ?: ""
                    // Media paths are joined with "|", so ["a.jpg", "b.jpg"] becomes "a.jpg|b.jpg"
                    // and an empty array becomes an empty string.
                    params.img = images.join("|")
                    params.video = videos.join("|")
                    params.projectCode = data.getString("projectCode") ?: ""
                    params.orderSubProjectId = data.getString("subProjectId") ?: ""
                    params.constructionId = parseInt(data.getString("constructionId") ?: "0") ?: 0
                    params.orderConstructionWorkId = parseInt(data.getString("workOrderId") ?: "0") ?: 0
                    try {
                        val resForm = await(post("orderConstructionVoucher/create", params.toJson()))
                        val model = VoucherCreateModel.fromJson(resForm as UTSJSONObject)
                        console.log("新增施工凭证成功 id=" + model.result.id.toString(10))
                        showToast(ShowToastOptions(title = "创建成功", icon = "none"))
                        createShow.value = false
                        // On success the dialog closes and the list reloads from page 1. On
                        // failure it stays open and a failure toast is shown.
                        onRefresh()
                    } catch (e: Throwable) {
                        console.log("新增施工凭证失败:" + JSON.stringify(e))
                        showToast(ShowToastOptions(title = "创建失败,请重试", icon = "none"))
                    }
                    Unit
                })
            }
            // Runs each time the page becomes visible. It marks this tab as current in the custom
            // tab bar, refreshes the reporter defaults used by both dialogs, and reloads the list
            // from page 1.
            onShow(fun(){
                setCurrentTabPath("/pages/voucher/list/voucherlist")
                val userInfo = UserStorage.getUserInfo()
                val userModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                reporterName.value = userModel.userName
                reporterCode.value = userModel.userCode
                onRefresh()
            }
            );
            // Render function; since it reads the refs' values, changes to them cause this tree to
            // be rendered again.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "voucher-page"), _uA(
                        _cV(unref(GenPagesProjectsProjectsListCompsJZProjectsListSearchBarClass), _uM("style" to _nS(_uM("margin-bottom" to "10px")), "onKeywordchange" to onKeywordChange), null, 8, _uA(
                            "style"
                        )),
                        _cE("view", _uM("class" to "voucher-select"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(stateItems.value, fun(item: StateItem, key: Number, __index: Number, _cached: Any?): Any {
                                // The loop index is passed as the tab index, so it must match the
                                // position of the item in stateItems.
                                return _cE("text", _uM("class" to "voucher-select-btn", "key" to key, "onClick" to fun(){
                                    onChangeSelected(key)
                                }
                                , "style" to _nS(_uM("color" to if (numberEquals(selectedIndex.value, key)) {
                                    "#FFFFFF"
                                } else {
                                    "#999AA8"
                                }
                                , "backgroundColor" to if (numberEquals(selectedIndex.value, key)) {
                                    "#124CC8"
                                } else {
                                    "#FFFFFF"
                                }
                                , "borderWidth" to if (numberEquals(selectedIndex.value, key)) {
                                    "0px"
                                } else {
                                    "0.5px"
                                }
                                ))), _tD(item.name), 13, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        )),
                        _cE("scroll-view", _uM("class" to "voucher-scroll", "scroll-y" to "true", "refresher-enabled" to true, "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            _cE("view", _uM("class" to "voucher-scroll-content"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(model: VoucherListResultListModel, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each card reports taps to onDetail and its archive action to
                                    // onArchivePressed, passing the voucher item.
                                    return _cV(unref(GenPagesVoucherListCompsJZVoucherListCardClass), _uM("key" to index, "item" to model, "onClick" to onDetail, "onArchive" to onArchivePressed), null, 8, _uA(
                                        "item"
                                    ))
                                }
                                ), 128),
                                if (dataSource.value.length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "voucher-load-tip"), _uA(
                                        if (isTrue(loading.value)) {
                                            _cE("text", _uM("key" to 0, "class" to "voucher-load-tip-text"), "加载中...")
                                        } else
                                        if (isTrue(noMore.value)) {
                                            _cE("text", _uM("key" to 1, "class" to "voucher-load-tip-text"), "没有更多了")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 40, _uA(
                            "refresher-triggered"
                        )),
                        //创建按钮
                        _cE("view", _uM("class" to "voucher-create-btn", "onClick" to onOpenCreate), _uA(
                            _cE("image", _uM("src" to "/static/icon_top.png", "mode" to "aspectFit", "class" to "voucher-create-btn-icon"))
                        ))
                    )),
                    //创建弹窗
                    _cV(unref(GenPagesVoucherListCompsJZVoucherListCreateCompClass), _uM("show" to createShow.value, "defaultReporter" to reporterName.value, "defaultReporterCode" to reporterCode.value, "onClose" to onCloseCreate, "onSubmit" to onCreateSubmit), null, 8, _uA(
                        "show",
                        "defaultReporter",
                        "defaultReporterCode"
                    )),
                    //归档弹窗
                    _cV(unref(GenPagesVoucherDetailCompsJZVoucherDetailArchiveClass), _uM("show" to archiveShow.value, "defaultReporter" to reporterName.value, "defaultReporterCode" to reporterCode.value, "img" to archiveImg.value, "video" to archiveVideo.value, "onClose" to onCloseArchive, "onSubmit" to onArchiveSubmit), null, 8, _uA(
                        "show",
                        "defaultReporter",
                        "defaultReporterCode",
                        "img",
                        "video"
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass))
                ), 64)
            }
        }
        ;
        /**
         * Built once on first use from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The create button is centred by left 50% plus a marginLeft of -38, which is half
                // its 76 width; corner radii of 38 make it a circle.
                return _uM("voucher-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "display" to "flex", "flexDirection" to "column")), "voucher-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 10)), "voucher-scroll-content" to _pS(_uM("paddingBottom" to 50)), "voucher-load-tip" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "voucher-load-tip-text" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "voucher-create-btn" to _pS(_uM("position" to "fixed", "left" to "50%", "marginLeft" to -38, "bottom" to 110, "width" to 76, "height" to 76, "borderTopLeftRadius" to 38, "borderTopRightRadius" to 38, "borderBottomRightRadius" to 38, "borderBottomLeftRadius" to 38, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 999)), "voucher-create-btn-icon" to _pS(_uM("width" to "100%", "height" to "100%")), "voucher-select" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "voucher-select-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "fontSize" to 13, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "marginRight" to 8, "marginRight:last-child" to 0)))
            }
        /**
         * The page declares no props, emits, injections or child component registrations; its
         * children are used directly by class reference in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
