/*
 * Builds a supplier picker page where the user narrows a paged supplier list with a keyword search
 * bar and four rows of chips (category, attribute, supply item, service area), and tapping a
 * supplier sends its uid and label back over the global event bus and returns to the previous
 * page. setup creates reactive refs and one shared SupplierListParams object. Every filter handler
 * writes its field into params and calls onRefresh, which resets to page 1 and runs
 * loadSupplierList, while scrolling to the bottom calls onLoadMore, which advances pageNo and
 * appends rows. onLoad reads the stored login, seeds params and starts the four data loads without
 * awaiting them. Supply-item chips depend on the selected attribute, so they are fetched after the
 * attribute list and again on each attribute change.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Page component whose behaviour lives entirely in the companion's setup function and style
 * tables; the class only forwards construction to Page.
 */
open class GenPagesSupplierJumpSupplierJumpSupplier : Page {
    /**
     * Hands the component instance and renderer name to Page unchanged; all page state lives in
     * refs captured by setup's closures, not on the instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: creates the reactive state, defines the handlers as
         * closures over it, registers onLoad, and returns the render function the framework calls
         * on each re-render. Because the handlers close over these locals, each page instance gets
         * its own params object and its own list.
         */
        var setup: (__props: GenPagesSupplierJumpSupplierJumpSupplier) -> Any? = fun(__props): Any? {
            // The !! throws if no component instance is current, so this only works when the
            // framework calls setup during component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSupplierJumpSupplierJumpSupplier
            val _cache = __ins.renderCache
            // MARK: 分类
            var cateList =
                ref<UTSArray<SelectDefineListModel>>(utsArrayOf())
            // Index of the highlighted category chip, not its code; it starts at 0, so the first
            // chip shows as selected before any tap.
            val cateId = ref<Number>(0)
            // MARK: 供应商属性
            val propertyId = ref<Number>(0)
            // Filled by loadPropertyDataSource; loadJobDataSource reads the entry at propertyId
            // from it to choose which supply items to fetch.
            var propertyList =
                ref<UTSArray<SelectDefineListModel>>(utsArrayOf())
            // MARK: 供应物
            val jobId = ref<Number>(0)
            // Supply-item chips for the current attribute; after a successful load its first entry
            // is a local "全部" item with code "0", which onJobChange turns into an empty supply
            // filter.
            var jobList =
                ref<UTSArray<SelectDefineListModel>>(utsArrayOf())
            // MARK: 服务区
            var areaList =
                ref<UTSArray<FindAreaListModel>>(utsArrayOf())
            // MARK: 供应商列表
            var supplierList: Ref<UTSArray<SupplierListModelResultListModel>> =
                ref(utsArrayOf())
            // Index of the highlighted area chip; onAreaChange uses the same index into areaList
            // to read the area name it filters by.
            val areaId = ref<Number>(0)
            // Single request object shared by every filter handler and by the paging code. Its
            // fields accumulate, so a category chosen earlier stays applied when the keyword
            // changes later.
            val params = SupplierListParams()
            // 使用保存的用户信息更新参数
            var userModel = JZLoginNoPasswordUserModel()
            // Shown as the "共 N 条" count; only a first-page reply sets it, so appended pages leave
            // it unchanged.
            var totalCount = ref<Number>(0)
            // Bound to refresher-triggered on the supplier scroll-view; onRefresh sets it before
            // the load and clears it after, which opens and closes the pull-down indicator.
            val refreshing = ref(false) // 下拉刷新状态
            // Guards onLoadMore against overlapping page requests and drives the "加载中..." footer;
            // onLoadMore sets it and loadSupplierList's finally block clears it.
            val loadingMore = ref(false)
            // Set once a page comes back empty; while it is true, loadSupplierList and onLoadMore
            // return at once, and only onRefresh clears it.
            val noMore = ref(false)

            // uid of the last tapped supplier; the render gives the card with the matching uid a
            // 1px border.
            val selectedUid = ref("")
            // 【核心回调】：用户点击供应商列表项
            val onSupplierSelected = fun(uid: String, name: String) {
                selectedUid.value = uid
                // 1. 通过全局 $emit 事件总线，把 uid 和 name 传回上一页
                uni__emit("BACK_DATA", _uO("uid" to uid, "name" to name))

                // 2. 触发导航返回上一页
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }

            // Identifies the latest list request; replies to earlier ones are dropped.
            var loadSeq = 0
            // Fetches the page named by params.pageNo with all current filters and merges it into
            // supplierList. It catches Exception itself, so callers such as onRefresh can await it
            // and carry on after a failure. Example: pageNo 1 replaces the list and sets
            // totalCount, while pageNo 3 appends its rows after those of the first two pages.
            val loadSupplierList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Returns before loadSeq is bumped, so an exhausted list costs no request;
                    // onRefresh clears noMore first, so a refresh still loads.
                    if (noMore.value) return@w
                    // Each call takes a new number and keeps its own copy in seq, and after the
                    // await a mismatch means a later call started in the meantime. Example: page 2
                    // is loading as seq 3, the user taps a chip, onRefresh's call takes seq 4, and
                    // the page-2 reply is then dropped instead of being appended to the new first
                    // page.
                    loadSeq += 1
                    val seq = loadSeq

                    try {
                        // params is sent as it stands at this moment; a filter change during the
                        // await only affects the next request.
                        val res = await(api.getSupplierList(App1LibsPublicRequsetRequset.instance, params))
                        if (seq != loadSeq) {
                            return@w
                        }

                        console.log("data 列表 === ")
                        // 第一页替换列表，之后的页追加
                        if (numberEquals(params.pageNo, 1)) {
                            // Assigning to value replaces the whole list, so rows from an earlier
                            // filter or an earlier refresh do not remain.
                            supplierList.value = res.resultList.toUTSArray()
                            // resultNum is the total reported for the current filters, not the
                            // length of this page, and it is read only on page 1.
                            totalCount.value = res.resultNum
                        } else {
                            // Pushes into the existing reactive array one model at a time, so
                            // earlier pages stay and the new rows follow in reply order.
                            res.resultList.forEach { model ->
                                supplierList.value.push(model)
                            }
                        }

                        // Only a reply with zero rows ends paging; a page shorter than pageSize
                        // does not. With pageSize 10, a reply of 3 rows still leaves noMore false,
                        // and the next scroll asks for one more page.
                        if (res.resultList.length == 0){
                            noMore.value = true
                        }
                        console.log("data 列表 === ${supplierList.value}")
                    } catch (e: Exception) {
                       // On failure the error is logged and the list already shown is kept
                       // unchanged. A failed later page steps pageNo back so it is asked for again.
                       console.error(e)
                       // The seq check keeps a failure of a superseded request from moving pageNo,
                       // which a newer call may already have reset. Example: page 3 fails while it
                       // is current, pageNo goes from 3 to 2, and the next onLoadMore asks for
                       // page 3 again.
                       if (seq == loadSeq && params.pageNo > 1) {
                           params.pageNo = params.pageNo - 1
                       }
                    } finally {
                        // Runs for successful, stale and failed replies alike, so the footer and
                        // onLoadMore's guard are released in each case. It does not run when the
                        // noMore check returns before the try.
                        loadingMore.value = false
                    }
                })
            }

            // Restarts the list from page 1 under the current params. It is used both for
            // pull-down refresh and by every filter handler, which call it without awaiting.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Set even when the refresh comes from a chip tap or a keyword change, so the
                    // scroll-view's refresher shows for filter changes too.
                    refreshing.value = true
                    // Resetting pageNo makes loadSupplierList take the replace branch, and
                    // clearing noMore lets a refresh load again after the end of the list was
                    // reached.
                    params.pageNo = 1
                    noMore.value = false
                    await(loadSupplierList())
                    // loadSupplierList handles its own exceptions, so this line is reached after a
                    // failed load as well and the indicator does not stay open.
                    refreshing.value = false
                })
            }

            // Called by the list's scroll-to-lower event, which is set to fire within 50 of the
            // bottom; it advances one page only when no page load is pending and the end was not
            // reached.
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // 如果正在加载，或者没有更多了，直接返回
                    if (loadingMore.value || noMore.value) {
                        return@w
                    }
                    // Set before pageNo changes and before the request, so a second scroll event
                    // arriving during the await is turned away by the check above.
                    loadingMore.value = true
                    // pageNo is bumped before the request rather than after success; on a failed
                    // load, loadSupplierList steps it back by one.
                    params.pageNo = params.pageNo + 1
                    await(loadSupplierList())
                })
            }

            // Opens the create-supplier page on top of this one with navigateTo, so this page and
            // its current filters stay on the page stack.
            val navigateToCreate = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/creatSupplier/creatSupplier"))
            }

            // The chip's position is stored for the render to highlight the chip; its code goes
            // into params and narrows the list. "全部" (code "0") sends no supply.
            val onJobChange = fun(index: Number, code: String){
                jobId.value = index
                params.supply = if (code == "0") "" else code
                // Not awaited: the handler returns at once and the list reloads from page 1 in the
                // background.
                onRefresh()
            }
            // Fetches supply items for the attribute at propertyId and puts the local "全部" entry
            // in front. Example: with three attributes loaded and propertyId 1, pCode is the
            // second attribute's defineCode; if the attribute list is still empty, pCode is "".
            val loadJobDataSource = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The length check keeps an index at or past the end, such as 0 on an empty
                    // list, from being read.
                    val pCode = if (propertyList.value.length > propertyId.value) {
                        propertyList.value[propertyId.value].defineCode
                    } else {
                        ""
                    }
                    val res = await(api.getSelectDefine(App1LibsPublicRequsetRequset.instance, GetSelectDefine(
                        calltype = "supplier_supply_code",
                        userCode = "",
                        pCode = pCode
                    )))
                    // On an empty reply jobList is left as it was. After onPropertyChange has
                    // emptied it, that leaves the supply row with no chips at all, not even "全部".
                    if (res.length > 0){
                        jobList.value = res
                        val firstObj = SelectDefineListModel(
                            defineName = "全部",
                            defineCode = "0",
                            orgCode = "",
                            isDelete = 0,
                            orderNo = 0,
                            demandeCode = "全部",
                            version = 1
                        )
                        // unshift puts "全部" at index 0, which matches jobId's reset value of 0, so
                        // the default highlight lands on it.
                        jobList.value.unshift(firstObj)
                    }
                })
            }
            // Applies a new attribute filter, clears the supply filter that belonged to the old
            // attribute, then reloads the supply chips and the supplier list. Both loads start
            // without awaiting and run side by side, and the list request already carries an empty
            // supply.
            val onPropertyChange = fun(index: Number, code: String){
                propertyId.value = index
                params.attribute = code
                // The old property's supply no longer applies; the job chips start again at "全部".
                jobId.value = 0
                params.supply = ""
                // Setting length to 0 empties the reactive array in place, so the old attribute's
                // chips disappear while the new ones are fetched.
                jobList.value.length = 0
                // propertyId was updated above, so this fetch uses the newly tapped attribute's
                // code as pCode.
                loadJobDataSource()
                onRefresh()
            }
            // Fetches the attribute chips and then starts the supply-item load, which needs the
            // attribute list to pick its pCode. Chaining the job load here rather than in onLoad
            // makes it start only after propertyList is filled.
            val loadPropertyDataSource = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(api.getSelectDefine(App1LibsPublicRequsetRequset.instance, GetSelectDefine(
                        calltype = "supplier_attribute_code",
                        userCode = ""
                    )))
                    if (res.length > 0){
                        propertyList.value = res
                    }
                    // Called even when the reply was empty, in which case loadJobDataSource falls
                    // back to pCode "". It is not awaited, so this promise resolves before the
                    // supply chips arrive.
                    loadJobDataSource()
                    // Makes Unit the block's last expression, so the result matches
                    // UTSPromise<Unit> rather than the promise returned by the call above.
                    Unit
                })
            }
            // Stores the tapped chip's index for the highlight and its code as params.type, then
            // reloads the list from page 1.
            val onCateChange = fun(index: Number, code: String){
                cateId.value = index
                params.type = code
                onRefresh()
            }
            // Loads the category chips once at page load; an empty reply keeps the existing list,
            // so the row simply stays empty.
            val loadCateDataSource = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(api.getSelectDefine(App1LibsPublicRequsetRequset.instance, GetSelectDefine(
                        calltype = "demande_code", userCode = ""
                    )))
                    if (res.length > 0) {
                        cateList.value = res
                    }
                })
            }
            // The area name is read from areaList at the tapped index, the same index renderList
            // gave the chip, so the two stay in step as long as areaList is not replaced between
            // render and tap.
            val onAreaChange = fun(index: Number, code: String){
                areaId.value = index
                // Suppliers keep their service area by name, so the name is sent.
                params.serviceArea = areaList.value[index].name
                onRefresh()
            }
            // Fetches the service areas with empty userCode and name fields, and keeps the current
            // list when the reply is empty.
            val loadFindArea = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(api.findArea(App1LibsPublicRequsetRequset.instance, FindArea(
                        userCode = "",
                        name = ""
                    )))
                    if (res.length > 0){
                        areaList.value = res
                    }
                })
            }

            // Called by the search bar's keywordchange event; the keyword replaces params.name and
            // is combined with the chip filters already in params.
            val onKeywordChange = fun(value: String) {
                console.log("值内容 === " + value)
                params.name = value

                // 重新触发列表加载逻辑
                onRefresh()
            }

            // MARK: 页面生命周期
            onLoad({ options: OnLoadOptions ->
                val userInfo = UserStorage.getUserInfo()
                // The cast throws if storage returns an object of another type, so this assumes a
                // saved login.
                userModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)

                // Every supplier request carries this user code. It is copied once here, so a
                // later login change is not seen until the page loads again.
                params.userCode = userModel.userCode
                // The list starts at page 1 with 10 rows per page; onLoadMore and the failure path
                // only ever move pageNo by one from here, and onRefresh sets it back to 1.
                params.pageNo = 1
                params.pageSize = 10
                // A null or empty user code sends the user to the login page; reLaunch closes the
                // open pages before opening it.
                if (userModel.userCode == null || userModel.userCode!!.length <= 0) {
                    uni_reLaunch(
                        ReLaunchOptions(
                            url = "/pages/mine/login/login"
                        )
                    )
                }

                // The four loads start together without awaiting, and each fills its own ref when
                // its reply comes, so the rows can appear in any order.
                loadCateDataSource()
                // Also starts the supply-item load once the attribute list has arrived.
                loadPropertyDataSource()
                loadFindArea()
                // pageNo was set to 1 above, so this first call replaces the empty list and sets
                // totalCount.
                loadSupplierList()
            })
            // Render function run on each reactive change. It lays out the search bar, four chip
            // rows that each highlight the chip whose index equals their selected-index ref, the
            // total count, the paged supplier list with pull-to-refresh and scroll loading, and a
            // fixed button that opens the create page.
            return fun(): Any? {
                return _cE(
                    "view",
                    utsMapOf("class" to "page"),
                    utsArrayOf(
                        _cV(unref(GenPagesProjectsProjectsListCompsJZProjectsListSearchBarClass), utsMapOf(
                            "onKeywordchange" to onKeywordChange
                        )),
                        // MARK: 分类
                        _cE(
                            "view",
                            utsMapOf("class" to "conifgure-time"),
                            utsArrayOf(
                                _cE("text", utsMapOf("class" to "conifgure-num-title"), "供应商类别"), _cE(
                                    "scroll-view",
                                    utsMapOf("class" to "project-list-state", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to false),
                                    utsArrayOf(
                                        _cE(
                                            Fragment,
                                            null,
                                            RenderHelpers.renderList(unref(cateList), fun(node, index, __index, _cached): Any {
                                                // Selected when cateId equals this chip's index:
                                                // white text on blue with no border; any other chip
                                                // gets grey text on white with a 0.5px border.
                                                return _cE(
                                                    "text",
                                                    utsMapOf(
                                                        "class" to "project-list-state-text",
                                                        "onClick" to fun(): Unit {
                                                            // Passes the index for the highlight and defineCode
                                                            // as the filter value written into params.type.
                                                            onCateChange(index, node.defineCode)
                                                        },
                                                        "style" to _nS(
                                                            utsMapOf(
                                                                "color" to if (numberEquals(unref(cateId), index)) {
                                                                    "#FFFFFF"
                                                                } else {
                                                                    "#999AA8"
                                                                }, "backgroundColor" to if (numberEquals(unref(cateId), index)) {
                                                                    "#124CC8"
                                                                } else {
                                                                    "#FFFFFF"
                                                                }, "borderWidth" to if (numberEquals(unref(cateId), index)) {
                                                                    "0px"
                                                                } else {
                                                                    "0.5px"
                                                                }
                                                            )
                                                        ),
                                                        "key" to "index"
                                                    ),
                                                    _tD(node.defineName),
                                                    13,
                                                    utsArrayOf(
                                                        "onClick"
                                                    )
                                                )
                                            }),
                                            128
                                        )
                                    )
                                )
                            )
                        ), // MARK: 供应商属性
                        _cE(
                            "view",
                            utsMapOf("class" to "conifgure-time"),
                            utsArrayOf(
                                _cE("text", utsMapOf("class" to "conifgure-num-title"), "供应商属性"), _cE(
                                    "scroll-view",
                                    utsMapOf(
                                        "class" to "project-list-state",
                                        "direction" to "horizontal",
                                        "scroll-x" to "true",
                                        "show-scrollbar" to false
                                    ),
                                    utsArrayOf(
                                        _cE(
                                            Fragment,
                                            null,
                                            RenderHelpers.renderList(
                                                unref(propertyList),
                                                fun(
                                                    node,
                                                    index,
                                                    __index,
                                                    _cached
                                                ): Any {
                                                    // Same selection styling as the category row, keyed
                                                    // on propertyId.
                                                    return _cE(
                                                        "text",
                                                        utsMapOf(
                                                            "class" to "project-list-state-text",
                                                            "onClick" to fun(): Unit {
                                                                // Tapping an attribute also resets and reloads the
                                                                // supply-item row below it.
                                                                onPropertyChange(
                                                                    index,
                                                                    node.defineCode
                                                                )
                                                            },
                                                            "style" to _nS(
                                                                utsMapOf(
                                                                    "color" to if (numberEquals(
                                                                            unref(propertyId),
                                                                            index
                                                                        )
                                                                    ) {
                                                                        "#FFFFFF"
                                                                    } else {
                                                                        "#999AA8"
                                                                    },
                                                                    "backgroundColor" to if (numberEquals(
                                                                            unref(propertyId),
                                                                            index
                                                                        )
                                                                    ) {
                                                                        "#124CC8"
                                                                    } else {
                                                                        "#FFFFFF"
                                                                    },
                                                                    "borderWidth" to if (numberEquals(
                                                                            unref(propertyId),
                                                                            index
                                                                        )
                                                                    ) {
                                                                        "0px"
                                                                    } else {
                                                                        "0.5px"
                                                                    }
                                                                )
                                                            ),
                                                            "key" to "index"
                                                        ),
                                                        _tD(node.defineName),
                                                        13,
                                                        utsArrayOf(
                                                            "onClick"
                                                        )
                                                    )
                                                }
                                            ),
                                            128
                                        )
                                    )
                                )
                            )
                        ), // MARK: 供应物
                        _cE(
                            "view",
                            utsMapOf("class" to "conifgure-time"),
                            utsArrayOf(
                                _cE("text", utsMapOf("class" to "conifgure-num-title"), "供应物"), _cE(
                                    "scroll-view",
                                    utsMapOf(
                                        "class" to "project-list-state",
                                        "direction" to "horizontal",
                                        "scroll-x" to "true",
                                        "show-scrollbar" to false
                                    ),
                                    utsArrayOf(
                                        _cE(
                                            Fragment,
                                            null,
                                            RenderHelpers.renderList(
                                                unref(jobList),
                                                fun(
                                                    node,
                                                    index,
                                                    __index,
                                                    _cached
                                                ): Any {
                                                    // Keyed on jobId; after a successful load, index 0
                                                    // is the local "全部" entry.
                                                    return _cE(
                                                        "text",
                                                        utsMapOf(
                                                            "class" to "project-list-state-text",
                                                            "onClick" to fun(): Unit {
                                                                // A defineCode of "0" here means no supply filter.
                                                                onJobChange(
                                                                    index,
                                                                    node.defineCode
                                                                )
                                                            },
                                                            "style" to _nS(
                                                                utsMapOf(
                                                                    "color" to if (numberEquals(
                                                                            unref(jobId),
                                                                            index
                                                                        )
                                                                    ) {
                                                                        "#FFFFFF"
                                                                    } else {
                                                                        "#999AA8"
                                                                    },
                                                                    "backgroundColor" to if (numberEquals(
                                                                            unref(jobId),
                                                                            index
                                                                        )
                                                                    ) {
                                                                        "#124CC8"
                                                                    } else {
                                                                        "#FFFFFF"
                                                                    },
                                                                    "borderWidth" to if (numberEquals(
                                                                            unref(jobId),
                                                                            index
                                                                        )
                                                                    ) {
                                                                        "0px"
                                                                    } else {
                                                                        "0.5px"
                                                                    }
                                                                )
                                                            ),
                                                            "key" to "index"
                                                        ),
                                                        _tD(node.defineName),
                                                        13,
                                                        utsArrayOf(
                                                            "onClick"
                                                        )
                                                    )
                                                }
                                            ),
                                            128
                                        )
                                    )
                                )
                            )
                        ), // MARK: 服务区
                        _cE(
                            "view",
                            utsMapOf("class" to "conifgure-time"),
                            utsArrayOf(
                                _cE("text", utsMapOf("class" to "conifgure-num-title"), "服务区域"), _cE(
                                    "scroll-view",
                                    utsMapOf("class" to "project-list-state", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to false),
                                    utsArrayOf(
                                        _cE(
                                            Fragment,
                                            null,
                                            RenderHelpers.renderList(unref(areaList), fun(node, index, __index, _cached): Any {
                                                // Area chips show the area name and compare areaId
                                                // with this chip's index for the highlight.
                                                return _cE(
                                                    "text",
                                                    utsMapOf(
                                                        "class" to "project-list-state-text",
                                                        "onClick" to fun(): Unit {
                                                            onAreaChange(index, node.code)
                                                        },
                                                        "style" to _nS(
                                                            utsMapOf(
                                                                "color" to if (numberEquals(unref(areaId), index)) {
                                                                    "#FFFFFF"
                                                                } else {
                                                                    "#999AA8"
                                                                }, "backgroundColor" to if (numberEquals(unref(areaId), index)) {
                                                                    "#124CC8"
                                                                } else {
                                                                    "#FFFFFF"
                                                                }, "borderWidth" to if (numberEquals(unref(areaId), index)) {
                                                                    "0px"
                                                                } else {
                                                                    "0.5px"
                                                                }
                                                            )
                                                        ),
                                                        "key" to "index"
                                                    ),
                                                    _tD(node.name),
                                                    13,
                                                    utsArrayOf(
                                                        "onClick"
                                                    )
                                                )
                                            }),
                                            128
                                        )
                                    )
                                )
                            )
                        ), // MARK: 数量
                        _cE(
                            "view",
                            utsMapOf("class" to "project-list-num"),
                            utsArrayOf(
                                _cE("view", utsMapOf("class" to "project-list-num-line")), _cE(
                                    "text",
                                    utsMapOf("class" to "project-list-num-text"),
                                    "共" + _tD(unref(totalCount)) + "条",
                                    1
                                ), _cE("view", utsMapOf("class" to "project-list-num-line"))
                            )
                        ),
                        // MARK: 内容模块
                        _cE(
                            "scroll-view",
                            utsMapOf(
                                "class" to "supplier-scroll",
                                "scroll-y" to "true",
                                "refresher-enabled" to "true",
                                "refresher-triggered" to unref(refreshing),
                                "onRefresherrefresh" to onRefresh,
                                "onScrolltolower" to onLoadMore,
                                "lower-threshold" to "50"
                            ),
                            utsArrayOf(
                                _cE(
                                    Fragment,
                                    null,
                                    RenderHelpers.renderList(unref(supplierList), fun(model, index, __index, _cached): Any {
                                        // One card per supplier, keyed by its position in the
                                        // list; the card whose uid equals selectedUid gets a 1px
                                        // blue border, the others a 0px border.
                                        return _cE(
                                            "view",
                                            utsMapOf("style" to _nS(
                                                utsMapOf(
                                                    "borderWidth" to if (unref(selectedUid) == model.uid) "1px" else "0px",
                                                    "borderColor" to "#124CC8",
                                                    "borderStyle" to "solid"
                                                )
                                            ), "onClick" to fun(){
                                                // The label sent back is name, attributeStr and
                                                // supplyStr joined with no separator, the same text
                                                // shown as the card's title.
                                                onSupplierSelected(model.uid, model.name + model.attributeStr + model.supplyStr)
                                            }, "key" to index, "class" to "project-list-list"),
                                            utsArrayOf(
                                                _cE("text", utsMapOf("class" to "conifgure-num-title"), _tD(model.name + model.attributeStr + model.supplyStr), 1),
                                                _cE(
                                                    "view",
                                                    utsMapOf("class" to "project-list-list-phone"),
                                                    utsArrayOf(
                                                        _cE("text", utsMapOf("class" to "project-list-list-phoneNum"), "联系方式：" + _tD(model.linkPhone), 1),
                                                        _cE(
                                                            "image",
                                                            utsMapOf(
                                                                "src" to "/static/icon_phone.png",
                                                                "mode" to "aspectFit",
                                                                "class" to "project-list-list-phoneIcon"
                                                            )
                                                        )
                                                    )
                                                ),
                                                _cE("text", utsMapOf("class" to "project-list-list-phoneNum"), "服务区域：" + _tD(model.serviceArea), 1)
                                            ),
                                            12,
                                            utsArrayOf(
                                                "onClick"
                                            )
                                        )
                                    }),
                                    128
                                ), if (unref(supplierList).length > 0) {
                                    // The footer exists only when at least one supplier is shown;
                                    // an empty list gets a placeholder comment node instead.
                                    _cE("view", utsMapOf("key" to 0, "class" to "py-3 text-center text-muted"), utsArrayOf(
                                        if (isTrue(unref(loadingMore))) {
                                            // loadingMore is checked before noMore, so while a
                                            // page load is pending the loading text is shown.
                                            _cE("text", utsMapOf("key" to 0), "加载中...")
                                        } else if (isTrue(unref(noMore))) {
                                            _cE("text", utsMapOf("key" to 1), "没有更多了")
                                        } else {
                                            // When a page is neither loading nor the last one, the
                                            // footer view stays in place but holds only a
                                            // placeholder.
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ),
                            40,
                            utsArrayOf(
                                "refresher-triggered"
                            )
                        ), // MARK: 新建供应商入口
                        _cE(
                            "view",
                            utsMapOf("class" to "back-to-top", "onClick" to navigateToCreate),
                            utsArrayOf(
                                _cE(
                                    "image",
                                    utsMapOf("src" to "/static/icon_top.png", "mode" to "aspectFit", "class" to "back-to-top-icon")
                                )
                            )
                        )
                    )
                )
            }
        }
        /**
         * Built once on first access from styles0 by _nCS and then kept by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                utsArrayOf(
                    styles0
                )
            )
        }
        /**
         * The getter builds a new class-to-style map on each read; here only styles reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here must match the strings used in the render function, including
                // "conifgure-time" and "conifgure-num-title" as written; renaming one side alone
                // drops the style. "back-to-top" makes the create button 76 wide and high with a
                // radius of 38, so it is a circle fixed near the bottom right.
                return utsMapOf("page" to _pS(utsMapOf("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "conifgure-time" to _pS(
            utsMapOf("flexDirection" to "row", "alignItems" to "center"))
    , "conifgure-num-title" to _pS(
            utsMapOf("color" to "#191636", "fontSize" to 14, "fontWeight" to "bold", "marginRight" to 8))
    , "project-list-state" to _pS(
            utsMapOf("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "height" to 40, "marginTop" to 10, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "450rpx"))
    , "project-list-state-text" to _pS(
            utsMapOf("flexShrink" to 0, "paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "color" to "#999AA8", "fontSize" to 12, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to .5, "borderRightWidth" to .5, "borderBottomWidth" to .5, "borderLeftWidth" to .5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED"))
    , "supplier-scroll" to _pS(
            utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "WebkitOverflowScrolling" to "touch"))
    , "project-list-list" to _pS(
            utsMapOf("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "flexDirection" to "column", "marginBottom" to 8))
    , "project-list-list-phone" to _pS(
            utsMapOf("flexDirection" to "row", "alignItems" to "center"))
    , "project-list-list-phoneNum" to _pS(
            utsMapOf("color" to "#191636", "fontSize" to 14, "marginTop" to 8))
    , "project-list-list-phoneIcon" to _pS(
            utsMapOf("width" to 20, "height" to 20, "marginLeft" to 8))
    , "project-list-num" to _pS(
            utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 8))
    , "project-list-num-line" to _pS(
            utsMapOf("height" to .5, "width" to 16, "backgroundColor" to "#124CC8"))
    , "project-list-num-text" to _pS(
            utsMapOf("color" to "#124CC8", "fontSize" to 12, "marginLeft" to 8, "marginRight" to 8))
    , "py-3" to _pS(
            utsMapOf("paddingTop" to 12, "paddingBottom" to 12))
    , "text-center" to _pS(
            utsMapOf("textAlign" to "center"))
    , "text-muted" to _pS(
            utsMapOf("color" to "#999999", "fontSize" to 12))
    , "back-to-top" to _pS(
            utsMapOf("position" to "fixed", "right" to 10, "bottom" to 60, "width" to 76, "height" to 76, "borderTopLeftRadius" to 38, "borderTopRightRadius" to 38, "borderBottomRightRadius" to 38, "borderBottomLeftRadius" to 38, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"))
    , "back-to-top-icon" to _pS(
            utsMapOf("width" to "100%", "height" to "100%"))
    )
            }

        /**
         * With this true, attributes given to the page that are not props fall through to its root
         * view.
         */
        var inheritAttrs = true
        /**
         * The page declares no injections, no emitted events, no props and no locally registered
         * components.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
