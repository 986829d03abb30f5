/*
 * Shows a settlement-voucher section for an order's detail: a header, then a card that lists each
 * settlement entry with a numbered bar and label, plus a wrapping grid of its voucher images.
 * Tapping an image opens a shared image viewer. setup derives reactive values from the detail prop
 * and keeps three preview refs. It returns a render function that places the card and the viewer
 * side by side in a fragment. The companion's styles map is keyed by the same class names the
 * render function uses.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPayPingz : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	@Suppress("UNUSED_VARIABLE", "LOCAL_VARIABLE_EARLY_DECLARATION_ACCESS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
	var detail: JZOrderFormDetailResultModel by `$props`;
	companion object {
		var setup = fun(props_: GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPayPingz): Any {
			val __ins = getCurrentInstance()!!;
			val `$props` = props_;
			val _ctx = __ins.proxy as GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPayPingz;
			val _cache = __ins.renderCache;
			// Splits a "|"-separated list of voucher image urls, dropping empty entries
			var SplitVoucher = fun(imgs: String?): UTSArray<String> {
				// A null or empty string gives an empty array, so callers can read length without
				// a null check.
				if (imgs == null || imgs == "") {
					return UTSArray<String>()
				}
				// Empty pieces from doubled, leading or trailing separators are removed, e.g.
				// "a.jpg||b.jpg|" splits into ["a.jpg", "", "b.jpg", ""] and filters to ["a.jpg",
				// "b.jpg"].
				return io.dcloud.uts.split(imgs!!, "|").filter(fun(s): Boolean {
					return s.length > 0
				}
				)
			}
			// Wrapping the list in computed lets the render function track changes to
			// detail.settleList.
			var settleList = computed(fun(): UTSArray<JZOrderFormDetailResultSettleListModel> {
				return `$props`.detail.settleList
			}
			);
			// Joins only the non-empty remarks with newlines, e.g. remarks ["a", "", "b"] give
			// "a\nb"; it yields an empty string when the list is empty.
			var allRemarks = computed(fun(): String {
				var arr = UTSArray<String>();
				for(s in settleList.value){
					if (s.remarks.length > 0) {
						arr.push(s.remarks);
					}
				}
				return arr.join("\n");
			}
			);
			// These three refs drive the single image viewer shared by every image in the list.
			var previewShow = ref(false);
			var previewUrls = ref<UTSArray<String>>(UTSArray<String>());
			var previewIndex = ref<Number>(0);
			// Sets the urls and the index before show, so the viewer opens already pointing at the
			// tapped image.
			var openPreview = fun(urls: UTSArray<String>, index: Number){
				previewUrls.value = urls;
				previewIndex.value = index;
				previewShow.value = true;
			}
			;
			// Only hides the viewer; the urls and index stay as they were until the next
			// openPreview overwrites them.
			var closePreview = fun(){
				previewShow.value = false;
			}
			;
			return fun(): Any? {
				return createElementVNode(Fragment, null, utsArrayOf(
					createElementVNode("view", utsMapOf("class" to "orderformdetailpaypingz"), utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "orderformdetailpaypingz-header"), "结算凭证"),
						createElementVNode("view", utsMapOf("class" to "orderformdetailpaypingz-card"), utsArrayOf(
							if (numberEquals(settleList.value.length, 0)) {
								// Keys 0 and 1 mark the empty branch and the list branch as
								// different nodes when the list turns empty or non-empty.
								createElementVNode("view", utsMapOf("key" to 0, "class" to "orderformdetailpaypingz-empty"), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "orderformdetailpaypingz-empty-text"), "暂无结算凭证")
								))
							} else {
								createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
									createElementVNode(Fragment, null, RenderHelpers.renderList(settleList.value, fun(s, si, __index, _cached): Any {
										// The entry index si gives the key and the bar number
										// shown as si + 1, so the first entry (si = 0) has key
										// "s-0" and shows "1".
										return createElementVNode("view", utsMapOf("key" to "s-" + si.toString(10), "class" to "orderformdetailpaypingz-item"), utsArrayOf(
											createElementVNode("view", utsMapOf("class" to "orderformdetailpaypingz-bar"), utsArrayOf(
												createElementVNode("text", utsMapOf("class" to "orderformdetailpaypingz-bar-num"), toDisplayString(si + 1), 1),
												createElementVNode("text", utsMapOf("class" to "orderformdetailpaypingz-bar-text"), toDisplayString(if (s.remarks.length > 0) {
													// An entry with empty remarks shows the fixed
													// fallback label instead.
													s.remarks
												} else {
													"付款凭证"
												}
												), 1)
											)),
											if (SplitVoucher(s.offlineVoucher).length > 0) {
												// The image row is rendered only when splitting
												// yields at least one url; SplitVoucher is called
												// again for the list and for each click rather than
												// being stored.
												createElementVNode("view", utsMapOf("key" to 0, "class" to "orderformdetailpaypingz-imgs"), utsArrayOf(
													createElementVNode(Fragment, null, RenderHelpers.renderList(SplitVoucher(s.offlineVoucher), fun(img, ii, __index, _cached): Any {
														// The key joins both indexes, e.g. entry 2, image 0
														// gives "i-2-0", so keys stay unique across entries;
														// src and onClick are listed as the props that
														// change.
														return createElementVNode("image", utsMapOf("key" to "i-" + si.toString(10) + "-" + ii.toString(10), "class" to "orderformdetailpaypingz-img", "src" to img, "mode" to "aspectFill", "onClick" to fun(){
															// Passes the whole url list of this entry and the
															// tapped position ii, so the viewer can page through
															// that entry's images starting at the tapped one.
															openPreview(SplitVoucher(s.offlineVoucher), ii)
														}
														), null, 8, utsArrayOf(
															"src",
															"onClick"
														))
													}), 128)
												))
											} else {
												createCommentVNode("v-if", true)
											}
										))
									}), 128),
									createElementVNode("view", utsMapOf("class" to "orderformdetailpaypingz-line")),
									if (`$props`.detail.statusStr == "已完结") {
										// The completion note appears only when statusStr matches
										// this exact string; any other status renders a comment
										// placeholder.
										createElementVNode("view", utsMapOf("key" to 0, "class" to "orderformdetailpaypingz-remarks"), utsArrayOf(
											createElementVNode("text", utsMapOf("class" to "orderformdetailpaypingz-remarks-text"), "注：本单结算已完成")
										))
									} else {
										createCommentVNode("v-if", true)
									}
								))
							}
						))
					)),
					createVNode(unref(GenPagesPublicCompsJZImageViewerClass), utsMapOf("show" to previewShow.value, "images" to previewUrls.value, "index" to previewIndex.value, "onClose" to closePreview), null, 8, utsArrayOf(
						"show",
						"images",
						"index"
					))
				), 64)
			}
		};
		/**
		 * Built lazily, once, by normalizing styles0 on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The keys match the class names used in render; "marginBottom:last-of-type" sets
				// the gap to zero after the last entry.
				return utsMapOf("orderformdetailpaypingz" to padStyleMapOf(utsMapOf("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "orderformdetailpaypingz-header" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginBottom" to 8)), "orderformdetailpaypingz-card" to padStyleMapOf(utsMapOf("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "orderformdetailpaypingz-empty" to padStyleMapOf(utsMapOf("paddingTop" to 24, "paddingBottom" to 24, "alignItems" to "center", "justifyContent" to "center")), "orderformdetailpaypingz-empty-text" to padStyleMapOf(utsMapOf("fontSize" to 13, "color" to "#999AA8")), "orderformdetailpaypingz-item" to padStyleMapOf(utsMapOf("marginBottom" to 8, "marginBottom:last-of-type" to 0)), "orderformdetailpaypingz-bar" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10)), "orderformdetailpaypingz-bar-num" to padStyleMapOf(utsMapOf("width" to 22, "height" to 22, "lineHeight" to "22px", "textAlign" to "center", "backgroundColor" to "#FFFFFF", "color" to "#124CC8", "fontSize" to 12, "fontWeight" to "bold", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11, "marginRight" to 8)), "orderformdetailpaypingz-bar-text" to padStyleMapOf(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#FFFFFF", "fontSize" to 13)), "orderformdetailpaypingz-imgs" to padStyleMapOf(utsMapOf("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "orderformdetailpaypingz-img" to padStyleMapOf(utsMapOf("width" to 80, "height" to 80, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8, "marginBottom" to 8)), "orderformdetailpaypingz-line" to padStyleMapOf(utsMapOf("height" to .5, "backgroundColor" to "#E1EAF8", "marginTop" to 8, "marginBottom" to 8)), "orderformdetailpaypingz-remarks" to padStyleMapOf(utsMapOf("paddingTop" to 4, "paddingBottom" to 4)), "orderformdetailpaypingz-remarks-text" to padStyleMapOf(utsMapOf("color" to "#E06240", "fontSize" to 13, "lineHeight" to "20px")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		/**
		 * The default is a factory, so each instance without a detail prop gets its own new model
		 * instead of a shared one.
		 */
		var props = _nP(utsMapOf("detail" to utsMapOf("type" to "JZOrderFormDetailResultModel", "default" to fun(): JZOrderFormDetailResultModel {
					return JZOrderFormDetailResultModel()
				}
			)))
		/**
		 * Names detail as a prop whose incoming value is cast to its declared model type.
		 */
		var propsNeedCastKeys = utsArrayOf(
			"detail"
		)
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
