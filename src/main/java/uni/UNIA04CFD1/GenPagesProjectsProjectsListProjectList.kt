/*
 * Shows a paged, filterable project list for the stored user. On load it reads the user, fetches
 * the country options, selects the first one and requests page 1 of projects for it. Search
 * keywords, country chip taps, pull-to-refresh and the top action on a card all restart from page
 * 1 through onRefresh. Scrolling near the bottom goes through onLoadMore to fetch the next page.
 * Every request reads and changes one shared projectParams object, and a sequence counter lets
 * only the newest response touch the list, the loading flag and the page number, while the render
 * function redraws from the refs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.dec
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/**
 * Page whose behaviour lives entirely in the companion's setup function and static style and
 * option tables.
 */
open class GenPagesProjectsProjectsListProjectList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance: it creates the reactive state and handlers as closures,
         * registers the load hook and returns the render function that reads that state on every
         * redraw.
         */
        var setup: (__props: GenPagesProjectsProjectsListProjectList) -> Any? = fun(__props: GenPagesProjectsProjectsListProjectList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectsListProjectList
            val _cache = __ins.renderCache
            // Plain, non-reactive request object, mutated in place before it is sent.
            val countryParams = CountryParams()
            var countryList = ref(UTSArray<CountryListModel>())
            // Shared by every project request: pageNo, searchKey, districtCode and userCode are
            // written by the handlers and read by each post, so a later handler's change shows up
            // in the next request.
            val projectParams = ProjectListParams()
            val projectList = ref(UTSArray<ProjectListResListModel>())
            // Comes from the server's count, not from the length of the loaded list, so it shows
            // the full total even while only some pages are loaded.
            val projectTotal = ref<Number>(0)
            val selectedCountryIndex = ref<Number>(0)
            // Holds a default model until onLoad replaces it, and the requests read user.userCode
            // at call time.
            var user = JZLoginNoPasswordUserModel()
            val refreshing = ref(false)
            val loading = ref(false)
            val noMore = ref(false)
            // A page shorter than this means there is nothing more to load
            val pageSize: Number = 6
            // Identifies the latest project request; responses from earlier ones are ignored
            var requestSeq = 0
            // Fetches the page named by projectParams.pageNo and either replaces the list (page 1)
            // or appends to it, so callers set pageNo before calling.
            val getProjectLists = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    loading.value = true
                    // Captured before the await, so a response can tell whether a newer call
                    // started while it was in flight.
                    val seq = ++requestSeq
                    projectParams.userCode = user.userCode
                    try {
                        val json = await(post("orderSubProject/projectLists", projectParams.toJson())) as UTSJSONObject
                        // A stale response is dropped, and its finally block also skips clearing
                        // loading, because the newer request still owns that flag.
                        if (seq != requestSeq) {
                            return@wrapUTSPromise
                        }
                        val res = ProjectListResModel.fromJson(json)
                        projectTotal.value = res.count
                        // Any refresh path sets pageNo to 1, so this branch discards the old rows
                        // instead of appending duplicates.
                        if (numberEquals(projectParams.pageNo, 1)) {
                            projectList.value = res.list
                        } else {
                            projectList.value = projectList.value.concat(res.list)
                        }
                        console.log("这里是啥 == " + JSON.stringify(json))
                        // With pageSize 6, a page of 4 rows sets noMore and stops further loadMore
                        // calls, but a full last page of 6 does not, so one more empty request
                        // happens first; only onRefresh clears the flag again.
                        if (res.list.length < pageSize) {
                            noMore.value = true
                        }
                    }
                     catch (e: Throwable) {
                        console.log("请求失败:" + JSON.stringify(e))
                        // Rolls back the page that onLoadMore advanced, so a retry asks for the
                        // same page: a failed page 3 leaves pageNo at 2. Page 1 is never rolled
                        // back.
                        if (seq == requestSeq && !numberEquals(projectParams.pageNo, 1)) {
                            projectParams.pageNo--
                        }
                    }
                    finally {
                        if (seq == requestSeq) {
                            loading.value = false
                        }
                    }
                }
            }
            // Opens the clock-in page with a fixed type query value; it is bound to the floating
            // image button.
            val navigateToClockIn = fun() {
                navigateTo(NavigateToOptions(
                    url = "/pages/projects/clockin/clockin?type=考勤打卡"
                ))
            }
            // Resets paging and the end flag before loading, so the next response replaces the
            // list; refreshing drives the scroll view's pull indicator and is cleared once the
            // load settles.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    refreshing.value = true
                    projectParams.pageNo = 1
                    noMore.value = false
                    await(getProjectLists())
                    refreshing.value = false
                }
            }
            // Called by the scroll view within 50px of the bottom.
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // Prevents overlapping page requests and requests past the last page.
                    if (loading.value || noMore.value) {
                        return@wrapUTSPromise 
                    }
                    // Advanced before the request; getProjectLists undoes it on failure, e.g. 2
                    // becomes 3, then goes back to 2 if page 3 fails.
                    projectParams.pageNo++
                    await(getProjectLists())
                }
            }
            // Stores the keyword on the shared params and starts a refresh without awaiting it.
            val onSearch = fun(keyword: String) {
                projectParams.searchKey = keyword
                onRefresh()
            }
            // The index picks which chip is highlighted, and the code becomes the district filter
            // for the refresh.
            val onCountryChange = fun(index: Number, code: String) {
                selectedCountryIndex.value = index
                projectParams.districtCode = code
                onRefresh()
            }
            val onProjectClick = fun(projectCode: String) {
                navigateTo(NavigateToOptions(
                    url = "/pages/projects/projectDetail/projectDetail?projectCode=" + projectCode
                ))
            }
            // Posts the card's project code with the user code to the top endpoint, shows the
            // returned outcome text in a modal, then reloads from page 1. Errors are only logged,
            // and no refresh follows them.
            val cancelTop = fun(item: ProjectListResListModel): UTSPromise<Any?> {
                return wrapUTSPromise {
                    val top = ProjectTopParams()
                    top.projectCode = item.projectCode
                    top.userCode = user.userCode
                    try {
                        val json = await(post("orderSubProject/gProjectTop", top.toJson())) as UTSJSONObject
                        val res = ProjectTopModel.fromJson(json)
                        showModal(ShowModalOptions(res.result.outcome))
                        // Returns the promise from onRefresh without awaiting it here, so the list
                        // reload starts while the modal is still open.
                        return@wrapUTSPromise onRefresh()
                    }
                     catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                }
            }
            val onCancelTop = fun(model: ProjectListResListModel) {
                cancelTop(model)
            }
            // Loads the country options once on page load. With a non-empty result it selects the
            // first entry, which matches the initial selectedCountryIndex of 0, and starts the
            // first project load.
            val getCountry = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        val json = await(post("country/findByParentCode", countryParams.toJson())) as UTSJSONObject
                        val res = CountryModel.fromJson(json)
                        if (res.list.length > 0) {
                            countryList.value = res.list
                            // Without this, the first project request would go out with no
                            // district filter. An empty country list means no projects are
                            // requested at all.
                            projectParams.districtCode = res.list[0].code
                            getProjectLists()
                        }
                    }
                     catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                }
            }
            // The stored user is required to request the project list
            onLoad(fun(_options: OnLoadOptions) {
                // The stored value is cast directly to UTSJSONObject, so a missing or differently
                // shaped entry throws here before getCountry runs.
                val userInfo = UserStorage.getUserInfo() as UTSJSONObject
                user = JZLoginNoPasswordUserModel.fromJson(userInfo)
                getCountry()
            })
            // Builds the tree from the current refs: the clock-in button, the search bar, the
            // country chips, the total counter, then the scroll view with cards, followed by the
            // custom tab bar.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("image", _uM("onClick" to navigateToClockIn, "class" to "floating-btn", "src" to "/static/icon_kq.png")),
                        _cV(unref(GenPagesProjectsProjectsListCompsJZProjectsListSearchBarClass), _uM("style" to _nS(_uM("margin-bottom" to "10px")), "onKeywordchange" to onSearch), null, 8, _uA(
                            "style"
                        )),
                        _cE("view", _uM("class" to "project-list-state"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(countryList), fun(model, index, __index, _cached): Any {
                                // Each chip compares its index with selectedCountryIndex to swap
                                // text colour, background and border width, overriding the default
                                // chip style.
                                return _cE("text", _uM("class" to "project-list-state-text", "key" to index, "onClick" to fun(){
                                    onCountryChange(index, model.code)
                                }, "style" to _nS(_uM("color" to if (numberEquals(selectedCountryIndex.value, index)) {
                                    "#FFFFFF"
                                } else {
                                    "#999AA8"
                                }
                                , "backgroundColor" to if (numberEquals(selectedCountryIndex.value, index)) {
                                        "#124CC8"
                                    } else {
                                        "#FFFFFF"
                                    }
                                    , "borderWidth" to if (numberEquals(selectedCountryIndex.value, index)) {
                                            "0px"
                                        } else {
                                            "0.5px"
                                        }
                                ))), _tD(model.name), 13, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "project-list-num"), _uA(
                            _cE("view", _uM("class" to "project-list-num-line")),
                            _cE("text", _uM("class" to "project-list-num-text"), "共" + _tD(projectTotal.value) + "条", 1),
                            _cE("view", _uM("class" to "project-list-num-line"))
                        )),
                        _cE("scroll-view", _uM("class" to "project-list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(projectList.value, fun(model, index, __index, _cached): Any {
                                // Each card opens the detail page for its projectCode, and its
                                // cancelTop event is routed to cancelTop with the card's model.
                                return _cV(unref(GenPagesProjectsProjectsListCompsJZProjectsListCardClass), _uM("key" to index, "item" to model, "onClick" to fun(){
                                    onProjectClick(model.projectCode)
                                }, "onCancelTop" to onCancelTop), null, 8, _uA(
                                    "item",
                                    "onClick"
                                ))
                            }), 128),
                            if (projectList.value.length > 0) {
                                // The tip appears only once rows exist: it shows the loading text
                                // while a request runs, otherwise the end text when noMore is set,
                                // else a placeholder comment node.
                                _cE("view", _uM("key" to 0, "class" to "project-list-load-tip"), _uA(
                                    if (isTrue(loading.value)) {
                                        _cE("text", _uM("key" to 0, "class" to "project-list-load-tip-text"), "加载中...")
                                    } else if (isTrue(noMore.value)) {
                                        _cE("text", _uM("key" to 1, "class" to "project-list-load-tip-text"), "没有更多了")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass))
                ), 64)
            }
        }
        /**
         * Normalised once on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * Builds a new map on each read, which is why styles caches the normalised result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The chip defaults here match the unselected inline values, so the inline styles
                // only really change the selected chip.
                return _uM("page" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "project-list-state" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "project-list-state-text" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "color" to "#999AA8", "fontSize" to 12, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "marginBottom" to 8)), "project-list-num" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 8)), "project-list-num-line" to _pS(_uM("height" to 0.5, "width" to 16, "backgroundColor" to "#124CC8")), "project-list-num-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 12, "marginLeft" to 8, "marginRight" to 8)), "floating-btn" to _pS(_uM("position" to "fixed", "right" to 30, "bottom" to 80, "width" to 104, "height" to 104, "zIndex" to 999)), "project-list-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "WebkitOverflowScrolling" to "touch")), "project-list-load-tip" to _pS(_uM("paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "justifyContent" to "center")), "project-list-load-tip-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)))
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or locally registered components. Child
         * components are referenced directly in the render function.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
