/*
 * Shows a project picker page: it pages through a project list fetched with the signed-in user's
 * code, filters it by a keyword and by a status chip row, and when a project is tapped it saves
 * that project and returns to the previous page. `setup` builds request parameters, reactive refs
 * and closures, and the render function reads those refs. Refresh, load-more, keyword and status
 * changes all go through `loadProjects`, which uses a sequence counter to ignore replies from
 * superseded requests. The status chips start with a local "全部" entry and then get the server's
 * define list appended after it.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Page component; the companion's `setup`, styles and option fields configure it for the
 * framework.
 */
open class GenPagesWorkLogSelectprojectlistSelectprojectlist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; the closures it creates share `params`, `user` and the
         * refs, and the returned lambda renders from those refs.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesWorkLogSelectprojectlistSelectprojectlist) -> Any? = fun(__props: GenPagesWorkLogSelectprojectlistSelectprojectlist): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkLogSelectprojectlistSelectprojectlist
            val _cache = __ins.renderCache
            // One mutable request object shared by every load; page number, keyword and status are
            // changed in place before each call.
            var params = ProjectListParams()
            var projectList = ref<UTSArray<ProjectListResListModel>>(_uA<ProjectListResListModel>())
            var defineList = ref<UTSArray<SelectDefineListModel>>(_uA<SelectDefineListModel>())
            var projectNum = ref<Number>(0)
            var selectedDefineIndex = ref<Number>(0)
            // Expected page length; a reply shorter than this marks the end of the list.
            var pageSize: Number = 15
            var user = JZLoginNoPasswordUserModel()
            var refreshing = ref(false)
            var loading = ref(false)
            var noMore = ref(false)
            // Counts project requests so that only the most recent one may write results or clear
            // `loading`.
            var loadSeq = 0
            // Fetches one page using `params.pageNo`; page 1 replaces the list, while later pages
            // are appended to it.
            var loadProjects = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    loadSeq += 1
                    // Captures this request's number; a later call raises `loadSeq`, and this
                    // one's result is then dropped.
                    val seq = loadSeq
                    // `user` is only filled in `onLoad`, so the user code is read again on each
                    // request.
                    params.userCode = user.userCode
                    params.type = "work"
                    try {
                        var res = await(post("orderSubProject/projectLists", params.toJson())) as UTSJSONObject
                        // A refresh or filter change started while this request was waiting makes
                        // its reply stale, so the reply is ignored.
                        if (seq != loadSeq) {
                            return@w
                        }
                        var tempModel = ProjectListResModel.fromJson(res)
                        projectNum.value = tempModel.count
                        // For example, page 1 with 15 items replaces the list, and a following
                        // page 2 with 15 more makes it 30 items.
                        if (numberEquals(params.pageNo, 1)) {
                            projectList.value = tempModel.list
                        } else {
                            projectList.value = projectList.value.concat(tempModel.list)
                        }
                        // A page of 15 items leaves `noMore` false, and a page of 7 sets it, which
                        // stops `onLoadMore` until the next refresh.
                        if (tempModel.list.length < pageSize) {
                            noMore.value = true
                        }
                    } catch (e: Throwable) {
                        console.log("请求失败:" + JSON.stringify(e))
                        // Undoes the increment from `onLoadMore`, so a failed page 3 drops
                        // `pageNo` back to 2 and the next scroll asks for page 3 again.
                        if (seq == loadSeq && params.pageNo > 1) {
                            params.pageNo--
                        }
                    } finally{
                        // A superseded request leaves `loading` alone, because the newer request
                        // owns that flag.
                        if (seq == loadSeq) {
                            loading.value = false
                        }
                    }
                })
            }
            // Restarts from page 1 and clears `noMore`; `refreshing` drives the scroll-view's
            // pull-to-refresh indicator and is cleared only after the load finishes.
            var onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    refreshing.value = true
                    // The reset happens before `loadProjects`, so the request and the page-1
                    // replace branch both see page 1.
                    params.pageNo = 1
                    noMore.value = false
                    await(loadProjects())
                    refreshing.value = false
                })
            }
            var onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Skips the scroll-to-bottom event while a request is running or after the
                    // last page, so pages are not requested twice or past the end.
                    if (loading.value || noMore.value) {
                        return@w
                    }
                    // Increments before loading; `loadProjects` decrements it again if the request
                    // fails.
                    params.pageNo++
                    await(loadProjects())
                })
            }
            // Called by the search bar's keyword event; the new keyword stays in `params` for all
            // later pages and refreshes.
            var onKeywordChange = fun(keyword: String) {
                params.searchKey = keyword
                // 重新加载
                onRefresh()
            }
            // `index` highlights the chip, and `defineCode` becomes the status filter; the "全部"
            // chip sends an empty code.
            var onDefineSelected = fun(index: Number, defineCode: String) {
                selectedDefineIndex.value = index
                params.constructionStatus = defineCode
                // 重新加载
                onRefresh()
            }
            // Loads the status options once; on failure it only logs, leaving just the local "全部"
            // chip.
            var loadDefines = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The parent code is a fixed value sent with every call.
                        var res = await(post("system/selectDefine", _uO("parentCode" to "44970066"))) as UTSJSONObject
                        var tempModel = SelectDefineModel.fromJson(res)
                        // Appends after the chips already in the list, so the "全部" entry added in
                        // `onLoad` stays first.
                        if (tempModel.defineList.length > 0) {
                            defineList.value = defineList.value.concat(tempModel.defineList)
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Reads the stored user before the first load, because `loadProjects` takes the user
            // code from `user`.
            onLoad(fun(options: OnLoadOptions) {
                user = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                loadProjects()
                // Pushed synchronously before `loadDefines` can answer, so this entry sits at
                // index 0 and matches the initial `selectedDefineIndex` of 0.
                var alllModel = SelectDefineListModel()
                alllModel.defineCode = ""
                alllModel.defineName = "全部"
                defineList.value.push(alllModel)
                loadDefines()
            }
            )
            // Saves only the project code and name as a JSON string under "selectedProject", then
            // leaves the page.
            val onProjectSelected = fun(index: Number){
                // Returns without saving or navigating if there is no project at that index.
                var project = projectList.value[index] ?: return
                // 保存到 storage
                uni_setStorageSync("selectedProject", JSON.stringify(_uO(
                    "projectCode" to project.projectCode,
                    "name" to project.name
                )))
                // 返回上一页
                uni_navigateBack(null)
            }
            // Re-runs whenever the refs it reads change, such as the lists, counts, selected chip,
            // and loading or refresh flags.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "选择项目")),
                    _cV(unref(GenPagesProjectsProjectsListCompsJZProjectsListSearchBarClass), _uM("style" to _nS(_uM("margin-bottom" to "10px")), "onKeywordchange" to onKeywordChange), null, 8, _uA("style")),
                    _cE("view", _uM("class" to "project-list-state"),
                        _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(defineList.value, fun(define, index, __index, _cached): Any {
                                // Each chip works out its text color, background and border width
                                // by comparing its own index with `selectedDefineIndex`.
                                return _cE("text", _uM("class" to "project-list-state-text", "key" to index, "onClick" to fun(){
                                    onDefineSelected(index, define.defineCode)
                                }
                                , "style" to _nS(_uM("color" to if (numberEquals(selectedDefineIndex.value, index)) {
                                    "#FFFFFF"
                                } else {
                                    "#999AA8"
                                }
                                , "backgroundColor" to if (numberEquals(selectedDefineIndex.value, index)) {
                                    "#124CC8"
                                } else {
                                    "#FFFFFF"
                                }
                                , "borderWidth" to if (numberEquals(selectedDefineIndex.value, index)) {
                                    "0px"
                                } else {
                                    "0.5px"
                                }
                                ))), _tD(define.defineName), 13, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        )),
                    _cE("view", _uM("class" to "project-list-num"), _uA(
                        _cE("view", _uM("class" to "project-list-num-line")),
                        _cE("text", _uM("class" to "project-list-num-text"), "共" + _tD(projectNum.value) + "条", 1),
                        _cE("view", _uM("class" to "project-list-num-line"))
                    )),
                    _cE("scroll-view", _uM("class" to "project-list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(projectList.value, fun(item, key, __index, _cached): Any {
                            // Passes the list position as `key`, and `onProjectSelected` uses that
                            // position to look the project up in `projectList`.
                            return _cV(unref(GenPagesWorkLogSelectprojectlistCompsJZSelectProjectListCardClass), _uM("key" to key, "item" to item, "onClick" to fun(){
                                onProjectSelected(key)
                            }
                            ), null, 8, _uA("item", "onClick"))
                        }
                        ), 128),
                        if (projectList.value.length > 0) {
                            // The footer appears only when the list has items; it shows the
                            // loading text while a request runs, then the end-of-list text once
                            // `noMore` is set.
                            _cE("view", _uM("key" to 0, "class" to "project-list-load-tip"), _uA(
                                if (loading.value) {
                                    _cE("text", _uM("key" to 0, "class" to "project-list-load-tip-text"), "加载中...")
                                } else {
                                    if (noMore.value) {
                                        _cE("text", _uM("key" to 1, "class" to "project-list-load-tip-text"), "没有更多了")
                                    } else {
                                        // While not loading and more pages remain, only an empty
                                        // placeholder is rendered.
                                        _cC("v-if", true)
                                    }
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            }
        }
        /**
         * Built on first access from `styles0` and cached afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; the class names match those used in the render
         * function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "project-list-state" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "project-list-state-text" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "color" to "#999AA8", "fontSize" to 12, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "marginBottom" to 8)), "project-list-num" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 8)), "project-list-num-line" to _pS(_uM("height" to 0.5, "width" to 16, "backgroundColor" to "#124CC8")), "project-list-num-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 12, "marginLeft" to 8, "marginRight" to 8)), "project-list-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "WebkitOverflowScrolling" to "touch")), "project-list-load-tip" to _pS(_uM("paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "justifyContent" to "center")), "project-list-load-tip-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)))
            }
        /**
         * Component options for the framework: attribute inheritance is on, and the page declares
         * no injections, emits, props or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components = _uM<String, CreateVueComponent>()
    }
}
