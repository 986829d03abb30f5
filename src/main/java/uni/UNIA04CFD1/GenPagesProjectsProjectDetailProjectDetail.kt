/*
 * Builds the project-detail page. It loads everything for the projectCode given in the load
 * options, and hosts the dialogs that change the project. onLoad reads the stored user, requests
 * the project status and hands the reply to the status handler. That handler fills the list
 * parameters with the project and user codes, runs getProjectPayType, and then loads materials,
 * changes, work hours and funds. A pay-type tap copies the type's code into the parameters and
 * reloads the lists that depend on it. Each dialog pairs an open function that resets its refs
 * with a submit function. The submit passes those refs, plus a reload callback, to a suspend
 * function of the same name.
 */
package uni.UNIA04CFD1

import kotlin.jvm.internal.Ref.ObjectRef
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * 项目详情, opened from the project list with ?projectCode: the construction status with pause,
 * resume, finish and address change, and per pay type the schedule (payment nodes, postpone of a
 * process), quotation, materials (supplier choice), changes, funds and work hours (approval).
 */
open class GenPagesProjectsProjectDetailProjectDetail : Page {
    /**
     * The renderer string is passed straight to the Page base class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProjectDetailProjectDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailProjectDetail
            val _cache = __ins.renderCache
            // Wrapped in ObjectRef because onLoad replaces the whole model. Closures read
            // user.element when they run, so they see the loaded user, not the empty placeholder.
            val user = ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = JZLoginNoPasswordUserModel() }
            // Project-level query shared by most loaders: onLoad sets userCode and projectCode,
            // and onTypeChange sets payType.
            val params = JZProjectDetailParams()
            // Holds the raw status code. statusText turns it into a label, and it decides which
            // status buttons are shown; an empty string until the status reply arrives.
            val projectStatus = ObjectRef<Ref<String>>().also { it.element = ref("") }
            // The pay types shown in the horizontal strip. An entry's code is what onTypeChange
            // copies into the list parameters.
            val typeDataSource = ObjectRef<Ref<UTSArray<JZProjectPayTypeResultModel>>>().also { it.element = ref(UTSArray()) }
            // Index of the highlighted pay type; it starts at 0 and only onTypeChange changes it.
            val typeIndex = ref<Number>(0)
            // The payment nodes of the schedule; each one becomes a card in tab 0.
            val dataSource = ObjectRef<Ref<UTSArray<JZProjectDetailResultModel>>>().also { it.element = ref(UTSArray()) }
            val quotationParams = quotationListParams()
            val quotationDataSource = ObjectRef<Ref<UTSArray<quotationListResultModel>>>().also { it.element = ref(UTSArray()) }
            val workListParams = OrderWorkParams()
            // A plain ref, not wrapped in ObjectRef, since only its value is ever replaced.
            val workListDataSource = ref<UTSArray<OrderWorkResultModel>>(UTSArray())
            val ingredidentParams = IngredientsListParams()
            val ingredidentDataSource = ObjectRef<Ref<UTSArray<IngredientsListResultModel>>>().also { it.element = ref(UTSArray()) }
            val modifyParams = ModifyListParams()
            val modifyDataSource = ObjectRef<Ref<UTSArray<ModifyListListModel>>>().also { it.element = ref(UTSArray()) }
            val fundParams = FundListParams()
            // A single statement object, not a list; tab 4 passes it to the fund statement
            // component as data.
            val fundListData = ref(FundListModel())
            // Receives the status result in projectStatusSuccess, and onDone casts it to String. A
            // cast that fails there throws inside that handler's try.
            val statusData = ObjectRef<Any?>()
            // The tab order matches the render branches: 0 schedule, 1 quotation, 2 materials, 3
            // changes, 4 funds, and every other index (5) work hours.
            val tabs = _uA("施工进度", "报价单", "材料", "变更", "资金", "工时")
            val tabIndex = ref<Number>(0)
            // 暂停施工
            val pauseVisible = ref(false)
            val pauseDate = ref("")
            val pauseDays = ref("")
            // -1 means no reason is picked; a reason tap stores its index, and that entry turns
            // blue.
            val pauseReasonIndex = ref<Number>(-1)
            // Filled by getPauseReson from both openPause and openPostpone, so the pause and
            // postpone dialogs show the same reason list.
            val pauseReasonOptions = ObjectRef<Ref<UTSArray<SelectDefineListModel>>>().also { it.element = ref(UTSArray()) }
            val pauseRemark = ref("")
            // 完工
            val finishVisible = ref(false)
            val finishDate = ref("")
            val finishRemark = ref("")
            // 延期
            val postponeVisible = ref(false)
            // Set from the id that a schedule card emits with "postpone".
            val postponeProcessId = ref("")
            val reasonIndex = ref<Number>(-1)
            // Day counts offered in the postpone dialog; each is shown with 天 appended and chosen
            // through dayIndex.
            val dayOptions = ref(_uA("1", "2", "3", "5", "7"))
            // -1 until a day is tapped, in the same way as reasonIndex.
            val dayIndex = ref<Number>(-1)
            val planStartDateSelected = ref("")
            val postponeDesc = ref("")
            // 修改地址
            val locationVisible = ref(false)
            val locationAddress = ref("")
            // Filled together with locationAddress from the same location result.
            val locationLatLng = ref("")
            // Site photos for the address change, uploaded with the same helper as the card's
            // vouchers.
            val locationImages = ref<UTSArray<String>>(UTSArray())
            // 工时审核
            val approvalShow = ref(false)
            val approvalContent = ref("")
            val approvalId = ref("")
            val subProjectParams = SubProjectListParams()
            val subProjectDataSource = ref<UTSArray<SubProjectListResultModel>>(UTSArray())
            val processParams = ProcessListParams()
            val processDataSource = ref<UTSArray<ProcessListResultModel>>(UTSArray())
            // The sub-project id of the work report being approved. It is also passed to the mask
            // as the preselected sub-project.
            val currentSubProjectId = ref("")
            // Set from the report's constructionId as a decimal string. It is passed to the mask
            // as selectedProcessId and to submitCheck.
            val currentConstructionId = ref("")
            // 指定供应商
            val supplierMaskShow = ref(false)
            // Id of the material whose supplier is being chosen; it is passed to the supplier
            // mask.
            val supplierMaskId = ref<Number>(0)
            // Each wrapper below turns a call to the suspend function of the same name into a
            // UTSPromise. Callers such as onTypeChange fire these without awaiting, so the
            // requests run at the same time.
            val getProjectStatus = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getProjectStatus(params, projectStatus)
                })
            }
            val getProjectSchedule = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getProjectSchedule(params, dataSource)
                })
            }
            val getQuotationList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getQuotationList(quotationParams, quotationDataSource)
                })
            }
            val getMaterialList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getMaterialList(ingredidentParams, ingredidentDataSource)
                })
            }
            val getModifyList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getModifyList(modifyParams, modifyDataSource)
                })
            }
            val getFundList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getFundList(fundParams, params, user, fundListData)
                })
            }
            val getWorkList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getWorkList(workListParams, workListDataSource)
                })
            }
            // Receives the quotation, work and ingredient parameters plus the getQuotationList and
            // getProjectSchedule loaders. onLoad's onDone callback calls neither of those two
            // loaders itself.
            val getProjectPayType = fun(): UTSPromise<Any> {
                return wrapUTSPromise(suspend w@{
                    getProjectPayType(user, params, typeDataSource, quotationParams, workListParams, ingredidentParams, getQuotationList, getProjectSchedule)
                })
            }
            // 切换付款类型：各列表按新类型重新加载
            val onTypeChange = fun(index: Number) {
                typeIndex.value = index
                // Example: a tap on the second pay type sets typeIndex to 1 and copies that
                // entry's code into five parameter objects. The change list is left alone, since
                // modifyParams has no type and getModifyList is not called here.
                val code = typeDataSource.element.value[index].code
                params.payType = code
                quotationParams.type = code
                workListParams.type = code
                ingredidentParams.type = code
                fundParams.payType = code
                getProjectSchedule()
                getQuotationList()
                getMaterialList()
                getWorkList()
                getFundList()
            }
            // Reloads only the two views that a node payment affects: the schedule cards and the
            // fund statement.
            val onPaySuccess = fun() {
                getProjectSchedule()
                getFundList()
            }
            // Clears all four inputs before showing the dialog, then starts loading the reason
            // list. The list may still arrive after the dialog is already visible.
            val openPause = fun() {
                pauseDate.value = ""
                pauseDays.value = ""
                pauseReasonIndex.value = -1
                pauseRemark.value = ""
                pauseVisible.value = true
                wrapUTSPromise(suspend w@{
                    getPauseReson(pauseReasonOptions)
                })
            }
            val submitPause = fun() {
                // Passes the refs themselves, the options ref and the current user.
                // getProjectStatus is passed as well, so the status line and its buttons can be
                // reloaded after a pause.
                onPauseSubmit(pauseDate, pauseDays, pauseReasonIndex, pauseReasonOptions.element, params, pauseRemark, user.element, pauseVisible, getProjectStatus)
            }
            val onResume = fun() {
                // getProjectStatus is handed over in the same way as for a pause.
                resumeConstruction(params, user.element, getProjectStatus)
            }
            // Resets the date and remark on each open, in the same way as the other dialogs.
            val openFinish = fun() {
                finishDate.value = ""
                finishRemark.value = ""
                finishVisible.value = true
            }
            val submitFinish = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The status reload is passed, because the finish button disappears once the
                    // status label reads 已完工.
                    onFinishSubmit(finishDate, finishRemark, params, user.element, finishVisible, getProjectStatus)
                })
            }
            // Resets every postpone input, including both indices back to -1. It then reloads the
            // shared reason list, as openPause does.
            val openPostpone = fun(processId: String) {
                postponeProcessId.value = processId
                reasonIndex.value = -1
                dayIndex.value = -1
                planStartDateSelected.value = ""
                postponeDesc.value = ""
                postponeVisible.value = true
                wrapUTSPromise(suspend w@{
                    getPauseReson(pauseReasonOptions)
                })
            }
            val submitPostpone = fun() {
                // getProjectSchedule is passed as the reload step here, not getProjectStatus,
                // since a postponement is made on a process of the schedule.
                onPostponeSubmit(reasonIndex, dayIndex, planStartDateSelected, postponeProcessId, user.element, postponeDesc, pauseReasonOptions.element, dayOptions, postponeVisible, getProjectSchedule)
            }
            // Clears the photos but keeps the previous address until the location request returns.
            // That request then overwrites locationAddress and locationLatLng.
            val openLocation = fun() {
                locationImages.value = UTSArray()
                locationVisible.value = true
                wrapUTSPromise(suspend w@{
                    val location = await(getCurrentLocation())
                    locationAddress.value = location.realAddress
                    locationLatLng.value = location.latitudeAndLongitude
                })
            }
            val chooseLocationImages = fun() {
                // As in the schedule card, count is the number of free slots out of three. Each
                // picked path uploads on its own, and a failed pick is only logged.
                uni_chooseImage(ChooseImageOptions(count = 3 - locationImages.value.length, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
                    for (filePath in res.tempFilePaths) {
                        wrapUTSPromise(suspend w@{
                            uploadOfflinePayImage(filePath, locationImages)
                        })
                    }
                }, fail = fun(err: IMediaError) {
                    console.log("选择图片失败:" + JSON.stringify(err))
                }))
            }
            val submitLocation = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Sends the address, coordinates and photos together with the project
                    // parameters and the user, plus the visibility ref.
                    onLocationSubmit(locationAddress, locationImages, locationLatLng, params, user.element, locationVisible)
                })
            }
            // The show flag is passed through, together with approvalShow, into the process
            // loader.
            val getProcess = fun(show: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getProcess(processParams, user, params, processDataSource, approvalShow, show)
                })
            }
            // 工时卡片点审核：按该报工的分项加载分项与工序后打开审核弹窗
            val onApprovalChange = fun(show: Boolean, item: OrderWorkResultSubOrderListModel) {
                // Stores the ids and title of the tapped report before loading. The mask reads
                // them as its preselected values and content when it opens.
                currentSubProjectId.value = item.orderSubProjectId
                currentConstructionId.value = item.constructionId.toString(10)
                approvalId.value = item.id.toString(10)
                approvalContent.value = item.title
                wrapUTSPromise(suspend w@{
                    // Loads the sub-projects for this report, given getProcess and the show flag
                    // so that the process list can follow.
                    getSubProject(subProjectParams, params, user.element, subProjectDataSource, processParams, getProcess, show, currentSubProjectId)
                })
            }
            val onSubProjectChange = fun(value: String?) {
                // A null selection becomes an empty sub-project id. Processes are then reloaded
                // with show=true, so the mask stays open.
                processParams.orderSubProjectId = value ?: ""
                getProcess(true)
            }
            val onApprovalMask = fun(action: String, show: Boolean, subProjectId: String?, processId: String?, id: String?) {
                // The visibility is applied before anything else, so every action (close included)
                // takes effect on the mask. Only a non-close action goes on to submitCheck.
                approvalShow.value = show
                if (action == "close") {
                    return
                }
                wrapUTSPromise(suspend w@{
                    // Null ids from the mask are replaced by empty strings. getWorkList is passed
                    // so the work-hours tab can be reloaded after the check.
                    submitCheck(user, action, processId ?: "", currentConstructionId, subProjectId ?: "", id ?: "", getWorkList)
                })
            }
            // Opens or closes the supplier mask for the material id emitted by a material card.
            val onSuppliersChange = fun(show: Boolean, id: Number) {
                supplierMaskId.value = id
                supplierMaskShow.value = show
            }
            val onSupplierMask = fun(action: String, show: Boolean) {
                supplierMaskShow.value = show
                // Only a "save" action reloads the materials; any other action just applies the
                // visibility.
                if (action == "save") {
                    getMaterialList()
                }
            }
            onLoad(fun(options: OnLoadOptions) {
                // Rebuilds the user from stored user info before any request, because the codes
                // read next and every later loader depend on it.
                user.element = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                params.userCode = user.element.userCode
                // A missing projectCode option becomes an empty string, not null.
                params.projectCode = options.getString("projectCode") ?: ""
                wrapUTSPromise(suspend w@{
                    try {
                        val status = SelectProjectStatusParams()
                        status.projectCode = params.projectCode
                        // The status request is the only one awaited directly; all other loading
                        // starts from its reply.
                        val res = await(post("project/selectProjectStatus", status.toJson()))
                        // 状态返回后填好各列表的参数，再按付款类型加载
                        GenPagesProjectsProjectDetailProjectDetailProjectStatusSuccess(fun(): Any? {
                            return getProjectPayType()
                        }, statusData, params, workListParams, modifyParams, quotationParams, ingredidentParams, fun(): Any? {
                            // Copies the status into projectStatus, which switches the status
                            // label and buttons. The fund parameters get their codes here, because
                            // the status handler only fills the other lists' parameters.
                            projectStatus.element.value = statusData.element as String
                            fundParams.projectCode = params.projectCode
                            fundParams.userCode = params.userCode
                            getMaterialList()
                            getModifyList()
                            getWorkList()
                            return getFundList()
                        }, fun(): Any? {
                            // The error step shows a plain toast and returns null.
                            uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                            return null
                        })(res as Any)
                    }
                     catch (e: Throwable) {
                        // A rejected request or a failed handler call is only logged.
                        console.log(JSON.stringify(e))
                    }
                })
            }
            )
            // Three status codes have their own labels, and every other value falls back to 未开工.
            // That includes the empty string shown before the status has loaded.
            val statusText = fun(status: String): String {
                if (status == "449700660002") {
                    return "施工中"
                }
                if (status == "449700660003") {
                    return "已完工"
                }
                if (status == "449700660004") {
                    return "已暂停"
                }
                return "未开工"
            }
            // Builds a text input bound both ways to a Ref<String>: the ref's value is shown, and
            // each input event writes the new text back. The pause, postpone and finish dialogs
            // reuse it.
            val input = fun(value: Ref<String>, placeholder: String): Any {
                return _cE("input", _uM("class" to "pd-input", "modelValue" to value.value, "onInput" to fun(`$event`: UniInputEvent) {
                    value.value = `$event`.detail.value
                }, "placeholder" to placeholder), null, 40, _uA("modelValue", "onInput"))
            }
            return fun(): Any? {
                // Read once per render, so every condition below compares the same value.
                val status = projectStatus.element.value
                return _cE("view", _uM("class" to "pd-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "项目详情")),
                    _cE("view", _uM("class" to "pd-status"), _uA(
                        _cE("text", _uM("class" to "pd-status-text"), "施工状态：" + _tD(statusText(status)), 1),
                        if (status == "449700660004") {
                            // When the status is the one statusText labels 已暂停, a resume button
                            // takes the place of the pause button.
                            _cE("text", _uM("key" to 0, "class" to "pd-status-btn", "onClick" to onResume), "复工")
                        } else if (status != "449700660003") {
                            // The pause button appears for every status except the ones labelled
                            // 已暂停 and 已完工.
                            _cE("text", _uM("key" to 1, "class" to "pd-status-btn", "onClick" to openPause), "暂停施工")
                        } else {
                            _cC("v-if", true)
                        },
                        if (status != "449700660003") {
                            // Finish stays available until the status is the one labelled 已完工, and
                            // that includes a paused project.
                            _cE("text", _uM("key" to 2, "class" to "pd-status-btn", "onClick" to openFinish), "完工")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "pd-status-btn", "onClick" to openLocation), "修改地址")
                    )),
                    _cE("scroll-view", _uM("class" to "pd-types", "direction" to "horizontal", "scroll-x" to "true"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(typeDataSource.element.value, fun(type, index, __index, _cached): Any {
                            // Pay types are keyed by position; the active one is shown in blue.
                            return _cE("text", _uM("class" to "pd-type", "key" to index, "onClick" to fun(){
                                onTypeChange(index)
                            }, "style" to _nS(_uM("color" to if (numberEquals(typeIndex.value, index)) {
                                "#124CC8"
                            } else {
                                "#999AA8"
                            }))), _tD(type.name), 13, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "pd-tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab, index, __index, _cached): Any {
                            return _cE("text", _uM("class" to "pd-tab", "key" to index, "onClick" to fun(){
                                // Switching tabs only changes which branch renders; no list is
                                // reloaded.
                                tabIndex.value = index
                            }, "style" to _nS(_uM("color" to if (numberEquals(tabIndex.value, index)) {
                                "#124CC8"
                            } else {
                                "#191636"
                            }))), tab, 13, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("scroll-view", _uM("class" to "pd-scroll", "scroll-y" to "true"), _uA(
                        if (numberEquals(tabIndex.value, 0)) {
                            _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(dataSource.element.value, fun(item, index, __index, _cached): Any {
                                // Each schedule card's "paySuccess" reloads the schedule and
                                // funds, and its "postpone" opens the postpone dialog for the
                                // process id it sends.
                                return _cV(unref(GenPagesProjectsProjectDetailCompsJZProjectDetaiCardClass), _uM("key" to index, "item" to item, "userCode" to params.userCode, "onPaySuccess" to onPaySuccess, "onPostpone" to openPostpone), null, 8, _uA("item", "userCode"))
                            }), 128)
                        } else if (numberEquals(tabIndex.value, 1)) {
                            _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(quotationDataSource.element.value, fun(item, index, __index, _cached): Any {
                                return _cV(unref(GenPagesProjectsProjectDetailCompsJZQuotationCardClass), _uM("key" to index, "item" to item), null, 8, _uA("item"))
                            }), 128)
                        } else if (numberEquals(tabIndex.value, 2)) {
                            _cE(Fragment, _uM("key" to 2), RenderHelpers.renderList(ingredidentDataSource.element.value, fun(item, index, __index, _cached): Any {
                                // The material cards get the project, user and zid. A check change
                                // reloads the materials, and a supplier request opens the supplier
                                // mask.
                                return _cV(unref(GenPagesProjectsProjectDetailCompsJZMaterialCardClass), _uM("key" to index, "item" to item, "userCode" to params.userCode, "projectCode" to params.projectCode, "zid" to user.element.zid, "onCheckChange" to getMaterialList, "onSuppliersChange" to onSuppliersChange), null, 8, _uA("item", "userCode", "projectCode", "zid"))
                            }), 128)
                        } else if (numberEquals(tabIndex.value, 3)) {
                            _cE(Fragment, _uM("key" to 3), RenderHelpers.renderList(modifyDataSource.element.value, fun(item, index, __index, _cached): Any {
                                return _cV(unref(GenPagesProjectsProjectDetailCompsJZChangeCardClass), _uM("key" to index, "item" to item), null, 8, _uA("item"))
                            }), 128)
                        } else if (numberEquals(tabIndex.value, 4)) {
                            // The fund statement is one component, not a list; its paySuccess only
                            // reloads the funds.
                            _cV(unref(GenPagesProjectsProjectDetailCompsJZFundStatementClass), _uM("key" to 4, "data" to fundListData.value, "userCode" to params.userCode, "onPaySuccess" to getFundList), null, 8, _uA("data", "userCode"))
                        } else {
                            _cE(Fragment, _uM("key" to 5), RenderHelpers.renderList(workListDataSource.value, fun(item, index, __index, _cached): Any {
                                // Work-hour cards report an approval request through
                                // onApprovalChange, which loads the data for the approval mask.
                                return _cV(unref(GenPagesProjectsProjectDetailCompsJZWorkHoursCardClass), _uM("key" to index, "item" to item, "projectCode" to params.projectCode, "zid" to user.element.zid, "onApprovalChange" to onApprovalChange), null, 8, _uA("item", "projectCode", "zid"))
                            }), 128)
                        }
                    )),
                    if (pauseVisible.value) {
                        // The dialogs and masks below are siblings, each behind its own flag and
                        // with its own key. Several of them can therefore be open at the same
                        // time.
                        _cE("view", _uM("key" to 0, "class" to "pd-mask"), _uA(
                            _cE("view", _uM("class" to "pd-dialog"), _uA(
                                _cE("text", _uM("class" to "pd-dialog-title"), "暂停施工"),
                                input(pauseDate, "暂停日期(YYYY-MM-DD)"),
                                input(pauseDays, "暂停天数"),
                                _cE("view", _uM("class" to "pd-reasons"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(pauseReasonOptions.element.value, fun(reason, index, __index, _cached): Any {
                                        return _cE("text", _uM("class" to "pd-reason", "key" to index, "onClick" to fun(){
                                            // Stores the tapped position into pauseReasonIndex,
                                            // which turns that reason blue.
                                            pauseReasonIndex.value = index
                                        }, "style" to _nS(_uM("color" to if (numberEquals(pauseReasonIndex.value, index)) {
                                            "#124CC8"
                                        } else {
                                            "#999AA8"
                                        }))), _tD(reason.defineName), 13, _uA("onClick"))
                                    }), 128)
                                )),
                                input(pauseRemark, "备注"),
                                _cE("view", _uM("class" to "pd-dialog-btns"), _uA(
                                    _cE("text", _uM("class" to "pd-dialog-cancel", "onClick" to fun(){
                                        pauseVisible.value = false
                                    }), "取消", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "pd-dialog-submit", "onClick" to submitPause), "确定")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (postponeVisible.value) {
                        // The postpone dialog uses the same reason options as the pause dialog,
                        // but tracks its choice in reasonIndex.
                        _cE("view", _uM("key" to 2, "class" to "pd-mask"), _uA(
                            _cE("view", _uM("class" to "pd-dialog"), _uA(
                                _cE("text", _uM("class" to "pd-dialog-title"), "延期"),
                                _cE("view", _uM("class" to "pd-reasons"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(pauseReasonOptions.element.value, fun(reason, index, __index, _cached): Any {
                                        return _cE("text", _uM("class" to "pd-reason", "key" to index, "onClick" to fun(){
                                            reasonIndex.value = index
                                        }, "style" to _nS(_uM("color" to if (numberEquals(reasonIndex.value, index)) {
                                            "#124CC8"
                                        } else {
                                            "#999AA8"
                                        }))), _tD(reason.defineName), 13, _uA("onClick"))
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "pd-reasons"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(dayOptions.value, fun(day, index, __index, _cached): Any {
                                        return _cE("text", _uM("class" to "pd-reason", "key" to index, "onClick" to fun(){
                                            // dayIndex stores a position in dayOptions, not the
                                            // day count itself.
                                            dayIndex.value = index
                                        }, "style" to _nS(_uM("color" to if (numberEquals(dayIndex.value, index)) {
                                            "#124CC8"
                                        } else {
                                            "#999AA8"
                                        }))), day + "天", 13, _uA("onClick"))
                                    }), 128)
                                )),
                                input(planStartDateSelected, "计划开工时间(YYYY-MM-DD)"),
                                input(postponeDesc, "延期说明"),
                                _cE("view", _uM("class" to "pd-dialog-btns"), _uA(
                                    _cE("text", _uM("class" to "pd-dialog-cancel", "onClick" to fun(){
                                        postponeVisible.value = false
                                    }), "取消", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "pd-dialog-submit", "onClick" to submitPostpone), "确定")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (locationVisible.value) {
                        // The address shown is whatever the last location request returned; it
                        // stays empty until that request finishes.
                        _cE("view", _uM("key" to 3, "class" to "pd-mask"), _uA(
                            _cE("view", _uM("class" to "pd-dialog"), _uA(
                                _cE("text", _uM("class" to "pd-dialog-title"), "修改地址"),
                                _cE("text", _uM("class" to "pd-status-text"), "当前位置：" + _tD(locationAddress.value), 1),
                                _cE("view", _uM("class" to "pd-reasons"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(locationImages.value, fun(img, index, __index, _cached): Any {
                                        return _cE("image", _uM("class" to "pd-image", "key" to index, "src" to img, "mode" to "aspectFill"), null, 8, _uA("src"))
                                    }), 128),
                                    _cE("text", _uM("class" to "pd-reason", "onClick" to chooseLocationImages), "上传工地照片")
                                )),
                                _cE("view", _uM("class" to "pd-dialog-btns"), _uA(
                                    _cE("text", _uM("class" to "pd-dialog-cancel", "onClick" to fun(){
                                        locationVisible.value = false
                                    }), "取消", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "pd-dialog-submit", "onClick" to submitLocation), "确定")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (approvalShow.value) {
                        // The mask gets the loaded sub-projects and processes and the stored ids
                        // as preselected values. Its maskChange and subProjectChange events go
                        // back to onApprovalMask and onSubProjectChange.
                        _cV(unref(GenPagesProjectsProjectDetailCompsJZWorkHoursMaskClass), _uM("key" to 4, "subProjectDataSource" to subProjectDataSource.value, "processDataSource" to processDataSource.value, "content" to approvalContent.value, "id" to approvalId.value, "selectedSubProjectId" to currentSubProjectId.value, "selectedProcessId" to currentConstructionId.value, "onMaskChange" to onApprovalMask, "onSubProjectChange" to onSubProjectChange), null, 8, _uA("subProjectDataSource", "processDataSource", "content", "id", "selectedSubProjectId", "selectedProcessId"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (supplierMaskShow.value) {
                        // The supplier mask gets the material id chosen by onSuppliersChange and
                        // the user code.
                        _cV(unref(GenPagesProjectsProjectDetailCompsJZSupplierMaskClass), _uM("key" to 5, "id" to supplierMaskId.value, "userCode" to params.userCode, "onMaskChange" to onSupplierMask), null, 8, _uA("id", "userCode"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (finishVisible.value) {
                        // The finish dialog offers only a date and a remark; submitFinish sends
                        // them.
                        _cE("view", _uM("key" to 1, "class" to "pd-mask"), _uA(
                            _cE("view", _uM("class" to "pd-dialog"), _uA(
                                _cE("text", _uM("class" to "pd-dialog-title"), "完工"),
                                input(finishDate, "完工日期(YYYY-MM-DD)"),
                                input(finishRemark, "完工说明"),
                                _cE("view", _uM("class" to "pd-dialog-btns"), _uA(
                                    _cE("text", _uM("class" to "pd-dialog-cancel", "onClick" to fun(){
                                        finishVisible.value = false
                                    }), "取消", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "pd-dialog-submit", "onClick" to submitFinish), "确定")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // 状态请求成功：记下状态，把项目与用户填进各列表参数，加载付款类型及其下各列表
        fun projectStatusSuccess(callback: () -> Any?, dataRef: ObjectRef<Any?>, projectParams: JZProjectDetailParams, orderWorkParams: OrderWorkParams, modifyListParams: ModifyListParams, quotationListParams: quotationListParams, ingredientsListParams: IngredientsListParams, onDone: () -> Any?, onError: () -> Any?, res: UTSJSONObject): Any? {
            // callback and onDone both run inside this try. A synchronous throw from either, or a
            // failed parse of res, therefore ends in onError, whose result is returned.
            try {
                // Only the result field of the parsed reply is kept, in whatever type the model
                // gives it.
                dataRef.element = SelectProjectStatusModel.fromJson(res).result
                orderWorkParams.projectCode = projectParams.projectCode
                orderWorkParams.userCode = projectParams.userCode
                // The change list gets only the project code; this method never sets a user code
                // on it.
                modifyListParams.projectCode = projectParams.projectCode
                quotationListParams.projectCode = projectParams.projectCode
                quotationListParams.userCode = projectParams.userCode
                ingredientsListParams.projectCode = projectParams.projectCode
                ingredientsListParams.userCode = projectParams.userCode
                // The pay-type loader starts before onDone and is not awaited, so it and the
                // loaders in onDone run at the same time.
                callback()
                return onDone()
            }
             catch (e: Throwable) {
                // The error is logged before onError runs.
                console.log(JSON.stringify(e))
                return onError()
            }
        }
        /**
         * Normalized once, on first access, from the map built by styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesProjectsProjectDetailProjectDetail.styles0))
        }
        /**
         * Builds a new map on every read; the page's styles are taken from it only through the
         * lazy value above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pd-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "pd-status" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "pd-status-text" to _pS(_uM("flex" to 1, "fontSize" to 14, "color" to "#191636")), "pd-status-btn" to _pS(_uM("marginLeft" to 8, "fontSize" to 13, "color" to "#124CC8")), "pd-types" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#ffffff", "paddingLeft" to 16)), "pd-type" to _pS(_uM("marginRight" to 16, "paddingTop" to 8, "paddingBottom" to 8, "fontSize" to 14)), "pd-tabs" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-around", "backgroundColor" to "#ffffff", "paddingTop" to 8, "paddingBottom" to 8)), "pd-tab" to _pS(_uM("fontSize" to 14)), "pd-scroll" to _pS(_uM("flex" to 1)), "pd-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center")), "pd-dialog" to _pS(_uM("width" to 300, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "pd-dialog-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "pd-input" to _pS(_uM("marginTop" to 10, "height" to 36, "fontSize" to 14, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE")), "pd-reasons" to _pS(_uM("marginTop" to 10, "flexDirection" to "row", "flexWrap" to "wrap")), "pd-reason" to _pS(_uM("marginRight" to 10, "fontSize" to 13)), "pd-image" to _pS(_uM("width" to 64, "height" to 64, "marginRight" to 8)), "pd-dialog-btns" to _pS(_uM("marginTop" to 16, "flexDirection" to "row", "justifyContent" to "flex-end")), "pd-dialog-cancel" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "fontSize" to 14, "color" to "#999AA8")), "pd-dialog-submit" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "fontSize" to 14, "color" to "#124CC8")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The page declares no events and no props.
         */
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
