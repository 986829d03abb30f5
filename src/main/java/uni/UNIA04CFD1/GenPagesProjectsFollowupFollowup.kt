/*
 * Builds the follow-up entry page, where the user types remarks, attaches photos and at most one
 * video, and submits them with a live clock and the current address. All page state lives in refs
 * created inside setup, and the handlers and the render function returned at the end share those
 * refs by closure. onLoad must run first: it fills the record's id and userCode from the page
 * option and stored user info, starts the address lookup and starts the clock interval. Each
 * upload writes a returned server URL into dataSource or videoUrl, and updateStatusAction copies
 * those into the followup record before posting it. onUnload stops the interval that onLoad
 * started.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.chooseVideo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class adds nothing of its own; all behaviour comes from the setup function and the
 * style and option fields in the companion object.
 */
open class GenPagesProjectsFollowupFollowup : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup runs once per page instance and returns the render function; everything declared
        // inside is private to that instance.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsFollowupFollowup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // _ctx and _cache are fetched but not read in the shown code.
            val _ctx = __ins.proxy as GenPagesProjectsFollowupFollowup
            val _cache = __ins.renderCache
            // The request record that is posted on submit; its fields are filled from onLoad,
            // getLocation, uploadFileAction, clearVideo and updateStatusAction.
            val followup = ref(UpdateStatusParams())
            val address = ref("")
            val nowTime = ref("")
            val remarks = ref("")
            // A plain variable, not a ref, because it is only read once in onLoad to copy userCode
            // and never drives rendering.
            var userModel: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel()
            // Server URLs of uploaded images, in the order the uploads finished; rendered as
            // thumbnails and joined into imgUrl on submit.
            val dataSource = ref(_uA<String>())
            val imgUrl = ref("")
            // Passed to chooseImage as the maximum number of files per pick.
            val count = ref<Number>(9)
            // An empty string means no video; the template switches between the add-video button
            // and the preview on its length.
            val videoUrl = ref("")
            fun gen_goBack_fn() {
                navigateBack(null)
            }
            val goBack = ::gen_goBack_fn
            fun gen_addImage_fn() {
            }
            val addImage = ::gen_addImage_fn
            fun gen_submit_fn() {
            }
            val submit = ::gen_submit_fn
            // onLoad calls this without awaiting it, so the page renders at once and the address
            // text stays empty until the lookup resolves. The result is written to both the
            // displayed ref and the record field that is sent.
            val getLocation = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getCurrentLocation())
                    address.value = res.realAddress
                    followup.value.adress = address.value
                })
            }
            // Kept so onUnload can stop the interval; null means no interval is running.
            var timerId: Number? = null
            // refreshes the displayed time every second
            val startTimer = fun() {
                // Sets the time before the interval starts, so the first second does not show an
                // empty label.
                nowTime.value = getBeijingTime()
                timerId = setInterval(fun() {
                    nowTime.value = getBeijingTime()
                }, 1000)
            }
            // Clearing videoUrl makes the preview disappear and the add-video button come back,
            // because the template tests its length.
            val clearVideo = fun() {
                followup.value.video = ""
                videoUrl.value = ""
            }
            // Removes exactly one entry at the tapped index; the thumbnails use that index as
            // their key, so the list re-renders shifted by one after a deletion.
            val deleteImage = fun(number: Number) {
                dataSource.value.splice(number, 1)
            }
            // The type decides both endpoint and form field: "pic" uploads to "system/saveFile"
            // under "file", and any other value goes to "system/saveVideo" under "vidoFile". The
            // server URL is then added as an image or stored as the single video.
            val uploadFileAction = fun(filePath: String, type: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(jzUploadFile(if (type === "pic") {
                        "system/saveFile"
                    } else {
                        "system/saveVideo"
                    }, filePath, if (type === "pic") {
                        "file"
                    } else {
                        "vidoFile"
                    }))
                    // If the response is not a UTSJSONObject the cast throws and this promise
                    // rejects; callers do not await it, so nothing here shows a toast for that
                    // case.
                    var addImageModel = AddImageModel.fromJson((res as UTSJSONObject))
                    // An empty imgServerUrl leaves the page unchanged, with no message to the
                    // user.
                    if (addImageModel.imgServerUrl.length > 0) {
                        if (type === "pic") {
                            dataSource.value.push(addImageModel.imgServerUrl)
                        } else {
                            videoUrl.value = addImageModel.imgServerUrl
                            followup.value.video = addImageModel.imgServerUrl
                        }
                        // Logs the image list after either kind of upload.
                        console.log(JSON.stringify(dataSource))
                    }
                })
            }
            // Picks from the album only, with compressed images; the limit comes from count.value.
            val chooseImageAction = fun(number: Number) {
                chooseImage(ChooseImageOptions(count = count.value, sizeType = (_uA<String>("compressed")), sourceType = (_uA<String>("album")), success = fun(res: ChooseImageSuccess){
                    var index: Number = 0
                    // Each picked path starts its own upload without waiting for the previous one,
                    // so several uploads can run at once and finish in any order.
                    while(index < res.tempFilePaths.length){
                        uploadFileAction(res.tempFilePaths[index], "pic")
                        index++
                    }
                }, fail = fun(err: IMediaError){
                    console.error("选择图片失败：", err)
                    showToast(
                        ShowToastOptions(
                            title = "选择失败",
                            icon = "none"
                        )
                    )
                }))
            }
            val chooseVideoAction = fun() {
                // Album only; the one returned path is uploaded as a video, replacing any earlier
                // videoUrl when it succeeds.
                chooseVideo(ChooseVideoOptions(sourceType = (_uA<String>("album")), maxDuration = (300), camera = "back", success = fun(res: ChooseVideoSuccess){
                    uploadFileAction(res.tempFilePath, "video")
                }, fail = fun(err: IMediaError){
                    console.error("选择视频失败：", err)
                    showToast(
                        ShowToastOptions(
                            title = "选择失败",
                            icon = "none"
                        )
                    )
                }))
            }
            // The record is filled before validation, so imgUrl and remarks are updated even when
            // the empty-remarks check stops the submit.
            val updateStatusAction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    followup.value.type = "006"
                    followup.value.remarks = remarks.value
                    // For example, two uploaded URLs "a" and "b" become "a|b"; no images give an
                    // empty string.
                    followup.value.imgUrl = dataSource.value.join("|")
                    // Only an empty string is rejected; remarks made of spaces have a positive
                    // length and pass.
                    if (followup.value.remarks.length <= 0) {
                        showToast(
                            ShowToastOptions(
                                title = "跟进内容不能为空",
                                icon = "none"
                            )
                        )
                        return@w
                    }
                    console.log("请求桉树" + JSON.stringify(followup.value.toJson()))
                    try {
                        // A failed request or a failed cast ends in the catch block. It is
                        // logged, and the user sees a failure toast.
                        val res = await(post("orderConstruction/updateStatus", followup.value.toJson()))
                        var updateStatusModel = UpdateStatusModel.fromJson((res as UTSJSONObject))
                        console.log("跟进结果" + JSON.stringify(res))
                        // On success the event is emitted before going back, so a listening page
                        // can refresh while this page closes.
                        if (updateStatusModel.result) {
                            showToast(
                                ShowToastOptions(
                                    title = "添加成功"
                                )
                            )
                            emit("refreshOrderConstruction", null)
                            navigateBack(null)
                        } else {
                            showToast(
                                ShowToastOptions(
                                    title = "添加失败",
                                    icon = "none"
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                        showToast(
                            ShowToastOptions(
                                title = "添加失败",
                                icon = "none"
                            )
                        )
                    }
                })
            }
            // A missing id option becomes an empty string instead of null.
            onLoad(fun(option: UTSJSONObject) {
                followup.value.id = option.getString("id") ?: ""
                var json = UserStorage.getUserInfo()
                // Stored user info that is not a UTSJSONObject makes this cast throw, and the
                // steps after it in onLoad do not run.
                userModel = JZLoginNoPasswordUserModel.fromJson((json as UTSJSONObject))
                followup.value.userCode = userModel.userCode
                getLocation()
                startTimer()
            })
            // timerId is copied to a local because a captured var cannot be smart-cast to
            // non-null.
            onUnload(fun() {
                val id = timerId
                if (id != null) {
                    clearInterval(id)
                    timerId = null
                }
            })
            // The returned function builds the view tree and reads refs through unref, so it runs
            // again when any of them changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "写跟进")),
                    _cE("view", _uM("class" to "card"), _uA(
                        _cE("textarea", _uM("modelValue" to unref(remarks), "onInput" to fun(`$event`: UniInputEvent){ trySetRefValue(remarks, `$event`.detail.value) }, "class" to "input", "placeholder" to "请输入内容..."), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                            "modelValue"
                        )),
                        if (unref(videoUrl).length <= 0) {
                            // Only one of the add-video button and the video preview exists at a
                            // time, chosen by whether videoUrl is empty.
                            _cE("view", _uM("key" to 0, "class" to "media-btn", "onClick" to fun(){ chooseVideoAction() }), _uA(
                                _cE("image", _uM("class" to "camera-icon", "src" to "/static/camera.png")),
                                _cE("text", _uM("class" to "btn-text"), "添加视频")
                            ), 8 /* PROPS */, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        // video cover frame produced by the OSS snapshot parameters
                        if (unref(videoUrl).length > 0) {
                            // Tapping the preview calls clearVideo, so the preview also works as
                            // the way to remove the video.
                            _cE("image", _uM("key" to 1, "onClick" to clearVideo, "src" to unref(videoUrl) + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "style" to _nS(_uM("margin-right" to "6px", "width" to "80px", "height" to "60px", "margin-bottom" to "6px")), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                                "src"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "follow-up-img-view"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(src: String, index: Number, __index: Number, _cached: Any?): Any {
                                // Tapping a thumbnail deletes that image at once, with no
                                // confirmation step.
                                return _cE("image", _uM("onClick" to fun(){ deleteImage(index) }, "key" to index, "src" to src, "style" to _nS(_uM("margin-right" to "6px", "width" to "80px", "height" to "60px", "margin-bottom" to "6px")), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                                    "onClick",
                                    "src"
                                ))
                            }), 128 /* KEYED_FRAGMENT */),
                            _cE("view", _uM("class" to "media-btn", "onClick" to fun(){ chooseImageAction(unref(count)) }), _uA(
                                _cE("image", _uM("class" to "camera-icon", "src" to "/static/camera.png")),
                                _cE("text", _uM("class" to "btn-text"), "添加图片")
                            ), 8 /* PROPS */, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("onClick" to updateStatusAction, "class" to "follow-up-card"), _uA(
                        _cE("image", _uM("class" to "follow-up-card-img", "src" to "/static/pic_ljdk.png", "mode" to "")),
                        _cE("text", _uM("class" to "follow-up-card-text"), _tD(unref(nowTime)), 1 /* TEXT */),
                        _cE("text", _uM("class" to "follow-up-card-text"), _tD(unref(address)), 1 /* TEXT */)
                    ))
                ))
            }
        }
        // Built on first use from getStyles0 and then kept for every instance of the page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(getStyles0())) }
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The keys are the class names used in the render function; numeric lengths are given
            // without units.
            return _uM("page" to _pS(_uM("backgroundColor" to "#f8f9fc", "height" to "100%", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "input" to _pS(_uM("width" to "100%", "height" to 200, "fontSize" to 12, "color" to "#999AA8", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "marginBottom" to 20)), "follow-up-img-view" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "media-btn" to _pS(_uM("width" to 80, "height" to 60, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#4080ff", "borderRightColor" to "#4080ff", "borderBottomColor" to "#4080ff", "borderLeftColor" to "#4080ff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 16, "marginRight" to 6)), "camera-icon" to _pS(_uM("width" to 24, "height" to 24)), "btn-text" to _pS(_uM("fontSize" to 10, "color" to "#999AA8", "marginTop" to 8)), "follow-up-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")), "follow-up-card-img" to _pS(_uM("width" to 132, "height" to 132)), "follow-up-card-text" to _pS(_uM("color" to "#191636", "fontSize" to 12, "marginBottom" to 6)))
        }
        
        // Option fields read by the framework; the page declares no props, emits, injections or
        // child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
