/*
 * Shows a paged list of adjustment groups loaded from "orderAdjustment/abnormalList", with three
 * totals above it, a search box, category chips and, for one role only, a person picker that
 * narrows the list by creator. The companion setup keeps all state in refs and plain variables
 * captured by closures, and returns a render function that reads those refs. onLoad reads the
 * stored user, may fetch the person list, then loads page 1. Every filter change resets pageNo and
 * noMore before calling getAbnormalList, and requestSeq lets only the newest list request write
 * results. Styles are built lazily from the styles0 class map.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass that serves as the component proxy (_ctx). It holds no state of its own: every
 * field and handler of the page lives inside the companion's setup closure.
 */
open class GenPagesMineMineAbnormalList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. Refs re-render the page when written, but user, createBy,
         * pageNo and requestSeq are plain variables, so changing them never triggers a render by
         * itself. The returned lambda is the render function.
         */
        var setup: (__props: GenPagesMineMineAbnormalList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMineAbnormalList
            val _cache = __ins.renderCache
            // Holds a default model until onLoad replaces it with the stored user, so a request
            // sent before onLoad would carry the default userCode.
            var user: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel()
            val dataSource = ref<UTSArray<JZAbnormalListModel>>(_uA())
            // The labels run parallel to cateCodes and share the same index. Adding or reordering
            // a category means changing both arrays in step.
            val cateNames: UTSArray<String> = _uA("\u5168\u90E8", "\u8C03\u9AD8", "\u8C03\u4F4E")
            // The entry at cateIndex is sent as amountType. Index 0 sends an empty code, 1 sends
            // "1" and 2 sends "-1".
            val cateCodes: UTSArray<String> = _uA("", "1", "-1")
            // Used directly as an index into cateCodes, so it must stay in 0..2. Only onCateSelect
            // writes it, with the key the chip list supplies.
            val cateIndex = ref<Number>(0)
            val searchKey = ref("")
            val abnormalAmount = ref("")
            val addAmount = ref("")
            val reduceAmount = ref("")
            // The label on the person button. It starts with the same text the first row of the
            // person sheet passes back when that row is tapped.
            val selectedPersonName = ref("\u5168\u90E8")
            // Code of the chosen person, sent as createBy on every list request. It is not
            // reactive: it only reaches the server through the next getAbnormalList call.
            var createBy: String = ""
            // Bound to the scroll-view's refresher. It must return to false after a refresh, or
            // the pull-down indicator stays visible.
            val refresherTriggered = ref(false)
            val showPersonButton = ref(false)
            val loading = ref(false)
            // Set once a page comes back shorter than pageSize. Every reset path clears it, and
            // while it is true onLoadMore does nothing.
            val noMore = ref(false)
            val showPersonSheet = ref(false)
            val personList = ref<UTSArray<JZRoleUserModel>>(_uA())
            // 1-based page sent with the request. Handlers change it before calling
            // getAbnormalList, which reads it when it builds the params.
            var pageNo: Number = 1
            val pageSize: Number = 10
            // Raised for each list request; only the latest request may update the page.
            var requestSeq = 0
            // True only for a leading minus sign. For example "-12.5" gives true and "12.5" gives
            // false. An empty string gives false.
            val isNegative = fun(v: String): Boolean {
                return v.startsWith("-")
            }
            // The amount fields may come back either as strings or as numbers
            val readAmount = fun(json: UTSJSONObject, name: String): String {
                val s = json.getString(name)
                if (s != null) {
                    return s
                }
                val n = json.getNumber(name)
                if (n != null) {
                    return n.toString(10)
                }
                // Reached when the key holds neither a string nor a number, for example when it is
                // absent. The total then reads "0".
                return "0"
            }
            // Fetches one page for the current filters and writes the totals and the list. It
            // never rethrows, so callers that await it always resume.
            val getAbnormalList = fun(): UTSPromise<Unit> {
                // Each call takes a fresh number. If a second call starts while the first is in
                // flight, the first call's response is dropped at the seq check.
                requestSeq++
                val seq = requestSeq
                return wrapUTSPromise(suspend w@{
                    // Set by every call, including ones that are later superseded. Only the latest
                    // call clears it, in finally.
                    loading.value = true
                    try {
                        // Built at send time from the current refs and variables. The numeric
                        // pageSize and pageNo go out as base-10 strings.
                        val params = _uO(
                            "userCode" to user.userCode,
                            "pageSize" to pageSize.toString(10),
                            "pageNo" to pageNo.toString(10),
                            "searchKey" to searchKey.value,
                            "createBy" to createBy,
                            "amountType" to cateCodes[cateIndex.value]
                        )
                        // A response that is not a JSON object fails this cast, and the catch
                        // block handles it like a network error.
                        val res = post("orderAdjustment/abnormalList", params).await() as UTSJSONObject
                        // A stale response leaves the page unchanged. finally still runs, but its
                        // own seq check stops it from touching loading.
                        if (seq != requestSeq) {
                            return@w
                        }
                        abnormalAmount.value = readAmount(res, "abnormal")
                        addAmount.value = readAmount(res, "addAmount")
                        reduceAmount.value = readAmount(res, "reduceAmount")
                        // Maps each entry under "abnormalList" through
                        // JZAbnormalListModel.fromJson into the list for this page.
                        val list = JsonUtils.toList(res, "abnormalList") { item -> JZAbnormalListModel.fromJson(item) }
                        // Page 1 replaces the list, so a refresh or a filter change drops older
                        // rows. Later pages are appended with concat.
                        if (numberEquals(pageNo, 1)) {
                            dataSource.value = list
                        } else {
                            dataSource.value = dataSource.value.concat(list)
                        }
                        // With pageSize 10, a page of 7 rows sets noMore. A page of exactly 10
                        // leaves it false, so one more empty request is needed before noMore is
                        // set.
                        if (list.length < pageSize) {
                            noMore.value = true
                        }
                    } catch (e: Throwable) {
                        // A failure is logged and a failed later page is stepped back. dataSource,
                        // the three amount values and noMore keep what they held before, and the
                        // finally block clears loading for the latest request.
                        console.log(JSON.stringify(e))
                        // Rolls back the increment onLoadMore made, so the next scroll to the
                        // bottom asks for the same page again. For example, a failed page 3 leaves
                        // pageNo at 2.
                        if (seq == requestSeq && pageNo.toInt() > 1) {
                            pageNo = pageNo.toInt() - 1
                        }
                    } finally {
                        // Keeps an older request from clearing the spinner while a newer one is
                        // still running.
                        if (seq == requestSeq) {
                            loading.value = false
                        }
                    }
                })
            }
            // Pull-to-refresh handler. It resets paging and waits for page 1, so the refresher
            // stays shown for the whole request.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    pageNo = 1
                    noMore.value = false
                    getAbnormalList().await()
                    // Always reached, because getAbnormalList resolves even when it fails or is
                    // superseded.
                    refresherTriggered.value = false
                })
            }
            // Handler for reaching the bottom of the scroll-view, which fires within 50 of the end
            // as set by lower-threshold.
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stops overlapping loads and stops requests past the last page. While any
                    // request is running, extra scroll events do nothing.
                    if (loading.value || noMore.value) {
                        return@w
                    }
                    // pageNo is raised before the fetch, so the request asks for the next page. It
                    // is lowered again if that request fails.
                    pageNo++
                    getAbnormalList().await()
                })
            }
            // Called when the search input is confirmed. It restarts from page 1 with the current
            // searchKey. The request is not awaited.
            val onReset = fun() {
                pageNo = 1
                noMore.value = false
                getAbnormalList()
            }
            // Called with the chip's key from renderList, which for an array is the element index,
            // so it matches the positions in cateCodes.
            val onCateSelect = fun(index: Number) {
                cateIndex.value = index
                pageNo = 1
                noMore.value = false
                getAbnormalList()
            }
            // Loads candidate users for the person sheet. On failure it only logs, and personList
            // keeps what it held, which is empty on first load.
            val getPersonList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val params = _uO(
                            "userCode" to user.userCode,
                            "roleCode" to "dispatch"
                        )
                        val res = post("user/selectUserByRole", params).await() as UTSJSONObject
                        // Maps each entry under "list" through JZRoleUserModel.fromJson. The
                        // result replaces the whole sheet list.
                        personList.value = JsonUtils.toList(res, "list") { item -> JZRoleUserModel.fromJson(item) }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Stores the chosen code for later requests, updates the button label, closes the
            // sheet and reloads from page 1.
            val onPersonSelect = fun(code: String, name: String) {
                createBy = code
                selectedPersonName.value = name
                showPersonSheet.value = false
                pageNo = 1
                noMore.value = false
                getAbnormalList()
            }
            // Runs once when the page opens. It must set user before any request, because both
            // fetches read user.userCode.
            onLoad(fun(options: OnLoadOptions) {
                // The cast throws if storage returns anything other than a JSON object.
                val userJson = UserStorage.getUserInfo() as UTSJSONObject
                user = JZLoginNoPasswordUserModel.fromJson(userJson)
                // Only an exact match of mainRole with this code shows the person button. For any
                // other role createBy stays at its initial value.
                showPersonButton.value = user.mainRole == "4677031800050001"
                if (showPersonButton.value) {
                    // Not awaited, so the person list and the first page load at the same time.
                    getPersonList()
                }
                getAbnormalList()
            })
            // Render function. It runs again whenever one of the refs it reads changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "abnormal-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "\u5F02\u5E38\u652F\u51FA")),
                    _cE("view", _uM("class" to "abnormal-search-bar"), _uA(
                        _cE("view", _uM("class" to "abnormal-search-view"), _uA(
                            _cE("image", _uM(
                                "class" to "abnormal-search-icon",
                                "src" to "/static/icon_serch.png",
                                "mode" to "aspectFit"
                            )),
                            _cE("input", _uM(
                                "modelValue" to searchKey.value,
                                "onInput" to fun(`$event`: UniInputEvent){
                                    searchKey.value = `$event`.detail.value
                                },
                                "class" to "abnormal-search-input",
                                "placeholder" to "\u8BF7\u8F93\u5165",
                                "placeholder-style" to "color:#999AA8",
                                "confirm-type" to "search",
                                "onConfirm" to onReset
                            ), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        if (isTrue(showPersonButton.value)) {
                            _cE("view", _uM(
                                "key" to 0,
                                "class" to "abnormal-person-btn",
                                "onClick" to fun(){
                                    showPersonSheet.value = true
                                }
                            ), _uA(
                                _cE("text", _uM("class" to "abnormal-person-text"), _tD(selectedPersonName.value), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "abnormal-cate-bar"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(cateNames, fun(item, __key, __index, _cached): Any {
                            return _cE("text", _uM(
                                "class" to "abnormal-cate-item",
                                "key" to __key,
                                "onClick" to fun(){
                                    onCateSelect(__key)
                                },
                                "style" to _nS(_uM("color" to (if (numberEquals(cateIndex.value, __key)) {
                                    "#FFFFFF"
                                } else {
                                    "#999AA8"
                                }), "backgroundColor" to (if (numberEquals(cateIndex.value, __key)) {
                                    "#124CC8"
                                } else {
                                    "#FFFFFF"
                                }), "borderWidth" to (if (numberEquals(cateIndex.value, __key)) {
                                    "0px"
                                } else {
                                    "0.5px"
                                })))
                            ), _tD(item), 13, _uA(
                                "onClick"
                            ))
                        }), 64)
                    )),
                    _cE("text", _uM("class" to "abnormal-total"), "\u5F02\u5E38\u91D1\u989D\uFF1A" + _tD(abnormalAmount.value) + "(\u7D2F\u8BA1\u8C03\u9AD8" + _tD(addAmount.value) + "\u5143\uFF0C\u7D2F\u8BA1\u8C03\u4F4E" + _tD(reduceAmount.value) + "\u5143)", 1),
                    _cE("scroll-view", _uM(
                        "class" to "abnormal-scroll",
                        "scroll-y" to "true",
                        "refresher-enabled" to "true",
                        "refresher-triggered" to refresherTriggered.value,
                        "onRefresherrefresh" to onRefresh,
                        "onScrolltolower" to onLoadMore,
                        "lower-threshold" to "50"
                    ), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM(
                                "class" to "abnormal-group",
                                "key" to index
                            ), _uA(
                                _cE("view", _uM("class" to "abnormal-group-header"), _uA(
                                    _cE("text", _uM("class" to "abnormal-group-name"), _tD(item.gProject), 1),
                                    _cE("text", _uM(
                                        "class" to "abnormal-group-money",
                                        "style" to _nS(_uM("color" to (if (isNegative(item.aAmount)) {
                                            "#E64340"
                                        } else {
                                            "#006CFF"
                                        })))
                                    ), _tD(item.aAmount), 5)
                                )),
                                _cE(Fragment, null, RenderHelpers.renderList(item.orderAdjustmentList, fun(sub, i, __index, _cached): Any {
                                    return _cE("view", _uM(
                                        "class" to "abnormal-cell",
                                        "key" to i
                                    ), _uA(
                                        _cE("view", _uM("class" to "abnormal-cell-top"), _uA(
                                            _cE("view", _uM("class" to "abnormal-cell-num"), _uA(
                                                _cE("text", _uM("class" to "abnormal-cell-num-text"), _tD(i + 1), 1)
                                            )),
                                            _cE("text", _uM("class" to "abnormal-cell-name"), _uA<Any?>(
                                                _tD(sub.workingProcedure) + " ",
                                                _cE("text", _uM("style" to _nS(_uM("color" to (if (sub.amountType == "1") {
                                                    "#006CFF"
                                                } else {
                                                    "#E64340"
                                                })))), _tD(if (sub.amountType == "1") {
                                                    "+"
                                                } else {
                                                    "-"
                                                }) + _tD(sub.amount), 5)
                                            )),
                                            _cE("text", _uM("class" to "abnormal-cell-status"), "\u901A\u8FC7")
                                        )),
                                        _cE("text", _uM("class" to "abnormal-cell-info"), "\u7533\u8BF7\u4EBA\uFF1A" + _tD(sub.createBy) + " " + _tD(sub.createDate), 1),
                                        _cE("text", _uM("class" to "abnormal-cell-info"), "\u5BA1\u6279\u4EBA\uFF1A" + _tD(sub.auditBy) + " " + _tD(sub.auditDate), 1)
                                    ))
                                }), 128)
                            ))
                        }), 128),
                        if (numberEquals(dataSource.value.length, 0)) {
                            _cE("view", _uM(
                                "key" to 0,
                                "class" to "abnormal-empty"
                            ), _uA(
                                _cE("text", _uM("class" to "abnormal-empty-text"), "\u6682\u65E0\u6570\u636E")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (dataSource.value.length > 0) {
                            _cE("view", _uM(
                                "key" to 1,
                                "class" to "abnormal-load-tip"
                            ), _uA(
                                if (isTrue(loading.value)) {
                                    _cE("text", _uM(
                                        "key" to 0,
                                        "class" to "abnormal-load-tip-text"
                                    ), "\u52A0\u8F7D\u4E2D...")
                                } else {
                                    if (isTrue(noMore.value)) {
                                        _cE("text", _uM(
                                            "key" to 1,
                                            "class" to "abnormal-load-tip-text"
                                        ), "\u6CA1\u6709\u66F4\u591A\u4E86")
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
                    if (isTrue(showPersonSheet.value)) {
                        _cE("view", _uM(
                            "key" to 0,
                            "class" to "abnormal-mask",
                            "onClick" to fun(){
                                showPersonSheet.value = false
                            }
                        ), _uA(
                            _cE("view", _uM("class" to "abnormal-person-sheet"), _uA(
                                _cE("text", _uM("class" to "abnormal-person-sheet-title"), "\u9009\u62E9\u4EBA\u5458"),
                                _cE("scroll-view", _uM("class" to "abnormal-person-scroll", "scroll-y" to "true"), _uA(
                                    _cE("view", _uM(
                                        "class" to "abnormal-person-row",
                                        "onClick" to fun(){
                                            // This first row is always present, even when the
                                            // person list is empty or failed to load. It passes an
                                            // empty code, which becomes createBy.
                                            onPersonSelect("", "\u5168\u90E8")
                                        }
                                    ), _uA(
                                        _cE("text", _uM("class" to "abnormal-person-row-text"), "\u5168\u90E8")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(personList.value, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM(
                                            "class" to "abnormal-person-row",
                                            "key" to index,
                                            "onClick" to fun(){
                                                // Passes the chosen user's code and name, so the
                                                // request filter and the button label change
                                                // together.
                                                onPersonSelect(item.userCode, item.userName)
                                            }
                                        ), _uA(
                                            _cE("text", _uM("class" to "abnormal-person-row-text"), _tD(item.userName), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once, on first access, from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each access builds a new map. styles reads it only once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("abnormal-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "abnormal-search-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 20, "paddingBottom" to 8, "paddingLeft" to 20, "backgroundColor" to "#ffffff")), "abnormal-search-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#F4F9FF", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "abnormal-search-icon" to _pS(_uM("width" to 16, "height" to 16)), "abnormal-search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "color" to "#191636", "marginLeft" to 6)), "abnormal-person-btn" to _pS(_uM("marginLeft" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "abnormal-person-text" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "abnormal-cate-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 7, "paddingRight" to 20, "paddingBottom" to 7, "paddingLeft" to 20)), "abnormal-cate-item" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "fontSize" to 12, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "abnormal-total" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "fontWeight" to "bold", "color" to "#FFB100", "marginTop" to 8, "marginRight" to 20, "marginBottom" to 8, "marginLeft" to 20)), "abnormal-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "abnormal-group" to _pS(_uM("marginTop" to 8, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)), "abnormal-group-header" to _pS(_uM("height" to 40, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE")), "abnormal-group-name" to _pS(_uM("fontSize" to 14, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "abnormal-group-money" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")), "abnormal-cell" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)), "abnormal-cell-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "abnormal-cell-num" to _pS(_uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(0,108,255,0.1)", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,108,255,0.5)", "borderRightColor" to "rgba(0,108,255,0.5)", "borderBottomColor" to "rgba(0,108,255,0.5)", "borderLeftColor" to "rgba(0,108,255,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "abnormal-cell-num-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")), "abnormal-cell-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "marginLeft" to 8)), "abnormal-cell-status" to _pS(_uM("fontSize" to 14, "color" to "#06BF62")), "abnormal-cell-info" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 6, "marginLeft" to 32)), "abnormal-empty" to _pS(_uM("paddingTop" to 100, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "abnormal-empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "abnormal-load-tip" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "abnormal-load-tip-text" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "abnormal-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end", "zIndex" to 999)), "abnormal-person-sheet" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "paddingBottom" to 20)), "abnormal-person-sheet-title" to _pS(_uM("height" to 48, "lineHeight" to "48px", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "abnormal-person-scroll" to _pS(_uM("height" to 300)), "abnormal-person-row" to _pS(_uM("height" to 44, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "abnormal-person-row-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")))
            }
        /**
         * Component options with no inherited props, injections, emits or child components. Only
         * inheritAttrs is set to true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
