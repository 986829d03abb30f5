/*
 * Runs the work-order list page: it loads report orders page by page from the
 * "orderConstructionWork" endpoints, shows the running totals and a filterable, refreshable card
 * list, and hosts panels for offline payment and new work reports. All state lives in closures
 * inside setup, and it is shared by the handlers and the render function that setup returns. Every
 * list reload goes through onRefreshList, which resets OrderForm_params.pageNo to 1 and calls
 * appendOrderFormList. loadMore raises pageNo and calls the same fetch. Search, type filter, load,
 * and successful submits all end in a refresh, so OrderForm_params must be updated before
 * onRefreshList is called.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.JSON
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toFixed

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesOrderformOrderformlistOrderformlist : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesOrderformOrderformlistOrderformlist) -> Any? = fun(__props): Any? {
			// The proxy and render cache are fetched but never used below.
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesOrderformOrderformlistOrderformlist;
			val _cache = __ins.renderCache;
			// Each entry pairs a label with the type code sent as OrderForm_params.type. The empty
			// code on the first entry is what "全部" sends.
			val typeItems = ref(_uA<SelectItem>(
				SelectItem("全部", ""),
				SelectItem("人机", "renji"),
				SelectItem("材料", "material")
			))
			// Index 0 matches the first type item, so the first button starts highlighted before
			// any tap.
			val selectedIndex = ref<Number>(0)
			// This is a plain variable rather than a ref. onLoad and onCreateClick reassign it,
			// and the render reads its userName and userCode for the add panel.
			var user = JZLoginNoPasswordUserModel();
			// This is the one mutable query object shared by fetch, refresh, paging, search and
			// filter. Its pageNo, name, type and userCode are changed in place.
			var OrderForm_params = JZOrderFormListParams();
			val amountItems = ref(_uA<OrderFormAmountItemModel>(
				OrderFormAmountItemModel("累计报工", "0.00元"),
				OrderFormAmountItemModel("今日报工", "0.00元"),
				OrderFormAmountItemModel("未结清报工", "0.00元")
			))
			// The list is replaced on page 1 and extended on later pages. An empty list also
			// disables pull-to-refresh and blocks loadMore.
			val cards = ref<UTSArray<JZOrderFormListResultListModel>>(_uA<JZOrderFormListResultListModel>())
			val refreshing = ref(false)
			val loading = ref(false)
			// noMore starts true, so loadMore does nothing until onRefreshList sets it to false.
			val noMore = ref(true)
			val offlineShow = ref(false)
			// This holds the card whose pay button was tapped, so onOfflineSubmit can read its id
			// after the panel closes.
			val offlineCurrentItem = ref<JZOrderFormListResultListModel?>(null)
			val addMarkShow = ref(false)
			// This fetches the page in OrderForm_params.pageNo and updates the totals and cards.
			// Errors never escape it, which is why onRefreshList and loadMore can await it without
			// a try.
			val appendOrderFormList = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					loading.value = true;
					// pageNo is captured before the await, because a refresh can reset
					// OrderForm_params.pageNo while the request is in flight.
					val requestedPage = OrderForm_params.pageNo;
					try {
						val res = await(post("orderConstructionWork/constructionWorkList", OrderForm_params.toJson()));
						val result = JZOrderFormListModel.fromJson(res as UTSJSONObject).result;
						// Each total is formatted with two decimals and a currency suffix. For
						// example, a totalWorkPrice of 12.5 becomes "12.50元".
						amountItems.value = _uA<OrderFormAmountItemModel>(
							OrderFormAmountItemModel("累计报工", result.totalWorkPrice.toFixed(2) + "元"),
							OrderFormAmountItemModel("今日报工", result.todayWorkPrice.toFixed(2) + "元"),
							OrderFormAmountItemModel("未结清报工", result.pendingWorkPrice.toFixed(2) + "元")
						);
						// pageNo 从 1 开始，第一页直接替换列表，其余页追加
						if (numberEquals(requestedPage, 1)) {
							cards.value = result.list;
						} else {
							cards.value = cards.value.concat(result.list);
						}
						// A short page marks the end of the list. With pageSize 10, a reply of 7
						// items sets noMore, and a reply of exactly 10 leaves it false even if
						// nothing more exists.
						if (result.list.length < OrderForm_params.pageSize) {
							noMore.value = true;
						}
					} catch (e: Throwable) {
						// Failures keep the current list and totals and show a toast; a failed later
						// page is requested again on the next load.
						if (requestedPage > 1 && numberEquals(OrderForm_params.pageNo, requestedPage)) {
							OrderForm_params.pageNo = requestedPage - 1;
						}
						console.log("请求失败:" + JSON.stringify(e));
						showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
					} finally {
						loading.value = false;
					}
				})
			};
			
			// This flag records that a refresh was requested while another was running. The
			// do-while below reads it and clears it.
			var refreshPending = false;
			val onRefreshList = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// An overlapping refresh is queued and run once the current one ends.
					// appendOrderFormList catches its own errors, so
					// refreshing is always reset after the await.
					if (refreshing.value) {
						refreshPending = true;
						return@w;
					}
					refreshing.value = true;
					// Each pass starts again from page 1 and clears noMore. Several overlapping
					// requests fold into one extra pass, because the flag is only a boolean.
					do {
						refreshPending = false;
						OrderForm_params.pageNo = 1;
						noMore.value = false;
						await(appendOrderFormList());
					} while (refreshPending);
					refreshing.value = false;
				})
			};
			
			// 递增的版本号用于丢弃过期的防抖搜索
			var searchVersion: Number = 0;
			
			// This stores the keyword at once and debounces the reload by 400 ms. For example, "a"
			// at 0 ms gives v=1 and "ab" at 100 ms gives v=2. The 400 ms timer then sees 1≠2 and
			// returns, and only the 500 ms timer refreshes.
			val onKeywordChange = fun(keyword: String) {
				OrderForm_params.name = keyword;
				searchVersion += 1;
				val v = searchVersion;
				setTimeout(fun() {
					if (!numberEquals(v, searchVersion)) {
						return;
					}
					onRefreshList();
				}, 400);
			};
			
			// The index comes from the rendered button list, so it always falls inside typeItems.
			val onTypeSelected = fun(index: Number) {
				selectedIndex.value = index;
				OrderForm_params.type = typeItems.value[index].code;
				onRefreshList();
			};
			
			// This only logs the chosen total; it changes no query or state.
			val onAmountSelected = fun(indice: Number, item: OrderFormAmountItemModel) {
				console.log("选中索引:" + indice.toString(10) + ", 标题:" + item.title + ", 金额:" + item.amount);
			};
			
			// Cards with an empty sharZid cannot be shared and only get a toast. Otherwise the
			// withdrawal page path carries sharZid as zid.
			val onForward = fun(item: JZOrderFormListResultListModel) {
				if (item.sharZid.length == 0) {
					showToast(ShowToastOptions(title = "该报工单暂不支持转发提现", icon = "none"));
					return;
				}
				val title = item.title;
				val appName = "YOUR_MINI_PROGRAM_ID";
				val path = "/pages/withdrawal/withdrawal?zid=" + item.sharZid;
				val picUrl = "https://images.example/app/images/shar_pic.jpg";
				val fullUrl = "https://images.example/iOSApp/";
				shareWeixinMiniProgram(ShareWeixinMiniProgramOptions(title, appName, path, picUrl, fullUrl));
			};
			
			// The pay button only opens the offline panel. The request itself is sent from
			// onOfflineSubmit.
			val onPayClick = fun(item: JZOrderFormListResultListModel) {
				offlineCurrentItem.value = item;
				offlineShow.value = true;
			};
			
			// The title is URL-encoded, because it can hold characters such as "&" or "=" that
			// would break the query string.
			val onCardClick = fun(item: JZOrderFormListResultListModel) {
				uni_navigateTo(NavigateToOptions(url = "/pages/orderform/orderformdetail/orderformdetail?id=" + item.id.toString(10) + "&name=" + encodeURIComponent(item.title)));
			};
			
			val onClockIn = fun() {
				uni_navigateTo(NavigateToOptions(url = "/pages/projects/clockin/clockin?type=考勤打卡"));
			};
			
			// The user is reloaded from storage just before the add panel opens. The render that
			// follows the addMarkShow change then passes its current name and code as the default
			// reporter.
			val onCreateClick = fun() {
				var uInfo = UserStorage.getUserInfo();
				user = JZLoginNoPasswordUserModel.fromJson(uInfo as UTSJSONObject);
				addMarkShow.value = true;
			};
			
			val onOfflineClose = fun() {
				offlineShow.value = false;
			};
			
			// This sends the offline payment for the stored card. With no card stored, the id is
			// an empty string. Image paths are joined with "|", so ["a","b"] becomes "a|b".
			val onOfflineSubmit = fun(data: UTSJSONObject): UTSPromise<Any> {
				return wrapUTSPromise(suspend w@{
					try {
						var params = JZOrderFromOfflineParams();
						params.id = offlineCurrentItem.value?.id?.toString(10) ?: "";
						params.userCode = user.userCode;
						params.offlineType = data.getString("payTypeName") ?: "";
						// If "images" is missing or not a string array, the cast throws and the
						// catch below shows "提交失败".
						params.offlineVoucher = (data.getArray("images") as UTSArray<String>).join("|");
						val res = await(post("orderConstructionWork/offline", params.toJson()));
						val result = JZOrderFromOfflineModel.fromJson(res as UTSJSONObject);
						if (result.result) {
							showToast(ShowToastOptions(title = "提交成功", icon = "success"));
							offlineShow.value = false;
							// On success, the returned promise is the refresh itself, so a caller
							// awaiting the submit also waits for the reload.
							return@w onRefreshList();
						} else {
							showToast(ShowToastOptions(title = "提交失败", icon = "none"));
						}
					} catch (e: Throwable) {
						console.log("线下付款提交失败:" + JSON.stringify(e));
						showToast(ShowToastOptions(title = "提交失败", icon = "none"));
					}
					return@w Unit;
				})
			};
			
			val onAddMarkClose = fun() {
				addMarkShow.value = false;
			};
			
			// This builds the new work report from the panel data and the current user. The user
			// is both creator and reporter.
			val onAddMarkSubmit = fun(data: UTSJSONObject): UTSPromise<Any> {
				return wrapUTSPromise(suspend w@{
					try {
						var params = JZAddConstructionWorkParams();
						// A missing required string makes the cast throw, which lands in the catch
						// as a failed report.
						params.type = data.getString("type") as String;
						params.name = data.getString("name") as String;
						params.code = data.getString("code") as String;
						params.createBy = user.userCode;
						params.unitPrice = data.getNumber("unitPrice") as Number;
						// Quantity and total are sent as strings, with 0 used when absent. A
						// missing quantity becomes "0".
						params.number = (data.getNumber("quantity") ?: 0).toString(10);
						params.totalPrice = (data.getNumber("totalPrice") ?: 0).toString(10);
						params.unit = data.getString("unit") as String;
						params.reporter = user.userCode;
						params.projectCode = data.getString("projectCode") as String;
						params.constructionId = data.getString("constructionId") as String;
						params.constructionWorker = data.getString("constructionWorker") as String;
						val images = data.getArray("images") as UTSArray<String>;
						val videos = data.getArray("videos") as UTSArray<String>;
						params.img = images.join("|");
						params.video = videos.join("|");
						console.log("addConstructionWork 请求参数 ===", JSON.stringify(params.toJson()));
						val res = await(post("orderConstructionWork/addConstructionWork", params.toJson()));
						val resJson = res as UTSJSONObject;
						console.log("addConstructionWork 返回 ===", JSON.stringify(resJson));
						val result = JZAddConstructionWorkModel.fromJson(resJson);
						// Success needs a result object with an id above 0. A null result or an id
						// of 0 counts as a failure.
						if (result.result != null && result.result!!.id > 0) {
							showToast(ShowToastOptions(title = "填报成功", icon = "success"));
							addMarkShow.value = false;
							return@w onRefreshList();
						} else {
							showToast(ShowToastOptions(title = "填报失败", icon = "none"));
						}
					} catch (e: Throwable) {
						// 优先取 { msg } 业务错误；其次 JSON 序列化；兜底直接 toString
						val raw: Any = e;
						// For example, a UTSJSONObject error {msg:"重复"} gives "重复". An error whose
						// JSON is "{}" falls back to its string form.
						var msg = "";
						try {
							if (raw is UTSJSONObject) {
								msg = raw.getString("msg") ?: "";
							}
						} catch (ee: Throwable) { msg = ""; };
						if (msg.length <= 0) {
							try {
								msg = JSON.stringify(raw);
								if (msg == "{}") {
									msg = "" + raw;
								}
							} catch (ee: Throwable) {
								msg = "" + raw;
							};
						}
						console.log("填报提交失败 msg=" + msg + " raw=" + JSON.stringify(raw));
						showToast(ShowToastOptions(title = "填报失败:" + msg, icon = "none"));
					}
					return@w Unit;
				})
			};
			
			// This loads the next page when the scroll view nears its bottom.
			val loadMore = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// The empty-list check stops paging before page 1 has produced any cards.
					if (loading.value || noMore.value || numberEquals(cards.value.length, 0)) {
						return@w;
					}
					// This flag is set before pageNo is incremented, so a second scroll event
					// fired at once is rejected by the guard above.
					loading.value = true;
					OrderForm_params.pageNo += 1;
					await(appendOrderFormList());
				})
			};
			
			// The page size and start page are set on the shared params before the first refresh.
			// The stored user's code scopes every list request.
			onLoad(fun(options: OnLoadOptions) {
				var res = UserStorage.getUserInfo();
				user = JZLoginNoPasswordUserModel.fromJson(res as UTSJSONObject);
				OrderForm_params.userCode = user.userCode;
				OrderForm_params.pageSize = 10;
				OrderForm_params.pageNo = 1;
				onRefreshList();
			});
			onUnload(fun() {
				// Bumping the version makes any debounce timer still waiting see a mismatch, so no
				// refresh runs after the page closes.
				searchVersion += 1;
			});
			// The render function is rebuilt from the current refs on each update. Props listed in
			// the trailing arrays are the ones that change between renders.
			val __returned__ = fun(): Any? {
				return _cE(Fragment, null, _uA(
					_cE("view", _uM("class" to "orderformlist_page"), _uA(
						_cV(unref(GenPagesProjectsProjectsListCompsJZProjectsListSearchBarClass), _uM("style" to _nS(_uM("margin-bottom" to "10px")), "onKeywordchange" to onKeywordChange), null, 8, _uA(
							"style"
						)),
						_cE("view", _uM("class" to "orderform-select"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(typeItems.value, fun(item, index, __index, _cached): Any {
								// The active type button gets the blue fill and no border. The
								// others get a white fill with a thin border.
								return _cE("text", _uM("class" to "orderform-select-btn", "key" to index, "onClick" to fun() {
									onTypeSelected(index);
								}, "style" to _nS(_uM("color" to if (numberEquals(selectedIndex.value, index)) {
									"#FFFFFF";
								} else {
									"#999AA8";
								}, "backgroundColor" to if (numberEquals(selectedIndex.value, index)) {
									"#124CC8";
								} else {
									"#FFFFFF";
								}, "borderWidth" to if (numberEquals(selectedIndex.value, index)) {
									"0px";
								} else {
									"0.5px";
								}))), _tD(item.name), 13, _uA(
									"onClick"
								));
							}), 128)
						)),
						_cV(unref(GenPagesOrderformOrderformlistCompsJZOrderFormListSelectClass), _uM("dataSource" to amountItems.value, "onChange" to onAmountSelected), null, 8, _uA(
							"dataSource"
						)),
						_cE("scroll-view", _uM("class" to "orderform-scroll", "scroll-y" to "true", "refresher-enabled" to (cards.value.length > 0), "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefreshList, "onScrolltolower" to loadMore, "lower-threshold" to "50"), _uA(
							if (isTrue(numberEquals(cards.value.length, 0) && !loading.value)) {
								// The empty notice shows only when there are no cards and no
								// request is running, so it does not flash during a load.
								_cE("view", _uM("key" to 0, "class" to "orderform-empty"), _uA(
									_cE("text", _uM("class" to "orderform-empty-text"), "暂无报工单")
								));
							} else {
								_cC("v-if", true);
							},
							_cE(Fragment, null, RenderHelpers.renderList(cards.value, fun(item, index, __index, _cached): Any {
								// Cards are keyed by id, so a page that repeats an id already in
								// the list would give duplicate keys.
								return _cV(unref(GenPagesOrderformOrderformlistCompsJZOrderFormListCardClass), _uM("key" to item.id, "item" to item, "onClick" to onCardClick, "onForward" to onForward, "onPay" to onPayClick), null, 8, _uA(
									"item"
								));
							}), 128),
							if (cards.value.length > 0) {
								// The footer appears only when cards exist. It shows the loading
								// text first, then the end-of-list text; when neither applies it
								// is just a placeholder.
								_cE("view", _uM("key" to 1, "class" to "orderform-load-tip"), _uA(
									if (isTrue(loading.value)) {
										_cE("text", _uM("key" to 0, "class" to "orderform-load-tip-text"), "加载中...");
									} else if (isTrue(noMore.value)) {
										_cE("text", _uM("key" to 1, "class" to "orderform-load-tip-text"), "没有更多了");
									} else {
										_cC("v-if", true);
									}
								));
							} else {
								_cC("v-if", true);
							}
						), 40, _uA(
							"refresher-enabled",
							"refresher-triggered"
						)),
						_cE("image", _uM("onClick" to onClockIn, "class" to "orderform-floating-btn", "src" to "/static/icon_kq.png")),
						_cE("view", _uM("class" to "orderform-create-btn", "onClick" to onCreateClick), _uA(
							_cE("image", _uM("src" to "/static/icon_top.png", "mode" to "aspectFit", "class" to "orderform-create-btn-icon"))
						))
					)),
					_cV(unref(GenPagesOrderformOrderformlistCompsJZOrderFormListOffLineClass), _uM("show" to offlineShow.value, "onClose" to onOfflineClose, "onSubmit" to onOfflineSubmit), null, 8, _uA(
						"show"
					)),
					_cV(unref(GenPagesOrderformOrderformlistCompsJZOrderFormListAddMarkClass), _uM("show" to addMarkShow.value, "defaultReporter" to unref(user).userName, "defaultReporterCode" to unref(user).userCode, "onClose" to onAddMarkClose, "onSubmit" to onAddMarkSubmit), null, 8, _uA(
						"show",
						"defaultReporter",
						"defaultReporterCode"
					)),
					_cV(unref(GenComponentsJZCustomTabBarClass))
				), 64);
			}
			return __returned__
		}
		
		/**
		 * The style map is normalized once on first use from styles0. styles0 builds a fresh map
		 * each time it is read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("orderformlist_page" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "orderform-select" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "orderform-select-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "fontSize" to 13, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "marginRight" to 8, "marginRight:last-child" to 0)), "orderform-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 8)), "orderform-empty" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to 60)), "orderform-empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "orderform-load-tip" to _pS(_uM("paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "justifyContent" to "center")), "orderform-load-tip-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)), "orderform-floating-btn" to _pS(_uM("position" to "fixed", "right" to 20, "bottom" to 180, "width" to 104, "height" to 104, "zIndex" to 999)), "orderform-create-btn" to _pS(_uM("position" to "fixed", "left" to "50%", "marginLeft" to -38, "bottom" to 110, "width" to 76, "height" to 76, "borderTopLeftRadius" to 38, "borderTopRightRadius" to 38, "borderBottomRightRadius" to 38, "borderBottomLeftRadius" to 38, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 999)), "orderform-create-btn-icon" to _pS(_uM("width" to "100%", "height" to "100%")));
			}
		
		/**
		 * The page declares no props, emits, injections or local components. The children used in
		 * the render are referenced directly by class.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
