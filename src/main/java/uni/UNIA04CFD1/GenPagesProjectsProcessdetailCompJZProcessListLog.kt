/*
 * Renders a titled, counted list of work-log cards, with an add action in the header, a thumbnail
 * strip of videos and images per card, a filled-by line, settlement remarks and, for one status
 * code, a button to go and check the entry. Props feed two computed values: the rows and the count
 * shown in the header, which also decides between the list and the empty placeholder. Tapping a
 * thumbnail fills reactive refs that open a shared image viewer or video viewer placed after the
 * list. Adding and checking are not handled here; they are emitted as "add" and "check" for the
 * parent.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesProjectsProcessdetailCompJZProcessListLog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Header text; the count and a fixed suffix are appended in the template, so a title of "X"
     * with 3 rows renders "X(3)" plus the suffix.
     */
    open var title: String by `$props`
    open var addBtnText: String by `$props`
    open var list: UTSArray<OrderConstructionOCWorkModel> by `$props`
    /**
     * Defaults to -1 in props, which makes the header count fall back to the list length.
     */
    open var totalCount: Number by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProcessdetailCompJZProcessListLog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProcessdetailCompJZProcessListLog
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; the only events sent are the two declared in
            // emits, "add" and "check".
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Used as the source for the card loop, so changing the list prop re-renders the
            // cards.
            val listData: ComputedRef<UTSArray<OrderConstructionOCWorkModel>> = computed(fun(): UTSArray<OrderConstructionOCWorkModel> {
                return __props.list
            })
            // A non-negative totalCount overrides the list length
            val count: ComputedRef<Number> = computed(fun(): Number {
                // With the default -1 and a list of 3 this yields 3; with totalCount 10 and the
                // same list the header shows 10 while only 3 cards render, and a totalCount of 0
                // shows the empty placeholder even when the list has rows.
                if (__props.totalCount >= 0) {
                    return __props.totalCount
                }
                return __props.list.length
            })
            val onAdd = fun() {
                emit("add")
            }
            val goCheck = fun(x: OrderConstructionOCWorkModel) {
                emit("check", x)
            }
            // Returns "" for null, for text that parses to nothing finite and for values at or
            // below zero, so the attribution line never shows a bad date.
            val formatTime = fun(time: Any?): String {
                if (time == null) {
                    return ""
                }
                var ts: Number? = null
                if (UTSAndroid.`typeof`(time) == "number") {
                    ts = time as Number
                } else {
                    // Non-numeric input is stringified and parsed as an integer, so
                    // "1700000000000" becomes that number, while text with no leading digits fails
                    // the check below.
                    ts = parseInt("" + time.toString(10))
                }
                if (!(isFinite(ts) && ts > 0)) {
                    return ""
                }
                // A null result from the formatter also becomes an empty string.
                return DateUtil.formatTime(ts, "yyyy-MM-dd HH:mm:ss") ?: ""
            }
            // Decides whether the media strip is rendered at all; either field being non-empty is
            // enough.
            val hasMedia = fun(x: OrderConstructionOCWorkModel): Boolean {
                return x.video.length > 0 || x.img.length > 0
            }
            val getVideoList = fun(x: OrderConstructionOCWorkModel): UTSArray<String> {
                if (x.video.length > 0) {
                    // Splitting on "|" and dropping empty pieces turns "a.mp4||b.mp4|" into two
                    // URLs, so stray separators add no blank tiles.
                    return x.video.split("|").filter(fun(v: String): Boolean {
                        return v.length > 0
                    })
                }
                // An empty field yields an empty array rather than one empty entry, which split
                // alone would give.
                return _uA<String>()
            }
            val getImgList = fun(x: OrderConstructionOCWorkModel): UTSArray<String> {
                if (x.img.length > 0) {
                    return x.img.split("|").filter(fun(v: String): Boolean {
                        return v.length > 0
                    })
                }
                return _uA<String>()
            }
            // Image viewer state, shared by all cards; only the card last tapped sets what it
            // shows.
            val showImgViewer: Ref<Boolean> = ref(false)
            val viewIndex: Ref<Number> = ref<Number>(0)
            val viewImgs: Ref<UTSArray<String>> = ref(_uA<String>())
            // Bound as the viewer's key, so each increment makes the framework recreate the viewer
            // instead of reusing it with old state.
            val imgViewerKey: Ref<Number> = ref<Number>(0)
            // The index is the tap position within the image list only, which matches viewImgs
            // because videos are kept out of it.
            val previewImg = fun(x: OrderConstructionOCWorkModel, index: Number) {
                viewImgs.value = getImgList(x)
                viewIndex.value = index
                imgViewerKey.value++
                showImgViewer.value = true
            }
            // Only hides the viewer; images and index stay until the next preview overwrites them.
            val closeImgViewer = fun() {
                showImgViewer.value = false
            }
            val showVideoViewer: Ref<Boolean> = ref(false)
            val viewVideoSrc: Ref<String> = ref("")
            // Video viewer state holds one URL at a time, set from the tapped tile.
            val previewVideo = fun(src: String) {
                viewVideoSrc.value = src
                showVideoViewer.value = true
            }
            val closeVideoViewer = fun() {
                showVideoViewer.value = false
                // Clearing the source after hiding means a closed viewer keeps no URL bound.
                viewVideoSrc.value = ""
            }
            // Render function; it re-runs when a prop, computed value or ref it reads changes.
            return fun(): Any? {
                // The header title reads count, not the list length, and the same count picks the
                // list branch when above zero or the placeholder otherwise.
                return _cE("view", _uM("class" to "proccess-list-log"), _uA(_cE("view", _uM("class" to "proccess-list-log-header"), _uA(_cE("text", _uM("class" to "proccess-list-log-title"), _tD(_ctx.title) + "(" + _tD(count.value) + ")条", 1 /* TEXT */), _cE("text", _uM("class" to "proccess-list-log-add", "onClick" to onAdd), _tD(_ctx.addBtnText), 1 /* TEXT */))), if (count.value > 0) {
                    // Cards are keyed by position, and the badge shows index + 1, so the first
                    // card reads 1.
                    _cE("view", _uM("key" to 0, "class" to "proccess-list-log-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(listData.value, fun(item, index, __index, _cached): Any {
                        // The status label is left out when statusStr is empty.
                        return _cE("view", _uM("key" to index, "class" to "proccess-list-log-card"), _uA(_cE("view", _uM("class" to "proccess-list-log-row1"), _uA(_cE("view", _uM("class" to "proccess-list-log-index"), _uA(_cE("text", _uM("class" to "proccess-list-log-index-text"), _tD(index + 1), 1 /* TEXT */))), _cE("view", _uM("class" to "proccess-list-log-title-wrap"), _uA(_cE("text", _uM("class" to "proccess-list-log-name"), _tD(item.title), 1 /* TEXT */))), if (item.statusStr.length > 0) {
                            _cE("text", _uM("key" to 0, "class" to "proccess-list-log-status"), _tD(item.statusStr), 1 /* TEXT */)
                        } else {
                            _cC("v-if", true)
                        })), if (isTrue(hasMedia(item))) {
                            // Videos render before images, each as a thumbnail taken from the
                            // video URL plus a snapshot query string with a play icon on top; keys
                            // are prefixed "v-" and "i-" so the two loops never share a key.
                            _cE("view", _uM("key" to 0, "class" to "proccess-list-log-media"), _uA(_cE(Fragment, null, RenderHelpers.renderList(getVideoList(item), fun(v, vi, __index, _cached): Any {
                                return _cE("view", _uM("key" to "v-" + vi.toString(10), "class" to "proccess-list-log-media-item", "onClick" to fun(){
                                    previewVideo(v)
                                }), _uA(_cE("image", _uM("class" to "proccess-list-log-media-img", "src" to v + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                                    "src"
                                )), _cE("image", _uM("class" to "proccess-list-log-media-play", "src" to "/static/icon_video.png", "mode" to "aspectFit"))), 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            }), 128 /* KEYED_FRAGMENT */), _cE(Fragment, null, RenderHelpers.renderList(getImgList(item), fun(img, j, __index, _cached): Any {
                                return _cE("image", _uM("key" to "i-" + j.toString(10), "class" to "proccess-list-log-media-img", "src" to img, "mode" to "aspectFill", "onClick" to fun(){
                                    // Passes the whole item so the viewer gets every image of this
                                    // card, opening at the tapped one.
                                    previewImg(item, j)
                                }), null, 8 /* PROPS */, _uA(
                                    "src",
                                    "onClick"
                                ))
                            }), 128 /* KEYED_FRAGMENT */)))
                        } else {
                            _cC("v-if", true)
                        }, if (isTrue(item.createBy.length > 0 || item.createDate != "")) {
                            _cE("text", _uM("key" to 1, "class" to "proccess-list-log-text"), _uA(if (item.createBy.length > 0) {
                                _cE("text", _uM("key" to 0), _tD(item.createBy), 1 /* TEXT */)
                            } else {
                                _cC("v-if", true)
                            }, if (isTrue(item.createBy.length > 0 && item.createDate != "")) {
                                // The joining word appears only when both author and date exist,
                                // so a lone author or lone date reads without it.
                                _cE("text", _uM("key" to 1), " 于 ")
                            } else {
                                _cC("v-if", true)
                            }, if (item.createDate != "") {
                                // The date passes through formatTime, so an unparsable value
                                // leaves this piece blank while the closing word still renders.
                                _cE("text", _uM("key" to 2), _tD(formatTime(item.createDate)), 1 /* TEXT */)
                            } else {
                                _cC("v-if", true)
                            }, if (isTrue(item.createBy.length > 0 || item.createDate != "")) {
                                _cE("text", _uM("key" to 3), "填报")
                            } else {
                                _cC("v-if", true)
                            }))
                        } else {
                            _cC("v-if", true)
                        }, if (((item.commission.settlementRemarks ?: "") != "")) {
                            _cE("text", _uM("key" to 2, "class" to "proccess-list-log-text"), _tD(item.commission.settlementRemarks), 1 /* TEXT */)
                        } else {
                            _cC("v-if", true)
                        }, if (item.status == "449700530006") {
                            _cE("view", _uM("key" to 3, "class" to "proccess-list-log-footer"), _uA(_cE("view", _uM("class" to "proccess-list-log-check-btn", "onClick" to fun(){
                                goCheck(item)
                            }), _uA(_cE("text", _uM("class" to "proccess-list-log-check-btn-text"), "去验收")), 8 /* PROPS */, _uA(
                                "onClick"
                            ))))
                        } else {
                            _cC("v-if", true)
                        }))
                    }), 128 /* KEYED_FRAGMENT */)))
                } else {
                    // Shown whenever count is zero or below zero, including when totalCount is 0
                    // and the list is not empty.
                    _cE("view", _uM("key" to 1, "class" to "proccess-list-log-empty"), _uA(_cE("text", _uM("class" to "proccess-list-log-empty-text"), "暂无记录")))
                }, _cV(unref(GenPagesPublicCompsJZImageViewerClass), _uM("key" to imgViewerKey.value, "show" to showImgViewer.value, "images" to viewImgs.value, "index" to viewIndex.value, "onClose" to closeImgViewer), null, 8 /* PROPS */, _uA(
                    "show",
                    "images",
                    "index"
                )), _cV(unref(GenPagesPublicCompsJZVideoViewerClass), _uM("show" to showVideoViewer.value, "src" to viewVideoSrc.value, "onClose" to closeVideoViewer), null, 8 /* PROPS */, _uA(
                    "show",
                    "src"
                ))))
            }
        }
        /**
         * Normalized once, on first access, from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on each read, which is why styles caches the
                // normalized form.
                return _uM("proccess-list-log" to _pS(_uM("width" to "100%")), "proccess-list-log-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "marginBottom" to 8)), "proccess-list-log-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#1d2129")), "proccess-list-log-add" to _pS(_uM("fontSize" to 13, "color" to "#124CC8", "fontWeight" to "bold", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "opacity:active" to 0.6)), "proccess-list-log-list" to _pS(_uM("flexDirection" to "column")), "proccess-list-log-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)), "proccess-list-log-row1" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "proccess-list-log-index" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)), "proccess-list-log-index-text" to _pS(_uM("fontSize" to 11, "color" to "#124CC8", "fontWeight" to "bold", "lineHeight" to "20px")), "proccess-list-log-title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")), "proccess-list-log-name" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "proccess-list-log-amount" to _pS(_uM("fontSize" to 14, "color" to "#124CC8", "fontWeight" to "bold", "marginLeft" to 2)), "proccess-list-log-status" to _pS(_uM("fontSize" to 12, "color" to "#06BF62", "marginLeft" to 8)), "proccess-list-log-media" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "proccess-list-log-media-item" to _pS(_uM("position" to "relative", "width" to 60, "height" to 60, "marginRight" to 6, "marginBottom" to 6)), "proccess-list-log-media-img" to _pS(_uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 6, "marginBottom" to 6)), "proccess-list-log-media-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 24, "height" to 24)), "proccess-list-log-text" to _pS(_uM("fontSize" to 12, "color" to "#4A4F61", "marginTop" to 4)), "proccess-list-log-footer" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 8)), "proccess-list-log-check-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#124CC8", "alignItems" to "center", "justifyContent" to "center", "opacity:active" to 0.7)), "proccess-list-log-check-btn-text" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF", "fontWeight" to "bold")), "proccess-list-log-empty" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "proccess-list-log-empty-text" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events this component emits; neither carries a handler here.
         */
        var emits: Map<String, Any?> = _uM("add" to null, "check" to null)
        /**
         * Defaults: the two texts fall back to fixed labels, list to a new empty array per
         * instance and totalCount to -1, which the count uses to fall back to the list length.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "人机记录"), "addBtnText" to _uM("type" to "String", "default" to "添加人机"), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<OrderConstructionOCWorkModel> {
            return _uA<OrderConstructionOCWorkModel>()
        }), "totalCount" to _uM("type" to "Number", "default" to -1)))
        var propsNeedCastKeys = _uA(
            "title",
            "addBtnText",
            "list",
            "totalCount"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
