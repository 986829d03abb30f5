/*
 * Drives a filterable, paged supplier list page. setup keeps the list, the four filter option
 * lists and each filter's selected index in reactive refs, and returns a render function that
 * draws them all. A filter tap or keyword change writes to those refs or to the one
 * SupplierListParams object, then calls the onRefresh wrapper. Pull-down calls onRefresh, and
 * reaching the bottom calls onLoadMore. All load paths fetch through the same getSupplierList
 * wrapper with the same params and refs. onLoad must run first, since it fills userCode and paging
 * and loads the option lists before the first fetch.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo

/**
 * 供应商列表: suppliers filtered by name, category, property, job and service area, with paging;
 * a tap opens the supplier's detail, the button adds a supplier.
 */
open class GenPagesSupplierSupplierListSupplierList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSupplierSupplierListSupplierList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSupplierSupplierListSupplierList
            val _cache = __ins.renderCache
            // One params object is shared by every handler below. name, userCode and paging are
            // written into this same object, so each later fetch goes out with the latest values.
            val params = SupplierListParams()
            // These flags are handed to the load functions. refreshing drives the scroll view's
            // refresher-triggered attribute, and noMore gates the end-of-list text.
            val loading = ref(false)
            val refreshing = ref(false)
            val noMore = ref(false)
            // 供应商数量
            val projectNum = ref<Number>(0)
            val dataSource = ref<UTSArray<SupplierListModelResultListModel>>(UTSArray())
            val cateDataSource = ref<UTSArray<SelectDefineListModel>>(UTSArray())
            // Each selected filter is kept as a position in its option array, not as an id:
            // tapping the third category chip stores 2 in cateNum. Every index starts at 0, so the
            // first chip of each row shows as selected before any tap.
            val cateNum = ref<Number>(0)
            val propertyDataSource = ref<UTSArray<SelectDefineListModel>>(UTSArray())
            val propertyNum = ref<Number>(0)
            val jobDataSource = ref<UTSArray<SelectDefineListModel>>(UTSArray())
            val jobNum = ref<Number>(0)
            val areaDataSource = ref<UTSArray<FindAreaListModel>>(UTSArray())
            val areaNum = ref<Number>(0)
            // The call inside passes thirteen arguments, so it cannot be this zero-argument local;
            // it goes to an outer function of the same name, which receives every option array and
            // selected index with each fetch.
            val getSupplierList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getSupplierList(loading, params, cateDataSource, cateNum, propertyDataSource, propertyNum, jobDataSource, jobNum, areaDataSource, areaNum, projectNum, dataSource, noMore)
                })
            }
            // Refresh and load-more both receive the getSupplierList wrapper, so they fetch the
            // same way as the first load.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onRefresh(refreshing, params, noMore, getSupplierList)
                })
            }
            val onLoadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onLoadMore(loading, noMore, params, getSupplierList)
                })
            }
            val getJobDataSource = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loadJobDataSource(jobDataSource, propertyDataSource, propertyNum)
                })
            }
            // The keyword is stored in params.name before the refresh starts. The returned promise
            // is not awaited.
            val onKeywordChange = fun(value: String) {
                params.name = value
                onRefresh()
            }
            val onCateChange = fun(index: Number) {
                cateNum.value = index
                onRefresh()
            }
            // 岗位随属性变化
            val onPropertyChange = fun(index: Number) {
                propertyNum.value = index
                // The job options are loaded from the chosen property, so the job index goes back
                // to 0 and the old options are cleared first; otherwise a kept index could point
                // past the end of the new list.
                jobNum.value = 0
                jobDataSource.value = UTSArray()
                // Neither getJobDataSource nor onRefresh is awaited, so this code does not fix
                // whether the job options arrive before the refreshed list.
                getJobDataSource()
                onRefresh()
            }
            val onJobChange = fun(index: Number) {
                jobNum.value = index
                onRefresh()
            }
            val onAreaChange = fun(index: Number) {
                areaNum.value = index
                onRefresh()
            }
            val onDetail = fun(uid: String) {
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/supplierDetail/supplierDetail?uid=" + uid))
            }
            val onCreate = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/creatSupplier/creatSupplier"))
            }
            // Runs when the page opens. The stored user info must be a UTSJSONObject, or the cast
            // throws before any request is sent. Paging starts at page 1 with 10 rows.
            onLoad(fun(_: OnLoadOptions) {
                val userModel = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                params.userCode = userModel.userCode
                params.pageNo = 1
                params.pageSize = 10
                // The three option loaders run in this order inside one coroutine, and only the
                // supplier fetch is awaited. The property loader gets getJobDataSource, the same
                // wrapper onPropertyChange uses.
                wrapUTSPromise(suspend w@{
                    loadCateDataSource(cateDataSource)
                    loadPropertyDataSource(propertyDataSource, getJobDataSource)
                    loadFindArea(areaDataSource)
                    await(getSupplierList())
                })
            }
            )
            // A chip swaps its text and background colours when selected. Its key is its position
            // in the row, which matches how the filters store their selection.
            val chip = fun(text: String, selected: Boolean, onClick: () -> Unit, index: Number): Any {
                return _cE("text", _uM("class" to "supplier-list-chip", "key" to index, "onClick" to onClick, "style" to _nS(_uM("color" to if (selected) {
                    "#FFFFFF"
                } else {
                    "#999AA8"
                }, "backgroundColor" to if (selected) {
                    "#124CC8"
                } else {
                    "#FFFFFF"
                }))), text, 13, _uA("onClick"))
            }
            // The chips argument is the fragment built by renderList; it sits in a horizontal
            // scroll row next to the title.
            val filterRow = fun(title: String, chips: Any): Any {
                return _cE("view", _uM("class" to "supplier-list-filter"), _uA(
                    _cE("text", _uM("class" to "supplier-list-filter-title"), title),
                    _cE("scroll-view", _uM("class" to "supplier-list-chips", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to false), _uA(chips))
                ))
            }
            // The render function reads every ref again on each call. Pulling down the scroll view
            // runs onRefresh, with refreshing as its indicator; coming within 50 of the bottom
            // runs onLoadMore.
            return fun(): Any? {
                return _cE("view", _uM("class" to "supplier-list-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "供应商")),
                    _cV(unref(GenPagesProjectsProjectsListCompsJZProjectsListSearchBarClass), _uM("onKeywordchange" to onKeywordChange)),
                    filterRow("供应商类别", _cE(Fragment, null, RenderHelpers.renderList(cateDataSource.value, fun(node, index, __index, _cached): Any {
                        // The selected state is worked out again on every render from cateNum, so
                        // setting cateNum is enough to move the highlight.
                        return chip(node.defineName, numberEquals(cateNum.value, index), fun() {
                            onCateChange(index)
                        }, index)
                    }), 128)),
                    filterRow("供应商属性", _cE(Fragment, null, RenderHelpers.renderList(propertyDataSource.value, fun(node, index, __index, _cached): Any {
                        return chip(node.defineName, numberEquals(propertyNum.value, index), fun() {
                            onPropertyChange(index)
                        }, index)
                    }), 128)),
                    filterRow("供应物", _cE(Fragment, null, RenderHelpers.renderList(jobDataSource.value, fun(node, index, __index, _cached): Any {
                        return chip(node.defineName, numberEquals(jobNum.value, index), fun() {
                            onJobChange(index)
                        }, index)
                    }), 128)),
                    filterRow("服务区域", _cE(Fragment, null, RenderHelpers.renderList(areaDataSource.value, fun(node, index, __index, _cached): Any {
                        // Area options are FindAreaListModel items and show their name field; the
                        // other three rows show defineName.
                        return chip(node.name, numberEquals(areaNum.value, index), fun() {
                            onAreaChange(index)
                        }, index)
                    }), 128)),
                    _cE("text", _uM("class" to "supplier-list-num"), "共" + _tD(projectNum.value) + "条", 1),
                    _cE("scroll-view", _uM("class" to "supplier-list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(model, index, __index, _cached): Any {
                            // Cards are keyed by position, and a tap opens the detail page with
                            // the supplier's uid. The title joins name, attribute text and supply
                            // text with no separator.
                            return _cE("view", _uM("class" to "supplier-list-card", "key" to index, "onClick" to fun(){
                                onDetail(model.uid)
                            }), _uA(
                                _cE("text", _uM("class" to "supplier-list-card-title"), _tD(model.name + model.attributeStr + model.supplyStr), 1),
                                _cE("text", _uM("class" to "supplier-list-card-text"), "联系人：" + _tD(model.linkMan) + " " + _tD(model.linkPhone), 1),
                                _cE("text", _uM("class" to "supplier-list-card-text"), "服务区域：" + _tD(model.serviceArea), 1)
                            ), 8, _uA("onClick"))
                        }), 128),
                        if (noMore.value && dataSource.value.length > 0) {
                            // The end-of-list text needs both noMore and at least one row, so an
                            // empty result shows neither cards nor this line.
                            _cE("text", _uM("key" to 0, "class" to "supplier-list-nomore"), "没有更多了")
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA("refresher-triggered", "onRefresherrefresh", "onScrolltolower")),
                    _cE("view", _uM("class" to "supplier-list-add-btn", "onClick" to onCreate), _uA(
                        _cE("text", _uM("class" to "supplier-list-add-btn-text"), "新建供应商")
                    ))
                ))
            }
        }
        /**
         * Built once, on first use, from styles0. Its class names match the ones used in the
         * render function.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesSupplierSupplierListSupplierList.styles0))
        }
        /**
         * This is a getter, so each read builds a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("supplier-list-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "supplier-list-filter" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16)), "supplier-list-filter-title" to _pS(_uM("width" to 80, "fontSize" to 13, "color" to "#191636")), "supplier-list-chips" to _pS(_uM("flex" to 1, "flexDirection" to "row")), "supplier-list-chip" to _pS(_uM("marginRight" to 8, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "supplier-list-num" to _pS(_uM("marginTop" to 6, "textAlign" to "center", "fontSize" to 12, "color" to "#999AA8")), "supplier-list-scroll" to _pS(_uM("flex" to 1)), "supplier-list-card" to _pS(_uM("marginTop" to 10, "marginLeft" to 16, "marginRight" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "supplier-list-card-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636")), "supplier-list-card-text" to _pS(_uM("marginTop" to 6, "fontSize" to 13, "color" to "#333333")), "supplier-list-nomore" to _pS(_uM("marginTop" to 10, "marginBottom" to 10, "textAlign" to "center", "fontSize" to 12, "color" to "#999AA8")), "supplier-list-add-btn" to _pS(_uM("marginTop" to 8, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "height" to 44, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)), "supplier-list-add-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff")))
            }
        /**
         * No props, emits, injections or local components are declared. The navigation bar and
         * search bar are used through their class references.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
