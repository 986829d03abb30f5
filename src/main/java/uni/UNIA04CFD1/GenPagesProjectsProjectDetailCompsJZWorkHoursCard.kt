/*
 * Renders one work-result card from the item prop. It shows a title, then nested lists of
 * sub-projects, construction processes and work entries. Each entry shows a cost line, a video
 * thumbnail, image thumbnails, a planned start time and status actions. The setup function keeps
 * reactive refs that the render function and the tap handlers share. Image and video taps fill
 * these refs and open a viewer, and each viewer's close callback resets its own refs. Approval
 * taps go to the parent as an approvalChange event, and share taps call shareWeixinMiniProgram.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Each prop accessor reads or writes the component's $props map and casts the value to its
 * declared type.
 */
open class GenPagesProjectsProjectDetailCompsJZWorkHoursCard : VueComponent {
/**
 * The props declaration gives item a factory default that returns a new OrderWorkResultModel, so a
 * card with no item reads an empty model.
 */
open var item: OrderWorkResultModel
get() {
return this.`$props`["item"] as OrderWorkResultModel
}
set(value) {
this.`$props`["item"] = value
}
open var projectCode: String
get() {
return this.`$props`["projectCode"] as String
}
set(value) {
this.`$props`["projectCode"] = value
}
open var zid: String
get() {
return this.`$props`["zid"] as String
}
set(value) {
this.`$props`["zid"] = value
}
constructor(__ins: ComponentInternalInstance): super(__ins)
companion object {
// Built once, on first access, by passing styles0 through _nCS; styles0 itself builds a new map on
// every read.
val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
_nCS(_uA(
styles0
))
}
// Keys are the class names used in the render function; each value is the style map that _pS turns
// into a style entry.
val styles0: Map<String, Map<String, Map<String, Any?>>>
get() {
return _uM("quotation-back" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "display" to "flex", "flexDirection" to "column")), "quotation-title" to _pS(_uM("marginTop" to 16, "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "quotation-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 10)), "quotation-card-list" to _pS(_uM("width" to "100%", "flexDirection" to "row", "marginTop" to 8)), "quotation-card-list-num" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "textAlign" to "center", "color" to "#124CC8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "marginRight" to 6)), "quotation-card-list-content" to _pS(_uM("marginBottom" to 8, "color" to "#191636", "fontSize" to 13)), "workhours-name" to _pS(_uM("color" to "#191636", "fontSize" to 14, "marginTop" to 10)), "workhours-icons" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "workhours-name-icon" to _pS(_uM("width" to 60, "height" to 60, "marginBottom" to 6, "marginRight" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "workhours-video-wrap" to _pS(_uM("position" to "relative", "width" to 60, "height" to 60, "marginBottom" to 6, "marginRight" to 6)), "workhours-video-icon" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 24, "height" to 24)), "workhours-line" to _pS(_uM("marginTop" to 10, "width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8")), "workhours-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "workhours-row-time" to _pS(_uM("color" to "#999AA8", "fontSize" to 12, "marginRight" to 5, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "workhours-row-state" to _pS(_uM("color" to "#124CC8", "fontSize" to 12)), "workhours" to _pS(_uM("width" to "100%")), "workhours-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "workhours-shenpi" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "fontWeight" to "bold")), "workhours-shenpi-icon" to _pS(_uM("width" to 16, "height" to 16)), "workhours-approval" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "forward-withdraw-btn" to _pS(_uM("marginLeft" to 8, "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopWidth::after" to 0, "borderRightWidth::after" to 0, "borderBottomWidth::after" to 0, "borderLeftWidth::after" to 0)), "forward-withdraw-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 11, "fontWeight" to "bold")))
}
var inheritAttrs = true
var inject: Map<String, Map<String, Any?>> = _uM()
// approvalChange is the only event this component emits.
var emits: Map<String, Any?> = _uM("approvalChange" to null)
var props = _nP(_uM("item" to _uM("type" to "OrderWorkResultModel", "default" to fun(): OrderWorkResultModel {
return OrderWorkResultModel()
}
), "projectCode" to _uM("type" to "String", "default" to ""), "zid" to _uM("type" to "String", "default" to "")))
// All three props are listed here, so each one is cast to its declared type when read.
var propsNeedCastKeys: UTSArray<String> = _uA(
"item",
"projectCode",
"zid"
)
var components: Map<String, CreateVueComponent> = _uM()
// Runs once per component instance and returns the render function; the handlers and refs below
// are closures that the render function and the viewers share.
var setup = fun(props: GenPagesProjectsProjectDetailCompsJZWorkHoursCard): Any? {
val __ins = getCurrentInstance()!!
val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZWorkHoursCard
val __renderCache = __ins.renderCache
fun emit(event: String, vararg args: Any?) {
__ins.emit(event, *args)
}
// The first event argument is always true and the second is the tapped work entry.
val onApprovalChange = fun(item: OrderWorkResultSubOrderListModel){
emit("approvalChange", true, item)
}
// The share path is the literal route with the entry's sharZid added to the end as is, with no
// encoding.
val onShare = fun(item: OrderWorkResultSubOrderListModel){
shareWeixinMiniProgram(ShareWeixinMiniProgramOptions(item.title, "YOUR_MINI_PROGRAM_USERNAME", "/pages/withdrawal/withdrawal?zid=" + item.sharZid, "https://images.example/app/images/shar_pic.jpg", "https://images.example/iOSApp/"))
}
// State for the image viewer: the image URLs, the index to open at, a key used to remount the
// viewer, and its visibility flag.
val imageList = ref(UTSArray<String>())
val imageIndex = ref<Number>(0)
val viewerKey = ref<Number>(0)
val showPhotoaAlbum = ref(false)
// State for the video viewer: the URL being played and its visibility flag.
val previewVideoUrl = ref("")
val showVideo = ref(false)
// Sets the source before showing the viewer, so the viewer opens with this entry's video.
val onVideoShow = fun(item: OrderWorkResultSubOrderListModel){
previewVideoUrl.value = item.video
showVideo.value = true
}
// Hides the viewer and then clears the URL, so a later open does not reuse the old source.
val onVideoHide = fun(){
showVideo.value = false
previewVideoUrl.value = ""
}
// Image index shifted by one when the entry also has a video
val countVideo = fun(item: OrderWorkResultSubOrderListModel, idx: Number): Number {
var video = item.video
return (if (video.length > 0) {
1
} else {
0
}
 + idx)
}
// Splits img on "|" and drops empty pieces, so "a.jpg||b.jpg|" gives ["a.jpg","b.jpg"]. The render
// function uses the same split and filter, so idx refers to this list.
val onImageShow = fun(item: OrderWorkResultSubOrderListModel, idx: Number){
val imgs = UTSArray<String>()
val list = toRaw(item.img.split("|").filter(fun(it): Boolean {
return it.length > 0
}
))
imgs.push(*list.toTypedArray())
imageList.value = imgs
imageIndex.value = idx
// Changing the key forces the image viewer to be recreated
viewerKey.value++
showPhotoaAlbum.value = true
}
// Only hides the viewer; imageList and imageIndex keep their last values until the next tap.
val onImageHide = fun(){
showPhotoaAlbum.value = false
}
val _sfc_render = render@ fun(): Any? {
// The root fragment holds the card and both viewer components as siblings, so the viewers sit
// outside the nested lists. The image viewer gets viewerKey as its key.
return _cE(Fragment, null, _uA(
_cE("view", _uM("class" to "quotation-back"), _uA(
_cE("text", _uM("class" to "quotation-title"), _tD(props.item.title), 1),
_cE("view", _uM("class" to "quotation-card"), _uA(
_cE(Fragment, null, RenderHelpers.renderList(props.item.orderSubProjectMaps, fun(item_1, __key, __index, _cached): Any {
// Each nesting level uses the key from its own renderList call, so keys only need to be unique
// among siblings.
return _cE("view", _uM("class" to "", "key" to __key), _uA(
_cE("text", _uM("class" to "quotation-title", "style" to _nS(_uM("flex" to "1", "margin-top" to "0px"))), _tD(item_1.workingProcedureName), 5),
_cE(Fragment, null, RenderHelpers.renderList(item_1.orderConstructionMaps, fun(item1, __key1, __index1, _cached): Any {
return _cE("view", _uM("key" to __key1, "class" to "workhours"), _uA(
_cE("text", _uM("class" to "workhours-name"), _tD(item1.processName), 1),
_cE(Fragment, null, RenderHelpers.renderList(item1.dOrderConstructionWorkList, fun(item2, __key2, __index2, _cached): Any? {
// The circled number shows __key2 + 1. When the key is the array index, the first entry shows 1.
return _cE("view", _uM("key" to __key2, "class" to "quotation-card-list"), _uA(
_cE("text", _uM("class" to "quotation-card-list-num"), _tD(__key2 + 1), 1),
_cE("view", _uM("class" to "workhours-right"), _uA(
_cE("text", _uM("class" to "quotation-card-list-content"), _tD(item2.createBy + "申请工费，数量" + item2.number + item2.unit + "，单价" + item2.unitPrice.toString(10) + "元，总价" + item2.totalPrice.toString(10) + "元"), 1),
_cE("view", _uM("class" to "workhours-icons"), _uA(
withDirectives(_cE("view", _uM("class" to "workhours-video-wrap", "onClick" to fun(){
onVideoShow(item2)
}
), _uA(
_cE("image", _uM("class" to "workhours-name-icon", "src" to item2.video + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "mode" to "aspectFill"), null, 8, _uA(
"src"
)),
_cE("image", _uM("class" to "workhours-video-icon", "src" to "/static/icon_video.png", "mode" to "aspectFit"))
), 8, _uA(
"onClick"
)), _uA(
_uA(
vShow,
item2.video.length > 0
)
)),
_cE(Fragment, null, RenderHelpers.renderList(item2.img.split("|").filter(fun(it): Boolean {
return it.length > 0
}
), fun(img, imgIdx, __index, _cached): Any {
// The image index is both the element key and the index the viewer opens at.
return _cE("image", _uM("key" to imgIdx, "class" to "workhours-name-icon", "src" to img, "mode" to "aspectFill", "onClick" to fun(){
onImageShow(item2, imgIdx)
}), null, 8, _uA(
"src",
"onClick"
))
}
), 128)
)),
_cE("view", _uM("class" to "workhours-row"), _uA(
_cE("text", _uM("class" to "workhours-row-time"), _tD(unref(DateUtil).formatTime(item2.planStartDate)), 1),
withDirectives(_cE("text", _uM("class" to "workhours-row-state"), _tD(item2.statusStr), 513), _uA(
_uA(
vShow,
item2.statusStr != "待审批"
)
)),
withDirectives(_cE("view", _uM("class" to "forward-withdraw-btn", "onClick" to fun(){
onShare(item2)
}), _uA(
_cE("text", _uM("class" to "forward-withdraw-btn-text"), "转发提现")
), 8, _uA(
"onClick"
)), _uA(
_uA(
vShow,
item2.share
)
)),
withDirectives(_cE("view", _uM("onClick" to fun(){
// The approval link shows only when statusStr equals "待审批". The status text shows in every other
// case, so exactly one of the two is visible.
onApprovalChange(item2)
}, "class" to "workhours-approval"), _uA(
_cE("text", _uM("class" to "workhours-shenpi"), "去审批"),
_cE("image", _uM("class" to "workhours-shenpi-icon", "src" to "/static/chevron_compact_right.png", "mode" to ""))
), 8, _uA(
"onClick"
)), _uA(
_uA(
vShow,
item2.statusStr == "待审批"
)
))
))
))
))
}
), 128),
_cE("view", _uM("class" to "workhours-line"))
))
}
), 128)
))
}
), 128)
))
)),
_cV(unref(GenPagesPublicCompsJZImageViewerClass), _uM("key" to unref(viewerKey), "show" to unref(showPhotoaAlbum), "images" to unref(imageList), "index" to unref(imageIndex), "onClose" to onImageHide), null, 8, _uA(
"show",
"images",
"index"
)),
_cV(unref(GenPagesPublicCompsJZVideoViewerClass), _uM("show" to unref(showVideo), "src" to unref(previewVideoUrl), "onClose" to onVideoHide), null, 8, _uA(
"show",
"src"
))
), 64)
}
onLoad(fun(option: OnLoadOptions){
return
}
)
// setup returns the render function itself, so every re-render reads the current ref values
// through the closures above.
return _sfc_render
}
}
}
