/*
 * Renders a modal form for filing one priced entry under either of two categories and hands the
 * filled values to the parent as a single object through the submit event. All form state lives as
 * refs inside the setup closure, shared by the helper functions, the watchers and the render
 * closure. A computed list shows the define entries of the chosen category; picking one fills the
 * name and, when its remarks are non-empty, the unit price, and input handlers keep unit price,
 * quantity and total consistent. Project, reporter, sub-project, process and media arrive from
 * other pages, overlays, an event listener and storage, and two watchEffects reset the form and
 * load both define lists when the show prop turns true.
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
 * Vue component whose props are read through the delegated properties below and whose behaviour
 * lives entirely in the companion setup closure; inside setup the instance is used only as the
 * render context _ctx, from which the render closure reads show.
 */
open class GenPagesOrderformOrderformlistCompsJZOrderFormListAddMark : VueComponent {
    /**
     * Passes the internal instance to VueComponent; the object keeps no form state of its own,
     * because every field of the form is a local ref of setup and lives as long as that closure.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Drives everything visible: when true the render closure outputs the mask and form, the first
     * watchEffect resets the form and applies the defaults, and the second loads both define lists
     * the first time. When false only a placeholder comment node is rendered.
     */
    open var show: Boolean by `$props`
    /**
     * defaultReporter and defaultReporterCode seed reporterName and reporterId when setup runs and
     * again on every reset, so a non-empty code alone lets onSubmit pass its reporter check
     * without the user picking anyone.
     */
    open var defaultReporter: String by `$props`
    open var defaultReporterCode: String by `$props`
    /**
     * Only the exact strings material and renji change the category on open; any other value,
     * including the empty default, leaves the tab at index 0, which resetForm has just set.
     */
    open var defaultCategory: String by `$props`
    /**
     * This and the remaining default props are copied into the form on open only when non-empty,
     * after resetForm has blanked the matching fields, so an empty default leaves the field unset.
     */
    open var defaultProjectName: String by `$props`
    open var defaultProjectCode: String by `$props`
    open var defaultConstructionId: String by `$props`
    open var defaultProcessName: String by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure. Every ref declared below is
         * captured by the helpers, watchers and render closure, so they all read and write one
         * shared form state for the life of the component.
         */
        var setup: (__props: GenPagesOrderformOrderformlistCompsJZOrderFormListAddMark) -> Any? = fun(__props: GenPagesOrderformOrderformlistCompsJZOrderFormListAddMark): Any? {
            // getCurrentInstance is only usable while setup runs, so the instance, its proxy and
            // its render cache are captured here for the callbacks and the render closure that run
            // later.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderformOrderformlistCompsJZOrderFormListAddMark
            val _cache = __ins.renderCache
            val props = __props
            // Forwards an event name and its arguments to the instance; only close and submit are
            // declared in emits at the bottom of the companion, and those are the only names this
            // closure passes.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // 类别列表
            val typeList = ref(_uA(
                TypeItem(name = "人机", code = "renji"),
                TypeItem(name = "材料", code = "material")
            ))
            // 当前选中的类别下标
            val chooseType = ref<Number>(0)
            // 人机类别的定额列表
            val leftDefineList = ref<UTSArray<JZOrderFormDefineListModel>>(_uA())
            // 材料类别的定额列表
            val rightDefineList = ref<UTSArray<JZOrderFormDefineListModel>>(_uA())
            // 当前类别对应的定额列表
            val defineList = computed<UTSArray<JZOrderFormDefineListModel>>(fun(): UTSArray<JZOrderFormDefineListModel> {
                // Index 0 picks the renji list and any other index the material list, matching the
                // order of typeList. The computed re-runs when chooseType or either list ref
                // changes, so a list that finishes loading after the form opens still updates the
                // buttons.
                if (numberEquals(chooseType.value, 0)) {
                    return leftDefineList.value
                } else {
                    return rightDefineList.value
                }
            }
            )
            // 选中的定额下标
            val defineIndex = ref<Number>(-1)
            // 选中的定额编码
            val defineCode = ref("")
            // defineIndex points into defineList, which switches with chooseType, so a kept index
            // would highlight and later resolve an entry of the other category. Clearing index and
            // code on every change prevents that, while the name and prices typed so far are left
            // as they are.
            watch(chooseType, fun(){
                defineIndex.value = -1
                defineCode.value = ""
            }
            )
            // 名称
            val name = ref("")
            // 单价
            val unitPrice = ref("")
            // 数量
            val quantity = ref("")
            // 总价
            val totalPrice = ref("")
            // 单位
            val unit = ref("")
            // 项目名称
            val projectName = ref("")
            // 项目编码
            val projectCode = ref("")
            // 分项工程名称
            val subProjectName = ref("")
            // 分项工程id
            val subProjectId = ref("")
            // 工序名称
            val processName = ref("")
            // 工序id
            val constructionId = ref("")
            // 选择返回的人员id
            val constructionWorker = ref("")
            // 填报人名称
            val reporterName = ref(props.defaultReporter)
            // 填报人编码
            val reporterId = ref(props.defaultReporterCode)
            // 视频
            val videoList = ref<UTSArray<String>>(_uA())
            // 图片
            val imageList = ref<UTSArray<String>>(_uA())
            // 最多上传视频数量
            val maxVideoCount: Number = 3
            // 最多上传图片数量
            val maxImageCount: Number = 9
            // 工序列表
            val processList = ref<UTSArray<ProcessListResultModel>>(_uA())
            // 是否显示工序选择
            val isShowProcess = ref(false)
            // 分项工程列表
            val subProjectList = ref<UTSArray<SubProjectListResultModel>>(_uA())
            // 是否显示分项工程选择
            val isShowSubProject = ref(false)
            // 登录用户信息
            val userInfo = JZLoginNoPasswordUserModel()
            // 切换类别
            fun changeType(type: Number) {
                // Writing the ref is all that is needed: the defineList computed switches lists
                // and the chooseType watcher drops the define selection.
                chooseType.value = type
            }
            // 数字转字符串，整数不显示小数，否则保留两位小数
            fun toFixStr(num: Number): String {
                // NaN maps to an empty string so a failed calculation never shows NaN in an input;
                // the callers in this file already skip NaN operands, so this guards only odd
                // results.
                if (isNaN(num)) {
                    return ""
                }
                // num % 1 is zero exactly for whole numbers, which print without decimals; the
                // rest are rounded to two places. For example 12.5 × 4 = 50 gives 50, while 3.3 ×
                // 3 = 9.899999… gives 9.90.
                if (numberEquals(num % 1, 0)) {
                    return num.toString(10)
                }
                return num.toFixed(2)
            }
            // 选择定额
            fun onSelectDefine(index: Number) {
                // index comes from the rendered defineList, so it is in range at the moment of the
                // tap. The name watcher later compares name with the entry at defineIndex; because
                // both are set here from the same entry, the selection survives that check.
                defineIndex.value = index
                val currentDefine = defineList.value[index]
                name.value = currentDefine.defineName
                defineCode.value = currentDefine.defineCode
                // remarks serve as the unit price only when non-empty; an entry with empty remarks
                // keeps whatever unit price was typed. Example: remarks 12.5 with quantity 4 gives
                // total 50; with quantity still empty, parseFloat yields NaN and the total is left
                // untouched.
                if (currentDefine.remarks.length > 0) {
                    unitPrice.value = currentDefine.remarks
                    val _unitPrice = parseFloat(unitPrice.value)
                    val _quantity = parseFloat(quantity.value)
                    if (!isNaN(_unitPrice) && !isNaN(_quantity)) {
                        totalPrice.value = toFixStr(_unitPrice * _quantity)
                    }
                }
            }
            // 名称被改成与所选定额不同时，取消定额选中
            watch(name, fun(newName: String){
                // Typing over the chosen name unlinks the entry: defineCode empties, so the
                // submitted code is blank, but the unit price filled from remarks stays. A
                // negative defineIndex short-circuits before the lookup, so no entry is read with
                // index -1.
                if (defineIndex.value >= 0 && defineList.value[defineIndex.value].defineName != newName) {
                    defineIndex.value = -1
                    defineCode.value = ""
                }
            }
            )
            // 单价或数量变动时计算总价
            fun unitPriceChange() {
                // Bound after the setter on both the unit price and quantity inputs, so it reads
                // the value just typed. Both must parse: unit price 8 with quantity 2.5 gives 20;
                // if either is empty or non-numeric the old total is kept rather than cleared.
                val _unitPrice = parseFloat(unitPrice.value)
                val _quantity = parseFloat(quantity.value)
                if (!isNaN(_unitPrice) && !isNaN(_quantity)) {
                    totalPrice.value = toFixStr(_unitPrice * _quantity)
                }
            }
            // 总价变动时反算数量
            fun totalPriceChange() {
                // Works backward from the total, and a unit price of zero or below is refused,
                // which avoids dividing by zero. Total 100 with unit price 8 gives quantity 12.50.
                // Writing quantity directly does not fire the quantity input event, so
                // unitPriceChange is not triggered and the two handlers cannot loop.
                val _unitPrice = parseFloat(unitPrice.value)
                val _totalPrice = parseFloat(totalPrice.value)
                if (!isNaN(_totalPrice) && !isNaN(_unitPrice) && _unitPrice > 0) {
                    quantity.value = toFixStr(_totalPrice / _unitPrice)
                }
            }
            // 按类型编码加载定额列表
            fun selectDefineList(defineType: String): UTSPromise<Unit> {
                // Delegates to the package-level function of the same name with both list refs;
                // this component never writes leftDefineList or rightDefineList itself, so their
                // content comes only from these calls. Callers do not await the promise, so
                // buttons appear whenever the request settles.
                return wrapUTSPromise(suspend w@{
                    uni.UNIA04CFD1.selectDefineList(defineType, leftDefineList, rightDefineList)
                })
            }
            // 选择项目
            fun onPickProject() {
                // Only navigates away; this component picks up a chosen project solely through the
                // selectedProject storage key that onShow reads, not through a return value.
                uni_navigateTo(NavigateToOptions(url = "/pages/workLog/selectprojectlist/selectprojectlist"))
            }
            // 选择工序
            fun onPickProcess(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Passes the project code, the chosen sub-project id, the user info and the
                    // refs for the list and its visibility flag; the process overlay in the render
                    // shows while isShowProcess is true and lists processList.
                    uni.UNIA04CFD1.onPickProcess(projectCode, subProjectId, userInfo, processList, isShowProcess)
                })
            }
            // 选择分项工程
            fun onPickSubProject(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Same pattern as onPickProcess but keyed only by project code; the
                    // sub-project overlay shows while isShowSubProject is true and lists
                    // subProjectList, and tapping a row calls onSelectSubProject.
                    uni.UNIA04CFD1.onPickSubProject(projectCode, userInfo, subProjectList, isShowSubProject)
                })
            }
            // 选中分项工程，分项工程变化时清空工序
            fun onSelectSubProject(index: Number) {
                // A missing entry at index returns before any field changes. The id comparison has
                // to happen before subProjectId is overwritten: picking the same sub-project again
                // keeps the chosen process, while a different one clears constructionId and
                // processName, since processes are listed by sub-project id.
                val subProject = subProjectList.value[index]
                if (subProject == null) {
                    return
                }
                if (subProjectId.value != subProject.id) {
                    constructionId.value = ""
                    processName.value = ""
                }
                subProjectId.value = subProject.id
                subProjectName.value = subProject.name
                isShowSubProject.value = false
            }
            // 关闭分项工程选择
            fun closeSubProject() {
                // Hides the overlay without touching the chosen values; tapping the dimmed area
                // and the cancel button both end here.
                isShowSubProject.value = false
            }
            // 选中工序
            fun onSelectProcess(index: Number) {
                // A missing entry returns early. Choosing a process clears nothing else, unlike a
                // sub-project change; it only sets the id and name that are submitted as
                // constructionId and processName, and closes the overlay.
                val process = processList.value[index]
                if (process == null) {
                    return
                }
                constructionId.value = process.id
                processName.value = process.name
                isShowProcess.value = false
            }
            // 关闭工序选择
            fun closeProcess() {
                isShowProcess.value = false
            }
            // 选择填报人
            fun chooseReporter() {
                // 监听选择页返回的数据
                uni__off("BACK_DATA", null)
                // Earlier BACK_DATA listeners are removed just above, so repeated taps do not
                // stack handlers that would each write the fields. The cast assumes the payload is
                // a JSON object; a reply with an empty name is ignored and the current reporter
                // stays.
                uni__on("BACK_DATA", fun(data: Any?) {
                    val obj = data as UTSJSONObject
                    val backName = obj.getString("name") ?: ""
                    val backUid = obj.getString("uid") ?: ""
                    console.log("收到 BACK_DATA name=" + backName + " uid=" + backUid)
                    if (backName.length > 0) {
                        reporterName.value = backName
                        // The picked person's uid goes into constructionWorker and reporterId.
                        constructionWorker.value = backUid
                        reporterId.value = backUid
                    }
                }
                )
                // The query flag select=1 is sent to the opened page; the choice comes back to
                // this component only through the BACK_DATA listener registered above.
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/jumpSupplier/jumpSupplier?select=1"))
            }
            // Removes the listener when the component unmounts, so a later BACK_DATA event does
            // not write into the refs of an instance that is gone.
            onUnmounted(fun(){
                uni__off("BACK_DATA", null)
            }
            )
            // 关闭弹框
            fun onClose() {
                // Only emits close; show is a prop, so hiding the form is left to the parent. The
                // mask background and the close icon both call this.
                emit("close")
            }
            // 上传文件，成功后回调文件地址
            fun uploadFile(filePath: String, success: (fileUrl: String) -> Unit): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Delegates to the package-level uploadFile; success receives the resulting
                    // URL, and the media lists grow only from inside that callback, so nothing is
                    // added unless it runs.
                    uni.UNIA04CFD1.uploadFile(filePath, success)
                })
            }
            // 添加视频
            fun addVideo() {
                // The limit is compared with the number of URLs already in videoList at tap time;
                // at 3 the picker is not opened and a toast states the maximum instead.
                if (videoList.value.length >= maxVideoCount) {
                    uni_showToast(ShowToastOptions(title = "最多上传" + maxVideoCount.toString(10) + "个", icon = "none"))
                } else {
                    // Picks a single video from album or camera with maxDuration 60; its temporary
                    // path is uploaded and the returned URL appended to videoList from the success
                    // callback.
                    uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("album", "camera"), maxDuration = 60, success = fun(chooseVideo: ChooseVideoSuccess){
                        uploadFile(chooseVideo.tempFilePath, fun(videoUrl: String){
                            videoList.value.push(videoUrl)
                        }
                        )
                    }, fail = fun(e: IMediaError) {
                        // Logs the error object as JSON and shows a generic toast; videoList is
                        // left unchanged.
                        console.error("选择视频失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "选择失败", icon = "none"))
                    }
                    ))
                }
            }
            // 删除视频
            fun deleteVideo(index: Number) {
                // splice removes exactly one URL at the tapped tile's index; the tiles are keyed
                // by index, so those after it re-render one place earlier.
                videoList.value.splice(index, 1)
            }
            // 添加图片
            fun addImage() {
                // Same guard as addVideo with a limit of 9; at the limit a toast shows and the
                // picker is not opened.
                if (imageList.value.length >= maxImageCount) {
                    uni_showToast(ShowToastOptions(title = "最多上传" + maxImageCount.toString(10) + "张", icon = "none"))
                } else {
                    // count asks the picker for no more than the free slots: with 7 images held,
                    // at most 2 can be chosen. Only compressed images are requested, from album or
                    // camera.
                    uni_chooseImage(ChooseImageOptions(count = maxImageCount - imageList.value.length, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(chooseImage: ChooseImageSuccess){
                        // Each chosen path is uploaded on its own, and its URL is pushed from that
                        // upload's own success callback rather than after all of them finish.
                        var i: Number = 0
                        while(i < chooseImage.tempFilePaths.length){
                            uploadFile(chooseImage.tempFilePaths[i], fun(imageUrl: String){
                                imageList.value.push(imageUrl)
                            }
                            )
                            i++
                        }
                    }, fail = fun(e: IMediaError) {
                        console.error("选择图片失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "选择失败", icon = "none"))
                    }
                    ))
                }
            }
            // 删除图片
            fun deleteImage(index: Number) {
                // Removes one image URL at the tapped index, the same way deleteVideo does for
                // videos.
                imageList.value.splice(index, 1)
            }
            // 提交
            fun onSubmit() {
                // Checks run in this order and only the first failing one shows its toast: name,
                // unit price, quantity, total, then reporterId. Only emptiness is tested here; the
                // numeric strings are converted with parseFloat when the payload is built, so
                // 12.50 is sent as 12.5.
                if (name.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入名称", icon = "none"))
                } else if (unitPrice.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入单价", icon = "none"))
                } else if (quantity.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入数量", icon = "none"))
                } else if (totalPrice.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入总价", icon = "none"))
                } else if (reporterId.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请选择填报人", icon = "none"))
                } else {
                    // type is the code of the chosen typeList entry, renji or material; code is
                    // empty unless a define entry is still selected; reporter carries reporterId,
                    // while constructionWorker is sent as its own key. Unit, project, sub-project,
                    // process and both media lists may be empty.
                    val data = _uO("type" to typeList.value[chooseType.value].code, "name" to name.value, "code" to defineCode.value, "unitPrice" to parseFloat(unitPrice.value), "quantity" to parseFloat(quantity.value), "totalPrice" to parseFloat(totalPrice.value), "unit" to unit.value, "projectName" to projectName.value, "projectCode" to projectCode.value, "subProjectName" to subProjectName.value, "subProjectId" to subProjectId.value, "processName" to processName.value, "constructionId" to constructionId.value, "constructionWorker" to constructionWorker.value, "reporterName" to reporterName.value, "reporter" to reporterId.value, "videos" to videoList.value, "images" to imageList.value)
                    // The form is neither closed nor reset after emitting; it is reset the next
                    // time show turns true through the first watchEffect.
                    emit("submit", data)
                }
            }
            // 重置表单
            fun resetForm() {
                // Returns every field to its starting value and re-seeds the reporter from the
                // props. The define lists are kept, so they are not reloaded; setting chooseType
                // to 0 when it was 1 also fires the chooseType watcher.
                chooseType.value = 0
                defineIndex.value = -1
                defineCode.value = ""
                name.value = ""
                unitPrice.value = ""
                quantity.value = ""
                totalPrice.value = ""
                unit.value = ""
                projectName.value = ""
                projectCode.value = ""
                subProjectName.value = ""
                subProjectId.value = ""
                processName.value = ""
                constructionId.value = ""
                constructionWorker.value = ""
                reporterName.value = props.defaultReporter
                reporterId.value = props.defaultReporterCode
                videoList.value = _uA()
                imageList.value = _uA()
                isShowProcess.value = false
                isShowSubProject.value = false
            }
            // 弹框显示时重置表单并带入默认值
            watchEffect(fun(){
                // The effect tracks what it reads: show, and while show is true the default props
                // read here and in resetForm. A change to any of them while the form is open
                // resets it again and drops the input; while show is false it does nothing, so
                // values survive until the next open.
                if (props.show) {
                    resetForm()
                    // Only material selects index 1 and only renji index 0, matching the order of
                    // typeList; resetForm has already set 0, so the renji branch restates it.
                    if (props.defaultCategory == "material") {
                        chooseType.value = 1
                    } else if (props.defaultCategory == "renji") {
                        chooseType.value = 0
                    }
                    // Each default is applied only when non-empty, so an empty prop leaves the
                    // field blank after the reset rather than writing an empty string over it.
                    if (props.defaultProjectName.length > 0) {
                        projectName.value = props.defaultProjectName
                    }
                    if (props.defaultProjectCode.length > 0) {
                        projectCode.value = props.defaultProjectCode
                    }
                    if (props.defaultConstructionId.length > 0) {
                        constructionId.value = props.defaultConstructionId
                    }
                    if (props.defaultProcessName.length > 0) {
                        processName.value = props.defaultProcessName
                    }
                }
            }
            )
            // 首次显示时加载两类定额列表
            var firstInit = false
            watchEffect(fun(){
                // firstInit is a plain local, not a ref, so setting it does not re-run the effect;
                // it limits the loading to the first time show is true. Both define lists are
                // requested together, each with its own type code.
                if (props.show && !firstInit) {
                    firstInit = true
                    selectDefineList("449700420001")
                    selectDefineList("449700420002")
                }
            }
            )
            // 页面显示时检查是否有选择的数据
            onShow(fun(){
                // 检查是否有选择的项目数据
                val selectedProject = uni_getStorageSync("selectedProject")
                // A missing value becomes an empty string. Only a value starting with { is parsed
                // as JSON; any other non-empty value is simply removed below without being
                // applied.
                val selectedProjectData = if (selectedProject == null) "" else "" + selectedProject.toString(10)
                if (selectedProjectData != "" && selectedProjectData.charAt(0) == "{") {
                    try {
                        val projectObj = JSON.parse(selectedProjectData) as UTSJSONObject
                        val projectCodeVal = projectObj.getString("projectCode") ?: ""
                        val projectNameVal = projectObj.getString("name") ?: ""
                        // The project is replaced only when the stored code differs from the
                        // current one; a new project clears sub-project and process, because both
                        // were picked with the old project code.
                        if (projectCodeVal != projectCode.value) {
                            projectCode.value = projectCodeVal
                            projectName.value = projectNameVal
                            subProjectId.value = ""
                            subProjectName.value = ""
                            constructionId.value = ""
                            processName.value = ""
                        }
                    }
                     catch (e: Throwable) {
                        // A parse failure is only logged; the key is still removed below, so a bad
                        // value is not parsed again on every show.
                        console.log("解析 selectedProject 失败:" + JSON.stringify(e))
                    }
                }
                // The key is removed whenever it held anything, so each stored choice is applied
                // at most once.
                if (selectedProjectData != "") {
                    uni_removeStorageSync("selectedProject")
                }
                // 检查是否有选择的填报人数据
                val selectedReporter = uni_getStorageSync("selectedReporter")
                // Same read-parse-remove pattern as for the project, under the selectedReporter
                // key.
                val selectedReporterData = if (selectedReporter == null) "" else "" + selectedReporter.toString(10)
                if (selectedReporterData != "" && selectedReporterData.charAt(0) == "{") {
                    try {
                        val reporterObj = JSON.parse(selectedReporterData) as UTSJSONObject
                        val reporterNameVal = reporterObj.getString("name") ?: ""
                        val reporterUid = reporterObj.getString("uid") ?: ""
                        // Compares against constructionWorker and reporterName, the fields this
                        // path writes, so an unchanged stored choice leaves the form as it is.
                        if (reporterUid != constructionWorker.value || reporterNameVal != reporterName.value) {
                            reporterName.value = reporterNameVal
                            // The stored uid updates constructionWorker and leaves reporterId as
                            // it was.
                            constructionWorker.value = reporterUid
                        }
                    }
                     catch (e: Throwable) {
                        console.log("解析 selectedReporter 失败:" + JSON.stringify(e))
                    }
                }
                // Removed whenever non-empty, whether or not parsing succeeded.
                if (selectedReporterData != "") {
                    uni_removeStorageSync("selectedReporter")
                }
            }
            )
            // The render closure reads _ctx.show rather than props; when it is false only a
            // comment placeholder is returned, so no form, overlay or listener on the elements
            // exists.
            return fun(): Any? {
                return if (isTrue(_ctx.show)) {
                    // A tap on the dimmed mask closes the form; the inner addmark-view stops click
                    // propagation, so taps inside the form never reach the mask.
                    _cE("view", _uM("key" to 0, "class" to "addmark-mask", "onClick" to ::onClose), _uA(
                        _cE("view", _uM("class" to "addmark-mask-back"), _uA(
                            _cE("scroll-view", _uM("scroll-y" to "true", "class" to "addmark-mask-scroll", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "addmark-view", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                                    _cE("view", _uM("class" to "addmark-view-header"), _uA(
                                        _cE("text", _uM("class" to "addmark-view-title"), "我要填报"),
                                        _cE("image", _uM("onClick" to ::onClose, "class" to "addmark-view-close", "src" to "/static/x_circle.png", "mode" to "aspectFit"))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-line")),
                                    _cE("view", _uM("class" to "addmark-view-row addmark-view-input-row"), _uA(
                                        _cE("text", _uM("class" to "addmark-view-label"), _uA(
                                            "类别",
                                            _cE("text", _uM("class" to "addmark-view-required"), "*")
                                        )),
                                        _cE("view", _uM("class" to "addmark-view-types"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(typeList.value, fun(item, index, __index, _cached): Any {
                                                // index is the position in typeList, which is what
                                                // chooseType and the defineList computed rely on;
                                                // the selected chip gets a blue fill with white text
                                                // and the rest a light border.
                                                return _cE("text", _uM("class" to "addmark-view-type", "key" to item.code, "onClick" to fun(){
                                                    changeType(index)
                                                }
                                                , "style" to _nS(_uM("color" to if (numberEquals(chooseType.value, index)) "#FFFFFF" else "#191636", "backgroundColor" to if (numberEquals(chooseType.value, index)) "#124CC8" else "#FFFFFF", "borderColor" to if (!numberEquals(chooseType.value, index)) "#E3E7ED" else "#124CC8"))), _tD(item.name), 13, _uA("onClick"))
                                            }
                                            ), 128)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row"), _uA(
                                        _cE("scroll-view", _uM("scroll-y" to "true", "class" to "addmark-view-types addmark-view-types-scroll"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(defineList.value, fun(item, index, __index, _cached): Any {
                                                // Keyed by defineCode, with the index when that is
                                                // null; the highlight follows defineIndex, so once
                                                // the chooseType or name watcher clears it no button
                                                // stays selected.
                                                return _cE("text", _uM("class" to "addmark-view-button", "key" to (item.defineCode ?: index), "onClick" to fun(){
                                                    onSelectDefine(index)
                                                }
                                                , "style" to _nS(_uM("color" to if (numberEquals(defineIndex.value, index)) "#FFFFFF" else "#191636", "backgroundColor" to if (numberEquals(defineIndex.value, index)) "#124CC8" else "#F6F8FB", "borderColor" to if (!numberEquals(defineIndex.value, index)) "#E3E7ED" else "#124CC8"))), _tD(item.defineName), 13, _uA("onClick"))
                                            }
                                            ), 128)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row addmark-view-two-col"), _uA(
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), _uA(
                                                    "名称",
                                                    _cE("text", _uM("class" to "addmark-view-required"), "*")
                                                )),
                                                _cE("input", _uM("class" to "addmark-view-input", "modelValue" to name.value, "onInput" to fun(event: UniInputEvent){
                                                    // Only writes the ref; the name watcher then decides
                                                    // whether the define selection survives the edit.
                                                    name.value = event.detail.value
                                                }
                                                , "type" to "text", "placeholder" to "请输入"), null, 40, _uA("modelValue", "onInput"))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), _uA(
                                                    "单价",
                                                    _cE("text", _uM("class" to "addmark-view-required"), "*")
                                                )),
                                                _cE("input", _uM("class" to "addmark-view-input", "modelValue" to unitPrice.value, "onInput" to _uA<Any>(fun(event: UniInputEvent){
                                                    // The handler list runs the setter first and
                                                    // unitPriceChange second, so the total is computed
                                                    // from the unit price just typed.
                                                    unitPrice.value = event.detail.value
                                                }
                                                , ::unitPriceChange), "type" to "digit", "placeholder" to "请输入"), null, 40, _uA("modelValue", "onInput"))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row addmark-view-two-col"), _uA(
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), _uA(
                                                    "数量",
                                                    _cE("text", _uM("class" to "addmark-view-required"), "*")
                                                )),
                                                _cE("input", _uM("class" to "addmark-view-input", "modelValue" to quantity.value, "onInput" to _uA<Any>(fun(event: UniInputEvent){
                                                    // Uses the same two handlers as the unit price
                                                    // input, so editing quantity recomputes the total,
                                                    // never the unit price.
                                                    quantity.value = event.detail.value
                                                }
                                                , ::unitPriceChange), "type" to "digit", "placeholder" to "请输入"), null, 40, _uA("modelValue", "onInput"))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), "单位"),
                                                _cE("input", _uM("class" to "addmark-view-input", "modelValue" to unit.value, "onInput" to fun(event: UniInputEvent){
                                                    // Unit is free text, not required and not used in
                                                    // any calculation; it is only carried into the
                                                    // payload.
                                                    unit.value = event.detail.value
                                                }
                                                , "type" to "text", "placeholder" to "请输入"), null, 40, _uA("modelValue", "onInput"))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row addmark-view-two-col"), _uA(
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), _uA(
                                                    "总价",
                                                    _cE("text", _uM("class" to "addmark-view-required"), "*")
                                                )),
                                                _cE("input", _uM("class" to "addmark-view-input", "modelValue" to totalPrice.value, "onInput" to _uA<Any>(fun(event: UniInputEvent){
                                                    // Runs totalPriceChange after the setter, so editing
                                                    // the total rewrites the quantity and leaves the
                                                    // unit price untouched.
                                                    totalPrice.value = event.detail.value
                                                }
                                                , ::totalPriceChange), "type" to "digit", "placeholder" to "请输入"), null, 40, _uA("modelValue", "onInput"))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), "项目"),
                                                _cE("view", _uM("class" to "addmark-view-pick", "onClick" to ::onPickProject), _uA(
                                                    _cE("text", _uM("class" to "addmark-view-pick-text"), _tD(if (projectName.value.length > 0) projectName.value else "请选择"), 1),
                                                    _cE("image", _uM("class" to "addmark-view-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                                ))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row addmark-view-two-col"), _uA(
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), "分项工程"),
                                                _cE("view", _uM("class" to "addmark-view-pick", "onClick" to ::onPickSubProject), _uA(
                                                    _cE("text", _uM("class" to "addmark-view-pick-text"), _tD(if (subProjectName.value.length > 0) subProjectName.value else "请选择"), 1),
                                                    _cE("image", _uM("class" to "addmark-view-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                                ))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-input-row"), _uA(
                                                _cE("text", _uM("class" to "addmark-view-label"), "工序"),
                                                _cE("view", _uM("class" to "addmark-view-pick", "onClick" to ::onPickProcess), _uA(
                                                    _cE("text", _uM("class" to "addmark-view-pick-text"), _tD(if (processName.value.length > 0) processName.value else "请选择"), 1),
                                                    _cE("image", _uM("class" to "addmark-view-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                                ))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row addmark-view-two-col"), _uA(
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("text", _uM("class" to "addmark-view-label"), _uA(
                                                "填报人",
                                                _cE("text", _uM("class" to "addmark-view-required"), "*")
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "addmark-view-col"), _uA(
                                            _cE("view", _uM("class" to "addmark-view-pick", "onClick" to ::chooseReporter), _uA(
                                                _cE("text", _uM("class" to "addmark-view-pick-text addmark-view-pick-active"), _tD(if (reporterName.value.length > 0) reporterName.value else "请选择"), 1),
                                                _cE("image", _uM("class" to "addmark-view-pick-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row"), _uA(
                                        _cE("text", _uM("class" to "addmark-view-section-title"), "凭证")
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row"), _uA(
                                        _cE("text", _uM("class" to "addmark-view-label"), "添加视频(最多" + _tD(maxVideoCount) + "个)"),
                                        _cE("view", _uM("class" to "addmark-view-media-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(videoList.value, fun(item, index, __index, _cached): Any {
                                                // The thumbnail source is the video URL with a
                                                // snapshot query string appended, with a play icon
                                                // drawn over it; the delete badge stops the tap from
                                                // reaching the outer click handlers.
                                                return _cE("view", _uM("class" to "addmark-view-media-item", "key" to index), _uA(
                                                    _cE("image", _uM("class" to "addmark-view-media-image", "src" to (item + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast"), "mode" to "aspectFill"), null, 8, _uA("src")),
                                                    _cE("image", _uM("class" to "addmark-view-media-play", "src" to "/static/icon_video.png", "mode" to "aspectFit")),
                                                    _cE("view", _uM("class" to "addmark-view-media-delete", "onClick" to withModifiers(fun(){
                                                        deleteVideo(index)
                                                    }
                                                    , _uA("stop"))), _uA(
                                                        _cE("text", _uM("class" to "addmark-view-media-delete-text"), "×")
                                                    ), 8, _uA("onClick"))
                                                ))
                                            }
                                            ), 128),
                                            if (videoList.value.length < maxVideoCount) {
                                                // Shown only while fewer than maxVideoCount URLs are
                                                // held; at the limit a placeholder comment stands
                                                // in, and addVideo repeats the check with a toast.
                                                _cE("view", _uM("key" to 0, "class" to "addmark-view-media-add", "onClick" to ::addVideo), _uA(
                                                    _cE("text", _uM("class" to "addmark-view-media-add-plus"), "+"),
                                                    _cE("text", _uM("class" to "addmark-view-media-add-text"), "添加视频")
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-row"), _uA(
                                        _cE("text", _uM("class" to "addmark-view-label"), "添加图片(最多" + _tD(maxImageCount) + "张)"),
                                        _cE("view", _uM("class" to "addmark-view-media-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(item, index, __index, _cached): Any {
                                                // Each image tile shows the uploaded URL itself and
                                                // is keyed by index, like the video tiles.
                                                return _cE("view", _uM("class" to "addmark-view-media-item", "key" to index), _uA(
                                                    _cE("image", _uM("class" to "addmark-view-media-image", "src" to item, "mode" to "aspectFill"), null, 8, _uA("src")),
                                                    _cE("view", _uM("class" to "addmark-view-media-delete", "onClick" to withModifiers(fun(){
                                                        deleteImage(index)
                                                    }
                                                    , _uA("stop"))), _uA(
                                                        _cE("text", _uM("class" to "addmark-view-media-delete-text"), "×")
                                                    ), 8, _uA("onClick"))
                                                ))
                                            }
                                            ), 128),
                                            if (imageList.value.length < maxImageCount) {
                                                // Hidden once 9 images are held, which matches the
                                                // guard in addImage.
                                                _cE("view", _uM("key" to 0, "class" to "addmark-view-media-add", "onClick" to ::addImage), _uA(
                                                    _cE("text", _uM("class" to "addmark-view-media-add-plus"), "+"),
                                                    _cE("text", _uM("class" to "addmark-view-media-add-text"), "添加图片")
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addmark-view-submit", "onClick" to ::onSubmit), _uA(
                                        _cE("text", _uM("class" to "addmark-view-submit-text"), "提交")
                                    ))
                                ), 8, _uA("onClick"))
                            ))
                        )),
                        if (isTrue(isShowProcess.value)) {
                            // The overlay is a sibling of the scroll area inside the mask; tapping
                            // its dimmed area closes it, and the panel stops clicks so row taps do
                            // not close it first. Keys 0 and 1 tell the two overlays apart, since
                            // they share classes.
                            _cE("view", _uM("key" to 0, "class" to "addmark-process-mask", "onClick" to withModifiers(fun(){
                                closeProcess()
                            }
                            , _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "addmark-process-picker", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to "addmark-process-picker-title"), "请选择工序"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "addmark-process-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(processList.value, fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by process id, and a tap passes the
                                            // row index into processList to onSelectProcess.
                                            return _cE("view", _uM("class" to "addmark-process-picker-item", "key" to item.id, "onClick" to fun(){
                                                onSelectProcess(index)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "addmark-process-picker-item-text"), _tD(item.name), 1)
                                            ), 8, _uA("onClick"))
                                        }
                                        ), 128)
                                    )),
                                    _cE("view", _uM("class" to "addmark-process-picker-cancel", "onClick" to ::closeProcess), _uA(
                                        _cE("text", _uM("class" to "addmark-process-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA("onClick"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(isShowSubProject.value)) {
                            // Same structure as the process overlay, listing subProjectList; a tap
                            // on a row calls onSelectSubProject with its index.
                            _cE("view", _uM("key" to 1, "class" to "addmark-process-mask", "onClick" to withModifiers(fun(){
                                closeSubProject()
                            }
                            , _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "addmark-process-picker", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to "addmark-process-picker-title"), "请选择分项工程"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "addmark-process-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(subProjectList.value, fun(item, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "addmark-process-picker-item", "key" to item.id, "onClick" to fun(){
                                                onSelectSubProject(index)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "addmark-process-picker-item-text"), _tD(item.name), 1)
                                            ), 8, _uA("onClick"))
                                        }
                                        ), 128)
                                    )),
                                    _cE("view", _uM("class" to "addmark-process-picker-cancel", "onClick" to ::closeSubProject), _uA(
                                        _cE("text", _uM("class" to "addmark-process-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA("onClick"))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalised once, on first access, from styles0; since the styles0 getter builds a fresh
         * map on every read, this lazy property is what keeps a single copy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Keys are the class names used in the render closure; the process and sub-project
         * overlays share the addmark-process classes.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "addmark-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "addmark-mask-back" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 60, "paddingBottom" to 30, "paddingLeft" to 16, "paddingRight" to 16)),
                    "addmark-mask-scroll" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "addmark-view" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14)),
                    "addmark-view-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")),
                    "addmark-view-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")),
                    "addmark-view-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 20, "height" to 20)),
                    "addmark-view-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 10)),
                    "addmark-view-row" to _pS(_uM("marginTop" to 10)),
                    "addmark-view-label" to _pS(_uM("fontSize" to 13, "color" to "#191636", "marginBottom" to 6)),
                    "addmark-view-required" to _pS(_uM("color" to "#E06240", "fontSize" to 13, "marginLeft" to 2)),
                    "addmark-view-types" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 4)),
                    "addmark-view-types-scroll" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "height" to 70)),
                    "addmark-view-type" to _pS(_uM("paddingTop" to 5, "paddingRight" to 14, "paddingBottom" to 5, "paddingLeft" to 14, "fontSize" to 13, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 10)),
                    "addmark-view-buttons" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")),
                    "addmark-view-button" to _pS(_uM("paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "fontSize" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "marginBottom" to 8)),
                    "addmark-view-input-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "addmark-view-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#191636", "textAlign" to "right", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 10)),
                    "addmark-view-two-col" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end")),
                    "addmark-view-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10, "marginRight:last-child" to 0)),
                    "addmark-view-pick" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 10)),
                    "addmark-view-pick-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#999AA8")),
                    "addmark-view-pick-active" to _pS(_uM("color" to "#191636")),
                    "addmark-view-pick-arrow" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 6)),
                    "addmark-view-section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "addmark-view-media-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 6)),
                    "addmark-view-media-item" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8, "position" to "relative")),
                    "addmark-view-media-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")),
                    "addmark-view-media-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to 24, "height" to 24, "transform" to "translate(-12px, -12px)")),
                    "addmark-view-media-delete" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#191636", "alignItems" to "center", "justifyContent" to "center")),
                    "addmark-view-media-delete-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "lineHeight" to "18px")),
                    "addmark-view-media-add" to _pS(_uM("width" to 80, "height" to 80, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#C9D2E2", "borderRightColor" to "#C9D2E2", "borderBottomColor" to "#C9D2E2", "borderLeftColor" to "#C9D2E2", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F9FAFC", "alignItems" to "center", "justifyContent" to "center")),
                    "addmark-view-media-add-plus" to _pS(_uM("fontSize" to 24, "color" to "#999AA8", "lineHeight" to "30px")),
                    "addmark-view-media-add-text" to _pS(_uM("fontSize" to 11, "color" to "#999AA8")),
                    "addmark-view-submit" to _pS(_uM("marginTop" to 18, "backgroundColor" to "#124CC8", "height" to 40, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "justifyContent" to "center")),
                    "addmark-view-submit-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")),
                    "addmark-process-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "flex-end", "justifyContent" to "center")),
                    "addmark-process-picker" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14)),
                    "addmark-process-picker-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "paddingBottom" to 10, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#ECF1F9")),
                    "addmark-process-picker-scroll" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "height" to 240)),
                    "addmark-process-picker-item" to _pS(_uM("paddingTop" to 14, "paddingRight" to 8, "paddingBottom" to 14, "paddingLeft" to 8, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F1F5")),
                    "addmark-process-picker-item-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
                    "addmark-process-picker-cancel" to _pS(_uM("marginTop" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "justifyContent" to "center")),
                    "addmark-process-picker-cancel-text" to _pS(_uM("fontSize" to 14, "color" to "#191636"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events setup emits: close with no payload and submit with the form
         * object.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "submit" to null)
        /**
         * Each prop declares a default, false for show and an empty string for the rest, which the
         * non-empty checks in setup treat as unset.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "defaultReporter" to _uM("type" to "String", "default" to ""), "defaultReporterCode" to _uM("type" to "String", "default" to ""), "defaultCategory" to _uM("type" to "String", "default" to ""), "defaultProjectName" to _uM("type" to "String", "default" to ""), "defaultProjectCode" to _uM("type" to "String", "default" to ""), "defaultConstructionId" to _uM("type" to "String", "default" to ""), "defaultProcessName" to _uM("type" to "String", "default" to "")))
        /**
         * Names every declared prop, in the same order as the props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "defaultReporter",
            "defaultReporterCode",
            "defaultCategory",
            "defaultProjectName",
            "defaultProjectCode",
            "defaultConstructionId",
            "defaultProcessName"
        )
        /**
         * No child components are registered; the render closure uses only built-in elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
