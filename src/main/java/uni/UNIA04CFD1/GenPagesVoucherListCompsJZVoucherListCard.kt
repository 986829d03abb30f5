/*
 * Renders one voucher entry as a tappable card built from the `item` prop: a title line, project,
 * process and order texts, a time line, a horizontal strip of image and video thumbnails, and an
 * archive button. Setup turns the prop into computed texts and a media list, and the render
 * function reads them. Taps on the card and on the archive button are reported to the parent as
 * `click` and `archive` events carrying the same item. Taps on a thumbnail set local refs that
 * open one of two viewer components rendered next to the card; each viewer's close event clears
 * its flag.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.text.trim

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesVoucherListCompsJZVoucherListCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Backed by `$props`, so setup reads it as `__props.item` and each computed below re-evaluates
     * when the parent passes a new item.
     */
    open var item: VoucherListResultListModel by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesVoucherListCompsJZVoucherListCard) -> Any? = fun(__props): Any? {
            // Setup must run inside component creation, where the current instance exists; the
            // non-null assertion throws otherwise.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVoucherListCompsJZVoucherListCard
            val _cache = __ins.renderCache
            // Thin wrapper so handlers can emit the events declared in `emits` through the
            // instance.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val onCardClick = fun(){
                emit("click", __props.item)
            }
            val onArchive = fun(){
                emit("archive", __props.item)
            }
            val titleText = computed<String>(fun(): String {
                // An empty creator name gives an empty title rather than the suffix on its own.
                return if (__props.item.createByName.length > 0) {
                    __props.item.createByName + "提交"
                } else {
                    ""
                }
            }
            )
            val projectText = computed<String>(fun(): String {
                return __props.item.projectName
            }
            )
            val processText = computed<String>(fun(): String {
                return __props.item.processName
            }
            )
            val orderText = computed<String>(fun(): String {
                return __props.item.orderConstructionWorkName
            }
            )
            val timeText = computed<String>(fun(): String {
                // The pattern string is passed to `formatTimestamp` as written.
                return formatTimestamp(__props.item.createDate, "YYYY-MM-DD HH:mm")
            }
            )
            // Images first, then videos; both fields hold "|"-separated URLs
            val mediaList = computed<UTSArray<CardMedia>>(fun(): UTSArray<CardMedia> {
                val result = _uA<CardMedia>()
                // A null field is treated as an empty string, which splits into a single empty
                // entry.
                val imgString = __props.item.img ?: ""
                val imgUrls = imgString.split("|")
                run {
                    var i: Number = 0
                    while(i < imgUrls.length){
                        // Each piece is trimmed before conversion, so spaces around the separators
                        // do not reach the URL.
                        val url = toHttpsUrl(imgUrls[i].trim())
                        // Only pieces that `toHttpsUrl` turns into a non-empty string are kept, so
                        // `"a||b"` yields two images, not three.
                        if (url.length > 0) {
                            result.push(CardMedia("image", url))
                        }
                        i++
                    }
                }
                // Videos are appended only after every image, so every image's position in this
                // list is lower than any video's.
                val videoString = __props.item.video ?: ""
                val videoUrls = videoString.split("|")
                run {
                    var j: Number = 0
                    while(j < videoUrls.length){
                        val url = toHttpsUrl(videoUrls[j].trim())
                        if (url.length > 0) {
                            result.push(CardMedia("video", url))
                        }
                        j++
                    }
                }
                return result
            }
            )
            // A thumbnail that fails to load is only logged; the entry stays in the strip.
            val onVideoError = fun(err: Any?){
                console.log("JZVoucherListCard 视频缩略图加载失败 err=" + JSON.stringify(err))
            }
            // State for the image viewer: visibility, start position and the URLs it pages
            // through.
            val showImage = ref<Boolean>(false)
            val imageIndex = ref<Number>(0)
            val imageList = ref<UTSArray<String>>(_uA<String>())
            // Only the visibility flag is reset; the list and index stay until the next image tap
            // replaces them.
            val onImageClose = fun(){
                showImage.value = false
            }
            // State for the video viewer, filled only by a video tap that passes the URL check.
            val showVideo = ref<Boolean>(false)
            val videoSrc = ref<String>("")
            val onVideoClose = fun(){
                showVideo.value = false
            }
            // Videos open in the video viewer; images open the image viewer at the tapped image
            val onMediaClick = fun(item: CardMedia, index: Number){
                if (item.type == "video") {
                    val src = item.url.trim()
                    if (src.length == 0 || (!src.startsWith("http://") && !src.startsWith("https://"))) {
                        showToast(ShowToastOptions(title = "视频地址无效", icon = "none"))
                        return
                    }
                    videoSrc.value = src
                    showVideo.value = true
                    return
                }
                // The viewer receives images only, so the tapped position in the mixed list is
                // mapped to a position among images.
                val allImages = _uA<String>()
                var startIndex: Number = 0
                val list = mediaList.value
                run {
                    var k: Number = 0
                    while(k < list.length){
                        val media = list[k]
                        if (media.type == "image") {
                            // Example: media `[imgA, imgB, vidC]` and a tap on index 1 gives
                            // `allImages` `[A, B]` and `startIndex` 1. Because images come first,
                            // the two indexes match for any image tap.
                            if (numberEquals(k, index)) {
                                startIndex = allImages.length
                            }
                            allImages.push(media.url)
                        }
                        k++
                    }
                }
                // List and index are set before `show`, so the viewer opens on the new images.
                imageList.value = allImages
                imageIndex.value = startIndex
                showImage.value = true
            }
            // The returned function is the render function, run again whenever a reactive value it
            // reads changes.
            return fun(): Any? {
                // The native video element is looked up by name on every render.
                val _component_video = resolveComponent("video")
                // The card and both viewers are siblings in one fragment, so the viewers are not
                // inside the card's click area.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "voucher-card", "onClick" to onCardClick), _uA(
                        _cE("text", _uM("class" to "voucher-card-title"), _tD(titleText.value), 1 /* TEXT */),
                        _cE("view", _uM("class" to "voucher-card-row"), _uA(
                            _cE("text", _uM("class" to "voucher-card-text"), "项目:" + _tD(projectText.value), 1 /* TEXT */),
                            _cE("text", _uM("class" to "voucher-card-text"), "工序:" + _tD(processText.value), 1 /* TEXT */)
                        )),
                        _cE("text", _uM("class" to "voucher-card-desc"), "报工单:" + _tD(orderText.value), 1 /* TEXT */),
                        if (mediaList.value.length > 0) {
                            // The strip is left out entirely when no media entry survived
                            // filtering.
                            _cE("scroll-view", _uM("key" to 0, "class" to "voucher-card-media-scroll", "scroll-x" to "true", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "voucher-card-media-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(mediaList.value, fun(media, index, __index, _cached): Any {
                                        // The `stop` modifier keeps a thumbnail tap from also
                                        // reaching the card's `onCardClick`.
                                        return _cE("view", _uM("class" to "voucher-card-media-item", "key" to index, "onClick" to withModifiers(fun(){
                                            onMediaClick(media, index)
                                        }
                                        , _uA(
                                            "stop"
                                        ))), _uA(
                                            if (isTrue(media.type == "image" && media.url.length > 0)) {
                                                // An entry shows an image or a video preview, chosen
                                                // by its type.
                                                _cE("image", _uM("key" to 0, "class" to "voucher-card-media-img", "src" to media.url, "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(media.type == "video" && media.url.length > 0)) {
                                                // The preview is a silent, non-interactive frame
                                                // with its controls hidden and autoplay off;
                                                // playback happens only in the video viewer.
                                                _cV(_component_video, _uM("key" to 1, "class" to "voucher-card-media-img", "src" to media.url, "controls" to false, "show-center-play-btn" to false, "show-fullscreen-btn" to false, "object-fit" to "cover", "autoplay" to false, "muted" to "", "initial-time" to 0, "onError" to onVideoError), null, 8 /* PROPS */, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (media.type == "video") {
                                                // A play icon is layered over video entries, centred
                                                // by the `voucher-card-media-play` style.
                                                _cE("image", _uM("key" to 2, "class" to "voucher-card-media-play", "src" to "/static/icon_video.png", "mode" to "aspectFit"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "voucher-card-row"), _uA(
                            _cE("text", _uM("class" to "voucher-card-time"), _tD(timeText.value), 1 /* TEXT */),
                            if (__props.item.archiveStatus != "1") {
                                // The button is hidden when `archiveStatus` equals `"1"`. It uses
                                // `stop` so archiving does not also fire the card click.
                                _cE("view", _uM("key" to 0, "class" to "voucher-card-archive-btn", "onClick" to withModifiers(onArchive, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "voucher-card-archive-btn-text"), "去归档")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cV(unref(GenPagesPublicCompsJZImageViewerClass), _uM("show" to showImage.value, "images" to imageList.value, "index" to imageIndex.value, "onClose" to onImageClose), null, 8 /* PROPS */, _uA(
                        "show",
                        "images",
                        "index"
                    )),
                    _cV(unref(GenPagesPublicCompsJZVideoViewerClass), _uM("show" to showVideo.value, "src" to videoSrc.value, "onClose" to onVideoClose), null, 8 /* PROPS */, _uA(
                        "show",
                        "src"
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * Built once on first access from `styles0` and normalised with `_nCS`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each read, but it is read through `styles`, which
         * caches the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("voucher-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)), "voucher-card-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "voucher-card-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 8)), "voucher-card-text" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "voucher-card-desc" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 8)), "voucher-card-media-scroll" to _pS(_uM("marginTop" to 10, "width" to "100%", "whiteSpace" to "nowrap")), "voucher-card-media-list" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "voucher-card-media-item" to _pS(_uM("position" to "relative", "width" to 64, "height" to 64, "marginRight" to 8)), "voucher-card-media-img" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#F0F1F5")), "voucher-card-media-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 24, "height" to 24)), "voucher-card-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "voucher-card-archive-btn" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")), "voucher-card-archive-btn-text" to _pS(_uM("color" to "#124CC8", "fontSize" to 11)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events pass the card's `item` as their only argument.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "archive" to null)
        /**
         * The default factory gives each card without an `item` its own empty model, so the
         * computeds above always have an object to read.
         */
        var props = _nP(_uM("item" to _uM("type" to "VoucherListResultListModel", "default" to fun(): VoucherListResultListModel {
            return VoucherListResultListModel()
        }
        )))
        /**
         * Marks `item` as a prop whose incoming value is cast to its declared model type.
         */
        var propsNeedCastKeys = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
