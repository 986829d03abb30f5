/*
 * Drives an acceptance-check page: setup creates reactive refs for the form header, the deduction
 * amount, the remark, the location lines and two media lists, registers onLoad, and returns a
 * render closure that reads those refs. On load the page fills the header model and starts a
 * location lookup whose result fills the address and time lines. Each picked video or image starts
 * its own upload, which bumps a plain pending counter first, pushes the returned server URL into
 * its list on success and lowers the counter in finally, so the pick guards also count files still
 * in flight. The footer buttons ask for confirmation in a modal and then show a toast.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.chooseVideo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.JSON
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 「验收」页：
// 发起人/发起时间/验收单号/施工及验收标准为文字卡片；扣除金额为输入卡片；
// 上传视频(≤3) / 上传图片(≤9) 为网格式预览，下方为文本输入框；定位仅展示时间与地址。
// 底部固定「驳回 / 验收通过」两个操作按钮。
open class GenPagesProjectsCheckCheck : Page {
    /**
     * Hands the component instance and renderer straight to Page; all page state lives in the
     * closures built by setup, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance. Every ref and helper below is captured by the returned
         * render closure, which is re-run whenever a ref it read changes.
         */
        var setup: (__props: GenPagesProjectsCheckCheck) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup is running, so this lookup
            // must stay at the top of setup and not move into a callback.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsCheckCheck
            val _cache = __ins.renderCache
            val recordId: Ref<String> = ref("")// 验收记录 id
            val address: Ref<String> = ref("")// 定位地址
            val locationTime: Ref<String> = ref("")// 定位时间
            val deduction: Ref<String> = ref("") // 扣除金额 输入框
            val remark: Ref<String> = ref("") // 文本输入框
            val videoList: Ref<UTSArray<String>> = ref(UTSArray<String>())
            // Upper bound used both by the pick guard, which adds pendingVideos, and by the add
            // tile in the template, which checks only the list length.
            val maxVideos: Number = 3
            // Videos picked but still uploading; counted by the picker guard.
            var pendingVideos: Number = 0
            val imageList: Ref<UTSArray<String>> = ref(UTSArray<String>()) // 图片地址 字符串集合
            val maxImages: Number = 9
            // Images picked but still uploading; counted by the guard and the picker count.
            var pendingImages: Number = 0
            // Replaced with a fresh model in onLoad, so the template must read fields through
            // unref(checkForm) to follow the new object.
            val checkForm: Ref<CheckFormModel> = ref(CheckFormModel())// 表单数据
            // Builds a "YYYY-MM-DD HH:mm:ss" string from the device clock. getMonth is zero-based,
            // hence the +1, and pad adds a leading zero below 10, so 7 becomes "07" while 12 stays
            // "12".
            fun formatNow(): String {
                val now = Date()
                val pad = fun(n: Number): String {
                    if (n < 10) {
                        return "0" + n.toString(10)
                    }
                    return "" + n.toString(10)
                }
                return (now.getFullYear().toString(10) + "-") + pad(now.getMonth() + 1) + "-" + pad(now.getDate()) + " " + pad(now.getHours()) + ":" + pad(now.getMinutes()) + ":" + pad(now.getSeconds())
            }
            // Sets address and locationTime only together and only on success. If the lookup
            // throws, both keep their previous values, so the template keeps showing "尚未定位" until
            // a lookup succeeds. Errors are caught inside, so callers can ignore the returned
            // promise.
            fun fetchLocation(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val result = await(getCurrentLocation())
                        address.value = result.realAddress
                        locationTime.value = formatNow()
                    }
                     catch (e: Throwable) {
                        console.log("定位失败：" + JSON.stringify(e))
                        showToast(ShowToastOptions(
                            title = "定位失败",
                            icon = "none"
                        ))
                    }
                })
            }
            // Bound to the nav bar's right button. Repeated taps each start their own lookup, and
            // whichever lookup finishes last writes the address and time that stay on screen.
            fun relocate(): Unit {
                fetchLocation()
            }
            // Confirming only shows a toast, and cancelling or dismissing does nothing; no form
            // data is read here.
            fun rejectForm(): Unit {
                showModal(ShowModalOptions(
                    title = "提示",
                    content = "确认驳回该验收单?",
                    success = fun(res: ShowModalSuccess){
                        if (res.confirm) {
                            showToast(ShowToastOptions(
                                title = "已驳回",
                                icon = "none"
                            ))
                        }
                    }

                ))
            }
            // Works the same way as rejectForm, but with a success icon; deduction, remark and the
            // media lists are not read here.
            fun passForm(): Unit {
                showModal(ShowModalOptions(
                    title = "提示",
                    content = "确认验收通过?",
                    success = fun(res: ShowModalSuccess){
                        if (res.confirm) {
                            showToast(ShowToastOptions(
                                title = "验收通过",
                                icon = "success"
                            ))
                        }
                    }

                ))
            }
            // The counter goes up synchronously, before the suspend block runs, so a
            // chooseVideoFile call made while this upload is in flight already sees the reserved
            // slot.
            fun uploadVideoFile(filePath: String): UTSPromise<Unit> {
                pendingVideos = pendingVideos + 1
                return wrapUTSPromise(suspend {
                    try {
                        // The same endpoint and field name serve both videos and images; the
                        // response is cast to UTSJSONObject, so any other shape throws and lands
                        // in the catch below.
                        val response = await(jzUploadFile("system/saveFile", filePath, "file"))
                        val data = AddImageModel.fromJson((response as UTSJSONObject))
                        // An empty server URL adds nothing to the list and shows no toast, yet the
                        // slot is still released in finally.
                        if (data.imgServerUrl.length > 0) {
                            (videoList.value).push(data.imgServerUrl)
                        }
                    }
                     catch (error: Throwable) {
                        console.log("上传视频失败：" + JSON.stringify(error))
                        showToast(ShowToastOptions(
                            title = "上传失败",
                            icon = "none"
                        ))
                    }
                     finally {
                        // Runs after success, after a caught failure and after an empty URL, so
                        // each increment above is matched by exactly one decrement.
                        pendingVideos = pendingVideos - 1
                    }
                })
            }
            // Example: with 2 videos listed and 1 still uploading, 2 + 1 >= 3, so the limit toast
            // appears and the picker never opens.
            fun chooseVideoFile(): Unit {
                if (videoList.value.length + pendingVideos >= maxVideos) {
                    showToast(ShowToastOptions(
                        title = "最多上传" + maxVideos.toString(10) + "个",
                        icon = "none"
                    ))
                    return
                }
                // The video picker returns a single tempFilePath, so each accepted pick starts at
                // most one upload.
                chooseVideo(ChooseVideoOptions(
                    sourceType = _uA(
                        "album",
                        "camera"
                    ),
                    maxDuration = 60,
                    success = fun(res){
                        uploadVideoFile(res.tempFilePath)
                    }
                    ,
                    fail = fun(err){
                        console.error("选择视频失败：", err)
                        showToast(ShowToastOptions(
                            title = "选择失败",
                            icon = "none"
                        ))
                    }

                ))
            }
            // The index comes from the render loop; splice shifts later items down by one, and the
            // render after this change rebuilds the list from the new positions.
            fun removeVideoAt(index: Number): Unit {
                videoList.value.splice(index, 1)
            }
            // Mirrors uploadVideoFile for images, with its own counter, so the image limit does
            // not take up video slots.
            fun uploadImageFile(filePath: String): UTSPromise<Unit> {
                pendingImages = pendingImages + 1
                return wrapUTSPromise(suspend {
                    try {
                        val response = await(jzUploadFile("system/saveFile", filePath, "file"))
                        val data = AddImageModel.fromJson((response as UTSJSONObject))
                        if (data.imgServerUrl.length > 0) {
                            (imageList.value).push(data.imgServerUrl)
                        }
                    }
                     catch (error: Throwable) {
                        console.log("上传图片失败：" + JSON.stringify(error))
                        showToast(ShowToastOptions(
                            title = "上传失败",
                            icon = "none"
                        ))
                    }
                     finally {
                        // Released on every path, so a failed or empty-URL upload frees its slot
                        // for the next pick.
                        pendingImages = pendingImages - 1
                    }
                })
            }
            // Same guard as for videos, but with the cap of 9 and the "张" unit in the toast.
            fun chooseImageFile(): Unit {
                if (imageList.value.length + pendingImages >= maxImages) {
                    showToast(ShowToastOptions(
                        title = "最多上传" + maxImages.toString(10) + "张",
                        icon = "none"
                    ))
                    return
                }
                // Only the free slots are offered to the picker. With 4 images listed or uploading,
                // remain is 9 - 4 = 5. The guard above makes sure remain is at least 1 here.
                val remain = maxImages - imageList.value.length - pendingImages
                chooseImage(ChooseImageOptions(
                    count = remain,
                    sizeType = _uA(
                        "compressed"
                    ),
                    sourceType = _uA(
                        "album",
                        "camera"
                    ),
                    success = fun(res){
                        // Starts one upload per returned path without waiting between them. The
                        // uploads run at the same time, so URLs are pushed in the order they
                        // finish, not the order they were picked.
                        var i: Number = 0
                        while (i < res.tempFilePaths.length) {
                            uploadImageFile(res.tempFilePaths[i])
                            i++
                        }
                    }
                    ,
                    fail = fun(err){
                        console.error("选择图片失败：", err)
                        showToast(ShowToastOptions(
                            title = "选择失败",
                            icon = "none"
                        ))
                    }

                ))
            }
            // Removes one URL by its render index; uploads still in flight keep counting through
            // pendingImages and are not affected.
            fun removeImageAt(index: Number): Unit {
                imageList.value.splice(index, 1)
            }
            // A missing "id" query parameter leaves recordId empty instead of null.
            onLoad(fun(options: UTSJSONObject){
                val id = options.getString("id")
                recordId.value = id ?: ""
                val now = Date()
                val pad = fun(n: Number): String {
                    if (n < 10) {
                        return "0" + n.toString(10)
                    }
                    return "" + n.toString(10)
                }
                // Formats the date to the minute without seconds, unlike formatNow; pad works the
                // same way as in formatNow.
                val createDate = ((now.getFullYear().toString(10) + "-") + pad(now.getMonth() + 1) + "-") + pad(now.getDate()) + " " + pad(now.getHours()) + ":" + pad(now.getMinutes())
                // A new model replaces the old one before its fields are set, so values from an
                // earlier load do not carry over.
                checkForm.value = CheckFormModel()
                checkForm.value.createBy = "陈工"
                checkForm.value.createDate = createDate
                checkForm.value.checkCode = "AC20260604001"
                checkForm.value.standard = "1. 墙面平整度误差 ≤ 3mm;\n2. 阴阳角方正,垂直度偏差 ≤ 2mm;\n3. 涂料无流坠、无明显色差。"
                // The lookup runs on each load without being awaited; the page renders first with
                // the "尚未定位" placeholders.
                fetchLocation()
            }
            )
            // The trailing numbers on _cE are Vue patch flags: 1 marks dynamic text, 8 marks the
            // dynamic props named in the list after it, and 128 marks a keyed fragment.
            return fun(): Any? {
                return _cE("view", _uM("class" to "check-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "验收", "rightBtnName" to "重新定位", "onClick" to ::relocate)),
                    _cE("scroll-view", _uM("class" to "check-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "check-content"), _uA(
                            _cE("text", _uM("class" to "check-section-title"), "验收单"),
                            _cE("view", _uM("class" to "check-card"), _uA(
                                _cE("view", _uM("class" to "check-card-row"), _uA(
                                    _cE("text", _uM("class" to "check-card-label"), "发起人"),
                                    _cE("text", _uM("class" to "check-card-value"), _tD(unref(checkForm).createBy), 1)
                                )),
                                _cE("view", _uM("class" to "check-card-row"), _uA(
                                    _cE("text", _uM("class" to "check-card-label"), "发起时间"),
                                    _cE("text", _uM("class" to "check-card-value"), _tD(unref(checkForm).createDate), 1)
                                )),
                                _cE("view", _uM("class" to "check-card-row"), _uA(
                                    _cE("text", _uM("class" to "check-card-label"), "验收单号"),
                                    _cE("text", _uM("class" to "check-card-value"), _tD(unref(checkForm).checkCode), 1)
                                )),
                                _cE("view", _uM("class" to "check-card-row check-card-row-multi"), _uA(
                                    _cE("text", _uM("class" to "check-card-label"), "施工及验收标准"),
                                    _cE("text", _uM("class" to "check-card-value check-card-value-multi"), _tD(unref(checkForm).standard), 1)
                                ))
                            )),
                            _cE("text", _uM("class" to "check-section-title"), "扣除金额"),
                            _cE("view", _uM("class" to "check-card"), _uA(
                                _cE("view", _uM("class" to "check-card-row check-card-row-multi"), _uA(
                                    _cE("text", _uM("class" to "check-card-label"), "扣除金额(元)"),
                                    _cE("input", _uM("class" to "check-card-input", "type" to "text", "placeholder" to "无扣款，可不填，单位元", "modelValue" to unref(deduction), "onInput" to fun(`$event`: UniInputEvent){
                                        // Stores the raw input text as it is; nothing here parses
                                        // it as a number or checks it, so an empty string means no
                                        // deduction was entered.
                                        trySetRefValue(deduction, `$event`.detail.value)
                                    }
                                    ), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "check-card-divider")),
                                _cE("text", _uM("class" to "check-card-tip"), "注：请确认已同施工方协商，提交后视为施工方同意该扣款金额")
                            )),
                            _cE("text", _uM("class" to "check-section-title"), "现场资料"),
                            _cE("view", _uM("class" to "check-card"), _uA(
                                _cE("text", _uM("class" to "check-media-label"), "上传视频(最多三个)"),
                                _cE("view", _uM("class" to "check-media-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(videoList.value, fun(item, index, __index, _cached): Any {
                                        // Items are keyed by list position, so after a removal the
                                        // remaining items take new keys.
                                        return _cE("view", _uM("key" to index, "class" to "check-media-item"), _uA(
                                            _cE("image", _uM("class" to "check-media-image", "src" to "" + item + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("image", _uM("class" to "check-media-play", "src" to "/static/icon_video.png", "mode" to "aspectFit")),
                                            _cE("view", _uM("class" to "check-media-delete", "onClick" to fun(){
                                                // The index is captured per item when this render
                                                // runs, so each × removes the item it was drawn
                                                // with.
                                                removeVideoAt(index)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "check-media-delete-text"), "×")
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }
                                    ), 128),
                                    if (videoList.value.length < maxVideos) {
                                        // Shown while fewer than 3 videos are listed. Uploads in
                                        // flight are not counted, so the tile can still appear and
                                        // a tap then ends at the limit toast in chooseVideoFile.
                                        _cE("view", _uM("key" to 0, "class" to "check-media-add", "onClick" to ::chooseVideoFile), _uA(
                                            _cE("text", _uM("class" to "check-media-add-plus"), "+"),
                                            _cE("text", _uM("class" to "check-media-add-text"), "添加视频")
                                        ))
                                    } else {
                                        // Leaves a placeholder comment node in place of the add
                                        // tile, so the children of the list keep stable positions.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "check-media-label"), "上传图片(最多9张)"),
                                _cE("view", _uM("class" to "check-media-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(item, index, __index, _cached): Any {
                                        // Same keyed-by-index layout as the video grid, but
                                        // without the play overlay; the server URL is used
                                        // directly as the image source.
                                        return _cE("view", _uM("key" to index, "class" to "check-media-item"), _uA(
                                            _cE("image", _uM("class" to "check-media-image", "src" to item, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "check-media-delete", "onClick" to fun(){
                                                // Bound per item in the same way as the video delete
                                                // badge.
                                                removeImageAt(index)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "check-media-delete-text"), "×")
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }
                                    ), 128),
                                    if (imageList.value.length < maxImages) {
                                        // Checks only the listed count against 9; the pick guard
                                        // also adds pending uploads and limits how many files the
                                        // picker offers.
                                        _cE("view", _uM("key" to 0, "class" to "check-media-add", "onClick" to ::chooseImageFile), _uA(
                                            _cE("text", _uM("class" to "check-media-add-plus"), "+"),
                                            _cE("text", _uM("class" to "check-media-add-text"), "添加图片")
                                        ))
                                    } else {
                                        // Placeholder node for the hidden image add tile, as in
                                        // the video grid.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "check-card-divider")),
                                _cE("textarea", _uM("class" to "check-card-textarea", "placeholder" to "请输入内容…", "modelValue" to unref(remark), "onInput" to fun(`$event`: UniInputEvent){
                                    // Two-way binding for the remark, working the same way as the
                                    // deduction input: each input event writes the raw text into
                                    // the ref.
                                    trySetRefValue(remark, `$event`.detail.value)
                                }
                                ), null, 40, _uA(
                                    "modelValue"
                                ))
                            )),
                            _cE("view", _uM("class" to "check-location"), _uA(
                                _cE("text", _uM("class" to "check-location-time"), "定位时间：" + _tD(if (unref(locationTime).length > 0) {
                                    // Falls back to "尚未定位" while the time is empty, which covers
                                    // both a lookup still running and a lookup that failed.
                                    unref(locationTime)
                                } else {
                                    "尚未定位"
                                }), 1),
                                _cE("text", _uM("class" to "check-location-address"), "定位地址：" + _tD(if (unref(address).length > 0) {
                                    // Works the same way as the time line above; address and
                                    // locationTime are set together in fetchLocation.
                                    unref(address)
                                } else {
                                    "尚未定位"
                                }), 1)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "check-footer"), _uA(
                        _cE("view", _uM("class" to "check-footer-btn check-footer-btn-reject", "onClick" to ::rejectForm), _uA(
                            _cE("text", _uM("class" to "check-footer-btn-text"), "驳回")
                        )),
                        _cE("view", _uM("class" to "check-footer-btn check-footer-btn-pass", "onClick" to ::passForm), _uA(
                            _cE("text", _uM("class" to "check-footer-btn-text"), "验收通过")
                        ))
                    ))
                ))
            }
        }

        /**
         * Built on first access and then cached, so the normalization with _nCS runs once, not on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        /**
         * A getter that builds a new map on each call; styles reads it once through the lazy
         * delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // check-footer-btn-text carries nested entries keyed by parent selectors, so the
                // text color depends on whether the button also has the reject or the pass class.
                return _uM("check-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F9FAFC", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "flexDirection" to "column", "position" to "relative")), "check-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingBottom" to 100)), "check-footer" to _pS(_uM("position" to "absolute", "left" to 12, "right" to 12, "bottom" to 20, "flexDirection" to "row", "justifyContent" to "space-between")), "check-footer-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center")), "check-footer-btn-reject" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF8B5A", "borderRightColor" to "#FF8B5A", "borderBottomColor" to "#FF8B5A", "borderLeftColor" to "#FF8B5A", "marginRight" to 12)), "check-footer-btn-pass" to _pS(_uM("backgroundColor" to "#2B6BF6")), "check-footer-btn-text" to _uM("" to _uM("fontSize" to 16, "fontWeight" to "bold"), ".check-footer-btn-reject " to _uM("color" to "#FF8B5A"), ".check-footer-btn-pass " to _uM("color" to "#FFFFFF")), "check-section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#1d2129", "marginBottom" to 8)), "check-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 16)), "check-card-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#ECF1F9", "borderBottomWidth:last-child" to 0)), "check-card-row-multi" to _pS(_uM("alignItems" to "flex-start")), "check-card-label" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "flexShrink" to 0)), "check-card-value" to _pS(_uM("fontSize" to 14, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "marginLeft" to 12)), "check-card-value-multi" to _pS(_uM("lineHeight" to "22px", "textAlign" to "left")), "check-address" to _pS(_uM("fontSize" to 14, "color" to "#555770")), "check-location" to _pS(_uM("marginTop" to 8, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "check-location-time" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "center", "marginBottom" to 6)), "check-location-address" to _pS(_uM("fontSize" to 14, "color" to "#555770", "textAlign" to "center")), "check-card-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right", "marginLeft" to 12, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "check-card-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8, "marginBottom" to 8)), "check-card-tip" to _pS(_uM("fontSize" to 12, "color" to "#FF8B5A", "lineHeight" to "18px")), "check-media-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginTop" to 4, "marginBottom" to 8)), "check-media-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 8)), "check-media-item" to _pS(_uM("width" to 96, "height" to 96, "marginRight" to 8, "marginBottom" to 8, "position" to "relative")), "check-media-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")), "check-media-play" to _pS(_uM("position" to "absolute", "width" to 28, "height" to 28, "left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%)")), "check-media-delete" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "rgba(0,0,0,0.6)", "alignItems" to "center", "justifyContent" to "center")), "check-media-delete-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "lineHeight" to "18px")), "check-media-add" to _pS(_uM("width" to 96, "height" to 96, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#C0C4CC", "borderRightColor" to "#C0C4CC", "borderBottomColor" to "#C0C4CC", "borderLeftColor" to "#C0C4CC", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8, "marginBottom" to 8)), "check-media-add-plus" to _pS(_uM("fontSize" to 28, "color" to "#999AA8", "lineHeight" to "36px")), "check-media-add-text" to _pS(_uM("fontSize" to 11, "color" to "#999AA8", "marginTop" to 2)), "check-card-textarea" to _pS(_uM("width" to "100%", "minHeight" to 80, "fontSize" to 14, "color" to "#191636", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)))
            }

        /**
         * The page declares no props, emits, injections or registered components; the nav bar is
         * passed to _cV as a class directly.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * A plain holder for the four header values shown in the first card. All fields start empty
     * until onLoad fills them, and the template reads them only as text through _tD.
     */
    open class CheckFormModel {
        open var createBy: String = ""
        open var createDate: String = ""
        open var checkCode: String = ""
        open var standard: String = ""
    }
}
