/*
 * Shows a modal for paying offline: the user picks one of two transfer types, uploads up to nine
 * proof images and submits, which emits a submit event carrying the chosen type and the uploaded
 * image URLs. The setup function keeps the selection, the list of uploaded URLs and a count of
 * in-flight uploads as closure state. It returns a render function that rebuilds the view from
 * that state. Picking goes through pickImage, which starts one uploadImage per chosen file, and
 * each upload appends its server URL when it finishes. Visibility comes only from the show prop,
 * while close, the close icon and a tap on the mask only emit close.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour lives in the companion's setup closure, which runs per instance, so every mounted
 * dialog has its own selection, images and upload count.
 */
open class GenPagesOrderformOrderformlistCompsJZOrderFormListOffLine : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    
    /**
     * Read from the props map; true renders the dialog and false renders only a placeholder node.
     */
    open var show: Boolean by `$props`
    
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesOrderformOrderformlistCompsJZOrderFormListOffLine) -> Any? = fun(__props): Any? {
            // Captured while setup runs so that the closures below can emit events on this
            // instance later.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesOrderformOrderformlistCompsJZOrderFormListOffLine
            val _cache = __ins.renderCache
            // 支付方式列表
            val payTypes = ref(_uA(
                PayTypeItem(
                    name = "微信转账",
                    code = "wechat"
                ),
                PayTypeItem(
                    name = "银行转账",
                    code = "bank"
                )
            ))
            // 当前选中的支付方式索引
            val selectedIndex = ref<Number>(0)
            // 已上传的图片列表（存储返回的 imgServerUrl）
            val images = ref(_uA<String>())
            // 最大可上传张数
            val maxImages: Number = 9
            // 正在上传中的图片数
            var uploading = 0
            // 选择支付方式
            fun selectType(index: Number) {
                // Only the pay-type chips call this, passing their index in payTypes, so
                // selectedIndex stays 0 or 1 and submit's lookup is in range.
                selectedIndex.value = index
            }
            // 关闭弹框
            fun close() {
                // This only emits, so the dialog stays visible until show turns false, and the
                // selection and uploaded images are kept.
                __ins.emit("close")
            }
            // 上传单张图片
            fun uploadImage(tempFilePath: String): UTSPromise<Unit> {
                // Counted before the async work starts, so a pickImage call made while this upload
                // runs already treats the slot as taken; the finally below releases it on success,
                // empty result or error alike.
                uploading++
                return wrapUTSPromise(suspend {
                    try {
                        // Posts the local file to system/saveFile under the field name file; a
                        // result that is not a JSON object makes the cast throw and lands in the
                        // catch below.
                        val resData = jzUploadFile("system/saveFile", tempFilePath, "file").await() as UTSJSONObject
                        val imgServerUrl = resData.getString("imgServerUrl") ?: ""
                        // A missing or empty URL is dropped without a toast, so the slot is freed
                        // but no thumbnail appears. URLs are appended in completion order, which
                        // can differ from the order the files were picked.
                        if (imgServerUrl.length > 0) {
                            images.value.push(imgServerUrl)
                        }
                    } catch (e: Throwable) {
                        // The error is logged and the user gets a generic toast; nothing is added
                        // to images.
                        console.log("上传图片失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                    } finally {
                        uploading--
                    }
                })
            }
            // 选择图片并上传
            fun pickImage() {
                // Refuses when finished plus in-flight uploads already fill the limit, e.g. 7
                // images and 2 uploading gives 7 >= 9 - 2, so a toast is shown and the picker
                // never opens.
                if (images.value.length >= maxImages - uploading) {
                    uni_showToast(ShowToastOptions(title = "最多上传" + maxImages.toString(10) + "张", icon = "none"))
                    return
                }
                // Slots left at the moment of picking, e.g. 3 uploaded gives count 9 - 3 = 6.
                // Uploads still in flight are counted too, since they only add to images once
                // they finish.
                val remain = maxImages - uploading - images.value.length
                // Album and camera are both offered and compressed files are requested; count
                // limits how many files the picker returns.
                uni_chooseImage(ChooseImageOptions(count = remain, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), success = { res ->
                    var idx: Number = 0
                    while(idx < res.tempFilePaths.length){
                        // Uploads start without waiting on each other, so the chosen files upload
                        // concurrently and uploading rises by one per file straight away.
                        uploadImage(res.tempFilePaths[idx])
                        idx++
                    }
                }, fail = { err ->
                    console.error("选择图片失败:" + JSON.stringify(err))
                    uni_showToast(ShowToastOptions(title = "选择失败", icon = "none"))
                }))
            }
            // 删除图片
            fun removeImage(index: Number) {
                // Removes by position, so later thumbnails shift down one index; it leaves
                // uploading untouched.
                images.value.splice(index, 1)
            }
            // 提交
            fun submit() {
                // Read before the empty check; it is always an entry of payTypes because
                // selectedIndex only holds chip indexes.
                val current = payTypes.value[selectedIndex.value]
                // Only finished uploads count, so submitting while files are still uploading emits
                // just the URLs that have arrived.
                if (numberEquals(images.value.length, 0)) {
                    uni_showToast(ShowToastOptions(title = "请上传付款凭证", icon = "none"))
                    return
                }
                // The payload carries the code and display name of the chosen type together with
                // the current images list.
                __ins.emit("submit", _uO(
                    "payType" to current.code,
                    "payTypeName" to current.name,
                    "images" to images.value
                ))
            }
            // Render function; it reruns when show, selectedIndex or images change, so chip
            // colours and thumbnails follow the state above.
            return fun(): Any? {
                return if (isTrue(__ctx.show)) {
                    // A tap on the dark mask closes; the inner panel below handles its own taps
                    // with stop, so touches on the form never reach this handler.
                    _cE("view", _uM("key" to 0, "class" to "offline-mask", "onClick" to ::close), _uA(
                        _cE("view", _uM("class" to "offline-mask-back"), _uA(
                            _cE("view", _uM("class" to "offline-view", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "offline-view-header"), _uA(
                                    _cE("text", _uM("class" to "offline-view-title"), "线下付款"),
                                    _cE("image", _uM("onClick" to ::close, "class" to "offline-view-close", "src" to "/static/x_circle.png", "mode" to "aspectFit"))
                                )),
                                _cE("view", _uM("class" to "offline-view-line")),
                                _cE("view", _uM("class" to "offline-view-row"), _uA(
                                    _cE("text", _uM("class" to "offline-view-label"), _uA(
                                        "付款类型",
                                        _cE("text", _uM("class" to "offline-view-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "offline-view-pay-types"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(payTypes.value, fun(item, index, __index, _cached): Any {
                                            // Chips are keyed by code; the selected one gets white
                                            // text on a #124CC8 fill with a matching border, the
                                            // others dark text on white with a grey border.
                                            return _cE("text", _uM("class" to "offline-view-pay-type", "key" to item.code, "onClick" to fun(){
                                                selectType(index)
                                            }
                                            , "style" to _nS(_uM("color" to if (numberEquals(selectedIndex.value, index)) {
                                                "#FFFFFF"
                                            } else {
                                                "#191636"
                                            }
                                            , "backgroundColor" to if (numberEquals(selectedIndex.value, index)) {
                                                "#124CC8"
                                            } else {
                                                "#FFFFFF"
                                            }
                                            , "borderColor" to if (!numberEquals(selectedIndex.value, index)) {
                                                "#E3E7ED"
                                            } else {
                                                "#124CC8"
                                            }
                                            ))), _tD(item.name), 13, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                )),
                                _cE("view", _uM("class" to "offline-view-row"), _uA(
                                    _cE("text", _uM("class" to "offline-view-label"), _uA(
                                        "付款凭证",
                                        _cE("text", _uM("class" to "offline-view-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "offline-view-images"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(images.value, fun(imgUrl, idx, __index, _cached): Any {
                                            // Keyed by position, matching the positional splice in
                                            // removeImage.
                                            return _cE("view", _uM("class" to "offline-view-image-item", "key" to idx), _uA(
                                                _cE("image", _uM("class" to "offline-view-image", "src" to imgUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "offline-view-image-delete", "onClick" to withModifiers(fun(){
                                                    // Uses stop, so the delete tap stops here and is not
                                                    // also handled by the panel's click handler.
                                                    removeImage(idx)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cE("text", _uM("class" to "offline-view-image-delete-text"), "×")
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        }
                                        ), 128),
                                        if (images.value.length < maxImages) {
                                            // Shown while finished images number under nine;
                                            // in-flight uploads are not counted here, so
                                            // pickImage's own check is what blocks picks beyond
                                            // the limit.
                                            _cE("view", _uM("key" to 0, "class" to "offline-view-image-add", "onClick" to ::pickImage), _uA(
                                                _cE("text", _uM("class" to "offline-view-image-add-plus"), "+"),
                                                _cE("text", _uM("class" to "offline-view-image-add-text"), "添加图片")
                                            ))
                                        } else {
                                            // With nine images the add tile is replaced by a
                                            // placeholder node, so the grid shows thumbnails only.
                                            _cC("v-if", true)
                                        }
                                    ))
                                )),
                                _cE("view", _uM("class" to "offline-view-submit", "onClick" to ::submit), _uA(
                                    _cE("text", _uM("class" to "offline-view-submit-text"), "提交")
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                } else {
                    // When hidden, only a placeholder node is rendered, so the dialog takes no
                    // space and receives no taps.
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares both events this component emits: close with no payload and submit with
         * payType, payTypeName and images.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "submit" to null)
        /**
         * show is a Boolean prop that defaults to false, so the dialog starts hidden unless true
         * is passed in.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized on first access and then cached; styles0 builds a new map on every read, so
         * styles is the value to reuse.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // offline-mask is fixed, full screen and at zIndex 9999, so it covers the page;
                // each image tile is 80 by 80 with its delete badge set 6 outside the top right
                // corner.
                return _uM("offline-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "offline-mask-back" to _pS(_uM("width" to "100%", "paddingLeft" to 30, "paddingRight" to 30)), "offline-view" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "offline-view-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "offline-view-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "offline-view-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 20, "height" to 20)), "offline-view-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 12)), "offline-view-row" to _pS(_uM("marginTop" to 12)), "offline-view-label" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "offline-view-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "offline-view-pay-types" to _pS(_uM("flexDirection" to "row", "marginTop" to 8)), "offline-view-pay-type" to _pS(_uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "fontSize" to 13, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 10)), "offline-view-images" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "offline-view-image-item" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8, "position" to "relative")), "offline-view-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")), "offline-view-image-delete" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#191636", "alignItems" to "center", "justifyContent" to "center")), "offline-view-image-delete-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "lineHeight" to "18px")), "offline-view-image-add" to _pS(_uM("width" to 80, "height" to 80, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#C9D2E2", "borderRightColor" to "#C9D2E2", "borderBottomColor" to "#C9D2E2", "borderLeftColor" to "#C9D2E2", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F9FAFC", "alignItems" to "center", "justifyContent" to "center")), "offline-view-image-add-plus" to _pS(_uM("fontSize" to 24, "color" to "#999AA8", "lineHeight" to "30px")), "offline-view-image-add-text" to _pS(_uM("fontSize" to 11, "color" to "#999AA8")), "offline-view-submit" to _pS(_uM("marginTop" to 18, "backgroundColor" to "#124CC8", "height" to 40, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "justifyContent" to "center")), "offline-view-submit-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")))
            }
        
    }
}
