/*
 * Builds a clock-in page. Its setup function holds reactive state for a remark, attached pictures
 * and videos, the current address and a ticking clock, and returns a render function that draws
 * them. On load it reads the signed-in user and the query options, decides from the operation type
 * which sections to show, then starts a location lookup and a one-second timer that onUnload
 * stops. Each picked file is uploaded on its own, and the returned server URL is pushed into the
 * picture or video list. Tapping the clock card calls submit, which reads the location again and
 * posts to one of four endpoints chosen by the operation type.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup function and style maps;
 * the constructor only passes the instance and renderer to Page.
 */
open class GenPagesProjectsClockinClockin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance, wiring local refs, helpers and lifecycle hooks together,
         * and returns the function that rebuilds the view tree from those refs.
         */
        var setup = fun(__props: GenPagesProjectsClockinClockin): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsClockinClockin
            val _cache = __ins.renderCache
            
            // Remark text bound to the textarea; it is copied into the remarks field of whichever
            // request startOrEndClock sends, except the supplier fallback.
            val title = ref("")
            // Keeps title in step with the textarea, since the textarea only receives the value
            // and does not write it back.
            fun onRemarkInput(event: UniInputEvent) = run {
                title.value = event.detail.value
            }
            val beijingTime = ref("")
            val address = ref("")
            // Plain variable, not a ref, replaced in onLoad by the user read from storage; its
            // userCode is sent with every clock request, and its headPic and userName feed the
            // header.
            var user = JZLoginNoPasswordUserModel()
            // Server URLs of uploaded pictures; joined with "|" on submit, so ["a","b"] is sent as
            // "a|b" and an empty list as "".
            val dataSource = ref<UTSArray<String>>(UTSArray<String>())
            // Shared by the four work-status types and the "送达现场" branch; onLoad fills id and
            // orderConstructionWorkId, and startOrEndClock fills the rest just before posting.
            val workClockParams = WorkClockParams()
            // Request body used only by the "考勤打卡" attendance branch.
            val clockParams = SaveClockParams()
            // Taken from the "type" query option; it is both the nav bar title and the key that
            // picks the submit branch and the visible sections.
            val operationType = ref<String>("")
            // Server URLs of uploaded videos; the add-video button is hidden once this holds four
            // entries.
            val videoUrl = ref<UTSArray<String>>(UTSArray<String>())
            // True only for the five work and delivery types set in onLoad; it shows the video
            // section.
            val showMedia = ref(false)
            // Shows the remark box and also lifts the picture limit from one to nine in
            // chooseImage.
            val showRemark = ref(false)
            // From the "id" query option; read only by the "送达现场" branch, where it overrides
            // workClockParams.id.
            val id = ref("")
            // From the "constructionPersonnelId" query option; sent only by the final supplier
            // branch.
            val constructionPersonnelId = ref("")
            // Fills address with the resolved real address. startOrEndClock refuses to submit
            // while this string is still empty.
            fun locate(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val result = getCurrentLocation().await()
                    address.value = result.realAddress
                }
                )
            }
            // Null until refreshTime runs, and reset to null once onUnload clears the interval.
            var timerId: Number? = null
            // Sets the time once before starting the interval, so the card is not blank for the
            // first second.
            fun refreshTime() {
                beijingTime.value = getBeijingTime()
                // The interval handle is kept so onUnload can stop it.
                timerId = setInterval(fun(){
                    beijingTime.value = getBeijingTime()
                }
                , 1000)
            }
            // Handler for the nav bar's right button; it starts a new lookup without waiting for
            // the result.
            fun relocate() {
                locate()
            }
            // Removes exactly one URL at the tapped index; the list re-renders because the ref's
            // array is changed in place.
            fun removeVideo(index: Number) {
                videoUrl.value.splice(index, 1)
            }
            // Turns a video URL into a preview image URL. An empty URL falls back to the bundled
            // default image; otherwise a snapshot-processing query is appended, so "v.mp4" becomes
            // "v.mp4?x-oss-process=video/snapshot,...".
            fun getThumbUrl(url: String): String {
                return if (url == "") {
                    "/static/default_img.png"
                } else {
                    """${url}?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast"""
                }
            }
            // Uploads one local file and stores the resulting server URL. A type of "pic" posts to
            // "system/saveFile" under the field "file"; any other type posts to "system/saveVideo"
            // under the other field name. Pictures read imgServerUrl and videos read html from the
            // parsed response.
            fun uploadFile(uploadFile: String, type: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val response = jzUploadFile("${(if (type == "pic") {
                        "system/saveFile"
                    } else{
                        "system/saveVideo"
                    }
                    )}", uploadFile, if (type == "pic") {
                        "file"
                    } else {
                        "vidoFile"
                    }
                    ).await()
                    // The raw response is cast to a JSON object before parsing; a response of
                    // another shape makes the cast throw, which rejects the returned promise.
                    val addFile = AddImageModel.fromJson(response as UTSJSONObject)
                    if (type == "pic") {
                        // Empty URLs are skipped, so a failed save leaves no blank tile in the
                        // list.
                        if (addFile.imgServerUrl.length > 0) {
                            dataSource.value.push(addFile.imgServerUrl)
                        }
                    } else {
                        if (addFile.html.length > 0) {
                            videoUrl.value.push(addFile.html)
                        }
                    }
                }
                )
            }
            // The count parameter is shadowed by a local var so it can be lowered. The view always
            // passes 9, so the picker allows 9 with the remark box and 1 without it.
            fun chooseImage(count: Number) {
                var count = count
                
                // Without the remark section only a single picture may be picked
                if (!showRemark.value) {
                    count = 1
                }
                ;
                // Picks from the album only and asks for compressed copies; a failed or cancelled
                // pick logs the error and shows a short toast.
                uni_chooseImage(ChooseImageOptions(count = count, sizeType = _uA<String>(
                            "compressed"
                        ), sourceType = _uA<String>(
                            "album"
                        ), success = fun(res){
                            // Starts one upload per chosen path without awaiting any of them, so
                            // uploads run side by side and URLs are pushed in completion order,
                            // which can differ from selection order.
                            var i: Number = 0
                            while(i < res.tempFilePaths.length){
                                uploadFile(res.tempFilePaths[i], "pic")
                                i++
                            }
                        }
                        , fail = fun(e){
                            console.error("选择图片失败：", e)
                            uni_showToast(ShowToastOptions(
                                        title = "选择失败",
                                        icon = "none"
                                    ))
                        }
                        ))
            }
            // Album-only single video pick with a maxDuration of 300 and the back camera; the one
            // temp path is uploaded with the "video" type.
            fun chooseVideo() {
                uni_chooseVideo(ChooseVideoOptions(sourceType = _uA<String>(
                            "album"
                        ), maxDuration = 300, camera = "back", success = fun(res){
                            uploadFile(res.tempFilePath, "video")
                        }
                        , fail = fun(e){
                            console.error("选择视频失败：", e)
                            uni_showToast(ShowToastOptions(
                                        title = "选择失败",
                                        icon = "none"
                                    ))
                        }
                        ))
            }
            // Same in-place splice as removeVideo, applied to the picture list.
            fun removeImage(index: Number) {
                dataSource.value!!.splice(index, 1)
            }
            // Sends the clock-in for the current operation type. Each branch reports success with
            // a toast and navigates back after 1500 ms; a failure result shows "打卡失败"; thrown
            // errors are only logged.
            suspend fun startOrEndClock() {
                // An empty address means the first lookup has not produced a result, so the user
                // is told to tap relocate and nothing is sent.
                if (address.value.length <= 0) {
                    uni_showToast(ShowToastOptions(
                                title = "请点击重新定位",
                                icon = "none"
                            ))
                    return
                }
                // Reads the location again rather than reusing the displayed address, so the
                // address posted is the one at the moment of tapping.
                val result = getCurrentLocation().await()
                // The four work-status types share one endpoint and differ only in the type code:
                // "开工" gives "002", "完工" "003", "进场打卡" "004" and "出场打卡" "005".
                if (operationType.value == "开工" || operationType.value == "完工" || operationType.value == "进场打卡" || operationType.value == "出场打卡") {
                    if (operationType.value == "开工") {
                        workClockParams.type = "002"
                    } else if (operationType.value == "完工") {
                        workClockParams.type = "003"
                    } else if (operationType.value == "进场打卡") {
                        workClockParams.type = "004"
                    } else if (operationType.value == "出场打卡") {
                        workClockParams.type = "005"
                    }
                    workClockParams.userCode = user.userCode
                    workClockParams.adress = result.realAddress
                    workClockParams.remarks = title.value
                    workClockParams.imgUrl = dataSource.value.join("|")
                    workClockParams.video = videoUrl.value.join("|")
                    try {
                        // A success is judged by the boolean result of the parsed WorkClockModel,
                        // not by the HTTP call alone.
                        val response = post("orderConstruction/updateStatus", workClockParams.toJson()).await()
                        val workRes = WorkClockModel.fromJson(response as UTSJSONObject)
                        if (workRes.result) {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡成功"
                                    ))
                            // The delay lets the success toast stay visible before the page is
                            // left.
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }
                            , 1500)
                        } else {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡失败",
                                        icon = "none"
                                    ))
                        }
                    }
                     catch (error: Throwable) {
                        // Errors here are only logged, so the user sees no toast when the request
                        // throws.
                        console.log(JSON.stringify(error))
                    }
                    // Return stops the later if/else chain, which would otherwise fall through to
                    // its supplier else branch.
                    return
                }
                // Attendance sends pictures and remark but no video, because showMedia stays false
                // for this type.
                if (operationType.value == "考勤打卡") {
                    clockParams.createBy = user.userCode
                    // The first comma-separated part becomes latitude and the second longitude, so
                    // "30.1,120.2" gives "30.1" and "120.2".
                    clockParams.latitude = result.latitudeAndLongitude.split(",")[0]
                    clockParams.longitude = result.latitudeAndLongitude.split(",")[1]
                    clockParams.detailAddress = result.realAddress
                    clockParams.remarks = title.value
                    clockParams.pic = dataSource.value.join("|")
                    try {
                        val response = post("clock/saveClock", clockParams.toJson()).await()
                        val SaveClockRes = SaveClockModel.fromJson(response as UTSJSONObject)
                        // This endpoint has no boolean flag; a non-empty createBy in the returned
                        // record counts as success.
                        if (SaveClockRes.result.createBy.length > 0) {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡成功"
                                    ))
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }
                            , 1500)
                        } else {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡失败",
                                        icon = "none"
                                    ))
                        }
                    }
                     catch (error: Throwable) {
                        console.log(JSON.stringify(error))
                    }
                } else if (operationType.value == "送达现场") {
                    workClockParams.id = id.value
                    workClockParams.type = "001"
                    workClockParams.userCode = user.userCode
                    workClockParams.adress = result.realAddress
                    workClockParams.remarks = title.value
                    workClockParams.imgUrl = dataSource.value.join("|")
                    workClockParams.video = videoUrl.value.join("|")
                    workClockParams.location = result.latitudeAndLongitude
                    try {
                        val response = post("orderConstructionMaterial/addActivity", workClockParams.toJson()).await()
                        val workRes = WorkClockModel.fromJson(response as UTSJSONObject)
                        if (workRes.result) {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡成功"
                                    ))
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }
                            , 1500)
                        } else {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡失败",
                                        icon = "none"
                                    ))
                        }
                    }
                     catch (error: Throwable) {
                        console.log(JSON.stringify(error))
                    }
                } else {
                    // Reached for any other type, including "" when onLoad saw no type option;
                    // only user, personnel id, pictures and address are sent.
                    try {
                        val response = post("supplier/supplierPersonneClock", _uO("userCode" to user.userCode, "id" to constructionPersonnelId.value, "pic" to dataSource.value.join("|"), "adress" to result.realAddress)).await()
                        val workRes = WorkClockModel.fromJson(response as UTSJSONObject)
                        if (workRes.result) {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡成功"
                                    ))
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }
                            , 1500)
                        } else {
                            uni_showToast(ShowToastOptions(
                                        title = "打卡失败",
                                        icon = "none"
                                    ))
                        }
                    }
                     catch (error: Throwable) {
                        console.log("添加工人失败:" + JSON.stringify(error))
                    }
                     finally {
                        // This is the only branch that hides a loading indicator, and it does so
                        // whether the request succeeded or threw.
                        uni_hideLoading(null)
                    }
                }
            }
            // Wraps the suspend function in a promise so it can be used directly as the card's
            // click handler.
            fun submit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    startOrEndClock()
                }
                )
            }
            // Runs before locate and refreshTime start. Each known option is copied, and a missing
            // key resets the field to "". If options is null, every field keeps its initial "",
            // which later routes submit to the supplier branch.
            onLoad(fun(options: OnLoadOptions?){
                // The stored user info is cast to a JSON object and parsed, replacing the default
                // user created in setup.
                user = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                if (options != null) {
                    if (options["orderProjectId"] != null) {
                        workClockParams.id = options["orderProjectId"].toString()
                    } else {
                        workClockParams.id = ""
                    }
                    if (options["workId"] != null) {
                        workClockParams.orderConstructionWorkId = options["workId"].toString()
                    } else {
                        workClockParams.orderConstructionWorkId = ""
                    }
                    if (options["constructionPersonnelId"] != null) {
                        constructionPersonnelId.value = options["constructionPersonnelId"].toString()
                    } else {
                        constructionPersonnelId.value = ""
                    }
                    if (options["type"] != null) {
                        operationType.value = options["type"].toString()
                    } else {
                        operationType.value = ""
                    }
                    if (options["id"] != null) {
                        id.value = options["id"].toString()
                    } else {
                        id.value = ""
                    }
                }
                // Work and delivery types get both the remark box and the video section.
                if (operationType.value == "开工" || operationType.value == "完工" || operationType.value == "进场打卡" || operationType.value == "出场打卡" || operationType.value == "送达现场") {
                    showMedia.value = true
                    showRemark.value = true
                }
                // Attendance gets the remark box only; any other type gets neither, so only one
                // picture can be picked.
                if (operationType.value == "考勤打卡") {
                    showRemark.value = true
                }
                // The lookup is not awaited, so the clock starts while the address is still empty.
                locate()
                refreshTime()
            }
            )
            // Stops the one-second interval when the page is closed, copying timerId into a local
            // first so the null check and the clear use the same value.
            onUnload(fun(){
                val id = timerId
                if (id != null) {
                    clearInterval(id)
                    timerId = null
                }
            }
            )
            // Rebuilds the tree on each render from the refs above: a nav bar, the user header,
            // the remark and media card, and the tappable clock card.
            return fun(): Any? {
                return _cE("view", _uM("class" to "clockin-back"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to unref(operationType), "rightBtnName" to "重新定位", "onClick" to ::relocate), null, 8, _uA("title")),
                    _cE("view", _uM("class" to "clockin-info"), _uA(
                        if (unref(user).headPic.length > 0) {
                            // The avatar is drawn only when headPic is non-empty; otherwise a
                            // comment placeholder keeps the child positions stable.
                            _cE("image", _uM("key" to 0, "class" to "clockin-info-icon", "src" to unref(user).headPic, "mode" to "aspectFill"), null, 8, _uA("src"))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "clockin-info-name"), _tD(unref(user).userName), 1)
                    )),
                    _cE("view", _uM("class" to "card"), _uA(
                        if (isTrue(unref(showRemark))) {
                            // Remark block, shown only when showRemark is true.
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#191636", "margin-bottom" to "8px"))), "备注", 4),
                                _cE("textarea", _uM("value" to unref(title), "onInput" to ::onRemarkInput, "class" to "input", "placeholder" to "请输入内容..."), null, 40, _uA("value"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "follow-up-img-view"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "media-item"), _uA(
                                    _cE("image", _uM("src" to item, "style" to _nS(_uM("margin-right" to "6px", "width" to "80px", "height" to "60px", "margin-bottom" to "6px")), "mode" to "aspectFill"), null, 12, _uA("src")),
                                    _cE("view", _uM("class" to "media-delete", "onClick" to fun(){
                                        // Deletes by index, so the tiles after it shift down one
                                        // place and take new keys.
                                        removeImage(index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "delete-icon"), "x")
                                    ), 8, _uA("onClick"))
                                ))
                            }), 128),
                            _cE("view", _uM("class" to "media-btn", "onClick" to fun(){
                                // Always asks for 9; chooseImage lowers this to 1 when the remark
                                // box is hidden.
                                chooseImage(9)
                            }), _uA(
                                _cE("image", _uM("class" to "camera-icon", "src" to "/static/camera.png")),
                                _cE("text", _uM("class" to "btn-text"), "添加图片")
                            ), 8, _uA("onClick"))
                        )),
                        if (isTrue(unref(showMedia))) {
                            // Video section, shown only when showMedia is true; thumbnails come
                            // from getThumbUrl.
                            _cE("view", _uM("key" to 1, "class" to "follow-up-img-view"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(videoUrl), fun(item, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to index, "class" to "media-item"), _uA(
                                        _cE("image", _uM("class" to "media-img", "src" to getThumbUrl(item), "mode" to "aspectFill"), null, 8, _uA("src")),
                                        _cE("view", _uM("class" to "media-delete", "onClick" to fun(){
                                            removeVideo(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to "delete-icon"), "x")
                                        ), 8, _uA("onClick"))
                                    ))
                                }), 128),
                                if (unref(videoUrl).length <= 3) {
                                    // Shown while the list holds at most three videos, so a fourth
                                    // can still be added and the button then disappears.
                                    _cE("view", _uM("key" to 0, "class" to "media-btn", "onClick" to fun(){
                                        chooseVideo()
                                    }), _uA(
                                        _cE("image", _uM("class" to "camera-icon", "src" to "/static/camera.png")),
                                        _cE("text", _uM("class" to "btn-text"), "添加视频")
                                    ), 8, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("onClick" to ::submit, "class" to "follow-up-card"), _uA(
                        _cE("image", _uM("class" to "follow-up-card-img", "src" to "/static/pic_ljdk.png", "mode" to "")),
                        _cE("text", _uM("class" to "follow-up-card-text"), _tD(unref(beijingTime)), 1),
                        _cE("text", _uM("class" to "follow-up-card-text"), _tD(unref(address)), 1)
                    ))
                ))
            }
        }
        ;
        /**
         * Normalised once, on first access, from the single raw style map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesProjectsClockinClockin.styles0))
        }
        /**
         * Getter that builds a new raw map on every read; in the code shown it is read only by the
         * lazy styles initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "clockin-back" to _pS(_uM("backgroundColor" to "#F9FAFC", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)),
                    "clockin-info" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "flexDirection" to "row")),
                    "clockin-info-icon" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginRight" to 5)),
                    "clockin-info-name" to _pS(_uM("color" to "#191636", "fontSize" to 14)),
                    "card" to _pS(_uM("marginTop" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)),
                    "input" to _pS(_uM("width" to "100%", "height" to 200, "fontSize" to 12, "color" to "#191636", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "marginBottom" to 20, "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)),
                    "follow-up-img-view" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "media-btn" to _pS(_uM("width" to 80, "height" to 60, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#4080ff", "borderRightColor" to "#4080ff", "borderBottomColor" to "#4080ff", "borderLeftColor" to "#4080ff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 16, "marginRight" to 6)),
                    "camera-icon" to _pS(_uM("width" to 24, "height" to 24)),
                    "btn-text" to _pS(_uM("fontSize" to 10, "color" to "#999AA8", "marginTop" to 8)),
                    "follow-up-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")),
                    "follow-up-card-img" to _pS(_uM("width" to 132, "height" to 132)),
                    "follow-up-card-text" to _pS(_uM("color" to "#191636", "fontSize" to 12, "marginBottom" to 6)),
                    "media-item" to _pS(_uM("position" to "relative", "width" to 72, "height" to 72, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")),
                    "media-img" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "media-delete" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 18, "height" to 18, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 8))
                )
            }
        /**
         * Component options left at their defaults: attributes inherited, and no injections,
         * events, props or child components declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
