/*
 * Renders a modal form for creating a construction voucher and reports the result to its parent
 * only through the "close" and "submit" events. The form state lives in refs created once in
 * setup. Closures change these refs, and the returned render function reads them. The project
 * arrives from another page through the storage key "selectedProject", which is read in onShow.
 * The reporter arrives through the global "BACK_DATA" event, whose listener is registered just
 * before navigating away. The sub-project, process and work-order lists are handed as refs to
 * loader functions and shown in bottom pickers. Each time show becomes true, every field is reset.
 * Media are uploaded as soon as they are picked, so only remote URLs are kept.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.toString
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The three props are delegated to `$props`; all behaviour lives in the companion `setup` closure
 * and the render function it returns.
 */
open class GenPagesVoucherListCompsJZVoucherListCreateComp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * When false, the render function outputs only a placeholder, and the onShow handler neither
     * reads nor clears the stored project.
     */
    open var show: Boolean by `$props`
    /**
     * Copied into reporterName at setup and again on every reset; later prop changes reach the
     * form only through a reset.
     */
    open var defaultReporter: String by `$props`
    /**
     * This value, not the name, is what submit checks, so a parent passing an empty code forces
     * the user to pick a reporter.
     */
    open var defaultReporterCode: String by `$props`
    companion object {
        /**
         * Runs once per component instance. Every ref declared here is captured by the handlers
         * and by the returned render function, so they share one copy of the form state for the
         * component's lifetime.
         */
        var setup: (__props: GenPagesVoucherListCompsJZVoucherListCreateComp) -> Any? = fun(__props: GenPagesVoucherListCompsJZVoucherListCreateComp): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVoucherListCompsJZVoucherListCreateComp
            val _cache = __ins.renderCache
            // Forwards the spread arguments unchanged to the instance; only "close" and "submit"
            // are emitted, matching the declared `emits`.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Each selection is kept as a display name plus an id; the ids go into the submitted
            // payload and the names drive the "please choose" placeholders.
            val projectName = ref("")
            val projectCode = ref("")
            val subProjectName = ref("")
            val subProjectId = ref("")
            val processName = ref("")
            // Holds the chosen process item's id (selectProcess writes `item.id` here), paired
            // with processName rather than with a separate construction picker.
            val constructionId = ref("")
            val workOrderTitle = ref("")
            // Filled from the numeric work-order id converted to a decimal string, so all ids in
            // the payload are strings.
            val workOrderId = ref("")
            // Initialised from the props once; resetForm copies the props again whenever the form
            // opens.
            val reporterName = ref(__props.defaultReporter)
            val reporterCode = ref(__props.defaultReporterCode)
            // Both lists hold remote URLs pushed by the upload callbacks, never the local temp
            // paths returned by the system pickers.
            val videos = ref(_uA<String>())
            val images = ref(_uA<String>())
            // The limits are checked before each picker opens and are also printed in the section
            // labels.
            val maxVideos: Number = 3
            val maxImages: Number = 9
            // Each list is paired with a visibility flag; the matching picker overlay is rendered
            // only while its flag is true.
            val subProjectList = ref(_uA<SubProjectListResultModel>())
            val subProjectPickerVisible = ref(false)
            val processList = ref(_uA<ProcessListResultModel>())
            val processPickerVisible = ref(false)
            val workOrderList = ref(_uA<JZOrderFormListResultListModel>())
            val workOrderPickerVisible = ref(false)
            // One model object is created per setup and passed to all three loaders, so they share
            // the same instance.
            val model = JZLoginNoPasswordUserModel()
            // Requires the stored user info to be a UTSJSONObject, because the non-null cast
            // throws otherwise; a missing "userCode" yields "".
            val getUserCode = fun(): String {
                val userInfo = UserStorage.getUserInfo() as UTSJSONObject
                return userInfo.getString("userCode") ?: ""
            }
            // Only navigates; the chosen project is picked up later by the onShow handler when
            // this page becomes visible again.
            val navigateToProject = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/workLog/selectprojectlist/selectprojectlist"))
            }
            // Wraps the suspend loader in a promise so it can serve as a click handler. The refs
            // themselves are passed, so onPickSubProject sees the current project code and can
            // write to the list and the visibility flag.
            val pickSubProject = fun(): Any? {
                return wrapUTSPromise(suspend { onPickSubProject(
                    projectCode,
                    model,
                    getUserCode,
                    subProjectList,
                    subProjectPickerVisible
                ) })
            }
            // `index` comes from the picker's renderList. If the lookup yields null, nothing
            // changes and the picker stays open.
            val selectSubProject = fun(index: Number){
                val item = subProjectList.value[index] ?: return
                // 切换分项工程后，施工工序需重选
                if (subProjectId.value != item.id) {
                    constructionId.value = ""
                    processName.value = ""
                }
                // Example: with process "A" chosen under sub-project id "s1", picking "s1" again
                // keeps "A", while picking "s2" first clears the process name and constructionId.
                subProjectId.value = item.id
                subProjectName.value = item.name
                subProjectPickerVisible.value = false
            }
            // Only hides the overlay and keeps the current selection and the loaded list.
            val closeSubProjectPicker = fun() {
                subProjectPickerVisible.value = false
            }
            // Unlike the other loaders, this one also receives subProjectId, so the process list
            // depends on both the project and the sub-project choice.
            val pickProcess = fun(): Any? {
                return wrapUTSPromise(suspend { onPickProcess(
                    projectCode,
                    subProjectId,
                    model,
                    getUserCode,
                    processList,
                    processPickerVisible
                ) })
            }
            // Changes only the process fields; the sub-project and work order are left as they
            // are.
            val selectProcess = fun(index: Number){
                val item = processList.value[index] ?: return
                constructionId.value = item.id
                processName.value = item.name
                processPickerVisible.value = false
            }
            val closeProcessPicker = fun() {
                processPickerVisible.value = false
            }
            // Receives only the project code, so the work-order choice is independent of the
            // sub-project and the process.
            val pickWorkOrder = fun(): Any? {
                return wrapUTSPromise(suspend { onPickWorkOrder(
                    projectCode,
                    model,
                    getUserCode,
                    workOrderList,
                    workOrderPickerVisible
                ) })
            }
            val selectWorkOrder = fun(index: Number){
                val item = workOrderList.value[index] ?: return
                // A work-order id of 42 is stored as "42".
                workOrderId.value = item.id.toString(10)
                workOrderTitle.value = item.title
                workOrderPickerVisible.value = false
            }
            // Hides the work-order overlay without changing workOrderId or workOrderTitle.
            val closeWorkOrderPicker = fun() {
                workOrderPickerVisible.value = false
            }
            // 选人页通过 BACK_DATA 返回填报人
            val onBackData = fun(data: Any?) {
                // A null payload is ignored, and the current reporter is kept.
                if (data == null) {
                    return
                }
                // A non-null payload that is not a UTSJSONObject makes this cast throw inside the
                // event callback.
                val payload = data as UTSJSONObject
                val name = payload.getString("name") ?: ""
                val uid = payload.getString("uid") ?: ""
                // An empty name leaves both fields untouched, even when a uid is present. A
                // payload with a name but an empty uid sets reporterCode to "", and submit then
                // asks for a reporter again.
                if (name.length > 0) {
                    reporterName.value = name
                    reporterCode.value = uid
                }
            }
            // 打开选人页前先注册监听
            val listenBackData = fun() {
                // Passing null removes every BACK_DATA listener before one is added again, so
                // repeated opens never stack duplicate handlers. It also drops any other listener
                // on that event.
                uni__off("BACK_DATA", null)
                uni__on("BACK_DATA", onBackData)
            }
            // 打开填报人选择页
            val openReporterPicker = fun() {
                // The listener must exist before navigating, because the selection page fires
                // BACK_DATA while this component is still mounted in the background.
                listenBackData()
                // The "select=1" query is what this form passes to the supplier page when it opens
                // it to choose a reporter.
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/jumpSupplier/jumpSupplier?select=1"))
            }
            // 组件卸载时移除监听
            val removeBackDataListener = fun() {
                // The listener is not removed after data arrives, so it stays active until the
                // next open or until this unmount cleanup runs.
                uni__off("BACK_DATA", null)
            }
            // Without this hook, onBackData would keep writing into this instance's refs after the
            // component is gone.
            onUnmounted(removeBackDataListener)
            // Only notifies the parent; hiding the form depends on the parent setting `show` back
            // to false.
            val close = fun() {
                emit("close")
            }
            // The fully qualified name is needed because this local val has the same name and
            // would otherwise call itself. onSuccess receives the remote URL once the upload
            // finishes.
            val uploadFile = fun(filePath: String, onSuccess: (remoteUrl: String) -> Unit): Any? {
                return wrapUTSPromise(suspend { uni.UNIA04CFD1.uploadFile(filePath, onSuccess) })
            }
            val chooseVideo = fun(){
                // Compares the number of videos already uploaded with the limit; with 3 videos the
                // picker does not open and a toast is shown.
                if (videos.value.length >= maxVideos) {
                    uni_showToast(ShowToastOptions(title = "最多上传" + maxVideos.toString(10) + "个", icon = "none"))
                    return
                }
                // Each pick yields a single video of at most 60 seconds, from either the album or
                // the camera.
                uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("album", "camera"), maxDuration = 60, success = fun(res: ChooseVideoSuccess) {
                    uploadFile(res.tempFilePath, fun(remote: String) {
                        // The URL is appended only after its upload succeeds, so a failed upload
                        // leaves the list unchanged.
                        videos.value.push(remote)
                    })
                }, fail = fun(err: IMediaError) {
                    // Selection errors are logged as JSON and shown as a short toast; nothing is
                    // uploaded.
                    console.error("选择视频失败:" + JSON.stringify(err))
                    uni_showToast(ShowToastOptions(title = "选择失败", icon = "none"))
                }))
            }
            val removeVideo = fun(index: Number){
                // Removes exactly one entry at the rendered index; later items shift down by one.
                videos.value.splice(index, 1)
            }
            val chooseImage = fun(){
                if (images.value.length >= maxImages) {
                    uni_showToast(ShowToastOptions(title = "最多上传" + maxImages.toString(10) + "张", icon = "none"))
                    return
                }
                // Example: with 4 images already uploaded, remain is 9 − 4 = 5, so the picker
                // allows at most 5 more.
                val remain = maxImages - images.value.length
                uni_chooseImage(ChooseImageOptions(count = remain, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
                    run {
                        var i: Number = 0
                        // Each returned path starts its own upload. URLs are appended as each
                        // upload completes, so the final order follows completion and may differ
                        // from the selection order.
                        while (i < res.tempFilePaths.length) {
                            uploadFile(res.tempFilePaths[i], fun(remote: String) {
                                images.value.push(remote)
                            })
                            i++
                        }
                    }
                }, fail = fun(err: IMediaError) {
                    console.error("选择图片失败:" + JSON.stringify(err))
                    uni_showToast(ShowToastOptions(title = "选择失败", icon = "none"))
                }))
            }
            // Same index-based removal as removeVideo, applied to the image list.
            val removeImage = fun(index: Number){
                images.value.splice(index, 1)
            }
            val submit = fun(){
                // Only the reporter code is checked, so a reporter name without a code still
                // blocks submission.
                if (reporterCode.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请选择填报人", icon = "none"))
                    return
                }
                // Submission needs at least one media item: 0 videos and 2 images passes, while 0
                // and 0 shows the toast.
                if (numberEquals(videos.value.length, 0) && numberEquals(images.value.length, 0)) {
                    uni_showToast(ShowToastOptions(title = "图片和视频至少填一项", icon = "none"))
                    return
                }
                // The project, sub-project, process and work-order fields may still be empty here,
                // because only the reporter and the media are validated. The media arrays are
                // placed into the payload directly from the refs.
                emit("submit", _uO(
                    "projectCode" to projectCode.value,
                    "projectName" to projectName.value,
                    "subProjectId" to subProjectId.value,
                    "subProjectName" to subProjectName.value,
                    "constructionId" to constructionId.value,
                    "processName" to processName.value,
                    "workOrderId" to workOrderId.value,
                    "workOrderTitle" to workOrderTitle.value,
                    "reporterName" to reporterName.value,
                    // reporter 为填报人 uid
                    "reporter" to reporterCode.value,
                    "videos" to videos.value,
                    "images" to images.value
                ))
            }
            // 表单重置（打开时调用）
            val resetForm = fun() {
                // Clears every selection, including the id/name pairs that depend on each other,
                // so no stale child choice outlives its parent.
                projectName.value = ""
                projectCode.value = ""
                subProjectName.value = ""
                subProjectId.value = ""
                processName.value = ""
                constructionId.value = ""
                workOrderTitle.value = ""
                workOrderId.value = ""
                // The reporter is restored to the current prop values rather than cleared, so a
                // default reporter is preselected each time the form opens.
                reporterName.value = __props.defaultReporter
                reporterCode.value = __props.defaultReporterCode
                // New empty arrays are assigned instead of splicing the old ones, so earlier
                // arrays are not modified.
                videos.value = _uA()
                images.value = _uA()
                // All three picker overlays are closed, so a reopened form never starts with a
                // picker showing.
                subProjectPickerVisible.value = false
                processPickerVisible.value = false
                workOrderPickerVisible.value = false
            }
            // Runs at setup and again whenever a reactive value it reads changes. While show is
            // true, resetForm also reads defaultReporter and defaultReporterCode, so changing
            // either prop while the form is open resets the whole form.
            watchEffect(fun() {
                if (__props.show) {
                    resetForm()
                }
            })
            // 读取项目选择页写入的所选项目
            onShow(fun() {
                // While the form is hidden, the stored value is neither applied nor removed, so it
                // waits until the form is showing during a later onShow.
                if (!__props.show) {
                    return
                }
                // A null result becomes ""; any other value is converted to text so the
                // first-character test below can be applied.
                val stored = uni_getStorageSync("selectedProject")
                val raw = if (stored == null) {
                    ""
                } else {
                    "" + stored.toString_number_nullable(10)
                }
                // Only text starting with "{" is parsed, so other non-empty values skip parsing
                // but are still removed below.
                if (raw != "" && raw.charAt(0) == "{") {
                    try {
                        val obj = JSON.parse(raw) as UTSJSONObject
                        val code = obj.getString("projectCode") ?: ""
                        val name = obj.getString("name") ?: ""
                        // Example: if the stored code equals the current one, nothing changes, not
                        // even the name, and the sub-project and process choices survive; a
                        // different code replaces the project and clears both.
                        if (code != projectCode.value) {
                            projectCode.value = code
                            projectName.value = name
                            // 切换项目后，子项目/施工/工序作废，需重选
                            subProjectId.value = ""
                            subProjectName.value = ""
                            // The work-order fields are not cleared when the project changes.
                            constructionId.value = ""
                            processName.value = ""
                        }
                    }
                    catch (e: Throwable) {
                        // A parse failure is only logged; the key is still removed below, so the
                        // bad value is not parsed again.
                        console.log("解析 selectedProject 失败:" + JSON.stringify(e))
                    }
                }
                // 读取后清除
                if (raw != "") {
                    // Reading and then removing makes each selection apply once; later onShow
                    // events will not override choices the user made since.
                    uni_removeStorageSync("selectedProject")
                }
            })
            // Re-runs whenever a ref it reads changes. It returns the whole overlay tree when show
            // is true and a comment placeholder otherwise.
            return fun(): Any? {
                return if (isTrue(_ctx.show)) {
                    // A tap on the dark mask closes the form. The white panel inside stops click
                    // propagation, so taps inside the form do not reach this handler.
                    _cE("view", _uM("key" to 0, "class" to "voucher-create-mask", "onClick" to close), _uA(
                        _cE("view", _uM("class" to "voucher-create-mask-back"), _uA(
                            _cE("view", _uM("class" to "voucher-create-view", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucher-create-header"), _uA(
                                    _cE("text", _uM("class" to "voucher-create-title"), "新增施工凭证"),
                                    _cE("image", _uM("onClick" to close, "class" to "voucher-create-close", "src" to "/static/x_circle.png", "mode" to "aspectFit"))
                                )),
                                _cE("view", _uM("class" to "voucher-create-line")),
                                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucher-create-body", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "voucher-create-row voucher-create-two-col"), _uA(
                                        _cE("view", _uM("class" to "voucher-create-col"), _uA(
                                            _cE("view", _uM("class" to "voucher-create-input-row"), _uA(
                                                _cE("text", _uM("class" to "voucher-create-label"), "项目"),
                                                _cE("view", _uM("class" to "voucher-create-pick", "onClick" to navigateToProject), _uA(
                                                    _cE("text", _uM("class" to "voucher-create-pick-text"), _tD(if (projectName.value.length > 0) {
                                                        // Falls back to the placeholder text whenever the
                                                        // name is empty, as it is right after every reset.
                                                        projectName.value
                                                    } else {
                                                        "请选择"
                                                    }), 1),
                                                    _cE("image", _uM("class" to "voucher-create-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                                ))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "voucher-create-col"), _uA(
                                            _cE("view", _uM("class" to "voucher-create-input-row"), _uA(
                                                _cE("text", _uM("class" to "voucher-create-label"), "分项工程"),
                                                _cE("view", _uM("class" to "voucher-create-pick", "onClick" to pickSubProject), _uA(
                                                    _cE("text", _uM("class" to "voucher-create-pick-text"), _tD(if (subProjectName.value.length > 0) {
                                                        // The sub-project label reads subProjectName, which
                                                        // becomes empty whenever the project changes or the
                                                        // form resets.
                                                        subProjectName.value
                                                    } else {
                                                        "请选择"
                                                    }), 1),
                                                    _cE("image", _uM("class" to "voucher-create-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                                ))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucher-create-row voucher-create-two-col"), _uA(
                                        _cE("view", _uM("class" to "voucher-create-col"), _uA(
                                            _cE("view", _uM("class" to "voucher-create-input-row"), _uA(
                                                _cE("text", _uM("class" to "voucher-create-label"), "施工工序"),
                                                _cE("view", _uM("class" to "voucher-create-pick", "onClick" to pickProcess), _uA(
                                                    _cE("text", _uM("class" to "voucher-create-pick-text"), _tD(if (processName.value.length > 0) {
                                                        // Shows the process name; its id is kept separately
                                                        // in constructionId.
                                                        processName.value
                                                    } else {
                                                        "请选择"
                                                    }), 1),
                                                    _cE("image", _uM("class" to "voucher-create-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                                ))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "voucher-create-col"), _uA(
                                            _cE("view", _uM("class" to "voucher-create-input-row"), _uA(
                                                _cE("text", _uM("class" to "voucher-create-label"), "报工单"),
                                                _cE("view", _uM("class" to "voucher-create-pick", "onClick" to pickWorkOrder), _uA(
                                                    _cE("text", _uM("class" to "voucher-create-pick-text"), _tD(if (workOrderTitle.value.length > 0) {
                                                        // Shows the title; the id is stored separately as a
                                                        // decimal string.
                                                        workOrderTitle.value
                                                    } else {
                                                        "请选择"
                                                    }), 1),
                                                    _cE("image", _uM("class" to "voucher-create-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                                ))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucher-create-row voucher-create-two-col"), _uA(
                                        _cE("view", _uM("class" to "voucher-create-col"), _uA(
                                            _cE("text", _uM("class" to "voucher-create-label"), _uA(
                                                "填报人",
                                                _cE("text", _uM("class" to "voucher-create-required"), "*")
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "voucher-create-col"), _uA(
                                            _cE("view", _uM("class" to "voucher-create-pick", "onClick" to openReporterPicker), _uA(
                                                _cE("text", _uM("class" to "voucher-create-pick-text voucher-create-pick-active"), _tD(if (reporterName.value.length > 0) {
                                                    // This text always carries the active class, so the
                                                    // reporter placeholder uses the darker colour unlike
                                                    // the other pickers.
                                                    reporterName.value
                                                } else {
                                                    "请选择"
                                                }), 1),
                                                _cE("image", _uM("class" to "voucher-create-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucher-create-row"), _uA(
                                        _cE("text", _uM("class" to "voucher-create-section-title"), "凭证"),
                                        _cE("text", _uM("class" to "voucher-create-section-tip"), "图片和视频至少填一项")
                                    )),
                                    _cE("view", _uM("class" to "voucher-create-row"), _uA(
                                        _cE("text", _uM("class" to "voucher-create-label"), "添加视频(最多" + _tD(maxVideos) + "个)"),
                                        _cE("view", _uM("class" to "voucher-create-media-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(videos.value, fun(item, index, __index, _cached): Any {
                                                // Items are keyed by index, so removing one re-keys
                                                // every later item.
                                                return _cE("view", _uM("class" to "voucher-create-media-item", "key" to index), _uA(
                                                    // 视频首帧截图作为封面
                                                    _cE("image", _uM("class" to "voucher-create-media-image", "src" to (item + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast"), "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("image", _uM("class" to "voucher-create-media-play", "src" to "/static/icon_video.png", "mode" to "aspectFit")),
                                                    _cE("view", _uM("class" to "voucher-create-media-delete", "onClick" to withModifiers(fun(){
                                                        // The "stop" modifier keeps the delete tap from
                                                        // reaching the panel and mask click handlers.
                                                        removeVideo(index)
                                                    }, _uA(
                                                        "stop"
                                                    ))), _uA(
                                                        _cE("text", _uM("class" to "voucher-create-media-delete-text"), "×")
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            }), 128)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucher-create-row"), _uA(
                                        _cE("view", _uM("class" to "voucher-create-media-add", "onClick" to chooseVideo), _uA(
                                            _cE("text", _uM("class" to "voucher-create-media-add-plus"), "+"),
                                            _cE("text", _uM("class" to "voucher-create-media-add-text"), "添加视频")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucher-create-row"), _uA(
                                        _cE("text", _uM("class" to "voucher-create-label"), "添加图片(最多" + _tD(maxImages) + "张)"),
                                        _cE("view", _uM("class" to "voucher-create-media-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(images.value, fun(item, index, __index, _cached): Any {
                                                // Image tiles are keyed by position, the same as
                                                // video tiles; the image src is the remote URL
                                                // itself.
                                                return _cE("view", _uM("class" to "voucher-create-media-item", "key" to index), _uA(
                                                    _cE("image", _uM("class" to "voucher-create-media-image", "src" to item, "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("view", _uM("class" to "voucher-create-media-delete", "onClick" to withModifiers(fun(){
                                                        // Stops propagation like the video delete button,
                                                        // then removes the image at this index.
                                                        removeImage(index)
                                                    }, _uA(
                                                        "stop"
                                                    ))), _uA(
                                                        _cE("text", _uM("class" to "voucher-create-media-delete-text"), "×")
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            }), 128)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucher-create-row"), _uA(
                                        _cE("view", _uM("class" to "voucher-create-media-add", "onClick" to chooseImage), _uA(
                                            _cE("text", _uM("class" to "voucher-create-media-add-plus"), "+"),
                                            _cE("text", _uM("class" to "voucher-create-media-add-text"), "添加图片")
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "voucher-create-submit", "onClick" to submit), _uA(
                                    _cE("text", _uM("class" to "voucher-create-submit-text"), "提交")
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        if (isTrue(subProjectPickerVisible.value)) {
                            // The picker overlay sits inside the form mask. Its "stop" modifier
                            // makes a tap on the picker backdrop close only this picker, not the
                            // whole form.
                            _cE("view", _uM("key" to 0, "class" to "voucher-picker-mask", "onClick" to withModifiers(closeSubProjectPicker, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucher-picker", "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "voucher-picker-title"), "请选择分项工程"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucher-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(subProjectList.value, fun(item, index, __index, _cached): Any {
                                            // Keyed by sub-project id, so duplicate ids in a
                                            // loaded list would collide as keys.
                                            return _cE("view", _uM("class" to "voucher-picker-item", "key" to item.id, "onClick" to (fun(){
                                                // Passes the render index, which selectSubProject
                                                // uses to look the item up in the same list.
                                                selectSubProject(index)
                                            })), _uA(
                                                _cE("text", _uM("class" to "voucher-picker-item-text"), _tD(item.name), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "voucher-picker-cancel", "onClick" to closeSubProjectPicker), _uA(
                                        _cE("text", _uM("class" to "voucher-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            // The comment node takes the overlay's slot when it is hidden, so the
                            // three picker slots keep fixed positions among the children.
                            _cC("v-if", true)
                        },
                        if (isTrue(processPickerVisible.value)) {
                            // Same structure as the sub-project picker, with key 1 so the
                            // framework tells the overlays apart.
                            _cE("view", _uM("key" to 1, "class" to "voucher-picker-mask", "onClick" to withModifiers(closeProcessPicker, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucher-picker", "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "voucher-picker-title"), "请选择施工工序"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucher-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(processList.value, fun(item, index, __index, _cached): Any {
                                            // Keyed by process id; a tap passes the row index to
                                            // selectProcess.
                                            return _cE("view", _uM("class" to "voucher-picker-item", "key" to item.id, "onClick" to (fun(){
                                                // Choosing a row writes the id and name and closes
                                                // this overlay in one step.
                                                selectProcess(index)
                                            })), _uA(
                                                _cE("text", _uM("class" to "voucher-picker-item-text"), _tD(item.name), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "voucher-picker-cancel", "onClick" to closeProcessPicker), _uA(
                                        _cE("text", _uM("class" to "voucher-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            // Placeholder for the hidden process picker, keeping the work-order
                            // picker in the third slot.
                            _cC("v-if", true)
                        },
                        if (isTrue(workOrderPickerVisible.value)) {
                            // Work-order overlay with key 2. Its rows show a second line built
                            // from the item's project and process names.
                            _cE("view", _uM("key" to 2, "class" to "voucher-picker-mask", "onClick" to withModifiers(closeWorkOrderPicker, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucher-picker", "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "voucher-picker-title"), "请选择报工单"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucher-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(workOrderList.value, fun(item, index, __index, _cached): Any {
                                            // The numeric id is converted to a decimal string for
                                            // the key, matching the value stored in workOrderId.
                                            return _cE("view", _uM("class" to "voucher-picker-item", "key" to item.id.toString(10), "onClick" to (fun(){
                                                // Tapping a row stores the work order's id and title
                                                // and hides the overlay.
                                                selectWorkOrder(index)
                                            })), _uA(
                                                _cE("text", _uM("class" to "voucher-picker-item-text"), _tD(item.title), 1),
                                                _cE("text", _uM("class" to "voucher-picker-item-sub"), _tD(item.projectName) + " " + _tD(item.processName), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "voucher-picker-cancel", "onClick" to closeWorkOrderPicker), _uA(
                                        _cE("text", _uM("class" to "voucher-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            // Placeholder for the hidden work-order picker.
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    // Hiding removes the nodes but not the state; the refs keep their values until
                    // the next open resets them.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every access; through the lazy `styles` it is read only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render tree. Numbers are plain numeric
                // sizes and strings carry explicit units or colours.
                return _uM(
                    "voucher-create-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "voucher-create-mask-back" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "voucher-create-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "voucher-create-view" to _pS(_uM("width" to "100%", "height" to "80%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "display" to "flex", "flexDirection" to "column")),
                    "voucher-create-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")),
                    "voucher-create-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")),
                    "voucher-create-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 20, "height" to 20)),
                    "voucher-create-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 10)),
                    "voucher-create-row" to _pS(_uM("marginTop" to 10)),
                    "voucher-create-label" to _pS(_uM("fontSize" to 13, "color" to "#191636", "marginBottom" to 6)),
                    "voucher-create-required" to _pS(_uM("color" to "#E06240", "fontSize" to 13, "marginLeft" to 2)),
                    "voucher-create-two-col" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end")),
                    "voucher-create-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10, "marginRight:last-child" to 0)),
                    "voucher-create-input-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "voucher-create-pick" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 10)),
                    "voucher-create-pick-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#999AA8")),
                    "voucher-create-pick-active" to _pS(_uM("color" to "#191636")),
                    "voucher-create-pick-arrow" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 6)),
                    "voucher-create-section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginRight" to 8)),
                    "voucher-create-section-tip" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
                    "voucher-create-media-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 6)),
                    "voucher-create-media-item" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8, "position" to "relative")),
                    "voucher-create-media-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")),
                    "voucher-create-media-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to 24, "height" to 24, "transform" to "translate(-12px, -12px)")),
                    "voucher-create-media-delete" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#191636", "alignItems" to "center", "justifyContent" to "center")),
                    "voucher-create-media-delete-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "lineHeight" to "18px")),
                    "voucher-create-media-add" to _pS(_uM("width" to 80, "height" to 80, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#C9D2E2", "borderRightColor" to "#C9D2E2", "borderBottomColor" to "#C9D2E2", "borderLeftColor" to "#C9D2E2", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F9FAFC", "alignItems" to "center", "justifyContent" to "center")),
                    "voucher-create-media-add-plus" to _pS(_uM("fontSize" to 24, "color" to "#999AA8", "lineHeight" to "30px")),
                    "voucher-create-media-add-text" to _pS(_uM("fontSize" to 11, "color" to "#999AA8")),
                    "voucher-create-submit" to _pS(_uM("marginTop" to 18, "backgroundColor" to "#124CC8", "height" to 40, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "justifyContent" to "center")),
                    "voucher-create-submit-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")),
                    "voucher-picker-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "flex-end", "justifyContent" to "center")),
                    "voucher-picker" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14)),
                    "voucher-picker-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "paddingBottom" to 10, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#ECF1F9")),
                    "voucher-picker-scroll" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "height" to 240)),
                    "voucher-picker-item" to _pS(_uM("paddingTop" to 14, "paddingRight" to 8, "paddingBottom" to 14, "paddingLeft" to 8, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F1F5")),
                    "voucher-picker-item-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
                    "voucher-picker-item-sub" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4)),
                    "voucher-picker-cancel" to _pS(_uM("marginTop" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "justifyContent" to "center")),
                    "voucher-picker-cancel-text" to _pS(_uM("fontSize" to 14, "color" to "#191636"))
                )
            }
        /**
         * Attributes not declared as props pass through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events this component emits: "close" carries no payload, and "submit"
         * carries the form object.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "submit" to null)
        /**
         * Defaults: show is false, and both reporter props are empty strings, so without a parent
         * value the reporter must be picked before submitting.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "defaultReporter" to _uM("type" to "String", "default" to ""), "defaultReporterCode" to _uM("type" to "String", "default" to "")))
        /**
         * Lists the props whose incoming values are cast to their declared types before use.
         */
        var propsNeedCastKeys = _uA(
            "show",
            "defaultReporter",
            "defaultReporterCode"
        )
        /**
         * No child components are registered; the template uses only built-in elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
