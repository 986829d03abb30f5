/*
 * Shows the logged-in user's work-log records as a paged list loaded from
 * "orderConstructionWork/supplierList", with pull-to-refresh, load-more on scroll and a button
 * that opens the add-record page. The setup function keeps its state in closure variables that
 * every handler shares: a mutable params object whose pageNo drives paging, reactive refs for the
 * list and the refreshing, loading and noMore flags, and a plain request counter. onLoad sets
 * userCode before the first fetch, onRefresh resets to page one, onLoadMore moves pageNo forward,
 * and onShow refreshes when a storage flag is set. The returned render function binds those refs
 * to a scroll-view, its cards and a footer tip.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose behaviour is defined entirely by the setup function and style maps in its
 * companion object.
 */
open class GenPagesWorkLogWorkloglistWorkloglist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, so the locals below form private state for that page, and
         * it returns the render function.
         */
        var setup: (__props: GenPagesWorkLogWorkloglistWorkloglist) -> Any? = fun(__props): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesWorkLogWorkloglistWorkloglist
            val _cache = _instance.renderCache
            // Declared var because onLoad replaces it with the stored user info.
            var userModel = JZLoginNoPasswordUserModel()
            // Mutated in place by onLoad, onRefresh, onLoadMore and the failure path, and each
            // request sends whatever state it holds at that moment through toJson.
            val params = WorkLogListParams()
            val dataSource = ref<UTSArray<WorkLogListResultModel>>(_uA())
            val refreshing = ref(false)
            val loading = ref(false)
            val noMore = ref(false)
            // Not reactive; each fetch bumps it and keeps its own copy, so with a refresh during a
            // page-3 load the first call holds 3, the refresh holds 4, and the reply for 3 is
            // dropped.
            var requestSeq = 0
            // Fetches the page named by params.pageNo and replaces or extends the list; every
            // Throwable is caught, so the returned promise resolves even when the request fails.
            val getWorkLogList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true;
                    requestSeq++;
                    val seq = requestSeq;
                    try {
                        val res = await(post("orderConstructionWork/supplierList", params.toJson()));
                        // A reply to a request that a newer one has replaced is ignored.
                        if (seq != requestSeq) {
                            // Leaves loading as it is, because the newer request set it and clears
                            // it itself.
                            return@w;
                        }
                        val model = WorkLogListModel.fromJson(res as UTSJSONObject);
                        // Page one replaces the list, so a refresh drops the earlier pages instead
                        // of appending duplicates.
                        if (numberEquals(params.pageNo, 1)) {
                            dataSource.value = model.result;
                        } else {
                            dataSource.value = dataSource.value.concat(model.result);
                        }
                        // With pageSize 10, a reply of 7 rows sets noMore; only onRefresh clears
                        // it again.
                        if (model.result.length < params.pageSize) {
                            noMore.value = true;
                        }
                        // Cleared only after the data is applied, because onLoadMore reads loading
                        // to block overlapping page requests.
                        loading.value = false;
                    } catch (e: Throwable) {
                        // A stale failure must not clear the newer request's loading flag or move
                        // its pageNo.
                        if (seq == requestSeq) {
                            loading.value = false;
                            // A failed later page steps pageNo back so it is asked for again.
                            if (params.pageNo > 1) {
                                params.pageNo--;
                            }
                        }
                        // Logged for stale failures as well as current ones.
                        console.log("获取报工记录失败", e);
                    }
                });
            }
            // refreshing is bound to the refresher indicator, and awaiting the fetch keeps the
            // indicator on until the reply has been handled.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refreshing.value = true;
                    params.pageNo = 1;
                    noMore.value = false;
                    await(getWorkLogList());
                    refreshing.value = false;
                });
            }
            // pageNo is raised before the fetch so the request asks for the next page, and from 2
            // it goes to 3, then back to 2 if that request fails.
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stops a second page request while one is in flight and stops requests once
                    // the last page has been seen.
                    if (loading.value || noMore.value) {
                        return@w;
                    }
                    params.pageNo++;
                    await(getWorkLogList());
                });
            }
            // Only logs the tapped card's index.
            val onCardClick = fun(index: Number){
                console.log("点击日志卡片", index);
            }
            val onAddClick = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/workLog/addworklog/addworklog"));
            }
            // Reload the list when returning from a successful submission
            onShow(fun(){
                val needRefresh = uni_getStorageSync("workLogSubmitResult");
                // The identity check reacts only to a stored boolean true, and the key is removed
                // first so later visits do not refresh again.
                if (needRefresh === true) {
                    uni_removeStorageSync("workLogSubmitResult");
                    onRefresh();
                }
            }
            );
            // Must set userCode before the first fetch, and the cast fails if the stored user info
            // is not a UTSJSONObject.
            onLoad(fun(options){
                userModel = JZLoginNoPasswordUserModel.fromJson(UserStorage.userInfo as UTSJSONObject);
                params.userCode = userModel.userCode;
                // The returned promise is not awaited; loading and errors are handled inside
                // getWorkLogList.
                getWorkLogList();
            }
            );
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "worklog-page"), _uA(
                        _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("leftShow" to "false", "title" to "报工记录")),
                        _cE("scroll-view", _uM("class" to "worklog-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to unref(refreshing), "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item, index, __index, _cached): Any {
                                // Items are keyed by their position in the list.
                                return _cE("view", _uM("class" to "worklog-list-item", "key" to index), _uA(
                                    _cV(unref(GenPagesWorkLogWorkloglistCompsJZWorkLogListCardClass), _uM("model" to item, "onClick" to fun(){
                                        onCardClick(index)
                                    }), null, 8, _uA(
                                        "model",
                                        "onClick"
                                    ))
                                ))
                            }), 128),
                            if (unref(dataSource).length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "worklog-load-tip"), _uA(
                                    if (isTrue(unref(loading))) {
                                        _cE("text", _uM("key" to 0, "class" to "worklog-load-tip-text"), "加载中...")
                                    } else if (isTrue(unref(noMore))) {
                                        _cE("text", _uM("key" to 1, "class" to "worklog-load-tip-text"), "没有更多了")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-triggered"
                        )),
                        _cE("view", _uM("class" to "back-to-top", "onClick" to onAddClick), _uA(
                            _cE("image", _uM("src" to "/static/icon_top.png", "mode" to "aspectFit", "class" to "back-to-top-icon"))
                        ))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass))
                ), 64);
            }
            ;
        }
        ;
        /**
         * Built lazily from styles0 on first use, so later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access; numbers are lengths, strings are literal
         * values.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("worklog-page" to _pS(_uM("paddingTop" to "var(--status-bar-height)", "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "worklog-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "worklog-list-item" to _pS(_uM("marginBottom" to 8)), "worklog-load-tip" to _pS(_uM("paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "justifyContent" to "center")), "worklog-load-tip-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)), "back-to-top" to _pS(_uM("position" to "fixed", "right" to 10, "bottom" to 60, "width" to 76, "height" to 76, "borderTopLeftRadius" to 38, "borderTopRightRadius" to 38, "borderBottomRightRadius" to 38, "borderBottomLeftRadius" to 38, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "back-to-top-icon" to _pS(_uM("width" to "100%", "height" to "100%")));
            }
        /**
         * No props, emits, injected values or local components are declared for this page.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
