/*
 * Shows a scrollable list of follow-up log entries with pull-to-refresh and load-more paging, fed
 * by a local mock data source. Setup creates reactive state (list, refreshing, loading, noMore)
 * and a plain pageNo counter shared by getList, onRefresh and onLoadMore. The page load hook
 * fetches page 1, the scroll view's refresher event resets to page 1, and its bottom-reached event
 * moves to the next page. getList replaces or appends entries depending on pageNo and sets noMore
 * when a page comes back short. The render function draws one card per entry plus a footer tip
 * driven by loading and noMore.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The page's behavior lives in the companion's setup function and style maps; the class only
 * forwards construction to Page.
 */
open class GenPagesProjectsFollowlogFollowlog : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenPagesProjectsFollowlogFollowlog) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesProjectsFollowlogFollowlog
      val _cache = __ins.renderCache
      val list = ref<UTSArray<FollowLogItemModel>>(UTSArray())
      val refreshing = ref(false)
      val loading = ref(false)
      val noMore = ref(false)
      // pageNo is a plain captured variable, not reactive, so changing it never re-renders; it is
      // 1-based and mockList has entries only for pages 1 and 2.
      var pageNo: Number = 1
      val pageSize: Number = 3
      
      // Builds a FollowLogItemModel by assigning the four fields onto a fresh instance.
      val createItem = fun(title: String, time: String, content: String, images: UTSArray<String>): FollowLogItemModel {
        val item = FollowLogItemModel()
        item.title = title
        item.time = time
        item.content = content
        item.images = images
        return item
      }
      
      // Page 1 yields three entries and page 2 yields two; any other page number falls through to
      // an empty array.
      val mockList = fun(page: Number): UTSArray<FollowLogItemModel> {
        if (numberEquals(page, 1)) {
          return _uA(
            createItem("现场勘察", "2026-06-04 10:30", "已完成现场测量,与客户确认施工方案,等待排期。", _uA(
              "https://img.placeholder.com/150", "https://img.placeholder.com/150", "https://img.placeholder.com/150", "https://img.placeholder.com/150", "https://img.placeholder.com/150"
            )),
            createItem("材料到场", "2026-06-03 15:20", "主材已到场,辅材预计明日上午送达。", _uA(
              "https://img.placeholder.com/150", "https://img.placeholder.com/150"
            )),
            createItem("开工准备", "2026-06-02 09:00", "施工人员已就位,完成现场围挡及保护措施。", UTSArray())
          )
        }
        if (numberEquals(page, 2)) {
          return _uA(
            createItem("水电验收", "2026-06-01 14:00", "水电改造完成,客户已签字确认。", _uA(
              "https://img.placeholder.com/150"
            )),
            createItem("泥木施工", "2026-05-30 09:30", "砌墙、找平进行中,预计 3 天完工。", UTSArray())
          )
        }
        // An empty result is shorter than pageSize, so getList marks noMore for any page past 2.
        return UTSArray()
      }
      
      // Nothing inside is awaited, so loading is set true and back to false within the same run.
      val getList = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          loading.value = true
          val newList = mockList(pageNo)
          // Page 1 replaces the whole list, which is how a refresh discards pages appended
          // earlier.
          if (numberEquals(pageNo, 1)) {
            list.value = newList
          } else {
            list.value = list.value.concat(newList)
          }
          // A page shorter than pageSize means there is nothing more to load
          if (newList.length < pageSize) {
            noMore.value = true
          }
          loading.value = false
        })
      }
      
      // pageNo and noMore are reset before fetching; without clearing noMore, onLoadMore would
      // keep returning early after a refresh.
      val onRefresh = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          refreshing.value = true
          pageNo = 1
          noMore.value = false
          await(getList())
          // refreshing is bound to refresher-triggered, so setting it false stops the
          // pull-to-refresh indicator.
          refreshing.value = false
        })
      }
      
      val onLoadMore = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          // Skips while a fetch is running or after the last page, so repeated bottom-reached
          // events do not skip pages.
          if (loading.value || noMore.value) {
            return@w
          }
          // Example: page 1 gives 3 entries (not below 3, so paging continues); scrolling down
          // moves to page 2, which gives 2 entries, so the list holds 5 and noMore becomes true.
          pageNo++
          await(getList())
        })
      }
      
      val onItemClick = fun(index: Number) {
        console.log("点击跟进记录", index)
      }
      
      // getList's promise is not awaited here; the list fills in when it settles.
      onLoad(fun(_: OnLoadOptions) {
        getList()
      }
      )
      
      return fun(): Any? {
        return _cE("view", _uM("class" to "followlog-page"), _uA(
          _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "跟进记录")),
          _cE("scroll-view", _uM("class" to "followlog-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to unref(refreshing), "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
              // Each card is keyed by its array index and reports that index on click.
              return _cE("view", _uM("class" to "followlog-list-item", "key" to index), _uA(
                _cV(unref(GenPagesProjectsFollowlogCompsJZFollowLogCardClass), _uM("model" to item, "onClick" to fun(){
                  onItemClick(index)
                }
                ), null, 8, _uA(
                  "model",
                  "onClick"
                ))
              ))
            }
            ), 128 /* KEYED_FRAGMENT */),
            if (unref(list).length > 0) {
              _cE("view", _uM("key" to 0, "class" to "followlog-load-tip"), _uA(
                if (isTrue(unref(loading))) {
                  _cE("text", _uM("key" to 0, "class" to "followlog-load-tip-text"), "加载中...")
                } else {
                  if (isTrue(unref(noMore))) {
                    _cE("text", _uM("key" to 1, "class" to "followlog-load-tip-text"), "没有更多了")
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
          ))
        ))
      }
      
    }
    // Normalized from styles0 once, on first access, then reused.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
      _nCS(_uA(
        styles0
      ))
    }
    
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("followlog-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F9FAFC", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "followlog-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "followlog-list-item" to _pS(_uM("marginBottom" to 8)), "followlog-load-tip" to _pS(_uM("paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "justifyContent" to "center")), "followlog-load-tip-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)))
      }
    
    var inheritAttrs = true
    // The page declares no injections, emits, props or local components.
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
