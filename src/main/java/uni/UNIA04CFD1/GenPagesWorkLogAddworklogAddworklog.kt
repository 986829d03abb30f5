/*
 * Builds a work-report entry form: the user picks a project, a sub-project and a process, sets a
 * construction date, enters quantity, unit and unit price with a derived total, attaches one video
 * and up to nine images, and submits. All state lives in refs and one SaveWorkLogParams object
 * created inside setup, and the render function reads the refs so the view follows them. The
 * selections form a chain. The project arrives through storage in onShow, sub-projects are fetched
 * for that project code, and processes are fetched for the chosen sub-project; each upstream
 * change clears what depends on it. One bottom-sheet picker serves both lists: openPicker fills it
 * and pickerSelect commits the choice. Package-level functions of the same names handle uploading
 * and submitting.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour sits entirely in the companion's setup function and style tables,
 * which the framework reads when it creates the page.
 */
open class GenPagesWorkLogAddworklogAddworklog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It builds the page's state and callbacks as closures over
        // local refs, registers the lifecycle hooks, and returns the render function. Each closure
        // below shares these locals, so state is never stored on the page object.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesWorkLogAddworklogAddworklog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkLogAddworklogAddworklog
            val _cache = __ins.renderCache
            // Declared as var because onLoad replaces it with the stored user. The request
            // closures read user.userCode when they run, so they see the loaded user rather than
            // this empty default.
            var user = JZLoginNoPasswordUserModel()
            val projectNameRef = ref("")
            val subProjectNameRef = ref("")
            val processNameRef = ref("")
            val constructionTimeRef = ref("")

            // Single object that accumulates every field sent on submit. Picker, input and onShow
            // handlers write into it directly. It is not wrapped in a ref, so changing it does not
            // by itself trigger a re-render.
            val saveParams = SaveWorkLogParams()

            // Request body reused on every sub-project fetch. userCode and projectCode are
            // overwritten just before each call.
            val subProjectParams = SubProjectListParams()
            val subProjectDataSource = ref<UTSArray<SubProjectListResultModel>>(utsArrayOf())

            // Request body reused on every process fetch. It also carries the chosen
            // orderSubProjectId.
            val processParams = ProcessListParams()
            val processDataSource = ref<UTSArray<SubProjectListResultModel>>(utsArrayOf())

            val totalPriceRef = ref("")
            // True once the user has typed a non-empty total themselves. While it is set, quantity
            // and unit-price edits no longer overwrite the total.
            val totalPriceManualRef = ref(false)
            // Bound to the date picker component through its ref binding in the render tree, so
            // onDatePickerOpen can call its open method. It stays null until that component has
            // mounted.
            val datePickerRef = ref<VueComponent?>(null)

            val pickerOptionsRef = ref<UTSArray<String>>(utsArrayOf())
            val showPickerRef = ref(false)
            val pickerTypeRef = ref("")
            val pickerTitleRef = ref("")
            // Index of the highlighted option in the open picker, or -1 when none is highlighted.
            // It only marks a choice; nothing is saved until pickerSelect runs.
            val pickerIndexRef = ref<Number>(-1)
            // Fills the shared picker from the list named by type and then shows it. Any other
            // type string leaves the title and options from the previous opening, but the sheet
            // still opens.
            val openPicker = fun(type: String) {
                pickerTypeRef.value = type
                if (type == "subProject") {
                    pickerTitleRef.value = "请选择分项工程"
                    pickerOptionsRef.value = subProjectDataSource.value.map(fun(v: SubProjectListResultModel): String {
                        return v.name
                    })
                    // Pre-highlights the current selection by name. indexOf returns -1 when the
                    // name is empty or not in the new list, and the first match when names repeat.
                    pickerIndexRef.value = pickerOptionsRef.value.indexOf(subProjectNameRef.value)
                } else if (type == "process") {
                    pickerTitleRef.value = "请选择工序"
                    pickerOptionsRef.value = processDataSource.value.map(fun(v: SubProjectListResultModel): String {
                        return v.name
                    })
                    pickerIndexRef.value = pickerOptionsRef.value.indexOf(processNameRef.value)
                }
                showPickerRef.value = true
            }
            // Only moves the highlight. The choice is applied to the form when the save button
            // calls pickerSelect.
            val selectPickerOption = fun(index: Number) {
                pickerIndexRef.value = index
            }
            // Inline style for one option chip. The highlighted chip gets a filled blue background
            // with white text and no border; the others are white with a thin border.
            val pickerItemStyle = fun(index: Number): UTSJSONObject {
                val isActive = numberEquals(pickerIndexRef.value, index)
                return _uO("color" to if (isActive) "#FFFFFF" else "#191636", "backgroundColor" to if (isActive) "#006CFF" else "#FFFFFF", "borderWidth" to if (isActive) "0px" else "0.5px", "borderColor" to "#E5E5E5", "borderStyle" to "solid")
            }
            val hidePicker = fun() {
                showPickerRef.value = false
            }
            // Commits the highlighted option for whichever list the picker was opened for, then
            // always closes the sheet. With index -1, for example when saving without tapping
            // anything and no earlier match existed, the form is left unchanged.
            val pickerSelect = fun() {
                val currentIndex = pickerIndexRef.value
                if (currentIndex >= 0) {
                    // The length check guards against an index left over from a longer list, since
                    // pickerIndexRef is not reset when the data source changes.
                    if (pickerTypeRef.value == "subProject" && currentIndex < subProjectDataSource.value.length) {
                        val currentSubProject = subProjectDataSource.value[currentIndex]
                        subProjectNameRef.value = currentSubProject.name
                        saveParams.orderSubProjectId = currentSubProject.id
                        // Processes belong to a sub-project, so choosing a sub-project clears the
                        // chosen process, its id and the cached process list. The next tap on the
                        // process row then refetches.
                        processNameRef.value = ""
                        saveParams.constructionId = ""
                        processDataSource.value = utsArrayOf()
                    } else if (pickerTypeRef.value == "process" && currentIndex < processDataSource.value.length) {
                        val currentProcess = processDataSource.value[currentIndex]
                        processNameRef.value = currentProcess.name
                        saveParams.constructionId = currentProcess.id
                    }
                }
                showPickerRef.value = false
            }
            // Called by tapping the sub-project row. It fetches the sub-projects for the current
            // project on every tap and opens the picker only when the result is non-empty.
            val getSubProject = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // projectCode is set only in onShow from the selected-project storage entry.
                    // Until then the request is not sent and a toast asks for a project first.
                    if (saveParams.projectCode.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请先选择项目", icon = "none"))
                        return@w
                    }
                    subProjectParams.userCode = user.userCode
                    subProjectParams.projectCode = saveParams.projectCode
                    try {
                        // The post helper's result is cast to a JSON object. A failed request or a
                        // non-object reply throws, and the catch below handles it.
                        val res = await(post("orderSubProject/selectByProjectCode", subProjectParams.toJson()))
                        val response = SubProjectListModel.fromJson(res as UTSJSONObject)
                        // An empty result leaves the previous data source and the picker untouched
                        // and only shows a toast.
                        if (response.result.length > 0) {
                            subProjectDataSource.value = response.result
                            openPicker("subProject")
                        } else {
                            uni_showToast(ShowToastOptions(title = "暂无分项工程", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        // Failures are only logged. The user gets no toast, and the row keeps its
                        // old value.
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Same flow as getSubProject, but for the processes of the chosen sub-project. Both
            // upstream ids must be present before the request is sent.
            val getProcess = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (saveParams.projectCode.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请先选择项目", icon = "none"))
                        return@w
                    }
                    if (saveParams.orderSubProjectId.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请先选择分项工程", icon = "none"))
                        return@w
                    }
                    processParams.userCode = user.userCode
                    processParams.projectCode = saveParams.projectCode
                    // All three keys are refreshed from saveParams on each call, so an earlier
                    // project or sub-project never leaks into the request.
                    processParams.orderSubProjectId = saveParams.orderSubProjectId
                    try {
                        val res = await(post("constructionProcess/selectByProjectCodeAndOrderSubProjectId", processParams.toJson()))
                        val response = SubProjectListModel.fromJson(res as UTSJSONObject)
                        if (response.result.length > 0) {
                            processDataSource.value = response.result
                            openPicker("process")
                        } else {
                            uni_showToast(ShowToastOptions(title = "暂无工序", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Derives the total from quantity times unit price unless the user entered the total
            // by hand. Both inputs stay strings in saveParams and are parsed here.
            val onTotalPriceCompute = fun() {
                if (totalPriceManualRef.value) {
                    return
                }
                // Both fields must be non-empty. Otherwise the submitted total is cleared, while
                // the visible totalPriceRef keeps its last text.
                if (saveParams.number != "" && saveParams.unitPrice != "") {
                    // parseFloat reads a leading number. For example "3" and "2.5" give 7.5, and
                    // "12kg" reads as 12; a non-numeric string gives NaN.
                    val amount = parseFloat(saveParams.number) * parseFloat(saveParams.unitPrice)
                    // NaN is the only value not equal to itself
                    if (numberEquals(amount, amount)) {
                        // Whole products print without decimals; others are rounded to two places.
                        // For example 4 × 2.5 = 10 shows "10", while 3 × 2.5 = 7.5 shows "7.50".
                        totalPriceRef.value = if (numberEquals(amount % 1, 0)) {
                            "" + amount.toString(10)
                        } else {
                            amount.toFixed(2)
                        }
                        saveParams.totalPrice = totalPriceRef.value
                    }
                    // Returning here stops a valid or NaN product from falling through to the line
                    // that clears the saved total.
                    return
                }
                saveParams.totalPrice = ""
            }
            // Both change hooks run after the matching input handler has already written the new
            // text into saveParams. They are listed second in each input's handler array, so the
            // computation sees the fresh value.
            val onNumberChangeCompute = fun() {
                onTotalPriceCompute()
            }
            val onUnitPriceChangeCompute = fun() {
                onTotalPriceCompute()
            }
            // Runs after each edit of the total field and copies the typed text into saveParams.
            // Typing anything switches to manual mode. Clearing the field switches back to
            // automatic mode and recomputes immediately from quantity and unit price.
            val onTotalPriceCheck = fun() {
                saveParams.totalPrice = totalPriceRef.value
                if (saveParams.totalPrice == "") {
                    totalPriceManualRef.value = false
                    onTotalPriceCompute()
                } else {
                    totalPriceManualRef.value = true
                }
            }
            // Opens the project selection page. The chosen project is picked up in onShow when
            // this page becomes visible again.
            val onNavigateSelectProject = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/workLog/selectprojectlist/selectprojectlist"))
            }
            // Opens the date picker, pre-set to the current construction time when one exists. The
            // picker offers dates from 2020-01-01 to 2050-12-31 and reports back through
            // onDateConfirm. Before the picker has mounted the ref is null and the tap does
            // nothing.
            val onDatePickerOpen = fun() {
                if (constructionTimeRef.value != "") {
                    datePickerRef.value?.`$callMethod`("open", constructionTimeRef.value)
                } else {
                    datePickerRef.value?.`$callMethod`("open")
                }
            }

            val videoUrlRef = ref("")
            val imageListRef = ref<UTSArray<String>>(utsArrayOf())
            // Cap on the number of images only; the video slot holds at most one URL.
            val mediaLimit: Number = 9
            // The file is uploaded and the server's URL recorded. A new video replaces the
            // previous one, while images are appended.
            val uploadFileAction = fun(filePath: String, fileType: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The qualified name reaches the package-level function, because the
                    // unqualified name here would resolve to this local val. The refs themselves
                    // are passed so that function can update the list and the URL.
                    uni.UNIA04CFD1.uploadFileAction(fileType, filePath, imageListRef, videoUrlRef)
                })
            }
            // Asks the album chooser for no more images than the free slots. For example, with 7
            // of 9 images already present, remaining is 2 and the chooser is limited to 2.
            val onChooseImage = fun() {
                val remaining = mediaLimit - imageListRef.value.length
                // With 9 or more images the chooser is not opened, and a toast states the limit.
                if (remaining <= 0) {
                    uni_showToast(ShowToastOptions(title = "最多上传 " + mediaLimit.toString(10) + " 张图片", icon = "none"))
                    return
                }
                // Only the album is offered as a source, and compressed images are requested.
                uni_chooseImage(ChooseImageOptions(count = remaining, sizeType = _uA("compressed"), sourceType = _uA("album"), success = fun(result: ChooseImageSuccess) {
                    var index: Number = 0
                    // Each chosen file is uploaded separately, and the returned promises are not
                    // awaited, so all uploads are started back to back in one pass.
                    while (index < result.tempFilePaths.length) {
                        uploadFileAction(result.tempFilePaths[index], "pic")
                        index++
                    }
                }, fail = fun(error: IMediaError) {
                    console.error("选择图片失败:", error)
                    uni_showToast(ShowToastOptions(title = "选择失败", icon = "none"))
                }))
            }
            val onChooseVideo = fun() {
                // Album-only video selection, with a 300-second maximum duration passed to the
                // chooser. The single chosen file is uploaded as type "video".
                uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("album"), maxDuration = 300, camera = "back", success = fun(success: ChooseVideoSuccess) {
                    uploadFileAction(success.tempFilePath, "video")
                }, fail = fun(error: IMediaError) {
                    console.error("选择视频失败:", error)
                    uni_showToast(ShowToastOptions(title = "选择失败", icon = "none"))
                }))
            }
            // Only clears the stored URL. The video row and preview switch back to the empty state
            // on the next render.
            val clearSelectedVideo = fun() {
                videoUrlRef.value = ""
            }
            // Removes one image at the given position. splice mutates the reactive array in place,
            // so the preview list and the count on the image row update.
            val removeMedia = fun(index: Number) {
                imageListRef.value.splice(index, 1)
            }
            val onChooseVideoClick = fun() {
                onChooseVideo()
            }
            val onChooseImageClick = fun() {
                onChooseImage()
            }
            // Submits through the package-level onSubmit. The refs are passed rather than their
            // values, so that function reads the date, images and video as they are at submit
            // time.
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNIA04CFD1.onSubmit(saveParams, constructionTimeRef, imageListRef, videoUrlRef)
                    Unit
                })
            }
            // Stores the picker's confirmed value as text. That text both fills the date row and
            // is passed back to the picker the next time it opens.
            val onDateConfirm = fun(value: Any) {
                constructionTimeRef.value = "" + value.toString(10)
            }
            // Cancelling keeps whatever construction time was set before.
            val onDateCancel = fun() {}
            // Runs once when the page loads. It rebuilds the user from stored login info and
            // stamps its userCode into the submit params before any request can be made.
            onLoad(fun(_: OnLoadOptions) {
                user = JZLoginNoPasswordUserModel.fromJson(UserStorage.userInfo as UTSJSONObject)
                saveParams.userCode = user.userCode
            })
            // Runs every time the page becomes visible, including on return from the project
            // selection page. It consumes a JSON project left under the "selectedProject" storage
            // key.
            onShow(fun() {
                val stored = uni_getStorageSync("selectedProject")
                // A missing key becomes an empty string, so the branches below do nothing in that
                // case.
                val chooseStr = if (stored == null) "" else "" + stored.toString(10)
                // Only text that looks like a JSON object is parsed. Any other non-empty value is
                // discarded in the else branch so it cannot be read again.
                if (chooseStr.isNotEmpty() && chooseStr.startsWith("{")) {
                    try {
                        val project = JSON.parse(chooseStr) as UTSJSONObject?
                        if (project != null) {
                            val code = project.getString("projectCode") ?: ""
                            // Choosing a different project clears the sub-project, the process and
                            // both cached lists, because both depend on the project code.
                            // Re-selecting the same project keeps them.
                            if (code != saveParams.projectCode) {
                                subProjectNameRef.value = ""
                                saveParams.orderSubProjectId = ""
                                saveParams.constructionId = ""
                                processNameRef.value = ""
                                subProjectDataSource.value = utsArrayOf()
                                processDataSource.value = utsArrayOf()
                            }
                            projectNameRef.value = project.getString("name") ?: ""
                            // A project entry without "projectCode" sets an empty code.
                            // getSubProject will then again refuse with the select-a-project
                            // toast.
                            saveParams.projectCode = code
                            // Removing the entry after use stops a later onShow, for example on
                            // return from another page, from applying the same project again.
                            uni_removeStorageSync("selectedProject")
                        }
                    } catch (e: Throwable) {
                        console.log("解析 selectedProject 失败:" + JSON.stringify(e))
                    }
                } else if (chooseStr != "") {
                    uni_removeStorageSync("selectedProject")
                }
            })
            // The render function runs on every re-render. Reading the refs' values inside it is
            // what makes the view follow them.
            return fun(): Any? {
                return _cE("view", _uM("class" to "addworklog-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "我要报工")),
                    _cE("scroll-view", _uM("class" to "addworklog-scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("text", _uM("class" to "addworklog-section-title"), "项目信息"),
                        _cE("view", _uM("class" to "addworklog-card"), _uA(
                            _cE("view", _uM("class" to "addworklog-row", "onClick" to onNavigateSelectProject), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), "项目"),
                                _cE("view", _uM("class" to "addworklog-row-right"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("addworklog-row-value", if (projectNameRef.value == "") "placeholder" else ""))), _tD(if (projectNameRef.value == "") "请选择" else projectNameRef.value), 3),
                                    _cE("image", _uM("class" to "addworklog-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "addworklog-row-line")),
                            _cE("view", _uM("class" to "addworklog-row", "onClick" to getSubProject), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), "分项工程"),
                                _cE("view", _uM("class" to "addworklog-row-right"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("addworklog-row-value", if (subProjectNameRef.value == "") "placeholder" else ""))), _tD(if (subProjectNameRef.value == "") "请选择" else subProjectNameRef.value), 3),
                                    _cE("image", _uM("class" to "addworklog-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "addworklog-row-line")),
                            _cE("view", _uM("class" to "addworklog-row", "onClick" to getProcess), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), "工序"),
                                _cE("view", _uM("class" to "addworklog-row-right"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("addworklog-row-value", if (processNameRef.value == "") "placeholder" else ""))), _tD(if (processNameRef.value == "") "请选择" else processNameRef.value), 3),
                                    _cE("image", _uM("class" to "addworklog-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "addworklog-row-line")),
                            _cE("view", _uM("class" to "addworklog-row", "onClick" to onDatePickerOpen), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), _uA(
                                    "施工时间",
                                    _cE("text", _uM("class" to "addworklog-row-required"), "*")
                                )),
                                _cE("view", _uM("class" to "addworklog-row-right"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("addworklog-row-value", if (constructionTimeRef.value == "") "placeholder" else ""))), _tD(if (constructionTimeRef.value == "") "请选择" else constructionTimeRef.value), 3),
                                    _cE("image", _uM("class" to "addworklog-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            ))
                        )),
                        _cE("text", _uM("class" to "addworklog-section-title"), "费用信息"),
                        _cE("view", _uM("class" to "addworklog-card"), _uA(
                            _cE("view", _uM("class" to "addworklog-row"), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), _uA(
                                    "工量",
                                    _cE("text", _uM("class" to "addworklog-row-required"), "*")
                                )),
                                _cE("input", _uM("modelValue" to unref(saveParams).number, "onInput" to _uA<Any>(fun(event: UniInputEvent) {
                                    // Each keystroke writes the quantity into saveParams, and the
                                    // second handler in the array then recomputes the total.
                                    unref(saveParams).number = event.detail.value
                                }, onNumberChangeCompute), "class" to "addworklog-row-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "addworklog-row-input-placeholder"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "addworklog-row-line")),
                            _cE("view", _uM("class" to "addworklog-row"), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), _uA(
                                    "单位",
                                    _cE("text", _uM("class" to "addworklog-row-required"), "*")
                                )),
                                _cE("input", _uM("modelValue" to unref(saveParams).unit, "onInput" to fun(event: UniInputEvent) {
                                    // The unit is free text and does not take part in the total
                                    // calculation.
                                    unref(saveParams).unit = event.detail.value
                                }, "class" to "addworklog-row-input", "type" to "text", "placeholder" to "请输入", "placeholder-class" to "addworklog-row-input-placeholder"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "addworklog-row-line")),
                            _cE("view", _uM("class" to "addworklog-row"), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), _uA(
                                    "单价",
                                    _cE("text", _uM("class" to "addworklog-row-required"), "*")
                                )),
                                _cE("input", _uM("modelValue" to unref(saveParams).unitPrice, "onInput" to _uA<Any>(fun(event: UniInputEvent) {
                                    // Same two-step handler as the quantity field: store the new
                                    // unit price, then recompute the total.
                                    unref(saveParams).unitPrice = event.detail.value
                                }, onUnitPriceChangeCompute), "class" to "addworklog-row-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "addworklog-row-input-placeholder"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "addworklog-row-line")),
                            _cE("view", _uM("class" to "addworklog-row"), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), _uA(
                                    "总价",
                                    _cE("text", _uM("class" to "addworklog-row-required"), "*")
                                )),
                                _cE("input", _uM("modelValue" to totalPriceRef.value, "onInput" to _uA<Any>(fun(event: UniInputEvent) {
                                    // Only the visible total is written here. onTotalPriceCheck,
                                    // the next handler, copies it into saveParams and decides
                                    // between manual and automatic mode.
                                    totalPriceRef.value = event.detail.value
                                }, onTotalPriceCheck), "class" to "addworklog-row-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "addworklog-row-input-placeholder"), null, 40, _uA("modelValue", "onInput"))
                            ))
                        )),
                        _cE("text", _uM("class" to "addworklog-section-title"), "施工凭证"),
                        _cE("view", _uM("class" to "addworklog-card"), _uA(
                            _cE("view", _uM("class" to "addworklog-row", "onClick" to onChooseVideoClick), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), "选择视频"),
                                _cE("view", _uM("class" to "addworklog-row-right"), _uA(
                                    if (videoUrlRef.value == "") {
                                        // The keys on the two branches let the renderer tell the
                                        // placeholder text from the selected text when the branch
                                        // flips.
                                        _cE("text", _uM("key" to 0, "class" to "addworklog-row-value placeholder"), "请选择")
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "addworklog-row-value"), "已选择")
                                    },
                                    _cE("image", _uM("class" to "addworklog-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "addworklog-row-line")),
                            _cE("view", _uM("class" to "addworklog-row", "onClick" to onChooseImageClick), _uA(
                                _cE("text", _uM("class" to "addworklog-row-label"), "选择图片"),
                                _cE("view", _uM("class" to "addworklog-row-right"), _uA(
                                    if (numberEquals(imageListRef.value.length, 0)) {
                                        _cE("text", _uM("key" to 0, "class" to "addworklog-row-value placeholder"), "请选择")
                                    } else {
                                        // The count shown comes straight from the image list, so
                                        // uploads and removals both change it.
                                        _cE("text", _uM("key" to 1, "class" to "addworklog-row-value"), "已选 " + _tD(imageListRef.value.length) + " 张", 1)
                                    },
                                    _cE("image", _uM("class" to "addworklog-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            if (videoUrlRef.value != "") {
                                // Preview of the uploaded video. The thumbnail source appends a
                                // query to the video URL that asks the file host for a still JPEG
                                // frame; the "×" badge calls clearSelectedVideo.
                                _cE("view", _uM("key" to 0, "class" to "addworklog-media-preview"), _uA(
                                    _cE("view", _uM("class" to "addworklog-media-item"), _uA(
                                        _cE("image", _uM("class" to "addworklog-media-thumb", "src" to videoUrlRef.value + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "mode" to "aspectFill"), null, 8, _uA("src")),
                                        _cE("view", _uM("class" to "addworklog-media-remove", "onClick" to clearSelectedVideo), _uA(
                                            _cE("text", _uM("class" to "addworklog-media-remove-text"), "×")
                                        )),
                                        _cE("view", _uM("class" to "addworklog-media-tag"), _uA(
                                            _cE("text", _uM("class" to "addworklog-media-tag-text"), "视频")
                                        ))
                                    ))
                                ))
                            } else {
                                // The comment node fills the slot when the preview is hidden, so
                                // the sibling nodes after it keep their positions.
                                _cC("v-if", true)
                            },
                            if (imageListRef.value.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "addworklog-media-preview"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(imageListRef.value, fun(img: String, index: Number, __index: Number, _cached: Any?): Any {
                                        // Keyed by list position, so after a removal the items
                                        // that follow are matched by their new indexes.
                                        return _cE("view", _uM("class" to "addworklog-media-item", "key" to index), _uA(
                                            _cE("image", _uM("class" to "addworklog-media-thumb", "src" to img, "mode" to "aspectFill"), null, 8, _uA("src")),
                                            _cE("view", _uM("class" to "addworklog-media-remove", "onClick" to fun() {
                                                // Captures the index from this render pass. Tapping
                                                // "×" removes the image at that index in the current
                                                // list.
                                                removeMedia(index)
                                            }), _uA(
                                                _cE("text", _uM("class" to "addworklog-media-remove-text"), "×")
                                            ), 8, _uA("onClick"))
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "addworklog-submit-btn", "onClick" to onSubmit), _uA(
                        _cE("text", _uM("class" to "addworklog-submit-btn-text"), "立即报工")
                    )),
                    _cV(unref(GenPagesPublicCompsJZDatePickerClass), _uM("ref_key" to "datePickerRef", "ref" to datePickerRef, "title" to "选择施工时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to onDateConfirm, "onCancel" to onDateCancel), null, 512),
                    if (isTrue(showPickerRef.value)) {
                        // Bottom-sheet picker shown while showPickerRef is true. Tapping the
                        // dimmed mask outside the sheet closes it without saving.
                        _cE("view", _uM("key" to 0, "class" to "addworklog-picker-mask", "onClick" to hidePicker), _uA(
                            _cE("view", _uM("class" to "addworklog-picker", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "addworklog-picker-title"), _tD(pickerTitleRef.value), 1),
                                _cE("view", _uM("class" to "addworklog-picker-options"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(pickerOptionsRef.value, fun(option: String, index: Number, __index: Number, _cached: Any?): Any {
                                        // Option chips come from pickerOptionsRef. Tapping one
                                        // only moves the highlight, and the style is recomputed
                                        // from pickerIndexRef on each render.
                                        return _cE("text", _uM("class" to "addworklog-picker-option", "key" to index, "onClick" to fun() {
                                            // The cancel button only hides the sheet, while the
                                            // save button runs pickerSelect to apply the
                                            // highlighted choice.
                                            selectPickerOption(index)
                                        }, "style" to _nS(pickerItemStyle(index))), _tD(option), 13, _uA("onClick"))
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "addworklog-picker-footer"), _uA(
                                    _cE("view", _uM("class" to "addworklog-picker-btn addworklog-picker-btn-cancel", "onClick" to hidePicker), _uA(
                                        _cE("text", _uM("class" to "addworklog-picker-btn-text addworklog-picker-btn-text-cancel"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "addworklog-picker-btn addworklog-picker-btn-save", "onClick" to pickerSelect), _uA(
                                        _cE("text", _uM("class" to "addworklog-picker-btn-text addworklog-picker-btn-text-save"), "保存")
                                    ))
                                ))
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Built on first access from styles0 and then cached, so the style tables are parsed once
        // per run.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Component options read by the framework: this page declares no props, emits, injections
        // or child component registrations.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // Returns a fresh map on every read; the lazy styles value above keeps the one that is
        // used. "addworklog-row-value" has a base entry plus a ".placeholder" entry, which greys a
        // row's text when the template adds the placeholder class to an empty selection.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("addworklog-page" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "addworklog-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "addworklog-section-title" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginTop" to 8, "marginBottom" to 8, "paddingLeft" to 4)), "addworklog-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "addworklog-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "addworklog-row-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "addworklog-row-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "addworklog-row-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "addworklog-row-value" to _uM("" to _uM("fontSize" to 14, "color" to "#191636", "marginRight" to 4), ".placeholder" to _uM("color" to "#C0C4CC")), "addworklog-row-arrow" to _pS(_uM("width" to 14, "height" to 14)), "addworklog-row-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9")), "addworklog-media-preview" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "addworklog-media-item" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8, "position" to "relative")), "addworklog-media-thumb" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#F0F1F5")), "addworklog-media-remove" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "rgba(0,0,0,0.6)", "alignItems" to "center", "justifyContent" to "center")), "addworklog-media-remove-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "lineHeight" to 1)), "addworklog-media-tag" to _pS(_uM("position" to "absolute", "left" to 4, "bottom" to 4, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "rgba(0,0,0,0.5)")), "addworklog-media-tag-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 10)), "addworklog-row-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right", "marginLeft" to 12)), "addworklog-row-input-placeholder" to _pS(_uM("color" to "#C0C4CC")), "addworklog-picker-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 10000, "flexDirection" to "column", "justifyContent" to "flex-end")), "addworklog-picker" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "addworklog-picker-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "marginBottom" to 16)), "addworklog-picker-options" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 20)), "addworklog-picker-option" to _pS(_uM("fontSize" to 13, "paddingTop" to 8, "paddingRight" to 14, "paddingBottom" to 8, "paddingLeft" to 14, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "lineHeight" to 1.4)), "addworklog-picker-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "addworklog-picker-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center")), "addworklog-picker-btn-cancel" to _pS(_uM("backgroundColor" to "#F0F1F5", "marginRight" to 8)), "addworklog-picker-btn-save" to _pS(_uM("backgroundColor" to "#006CFF", "marginLeft" to 8)), "addworklog-picker-btn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")), "addworklog-picker-btn-text-cancel" to _pS(_uM("color" to "#191636")), "addworklog-picker-btn-text-save" to _pS(_uM("color" to "#FFFFFF")), "addworklog-submit-btn" to _pS(_uM("height" to 48, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "marginTop" to 12, "marginBottom" to 20, "alignItems" to "center", "justifyContent" to "center")), "addworklog-submit-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 16, "fontWeight" to "bold")))
            }
    }
}
