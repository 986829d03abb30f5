/*
 * Shows an order's vouchers (凭证) as a media grid with one footer line per voucher. A computed
 * property flattens each voucher group in props.detail.voucherGroups into PinZhengItem rows. Each
 * row gets image and video URL lists split from "|"-separated fields, a reporter name and a
 * formatted submit time. The render function draws either an empty message or one block per row,
 * with video thumbnails first and then images. It also keeps an image viewer and a video viewer
 * mounted. Tapping a tile sets the refs those viewers read, and each viewer's onClose handler
 * clears its open flag.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPinz : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	/**
	 * Reads and writes the detail prop straight through $props, cast to
	 * JZOrderFormDetailResultModel, so the cast fails if a caller passes any other type.
	 */
	open var detail: JZOrderFormDetailResultModel
		get() {
			return this.`$props`["detail"] as JZOrderFormDetailResultModel
		}
		set(value) {
			this.`$props`["detail"] = value
		}
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * The default factory builds a new JZOrderFormDetailResultModel per component instance
		 * instead of sharing one object across instances.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("detail" to _uM("type" to "JZOrderFormDetailResultModel", "default" to fun(): JZOrderFormDetailResultModel {
			return JZOrderFormDetailResultModel()
		})))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"detail"
		)
		var emits: Map<String, Any?> = _uM()
		var components: Map<String, CreateVueComponent> = _uM()
		var setup: (props: GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPinz) -> Any? = fun(props: GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPinz): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPinz
			val _cache = __ins.renderCache
			// Recomputes when props.detail or its groups change. Rows keep group order and then
			// voucher order, so groups holding 2 and 1 vouchers yield 3 rows.
			val vouchers = computed<UTSArray<PinZhengItem>>(fun(): UTSArray<PinZhengItem> {
				val list = UTSArray<PinZhengItem>()
				val groups = props.detail.voucherGroups
				run {
					var gi: Number = 0
					while(gi < groups.length){
						val g = groups[gi]
						// A group's name falls back to userCode when userName is empty, so
						// displayName is empty only when both are empty.
						val displayName = if (g.userName.length > 0) {
							g.userName
						} else {
							g.userCode
						}
						val groupVouchers = g.vouchers
						run {
							var vi: Number = 0
							while(vi < groupVouchers.length){
								val v = groupVouchers[vi]

								// 收集所有图片（支持 "|" 分隔）
								val imgs: UTSArray<String> = UTSArray()
								val imgField = v.img
								// A null img field is treated as an empty string, so split still
								// returns one part and the loop below needs no null check.
								var imgClean = ""
								if (imgField != null) {
									imgClean = imgField
								}
								// Each part is trimmed and then passed to toHttpsUrl, and only
								// non-empty results are kept. For "a.jpg | b.jpg" this gives two
								// entries, built from "a.jpg" and "b.jpg".
								val imgParts = imgClean.split("|")
								run {
									var j: Number = 0
									while(j < imgParts.length){
										val u = toHttpsUrl(imgParts[j].trim())
										if (u.length > 0) {
											imgs.push(u)
										}
										j++
									}
								}

								// 收集所有视频（支持 "|" 分隔）
								val vids: UTSArray<String> = UTSArray()
								val videoField = v.video
								var videoClean = ""
								if (videoField != null) {
									videoClean = videoField
								}
								// Video parts follow the same split, trim, convert and drop-empty
								// steps as images, into a separate list.
								val videoParts = videoClean.split("|")
								run {
									var k: Number = 0
									while(k < videoParts.length){
										val vu = toHttpsUrl(videoParts[k].trim())
										if (vu.length > 0) {
											vids.push(vu)
										}
										k++
									}
								}
								// Priority is group name, then voucher reporter, then createBy.
								// Because displayName comes from the group, every voucher in a
								// named group shows the group's name.
								val reporter = if (displayName.length > 0) {
									displayName
								} else if (v.reporter.length > 0) {
									v.reporter
								} else {
									v.createBy
								}
								// The numeric id becomes a base-10 string that later serves as the
								// row's render key. createDate is formatted like "2024-01-05
								// 09:30:00".
								list.push(PinZhengItem(id = v.id.toString(10), reporter = reporter, createTime = formatTimestamp(v.createDate, "YYYY-MM-DD HH:mm:ss"), videoList = vids, imageList = imgs))
								vi++
							}
						}
						gi++
					}
				}
				return list
			}
			)

			// 图片预览状态
			val previewOpen = ref(false)
			val previewIndex = ref<Number>(0)
			val previewList = ref<UTSArray<String>>(UTSArray())
			// Stores the tapped voucher's whole image list plus the tapped position, so the viewer
			// can open at that image and page within that voucher only.
			val openPreview = fun(list: UTSArray<String>, idx: Number){
				previewList.value = list
				previewIndex.value = idx
				previewOpen.value = true
			}
			val closePreview = fun(){
				previewOpen.value = false
			}

			// 视频预览状态
			val videoOpen = ref(false)
			val videoUrl = ref("")
			val openVideo = fun(src: String?){
				val u = (src ?: "").trim()
				if (!u.startsWith("http://") && !u.startsWith("https://") || u.length == 0) {
					showToast(ShowToastOptions(
						title = "视频地址无效",
						icon = "none"
					))
					return
				}
				videoUrl.value = u
				videoOpen.value = true
			}
			val closeVideo = fun(){
				videoOpen.value = false
			}
			// Thumbnail load errors are only logged, and the tile stays in place.
			val onVideoCoverErr = fun(err: Any){
				console.log("JZOrderFormDetailPinz 视频缩略图加载失败 err=" + JSON.stringify(err))
			}
			return fun(): Any? {
				val _component_video = resolveComponent("video")
				return _cE(Fragment, null, _uA(
					_cE("view", _uM("class" to "orderformdetailpinz"), _uA(
						_cE("text", _uM("class" to "orderformdetailpinz-header"), "凭证"),
						_cE("view", _uM("class" to "orderformdetailpinz-card"), _uA(
							if (numberEquals(vouchers.value.length, 0)) {
								_cE("view", _uM("key" to 0, "class" to "orderformdetailpinz-empty"), _uA(
									_cE("text", _uM("class" to "orderformdetailpinz-empty-text"), "暂无凭证")
								))
							} else {
								_cC("v-if", true)
							}
							,
							_cE(Fragment, null, RenderHelpers.renderList(vouchers.value, fun(v, __key, __index, _cached): Any {
								// Rows are keyed by voucher id, so a row keeps its own DOM when
								// the list changes.
								return _cE("view", _uM("key" to v.id, "class" to "orderformdetailpinz-item"), _uA(
									_cE("view", _uM("class" to "orderformdetailpinz-media"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(v.videoList, fun(vd, vi, __index, _cached): Any {
											// The "v-" and "i-" prefixes keep video and image keys
											// distinct inside the same media container, where both
											// start counting at 0.
											return _cE("view", _uM("key" to "v-" + vi.toString(10), "class" to "orderformdetailpinz-media-item", "onClick" to fun(){
												openVideo(vd)
											}), _uA(
												_cV(_component_video, _uM("class" to "orderformdetailpinz-img", "src" to vd, "show-fullscreen-btn" to false, "show-center-play-btn" to false, "controls" to false, "object-fit" to "cover", "autoplay" to false, "muted" to "", "initial-time" to 0, "onError" to onVideoCoverErr), null, 8, _uA(
													"src"
												)),
												_cE("image", _uM("class" to "orderformdetailpinz-play", "src" to "/static/icon_video.png", "mode" to "aspectFit"))
											), 8, _uA(
												"onClick"
											))
										}), 128),
										_cE(Fragment, null, RenderHelpers.renderList(v.imageList, fun(im, ii, __index, _cached): Any {
											return _cE("view", _uM("key" to "i-" + ii.toString(10), "class" to "orderformdetailpinz-media-item", "onClick" to fun(){
												openPreview(v.imageList, ii)
											}), _uA(
												_cE("image", _uM("class" to "orderformdetailpinz-img", "src" to im, "mode" to "aspectFill"), null, 8, _uA(
													"src"
												))
											), 8, _uA(
												"onClick"
											))
										}), 128)
									)),
									_cE("view", _uM("class" to "orderformdetailpinz-bottom"), _uA(
										_cE("text", _uM("class" to "orderformdetailpinz-desc"), _tD(v.reporter) + "于" + _tD(v.createTime) + "提交", 1)
									))
								))
							}), 128)
						))
					)),
					_cV(unref(GenPagesPublicCompsJZImageViewerClass), _uM("show" to previewOpen.value, "images" to previewList.value, "index" to previewIndex.value, "onClose" to closePreview), null, 8, _uA(
						"show",
						"images",
						"index"
					)),
					_cV(unref(GenPagesPublicCompsJZVideoViewerClass), _uM("show" to videoOpen.value, "src" to videoUrl.value, "onClose" to closeVideo), null, 8, _uA(
						"show",
						"src"
					))
				), 64)
			}
		}
		/**
		 * Styles are normalized once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// The ".orderformdetailpinz-item+" entry adds a 12-unit top margin only to items
				// that follow another item, so the first voucher sits flush with the card padding.
				return _uM("orderformdetailpinz" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "orderformdetailpinz-header" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginBottom" to 8)), "orderformdetailpinz-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "orderformdetailpinz-empty" to _pS(_uM("width" to "100%", "paddingTop" to 24, "paddingBottom" to 24, "alignItems" to "center", "justifyContent" to "center")), "orderformdetailpinz-empty-text" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "orderformdetailpinz-item" to _uM("" to _uM("flexDirection" to "column"), ".orderformdetailpinz-item+" to _uM("marginTop" to 12)), "orderformdetailpinz-media" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "orderformdetailpinz-media-item" to _pS(_uM("position" to "relative", "width" to 80, "height" to 80, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8, "marginBottom" to 8, "overflow" to "hidden")), "orderformdetailpinz-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")), "orderformdetailpinz-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 32, "height" to 32)), "orderformdetailpinz-bottom" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 8)), "orderformdetailpinz-desc" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "orderformdetailpinz-del-btn" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to .5, "borderRightWidth" to .5, "borderBottomWidth" to .5, "borderLeftWidth" to .5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")), "orderformdetailpinz-del-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 11)))
			}
	}
}
