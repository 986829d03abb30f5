/*
 * Shows a voucher's evidence section: a header, then a card of video and image thumbnails built
 * from the detail prop, with a caption naming the submitter and the submission time. The setup
 * function turns the '|'-separated img and video strings into a single computed item. It then
 * returns a render function that lists that item's videos before its images. Tapping an image puts
 * the item's image list and the tapped index into refs that feed the image viewer; tapping a video
 * checks its address, then feeds the video viewer. Both viewers are rendered after the card, and
 * each closes by clearing its own show flag.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.split
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Holds no state of its own beyond the detail prop; all reactive state lives in refs created
 * inside setup, so each mounted instance has its own preview and video state.
 */
open class GenPagesVoucherDetailCompsJZVoucherDetailPinZheng : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegates to the props map, so every read returns the current prop value, and reads inside
     * computed or render code are tracked for re-evaluation when the parent passes a new detail.
     */
    open var detail: VoucherDetailReslutModel by `$props`

    companion object {
        /**
         * Runs once per component instance: it creates the computed item list, the viewer refs and
         * the handlers, then returns the render function that closes over them.
         */
        var setup: (__props: GenPagesVoucherDetailCompsJZVoucherDetailPinZheng) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVoucherDetailCompsJZVoucherDetailPinZheng
            val _cache = __ins.renderCache

            // 拼证媒体项（视频在前、图片在后）
            val items = computed<UTSArray<PinZhengItem__1>> {
                // Re-evaluates whenever the tracked fields of detail change, and always yields an
                // array with exactly one item, so the outer list renders a single block.
                val images = UTSArray<String>()
                // A null img is treated like an empty string, so split still returns one segment
                // and the loop below runs without a null check.
                val imgRaw = __props.detail.img ?: ""
                val imgUrls = imgRaw.split("|")
                var iImg: Number = 0
                // Each segment is trimmed and passed through toHttpsUrl; for "a.jpg|b.jpg" the
                // loop runs twice, and input order is kept in the pushed list.
                while(iImg < imgUrls.length){
                    val url = toHttpsUrl(imgUrls[iImg].trim())
                    // Drops any result that comes back empty, such as a blank segment between two
                    // separators, so no empty thumbnail is rendered.
                    if (url.length > 0) {
                        images.push(url)
                    }
                    iImg++
                }
                val videos = UTSArray<String>()
                val videoRaw = __props.detail.video ?: ""
                val videoUrls = videoRaw.split("|")
                var iVideo: Number = 0
                while(iVideo < videoUrls.length){
                    val url = toHttpsUrl(videoUrls[iVideo].trim())
                    if (url.length > 0) {
                        videos.push(url)
                    }
                    iVideo++
                }
                // Prefers reporter and falls back to createBy only when reporter is an empty
                // string; the caption rendered below reads createByName directly instead of this
                // value.
                val itemUser: String = if (__props.detail.reporter.length > 0) {
                    __props.detail.reporter
                } else {
                    __props.detail.createBy
                }
                // Arguments go in as user, formatted create time, videos, images; the render code
                // reads createTime, videoList and imageList from this item.
                val item = PinZhengItem__1(
                    itemUser,
                    formatTimestamp(__props.detail.createDate, "YYYY-MM-DD HH:mm:ss"),
                    videos,
                    images
                )
                val result = UTSArray<PinZhengItem__1>()
                result.push(item)
                result
            }

            // 视频封面加载错误日志
            val onVideoError = fun(err: Any?) {
                // Only logs the stringified error; the thumbnail stays in place and tapping it
                // still calls playVideo.
                console.log("JZVoucherDetailPinZheng 视频缩略图加载失败 err=" + JSON.stringify(err))
            }

            // 图片预览 / 视频播放
            val previewShow = ref<Boolean>(false)
            val previewIndex = ref<Number>(0)
            val previewImages = ref<UTSArray<String>>(UTSArray<String>())
            // Stores the item's own image array as given, with the tapped position as the start
            // index; setting show last means the viewer opens with both values already in place.
            val openPreview = fun(imgs: UTSArray<String>, startIndex: Number) {
                previewImages.value = imgs
                previewIndex.value = startIndex
                previewShow.value = true
            }
            val closePreview = fun() {
                previewShow.value = false
            }
            val videoShow = ref<Boolean>(false)
            val videoSource = ref<String>("")
            // Validates the address before opening the video viewer; on failure it shows a toast
            // and returns without touching videoSource or videoShow.
            val playVideo = fun(src: String?) {
                val url = (if (src == null) "" else src).trim()
                val isHttp = url.startsWith("http://") || url.startsWith("https://")
                if (url.length == 0 || isHttp == false) {
                    uni_showToast(ShowToastOptions(title = "视频地址无效", icon = "none"))
                    return
                }
                // Sets the source before raising the show flag, so the viewer never becomes
                // visible with the previous video's address.
                videoSource.value = url
                videoShow.value = true
            }
            val closeVideo = fun() {
                videoShow.value = false
            }
            // Called on each render; reading items.value, previewShow.value and the other refs
            // here is what makes changes to them re-render the component.
            return fun(): Any? {
                val _component_video = resolveComponent("video")
                // The outer fragment carries flag 64 (stable fragment): its three children (card,
                // image viewer, video viewer) never change in number or order.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "voucherdetailpinzheng"), _uA(
                        _cE("text", _uM("class" to "voucherdetailpinzheng-header"), "凭证"),
                        _cE("view", _uM("class" to "voucherdetailpinzheng-card"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item, index, __index, _cached): Any {
                                // Keyed by position, which is stable because items always has
                                // exactly one entry.
                                return _cE("view", _uM("class" to "voucherdetailpinzheng-item", "key" to index), _uA(
                                    _cE("view", _uM("class" to "voucherdetailpinzheng-media"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(item.videoList, fun(videoSrc, videoIndex, __index, _cached): Any {
                                            // The "v-" and "i-" prefixes keep video keys and image
                                            // keys distinct while they share one parent, since
                                            // both index lists start at 0.
                                            return _cE("view", _uM("key" to "v-" + videoIndex.toString(10), "class" to "voucherdetailpinzheng-media-item", "onClick" to fun(){
                                                // The video element itself has controls, autoplay
                                                // and the center button off, so it only serves as a
                                                // muted cover; the tap on this wrapper opens the
                                                // full viewer, and the icon is centred over it by
                                                // the play style.
                                                playVideo(videoSrc)
                                            }
                                            ), _uA(
                                                _cV(_component_video, _uM("class" to "voucherdetailpinzheng-img", "src" to videoSrc, "show-fullscreen-btn" to false, "show-center-play-btn" to false, "controls" to false, "object-fit" to "cover", "autoplay" to false, "muted" to "", "initial-time" to 0, "onError" to onVideoError), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("image", _uM("class" to "voucherdetailpinzheng-play", "src" to "/static/icon_video.png", "mode" to "aspectFit"))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128),
                                        _cE(Fragment, null, RenderHelpers.renderList(item.imageList, fun(imageSrc, imageIndex, __index, _cached): Any {
                                            // Flag 8 with "onClick" marks the click handler as the
                                            // only dynamic prop, because each closure captures its
                                            // own imageIndex.
                                            return _cE("view", _uM("key" to "i-" + imageIndex.toString(10), "class" to "voucherdetailpinzheng-media-item", "onClick" to fun(){
                                                // Passes the whole image list, not just this image,
                                                // so the viewer can page through every image
                                                // starting at the tapped one.
                                                openPreview(item.imageList, imageIndex)
                                            }
                                            ), _uA(
                                                _cE("image", _uM("class" to "voucherdetailpinzheng-img", "src" to imageSrc, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "voucherdetailpinzheng-bottom"), _uA(
                                        _cE("text", _uM("class" to "voucherdetailpinzheng-desc"), _tD(__props.detail.createByName) + "于" + _tD(item.createTime) + "提交", 1)
                                    ))
                                ))
                            }), 128)
                        ))
                    )),
                    _cV(unref(GenPagesPublicCompsJZImageViewerClass), _uM("show" to previewShow.value, "images" to previewImages.value, "index" to previewIndex.value, "onClose" to closePreview), null, 8, _uA(
                        "show",
                        "images",
                        "index"
                    )),
                    _cV(unref(GenPagesPublicCompsJZVideoViewerClass), _uM("show" to videoShow.value, "src" to videoSource.value, "onClose" to closeVideo), null, 8, _uA(
                        "show",
                        "src"
                    ))
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, because styles0 builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Class names map to style maps; the key ".voucherdetailpinzheng-item+" applies a 12 top
         * margin to an item that directly follows another item.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("voucherdetailpinzheng-header" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginBottom" to 8, "marginTop" to 12)), "voucherdetailpinzheng-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "voucherdetailpinzheng-item" to _uM("" to _uM("flexDirection" to "column"), ".voucherdetailpinzheng-item+" to _uM("marginTop" to 12)), "voucherdetailpinzheng-media" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "voucherdetailpinzheng-media-item" to _pS(_uM("position" to "relative", "width" to 80, "height" to 80, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8, "marginBottom" to 8, "overflow" to "hidden")), "voucherdetailpinzheng-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")), "voucherdetailpinzheng-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 32, "height" to 32)), "voucherdetailpinzheng-bottom" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 8)), "voucherdetailpinzheng-desc" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "voucherdetailpinzheng-del-btn" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")), "voucherdetailpinzheng-del-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 11)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is a factory, so each instance without a detail gets its own fresh model
         * rather than a shared one.
         */
        var props = _nP(_uM("detail" to _uM("type" to "VoucherDetailReslutModel", "default" to fun(): VoucherDetailReslutModel {
            return VoucherDetailReslutModel()
        }
        )))
        /**
         * Lists detail as the one prop whose incoming value is cast to its declared model type
         * before the getter above returns it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "detail"
        )
        /**
         * Empty because both viewer classes are referenced directly in the render function, and
         * video is resolved by name at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
