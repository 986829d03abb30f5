/*
 * A uni-app page that shows one construction-work record and lets the user change its project and
 * its process. onLoad stores the id from the page options and fetches the record, and the reactive
 * `detail` ref passes that data to three child components. Picking a project opens a list page,
 * and the choice comes back through the "selectedProject" storage key, which onShow reads. Picking
 * a process loads that project's processes into a modal picker. Either change is posted through
 * `updataOrderForm`, and a successful save refetches the record. The closures share the plain
 * variables `userCode` and `currentDetailId`, which are filled in during load.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesOrderformOrderformdetailOrderformdetail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
	}
	companion object {
		var inheritAttrs = true
		var inject = _uM<String, Map<String, Any>>()
		var emits = _uM<String, Any>()
		var props = _nP(_uM())
		var propsNeedCastKeys = _uA<String>()
		var components = _uM<String, CreateVueComponent>()
		/**
		 * Builds the page state and the handlers as closures over shared locals, then returns the
		 * render function that reads the reactive refs.
		 */
		var setup = fun(__props: GenPagesOrderformOrderformdetailOrderformdetail): Any {

			val instance = getCurrentInstance()!!
			val _ctx = instance.proxy as GenPagesOrderformOrderformdetailOrderformdetail
			val _cache = instance.renderCache
			// Holds a default model until the detail request completes, and each successful fetch
			// replaces the whole object.
			var detail = ref(JZOrderFormDetailResultModel())
			var title = ref("报工单详情")
			// `userCode` and `currentDetailId` are plain vars, not refs, so changing them never
			// re-renders. `userCode` is set in getOrderFormDetail and `currentDetailId` in onLoad.
			var userCode: String = ""
			var currentDetailId: String = ""
			var processPickerVisible = ref(false)
			var processDataSource = ref(UTSArray<ProcessListResultModel>())
			// Tries the "msg" field first, then the JSON form, then toString. For example, an
			// object whose msg is "x" yields "x". An error that serializes to "{}" falls through
			// to its toString text. Null yields an empty string.
			fun extractErrorMsg(error: Any?): String {
				if (error == null) {
					return ""
				}
				try {
					// Casting a non-JSON error throws here and is swallowed, so the next fallback
					// runs.
					val errObj = error as UTSJSONObject
					val msg = errObj.getString("msg")
					if (msg != null && msg!!.length > 0) {
						return msg
					}
				}
				 catch (_: Throwable) {
				}
				try {
					val str = JSON.stringify(error)
					return if (str == "{}") {
						"" + error.toString(10)
					} else {
						str
					}
				}
				 catch (_: Throwable) {
				}
				return "" + error.toString(10)
			}
			// Resolves to true or false instead of rejecting, and shows a toast either way.
			// Callers branch on this boolean to decide whether to touch local state and refetch.
			val updataOrderForm = fun(params: AddOrUpOrderConstructionWorkParams): UTSPromise<Boolean> = wrapUTSPromise(suspend w@{
				try {
					val dd = await(post("orderConstructionWork/updateConstructionWork", params.toJson()))
					// If the response is not a UTSJSONObject, this cast throws inside the try, so
					// the call resolves false.
					console.log("更新报工单 == " + JSON.stringify(dd as UTSJSONObject))
					showToast(ShowToastOptions(title = "保存成功", icon = "success"))
					return@w true
				}
				 catch (e: Throwable) {
					val msg = extractErrorMsg(e)
					console.log("更新报工单失败:" + JSON.stringify(e))
					showToast(ShowToastOptions(title = "保存失败:" + msg, icon = "none"))
					return@w false
				}
			})
			// Reads the stored user, stops with a login toast when userCode is empty, and
			// otherwise posts the id and userCode. The returned result replaces `detail.value`,
			// which re-renders the child components. Every error is caught and toasted, so the
			// promise never rejects.
			val getOrderFormDetail = fun(id: String): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
				try {
					val userInfo = UserStorage.getUserInfo()
					val info = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
					// Later update requests reuse the userCode captured here.
					userCode = info.userCode
					if (userCode.length == 0) {
						showToast(ShowToastOptions(title = "请先登录", icon = "none"))
						return@w
					}
					val params = JZOrderFormDetailParams()
					params.userCode = userCode
					params.id = id
					val res = await(post("orderConstructionWork/constructionWorkDetail", params.toJson())) as UTSJSONObject
					val detailModel = JZOrderFormDetailModel.fromJson(res)
					detail.value = detailModel.result
					console.log("orderformdetail 返回数据 == " + JSON.stringify(res))
				}
				 catch (e: Throwable) {
					val msg = extractErrorMsg(e)
					console.log("详情加载失败 msg=" + msg + " raw=" + JSON.stringify(e))
					showToast(ShowToastOptions(title = "加载详情失败:" + msg, icon = "none"))
				}
			})
			// Refetches only when the save succeeded and onLoad received a non-empty id, so
			// nothing is requested when there is no record to reload.
			val refreshAfterSave = fun(success: Boolean): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
				if (!success) {
					return@w
				}
				if (currentDetailId.length <= 0) {
					return@w
				}
				await(getOrderFormDetail(currentDetailId))
			})
			// Passes select=1 to the list page. This page reads the chosen project from
			// "selectedProject" storage in onShow.
			val onPickProject = fun(){
				navigateTo(NavigateToOptions(url = "/pages/workLog/selectprojectlist/selectprojectlist?select=1"))
			}
			// Needs a project code on the current detail. It sends an empty orderSubProjectId and
			// opens the picker only when at least one process comes back.
			val onPickProcess = fun(): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
				val projectCode = detail.value.projectCode
				if (projectCode.length == 0) {
					showToast(ShowToastOptions(title = "请先选择项目", icon = "none"))
					return@w
				}
				try {
					val dto = await(post("orderConstruction/selectByOrderSubProjectId", _uO("userCode" to userCode, "projectCode" to projectCode, "orderSubProjectId" to "")))
					val response = ProcessListModel.fromJson(dto as UTSJSONObject)
					if (response.result.length > 0) {
						processDataSource.value = response.result
						processPickerVisible.value = true
					} else {
						showToast(ShowToastOptions(title = "暂无工序", icon = "none"))
					}
				}
				 catch (e: Throwable) {
					val msg = extractErrorMsg(e)
					console.log("获取工序失败:" + JSON.stringify(e))
					showToast(ShowToastOptions(title = "获取工序失败:" + msg, icon = "none"))
				}
			})
			val closeProcessPicker = fun(){
				processPickerVisible.value = false
			}
			// Closes the picker before saving, so a failed save leaves it closed with only the
			// error toast.
			val onProcessSelected = fun(process: ProcessListResultModel): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
				processPickerVisible.value = false
				val params = AddOrUpOrderConstructionWorkParams()
				// Null ids become "0", so an id of 42 is sent as "42" and a missing id as "0".
				params.id = "" + (detail.value.id ?: 0).toString(10)
				params.userCode = userCode
				params.constructionId = "" + (process.id ?: 0).toString(10)
				val updated = await(updataOrderForm(params))
				// The local fields are set first so the view updates at once. The refetch that
				// follows then overwrites them with server data.
				if (updated) {
					detail.value.processName = process.name
					detail.value.constructionId = parseInt(process.id)
					await(refreshAfterSave(updated))
				}
			})
			// Consumes one pending project selection from storage, saves it against this record,
			// and on success updates the local fields and refetches.
			val handleSelectedProjectFromStorage = fun(): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
				try {
					var selectedProject = getStorageSync("selectedProject") as String?
					if (selectedProject == null || selectedProject!!.length == 0) {
						return@w
					}
					// Removing the key before parsing means a malformed value is read at most
					// once, not on every later onShow.
					removeStorageSync("selectedProject")
					val projectInfo = JSON.parse(selectedProject) as UTSJSONObject
					val projectCode = projectInfo.getString("projectCode") ?: ""
					val projectName = projectInfo.getString("name") ?: ""
					if (projectCode.length == 0) {
						return@w
					}
					val params = AddOrUpOrderConstructionWorkParams()
					params.id = "" + (detail.value.id ?: 0).toString(10)
					params.userCode = userCode
					params.projectCode = projectCode
					// Sends the current constructionId with the new project, so the chosen process
					// is kept in the update.
					params.constructionId = "" + (detail.value.constructionId ?: 0).toString(10)
					val updated = await(updataOrderForm(params))
					if (!updated) {
						return@w
					}
					detail.value.projectCode = projectCode
					detail.value.projectName = projectName
					await(refreshAfterSave(updated))
				}
				 catch (e: Throwable) {
					console.log("读取 selectedProject 出错:" + JSON.stringify(e))
				}
			})
			// Options may lack "id" or "name". A non-empty name replaces the default title, and
			// the fetch starts only with an id. The fetch is not awaited.
			onLoad(fun(options){
				var detailId = ""
				var _title = ""
				try {
					detailId = options.getString("id") ?: ""
					_title = options.getString("name") ?: ""
				}
				 catch (e: Throwable) {
					detailId = ""
				}
				if (_title.length > 0) {
					title.value = _title
				}
				if (detailId.length > 0) {
					currentDetailId = detailId
					getOrderFormDetail(detailId)
				}
			}
			)
			onShow(fun(){
				// Apply a project chosen on the project list page, if any
				if (currentDetailId.length > 0) {
					handleSelectedProjectFromStorage()
				}
			}
			)
			// Renders the nav bar, a scrolling column with the three detail components that all
			// receive `detail.value`, and, while `processPickerVisible` is true, the modal process
			// picker.
			return fun(): Any? {
				return _cE("view", _uM("class" to "orderformdetail_page"), _uA(
					_cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to title.value, "rightBtnName" to ""), null, 8, _uA(
						"title"
					)),
					_cE("scroll-view", _uM("scroll-y" to "true", "class" to "orderformdetail_scroll", "show-scrollbar" to false), _uA(
						_cV(unref(GenPagesOrderformOrderformdetailCompsJZOrderFormDetailInfoClass), _uM("detail" to detail.value, "onPickProject" to onPickProject, "onPickProcess" to onPickProcess), null, 8, _uA(
							"detail"
						)),
						_cV(unref(GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPinzClass), _uM("detail" to detail.value), null, 8, _uA(
							"detail"
						)),
						_cV(unref(GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPayPingzClass), _uM("detail" to detail.value), null, 8, _uA(
							"detail"
						))
					)),
					if (isTrue(processPickerVisible.value)) {
						// A tap on the dark mask closes the picker. The inner panel swallows
						// clicks with a "stop" modifier, so taps inside it do not reach the mask.
						_cE("view", _uM("key" to 0, "class" to "orderformdetail-mask", "onClick" to closeProcessPicker), _uA(
							_cE("view", _uM("class" to "orderformdetail-picker", "onClick" to withModifiers(fun(){}, _uA(
								"stop"
							))), _uA(
								_cE("view", _uM("class" to "orderformdetail-picker-header"), _uA(
									_cE("text", _uM("class" to "orderformdetail-picker-title"), "选择工序"),
									_cE("image", _uM("src" to "/static/x_circle.png", "class" to "orderformdetail-picker-close", "mode" to "aspectFit", "onClick" to closeProcessPicker))
								)),
								_cE("scroll-view", _uM("class" to "orderformdetail-picker-scroll", "scroll-y" to "true"), _uA(
									if (numberEquals(processDataSource.value.length, 0)) {
										// Shows the empty state when the list has no entries.
										// onPickProcess only opens the picker with a non-empty
										// list.
										_cE("view", _uM("key" to 0, "class" to "orderformdetail-picker-empty"), _uA(
											_cE("text", _uM("class" to "orderformdetail-picker-empty-text"), "暂无工序")
										))
									} else {
										_cC("v-if", true)
									},
									_cE(Fragment, null, RenderHelpers.renderList(processDataSource.value!!, fun(process, key, index, cached): Any {
										// Each row passes its own process object to
										// onProcessSelected, which closes the picker and saves.
										return _cE("view", _uM("key" to key, "class" to "orderformdetail-picker-item", "onClick" to fun(){
											onProcessSelected(process)
										}), _uA(
											_cE("text", _uM("class" to "orderformdetail-picker-item-text"), _tD(process.name), 1)
										), 8, _uA(
											"onClick"
										))
									}), 128)
								))
							))
						))
					} else {
						_cC("v-if", true)
					}
				))
			}
		}
		/**
		 * Built lazily once from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Style rules keyed by the class names used in the render function. Bare numbers
				// and "rpx" strings are both used as lengths.
				return _uM("orderformdetail_page" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "orderformdetail_scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "orderformdetail-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 999, "alignItems" to "center", "justifyContent" to "center")), "orderformdetail-picker" to _pS(_uM("width" to "80%", "maxWidth" to "600rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "orderformdetail-picker-header" to _pS(_uM("position" to "relative", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "16rpx")), "orderformdetail-picker-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "orderformdetail-picker-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 20, "height" to 20)), "orderformdetail-picker-scroll" to _pS(_uM("maxHeight" to "400rpx")), "orderformdetail-picker-item" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#ECF1F9")), "orderformdetail-picker-item-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "orderformdetail-picker-empty" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 16, "alignItems" to "center", "justifyContent" to "center")), "orderformdetail-picker-empty-text" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")))
			}
	}
}
