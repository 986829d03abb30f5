/*
 * Renders a detail page for one construction process and lets the user change its schedule, add
 * worker or material records, and submit acceptance checks. onLoad reads the id and user, loads
 * the pause reasons, fetches the order, and listens for the refreshOrderConstruction event. The
 * fetch hands the user, id and refs to a package-level helper, and the page re-renders from those
 * refs. The schedule dialog, the add-mark sheet and the check mask are each opened by setting a
 * boolean ref, and each submit reloads the order through getOrderConstruction.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class for the process detail screen; the instance holds no members of its own, and all
 * state lives inside the setup closure in the companion object.
 */
open class GenPagesProjectsProcessdetailProcessDetail : Page {
    /**
     * Passes the component instance and renderer name straight to Page, which drives the lifecycle
     * and calls setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Companion holds setup, the merged styles and the empty component option maps the framework
     * reads for this page.
     */
    companion object {
        /**
         * Builds the page state once per instance and returns the render function; every handler
         * below closes over these locals, so a change to one ref re-renders any node that reads
         * it.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProcessdetailProcessDetail) -> Any? = fun(__props): Any? {
            // getCurrentInstance is only non-null while setup runs, so the !! fails if setup is
            // called any other way.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProcessdetailProcessDetail
            val _cache = __ins.renderCache
            // Filled by the fetch helper and passed to the first list component as its rows.
            var workList = ref(_uA<OrderConstructionOCWorkModel>())
            // Rows for the material list component; same model type as workList.
            var materialList = ref(_uA<OrderConstructionOCWorkModel>())
            // Plain var rather than a ref, so changing it re-renders nothing; onLoad sets it
            // before any request that uses it, and an empty value makes onShow skip its refetch.
            var paramId: String = ""
            // Starts as an empty model and is replaced in onLoad from stored user info; handlers
            // read it when they run, so they see the loaded user.
            var user = JZLoginNoPasswordUserModel()
            // Holds the fetched order; the header, schedule text, navigation URL and add-mark
            // defaults all read from it.
            var orderRef = ref(OrderConstructionOCModel())
            var activityList = ref(_uA<OrderConstructionActivityListModel>())
            // Reason chips in the schedule dialog; reasonIndex points into this list, and its
            // defineCode is what gets submitted.
            var pauseReasonOptions = ref(_uA<SelectDefineListModel>())
            // Wraps the package-level fetch in a promise. The fully qualified name is needed
            // because this local val has the same name and would otherwise call itself.
            val getOrderConstruction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNIA04CFD1.getOrderConstruction(user, paramId, orderRef, activityList, materialList, workList)
                })
            }
            val toConfigure = fun() {
                // The id is passed twice, as id and as constructionId, and orderSubProjectId is
                // left empty; an id that has not loaded yet goes into the URL as whatever the
                // default model holds.
                uni_navigateTo(NavigateToOptions(url = "/pages/projects/toConfigure/toConfigure?id=" + orderRef.value.id + "&projectCode=" + orderRef.value.projectCode + "&orderSubProjectId=&constructionId=" + orderRef.value.id))
                console.log("点击了编辑")
            }
            // Shows the schedule dialog while true; the mask node is only created then.
            val postponeVisible = ref(false)
            // -1 means no reason is picked, and submit refuses to send until it is 0 or more.
            val reasonIndex = ref<Number>(-1)
            // Day counts offered as strings; the chosen string is sent unchanged as the day
            // parameter, so dayIndex 3 sends "5".
            val dayOptions = ref(_uA(
                "1",
                "2",
                "3",
                "5",
                "7"
            ))
            // -1 means no duration is picked; otherwise it is an index into dayOptions.
            val dayIndex = ref<Number>(-1)
            val postponeDesc = ref("")
            // Start date shown in the dialog; empty means nothing is picked, which greys the label
            // and blocks submit.
            val planStartDateSelected = ref("")
            // Bound to the date picker component through ref_key, so it is set once that component
            // mounts.
            val planStartDatePickerRef = ref<VueComponent?>(null)
            // Builds the local date as yyyy-MM-dd. getMonth is zero-based, so index 2 becomes "03"
            // after adding one and padding to two digits.
            val todayStr = fun(): String {
                val _d = Date()
                val y = _d.getFullYear()
                val m = (_d.getMonth() + 1).toString(10).padStart(2, "0")
                val d = _d.getDate().toString(10).padStart(2, "0")
                return y.toString(10) + "-" + m + "-" + d
            }
            // Turns a millisecond timestamp into yyyy-MM-dd and returns an empty string for
            // anything it cannot use.
            val dateFormat = fun(ts: Any?): String {
                // Numbers pass through unchanged; any other value is turned into a string and
                // parsed as an integer.
                val n: Number = if (UTSAndroid.`typeof`(ts) == "number") {
                    ts as Number
                } else {
                    // A value that does not parse gives NaN, which the isFinite check below
                    // rejects.
                    parseInt("" + ts.toString(10))
                }
                // Zero, negatives, NaN and infinity all return an empty string, so the caller
                // falls back to today.
                if (isFinite(n) && n > 0) {
                    val d = Date(n)
                    // Guards against a Date that is still invalid after construction.
                    if (isNaN(d.getTime())) {
                        return ""
                    }
                    val y = d.getFullYear()
                    val m = (d.getMonth() + 1).toString(10).padStart(2, "0")
                    val day = d.getDate().toString(10).padStart(2, "0")
                    return y.toString(10) + "-" + m + "-" + day
                }
                return ""
            }
            // Reads reasonIndex and styles the reason chips. dayStyle styles the duration chips.
            val reasonStyle = fun(index: Number): UTSJSONObject {
                // numberEquals compares the two Number values, so the -1 default never matches a
                // real chip index.
                val selected = numberEquals(reasonIndex.value, index)
                return _uO("color" to (if (selected) {
                    "#FFFFFF"
                } else {
                    "#999AA8"
                }), "backgroundColor" to (if (selected) {
                    "#124CC8"
                } else {
                    "#FFFFFF"
                }), "borderWidth" to (if (selected) {
                    "0px"
                } else {
                    "0.5px"
                }), "borderStyle" to "solid", "borderColor" to "#E3E7ED")
            }
            // Sets the selected reason index. It is paired with reasonStyle above.
            val reasonSelect = fun(index: Number) {
                // Writing the ref re-renders the chips, and reasonStyle then marks the new one as
                // selected.
                reasonIndex.value = index
            }
            // Same look as reasonStyle, but keyed on dayIndex for the duration chips.
            val dayStyle = fun(index: Number): UTSJSONObject {
                // Same comparison as reasonStyle, but against dayIndex.
                val selected = numberEquals(dayIndex.value, index)
                return _uO("color" to (if (selected) {
                    "#FFFFFF"
                } else {
                    "#999AA8"
                }), "backgroundColor" to (if (selected) {
                    "#124CC8"
                } else {
                    "#FFFFFF"
                }), "borderWidth" to (if (selected) {
                    "0px"
                } else {
                    "0.5px"
                }), "borderStyle" to "solid", "borderColor" to "#E3E7ED")
            }
            // Writing dayIndex re-renders the day chips; the value is read again at submit.
            val daySelect = fun(index: Number) {
                dayIndex.value = index
            }
            // Recomputes the schedule label whenever orderRef or its fields change.
            val scheduleText = computed(fun(): String {
                val plan = orderRef.value.planStartDate
                val dur = orderRef.value.duration
                // A null, NaN or non-positive planStartDate skips to the prompt text at the end.
                if (plan != null && !isNaN(plan) && plan > 0) {
                    // Round-trips through a string to get a plain float from the stored value.
                    var ms = parseFloat("" + plan.toString(10))
                    if (!isNaN(ms) && ms > 0) {
                        // values below 1e11 are taken as seconds
                        if (ms < 100000000000) {
                            ms = ms * 1000
                        }
                        Date(ms)
                        // Formats the start with dots, for example yyyy.MM.dd.
                        val s = DateUtil.formatTime(ms, "yyyy.MM.dd")
                        // The end date is the start plus (duration - 1) days, so the start day
                        // counts as day one. A duration of 3 adds 2 × 86400000 ms, and a duration
                        // of 0 or less is treated as 1, which makes the end the same day.
                        val endMs = ms + ((if (dur > 0) {
                            dur
                        } else {
                            1
                        }) - 1) * 86400000
                        val e = DateUtil.formatTime(Date(endMs).getTime(), "yyyy.MM.dd")
                        // The total shown is the raw duration, or 0 when it is 0 or less, even
                        // though the range above still spans one day.
                        return "" + s + " - " + e + " 共" + (if (dur <= 0) {
                            0
                        } else {
                            dur
                        }).toString(10) + "天"
                    }
                }
                // Shown when there is no usable start date.
                return "请设置工期"
            })
            // Opens the schedule dialog with fresh state each time: both chip selections are
            // cleared, the note is emptied, and the date is set to the order's planned start or,
            // when that gives an empty string, today.
            val planStartDialog = fun() {
                reasonIndex.value = -1
                dayIndex.value = -1
                val initPlanStr = dateFormat(orderRef.value.planStartDate)
                planStartDateSelected.value = if (initPlanStr == "") {
                    todayStr()
                } else {
                    initPlanStr
                }
                postponeDesc.value = ""
                postponeVisible.value = true
            }
            // Opens the picker at the current selection or at today; if the picker has not mounted
            // yet, the ref is null and nothing happens.
            val openDatePicker = fun() {
                val def = if (planStartDateSelected.value != "") {
                    planStartDateSelected.value
                } else {
                    todayStr()
                }
                val target = planStartDatePickerRef.value
                if (target != null) {
                    // $callMethod calls the picker's open method by name and passes the default
                    // date string.
                    target.`$callMethod`("open", def)
                }
            }
            // Stores the string form of whatever the picker passes on confirm; this becomes
            // planStartDate in the request.
            val dateConfirm = fun(timestamp: Any?) {
                planStartDateSelected.value = "" + timestamp.toString(10)
            }
            // Cancelling the picker leaves the selected date as it was.
            val onDateCancel = fun() {}
            // Used both by the mask tap and by the cancel button; the selections stay set until
            // planStartDialog clears them on the next open.
            val closeEdit = fun() {
                postponeVisible.value = false
            }
            // Validates the schedule form, posts it, and on success closes the dialog and reloads
            // the order.
            val onPostponeSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The checks run in this order (reason, duration, date), so only the first
                    // missing field gets a toast and nothing is sent.
                    if (reasonIndex.value < 0) {
                        uni_showToast(ShowToastOptions(title = "请选择更改原因", icon = "none"))
                        return@w
                    }
                    if (dayIndex.value < 0) {
                        uni_showToast(ShowToastOptions(title = "请选择工期", icon = "none"))
                        return@w
                    }
                    if (planStartDateSelected.value == "") {
                        uni_showToast(ShowToastOptions(title = "请选择计划开工时间", icon = "none"))
                        return@w
                    }
                    try {
                        // Request body fields: this page's order id, the current user's code, the
                        // free-text note, the reason code, the day string and the picked start
                        // date.
                        val parmas = DelayedParmas()
                        parmas.orderConstructionId = paramId
                        parmas.userCode = user.userCode
                        parmas.remarks = postponeDesc.value
                        // reasonIndex is the index of the tapped chip, which was rendered from
                        // this same list.
                        parmas.reason = pauseReasonOptions.value[reasonIndex.value].defineCode
                        parmas.day = dayOptions.value[dayIndex.value]
                        parmas.planStartDate = planStartDateSelected.value
                        // The response is cast to UTSJSONObject; anything else throws into the
                        // catch below.
                        val res = await(post("delayRecord/delayed", parmas.toJson()))
                        // Only the result flag decides success; a false result keeps the dialog
                        // open so the user can retry.
                        if (DelayedModel.fromJson(res as UTSJSONObject).result) {
                            uni_showToast(ShowToastOptions(title = "提交成功", icon = "success"))
                            postponeVisible.value = false
                            // The reload is started but not awaited, so the toast and the closed
                            // dialog appear before the new data arrives.
                            getOrderConstruction()
                        } else {
                            uni_showToast(ShowToastOptions(title = "提交失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        // Failures are only logged; the dialog stays open and no toast is shown.
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Controls the add-mark component's show prop.
            val addMarkShow = ref(false)
            // Tells the add-mark component which category to start in; set just before it opens.
            val defaultCategory = ref("")
            // Opens the add-mark component in the "renji" category. It requires both projectCode
            // and id to be non-empty, because those become its default project and construction
            // fields; otherwise it shows a toast.
            val onAddWorker = fun() {
                if (orderRef.value.projectCode.length != 0 && orderRef.value.id.length != 0) {
                    defaultCategory.value = "renji"
                    addMarkShow.value = true
                    return
                }
                uni_showToast(ShowToastOptions(title = "数据未加载完成", icon = "none"))
            }
            // Same guard as onAddWorker, but opens the component in the "material" category.
            val onAddMaterial = fun() {
                if (orderRef.value.projectCode.length != 0 && orderRef.value.id.length != 0) {
                    defaultCategory.value = "material"
                    addMarkShow.value = true
                    return
                }
                uni_showToast(ShowToastOptions(title = "数据未加载完成", icon = "none"))
            }
            // Closes the add-mark component and leaves defaultCategory as it was.
            val closeAddMark = fun() {
                addMarkShow.value = false
            }
            // Receives the form object from the add-mark component's submit event.
            val onAddMarkSubmit = fun(obj: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Passes the visibility ref and the reload function to the package-level
                    // helper so it can act on both; Unit makes the promise resolve to nothing.
                    uni.UNIA04CFD1.onAddMarkSubmit(obj, user, addMarkShow, getOrderConstruction)
                    Unit
                })
            }
            // Controls the check mask's show prop.
            val checkVisible = ref(false)
            // Check id sent to the mask as its id prop; 0 until checkAction sets it.
            val checkIdRef = ref<Number>(0)
            // Sub-project id of the row being checked, later passed to submitCheck.
            val checkStrRef = ref("")
            // Wraps the package-level submitCheck and passes the user and the reload function as
            // well.
            val submitCheck = fun(status: String, constructionId: String, orderSubProjectId: String, reason: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNIA04CFD1.submitCheck(user, status, constructionId, orderSubProjectId, reason, getOrderConstruction)
                    Unit
                })
            }
            // Called by either list component when a row's check is tapped. A null model, or a
            // check id of 0 or less, shows the same toast and does not open the mask.
            val checkAction = fun(model: OrderConstructionOCWorkModel?) {
                if (model == null) {
                    uni_showToast(ShowToastOptions(title = "验收数据缺失", icon = "none"))
                    return
                }
                if (model.orderCheck.id <= 0) {
                    uni_showToast(ShowToastOptions(title = "验收数据缺失", icon = "none"))
                    return
                }
                checkIdRef.value = model.orderCheck.id
                // A null orderSubProjectId is stored as an empty string.
                checkStrRef.value = model.orderSubProjectId ?: ""
                checkVisible.value = true
            }
            val closeCheck = fun() {
                checkVisible.value = false
            }
            // Closes the mask first, then submits with this page's order id as the construction
            // id. The numeric reason is sent as a string, so 2 becomes "2".
            val checkSubmit = fun(status: String, reason: Number, remark: String) {
                checkVisible.value = false
                submitCheck(status, orderRef.value.id, checkStrRef.value, "" + reason.toString(10))
            }
            // Dispatches on the visible label text; any other label is only logged.
            val bottomBtn = fun(label: String) {
                if (label == "写跟进") {
                    // The follow-up page gets the order id taken from this page's load options.
                    uni_navigateTo(NavigateToOptions(url = "/pages/projects/followup/followup?id=" + paramId))
                } else if (label == "延期") {
                    planStartDialog()
                }
                console.log("点击了" + label)
            }
            // Fills pauseReasonOptions through the package-level helper of the same name.
            val getPauseReson = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNIA04CFD1.getPauseReson(pauseReasonOptions)
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                // Casts the id option to String, which fails if the page is opened without an id.
                paramId = options["id"] as String
                // Started without waiting, so the reason chips may still be empty when the order
                // data arrives.
                getPauseReson()
                // The user must be set before the fetch below, because the fetch sends the user.
                user = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                getOrderConstruction()
                // Other pages can post this event to make this page refetch; onUnload removes the
                // listener.
                uni__on("refreshOrderConstruction", fun() {
                    getOrderConstruction()
                })
            })
            onShow(fun() {
                // Refetches on each return to the page, but only once onLoad has filled both the
                // user code and the id.
                if (user.userCode.length > 0 && paramId.length > 0) {
                    getOrderConstruction()
                }
            })
            onUnload(fun() {
                // Passing null as the callback removes the listener by event name when the page is
                // destroyed.
                uni__off("refreshOrderConstruction", null)
            })
            // Render function that rebuilds the node tree from the current ref values on each
            // update.
            return fun(): Any? {
                return _cE("view", _uM("class" to "process-detail"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("style" to _nS(_uM("padding-left" to "12px", "padding-right" to "12px")), "title" to "工序详情", "rightBtnName" to "编辑", "onClick" to toConfigure), null, 8, _uA(
                        "style"
                    )),
                    _cE("scroll-view", _uM("class" to "process-detail-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "process-detail-base"), _uA(
                            _cE("text", _uM("class" to "process-detail-title"), "基础信息"),
                            _cE("view", _uM("class" to "process-detail-card"), _uA(
                                _cE("view", _uM("class" to "process-detail-row"), _uA(
                                    _cE("text", _uM("class" to "process-detail-title"), _tD(unref(orderRef).name), 1),
                                    _cE("text", _uM("style" to _nS(_uM("color" to (if (unref(orderRef).statusStr == "已完结") {
                                        "#06BF62"
                                    } else {
                                        "#E06240"
                                    }))), "class" to "process-detail-status"), _tD(unref(orderRef).statusStr), 5)
                                )),
                                _cE("view", _uM("class" to "process-detail-row"), _uA(
                                    _cE("text", _uM("class" to "process-detail-addres"), "地址：" + _tD(unref(orderRef).address), 1),
                                    _cE("view", _uM("class" to "process-detail-dh"), _uA(
                                        _cE("text", _uM("class" to "process-detail-addres"), "导航"),
                                        _cE("image", _uM("class" to "process-detail-icon", "src" to "/static/icon_dh.png", "mode" to "aspectFit"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "process-detail-row process-detail-project-row"), _uA(
                                    _cE("text", _uM("class" to "process-detail-job process-detail-project-label"), "项目："),
                                    _cE("text", _uM("class" to "process-detail-job process-detail-project-value"), _tD(unref(orderRef).projectName), 1)
                                )),
                                _cE("view", _uM("class" to "process-detail-budget"), _uA(
                                    _cE("view", _uM("class" to "process-detail-budget-item"), _uA(
                                        _cE("text", _uM("class" to "process-detail-budget-label", "style" to _nS(_uM("color" to "#999AA8"))), "预算", 4),
                                        _cE("text", _uM("class" to "process-detail-budget-num"), _tD(unref(orderRef).budget), 1)
                                    )),
                                    _cE("view", _uM("class" to "process-detail-budget-item"), _uA(
                                        _cE("text", _uM("class" to "process-detail-budget-label", "style" to _nS(_uM("color" to "#999AA8"))), "已付", 4),
                                        _cE("text", _uM("class" to "process-detail-budget-num"), _tD(unref(orderRef).payAmount), 1)
                                    )),
                                    _cE("view", _uM("class" to "process-detail-budget-item"), _uA(
                                        _cE("text", _uM("class" to "process-detail-budget-label", "style" to _nS(_uM("color" to "#999AA8"))), "未付", 4),
                                        _cE("text", _uM("class" to "process-detail-budget-num process-detail-budget-num-unpaid"), _tD(unref(orderRef).pendingPayment), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "divider")),
                                _cE("view", _uM("class" to "process-detail-row process-detail-schedule-row"), _uA(
                                    _cE("text", _uM("class" to "process-detail-job", "style" to _nS(_uM("color" to "#999AA8"))), "工期:", 4),
                                    _cE("text", _uM("class" to "process-detail-schedule-range"), _tD(unref(scheduleText)), 1),
                                    _cE("text", _uM("class" to "process-detail-schedule-btn", "onClick" to planStartDialog), "更改工期")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "process-detail-base"), _uA(
                            _cV(unref(GenPagesProjectsProcessdetailCompJZProcessListLogClass), _uM("title" to "人机记录", "addBtnText" to "添加人机", "list" to unref(workList), "onAdd" to onAddWorker, "onCheck" to checkAction), null, 8, _uA(
                                "list"
                            ))
                        )),
                        _cE("view", _uM("class" to "process-detail-base"), _uA(
                            _cV(unref(GenPagesProjectsProcessdetailCompJZProcessListLogClass), _uM("title" to "材料清单", "addBtnText" to "添加材料", "list" to unref(materialList), "onAdd" to onAddMaterial, "onCheck" to checkAction), null, 8, _uA(
                                "list"
                            ))
                        )),
                        _cE("view", _uM("class" to "process-detail-base"), _uA(
                            _cE("view", _uM("class" to "process-detail-material"), _uA(
                                _cE("text", _uM("class" to "process-detail-title"), "日志记录"),
                                _cE("view", _uM("class" to "divider")),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(activityList), fun(item: OrderConstructionActivityListModel, index: Number, __index: Number, _cached: Any?): Any {
                                    // One timeline entry per activity item, keyed by its index.
                                    return _cE("view", _uM("key" to index, "class" to "process-detail-log"), _uA(
                                        _cE("view", _uM("class" to "process-detail-log-left"), _uA(
                                            _cE("text", _uM("class" to "process-detail-log-left-point")),
                                            _cE("view", _uM("class" to "process-detail-log-left-line"))
                                        )),
                                        _cE("view", _uM("class" to "process-detail-log-right"), _uA(
                                            _cE("view", _uM("style" to _nS(_uM("margin-top" to "4px")), "class" to "process-detail-row"), _uA(
                                                _cE("text", _uM("style" to _nS(_uM("color" to "#124CC8")), "class" to "process-detail-title"), _tD(item.operateTypeStr), 5),
                                                _cE("text", _uM("style" to _nS(_uM("color" to "#999AA8")), "class" to "process-detail-job"), _tD(unref(DateUtil).formatTime(item.createDate)), 5)
                                            ), 4),
                                            _cE("text", _uM("class" to "process-detail-addres"), _tD(item.createBy + item.content), 1),
                                            if (isTrue(item.video.length > 0 || item.imgUrl.length > 0)) {
                                                // The media row is created only when the item has a
                                                // video or an image string.
                                                _cE("view", _uM("key" to 0, "class" to "process-detail-Log-imgview"), _uA(
                                                    if (item.video.length > 0) {
                                                        // video holds one or more URLs joined by "|"; each
                                                        // one becomes a thumbnail.
                                                        _cE("view", _uM("key" to 0, "class" to "process-detail-Log-img"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(item.video.split("|"), fun(videoUrl: String, videoIndex: Number, __videoIndex: Number, _cached: Any?): Any {
                                                                // The query appended to each video URL asks the
                                                                // storage service for a still frame, so an image
                                                                // node can show the video.
                                                                return _cE("image", _uM("class" to "process-detail-Log-img", "key" to videoIndex, "src" to (videoUrl + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast"), "mode" to "aspectFill"), null, 8, _uA(
                                                                    "src"
                                                                ))
                                                            }), 128),
                                                            _cE("image", _uM("class" to "process-detail-Log-img-video", "src" to "/static/icon_video.png", "mode" to ""))
                                                        ))
                                                    } else {
                                                        // Placeholder comment node that keeps the child
                                                        // positions stable when the branch is absent.
                                                        _cC("v-if", true)
                                                    },
                                                    _cE(Fragment, null, RenderHelpers.renderList(if (item.imgUrl.length > 0) {
                                                        // Image URLs are also joined by "|".
                                                        item.imgUrl.split("|")
                                                    } else {
                                                        // An empty imgUrl gives an empty list rather than
                                                        // splitting "" into one blank entry.
                                                        _uA<String>()
                                                    }, fun(imgUrl: String, imgIndex: Number, __imgIndex: Number, _cached: Any?): Any {
                                                        // Each image uses its index in the split list as its
                                                        // key.
                                                        return _cE("image", _uM("class" to "process-detail-Log-img", "key" to imgIndex, "src" to imgUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    }), 128)
                                                ))
                                            } else {
                                                // Placeholder for the missing media row.
                                                _cC("v-if", true)
                                            },
                                            if (item.adress.length > 0) {
                                                // The location line is shown only when adress is
                                                // non-empty.
                                                _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to "#999AA8")), "class" to "process-detail-job"), "定位:" + _tD(item.adress), 5)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                }), 128)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "process-detail-bottom-btns"), _uA(
                        _cE("view", _uM("class" to "process-detail-bottom-btn", "onClick" to fun() {
                            // Passes the label text that bottomBtn dispatches on.
                            bottomBtn("写跟进")
                        }), _uA(
                            _cE("text", _uM("class" to "process-detail-bottom-btn-text"), "写跟进")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "process-detail-bottom-btn", "onClick" to fun() {
                            // The same handler with the other label; it opens the schedule dialog.
                            bottomBtn("延期")
                        }), _uA(
                            _cE("text", _uM("class" to "process-detail-bottom-btn-text"), "延期")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    if (isTrue(unref(postponeVisible))) {
                        // The dialog exists only while postponeVisible is true, so tapping the
                        // dark mask closes it.
                        _cE("view", _uM("key" to 0, "class" to "postpone-mask", "onClick" to closeEdit), _uA(
                            _cE("view", _uM("class" to "postpone-popup", "onClick" to withModifiers(fun() {}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "postpone-title"), "更改工期"),
                                _cE("text", _uM("class" to "postpone-label"), _uA(
                                    "更改原因",
                                    _cE("text", _uM("class" to "postpone-required"), "*")
                                )),
                                _cE("view", _uM("class" to "postpone-options"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(pauseReasonOptions), fun(item: SelectDefineListModel, index: Number, __index: Number, _cached: Any?): Any {
                                        // Each reason chip gets its style from its own index, and
                                        // a tap selects that index.
                                        return _cE("text", _uM("key" to index, "class" to "postpone-option", "style" to _nS(reasonStyle(index)), "onClick" to fun() {
                                            reasonSelect(index)
                                        }), _tD(item.defineName), 13, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "postpone-row", "onClick" to openDatePicker), _uA(
                                    _cE("text", _uM("class" to "postpone-label postpone-label-inline"), _uA(
                                        "计划开工时间",
                                        _cE("text", _uM("class" to "postpone-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "postpone-row-right"), _uA(
                                        _cE("text", _uM("class" to "postpone-row-value", "style" to _nS(_uM("color" to (if (unref(planStartDateSelected) == "") {
                                            "#C0C4CC"
                                        } else {
                                            "#191636"
                                        })))), _tD(if (unref(planStartDateSelected) == "") {
                                            "请选择"
                                        } else {
                                            // Shows the selected date string, or a grey
                                            // placeholder while it is empty.
                                            unref(planStartDateSelected)
                                        }), 5),
                                        _cE("text", _uM("class" to "postpone-arrow"), "›")
                                    ))
                                )),
                                _cE("text", _uM("class" to "postpone-label"), _uA(
                                    "工期",
                                    _cE("text", _uM("class" to "postpone-required"), "*")
                                )),
                                _cE("view", _uM("class" to "postpone-options"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(dayOptions), fun(day: String, index: Number, __index: Number, _cached: Any?): Any {
                                        // Day chips work the same way as the reason chips, using
                                        // dayIndex.
                                        return _cE("text", _uM("key" to index, "class" to "postpone-option", "style" to _nS(dayStyle(index)), "onClick" to fun() {
                                            daySelect(index)
                                        }), _tD(day) + "天 ", 13, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                )),
                                _cE("text", _uM("class" to "postpone-label"), "详情描述"),
                                _cE("textarea", _uM("modelValue" to unref(postponeDesc), "onInput" to fun(`$event`: UniInputEvent) {
                                    // Copies the textarea input into postponeDesc, which is sent
                                    // as remarks.
                                    trySetRefValue(postponeDesc, `$event`.detail.value)
                                }, "class" to "postpone-textarea", "placeholder" to "请输入…", "placeholder-class" to "postpone-textarea-placeholder"), null, 40, _uA(
                                    "modelValue"
                                )),
                                _cE("view", _uM("class" to "postpone-footer"), _uA(
                                    _cE("view", _uM("class" to "postpone-btn postpone-btn-cancel", "onClick" to closeEdit), _uA(
                                        _cE("text", _uM("class" to "postpone-btn-text postpone-btn-text-cancel"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "postpone-btn postpone-btn-submit", "onClick" to onPostponeSubmit), _uA(
                                        _cE("text", _uM("class" to "postpone-btn-text postpone-btn-text-submit"), "提交")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        // Placeholder node when the dialog is hidden.
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesPublicCompsJZDatePickerClass), _uM("ref_key" to "planStartDatePickerRef", "ref" to planStartDatePickerRef, "title" to "选择计划开工时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to dateConfirm, "onCancel" to onDateCancel), null, 512),
                    _cV(unref(GenPagesOrderformOrderformlistCompsJZOrderFormListAddMarkClass), _uM("show" to unref(addMarkShow), "defaultCategory" to unref(defaultCategory), "defaultProjectName" to unref(orderRef).projectName, "defaultProjectCode" to unref(orderRef).projectCode, "defaultConstructionId" to unref(orderRef).id, "defaultProcessName" to unref(orderRef).name, "defaultReporter" to unref(user).userName, "defaultReporterCode" to unref(user).userCode, "onClose" to closeAddMark, "onSubmit" to onAddMarkSubmit), null, 8, _uA(
                        "show",
                        "defaultCategory",
                        "defaultProjectName",
                        "defaultProjectCode",
                        "defaultConstructionId",
                        "defaultProcessName",
                        "defaultReporter",
                        "defaultReporterCode"
                    )),
                    _cV(unref(GenPagesProjectsProcessdetailCompJZProccessAddCheckMaskClass), _uM("show" to unref(checkVisible), "id" to unref(checkIdRef), "userCode" to unref(user).userCode, "onClose" to closeCheck, "onAction" to checkSubmit), null, 8, _uA(
                        "show",
                        "id",
                        "userCode"
                    ))
                ))
            }
        }
        /**
         * Merges the style maps once, on first access, and reuses the result after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on every read; styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names map to style objects; keys such as "marginRight:last-child" and
                // "backgroundColor:active" carry pseudo-state variants of one property.
                return _uM("process-detail" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "process-detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingBottom" to 80)), "process-detail-bottom-btns" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "display" to "flex", "flexDirection" to "row", "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "boxShadow" to "0 -2px 8px rgba(0, 0, 0, 0.1)")), "process-detail-bottom-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "marginRight" to 8, "alignItems" to "center", "justifyContent" to "center", "marginRight:last-child" to 0)), "process-detail-bottom-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 12, "fontWeight" to "bold")), "process-detail-base" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#f5f7fa")), "process-detail-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#1d2129", "marginBottom" to 8)), "process-detail-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "process-detail-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "process-detail-status" to _pS(_uM("color" to "#06BF62", "fontSize" to 14, "fontWeight" to "bold")), "process-detail-addres" to _pS(_uM("color" to "#191636", "fontSize" to 14)), "process-detail-dh" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "process-detail-icon" to _pS(_uM("width" to 20, "height" to 20)), "process-detail-job" to _pS(_uM("color" to "#191636", "fontSize" to 12)), "divider" to _pS(_uM("marginTop" to 8, "marginBottom" to 8, "width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9")), "process-detail-project-row" to _pS(_uM("justifyContent" to "flex-start", "marginTop" to 8)), "process-detail-project-label" to _pS(_uM("color" to "#999AA8")), "process-detail-project-value" to _pS(_uM("color" to "#999AA8", "marginLeft" to 0)), "process-detail-budget" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8, "marginBottom" to 8)), "process-detail-budget-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center")), "process-detail-budget-label" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginRight" to 4)), "process-detail-budget-num" to _pS(_uM("fontSize" to 14, "color" to "#124CC8", "fontWeight" to "bold")), "process-detail-budget-num-unpaid" to _pS(_uM("color" to "#E06240")), "process-detail-schedule-row" to _pS(_uM("alignItems" to "center")), "process-detail-schedule-range" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#999AA8", "fontSize" to 13, "marginLeft" to 4)), "process-detail-schedule-btn" to _pS(_uM("paddingTop" to 5, "paddingRight" to 14, "paddingBottom" to 5, "paddingLeft" to 14, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "rgba(18,76,200,0.1)", "color" to "#124CC8", "fontSize" to 12, "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "backgroundColor:active" to "rgba(18,76,200,0.2)")), "process-detail-price-num" to _pS(_uM("color" to "#E06240", "fontSize" to 12, "fontWeight" to "bold")), "process-detail-price-total" to _pS(_uM("flexDirection" to "row")), "process-detail-price-total-pay" to _pS(_uM("color" to "#124CC8", "fontSize" to 12, "fontWeight" to "bold", "backgroundColor" to "rgba(18,76,200,0.1)")), "process-detail-material" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "process-detail-log" to _pS(_uM("flexDirection" to "row")), "process-detail-log-left" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "marginTop" to 12)), "process-detail-log-left-point" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#124CC8")), "process-detail-log-left-line" to _pS(_uM("width" to 2, "backgroundColor" to "#124CC8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "process-detail-log-right" to _pS(_uM("marginLeft" to 12, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "process-detail-Log-imgview" to _pS(_uM("flexDirection" to "row", "marginTop" to 8, "marginBottom" to 8)), "process-detail-Log-img" to _pS(_uM("position" to "relative", "width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8)), "process-detail-Log-img-video" to _pS(_uM("position" to "absolute", "width" to 24, "height" to 24, "left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%)")), "postpone-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 10000, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "postpone-popup" to _pS(_uM("width" to "86%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "postpone-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "marginBottom" to 12)), "postpone-label" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 8)), "postpone-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "postpone-options" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8, "marginBottom" to 4)), "postpone-option" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "color" to "#999AA8", "fontSize" to 12, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "postpone-info" to _pS(_uM("fontSize" to 13, "color" to "#4A4F61", "marginTop" to 8, "marginBottom" to 4)), "postpone-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#E3E7ED")), "postpone-label-inline" to _pS(_uM("marginTop" to 0, "marginBottom" to 0)), "postpone-row-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "postpone-row-value" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "postpone-arrow" to _pS(_uM("fontSize" to 18, "color" to "#C0C4CC", "marginLeft" to 4)), "postpone-textarea" to _pS(_uM("width" to "100%", "height" to 96, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 14, "color" to "#191636", "marginTop" to 8)), "postpone-textarea-placeholder" to _pS(_uM("color" to "#C0C4CC")), "postpone-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 16)), "postpone-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "alignItems" to "center", "justifyContent" to "center")), "postpone-btn-cancel" to _pS(_uM("backgroundColor" to "#F0F1F5", "marginRight" to 8)), "postpone-btn-submit" to _pS(_uM("backgroundColor" to "#124CC8", "marginLeft" to 8)), "postpone-btn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")), "postpone-btn-text-cancel" to _pS(_uM("color" to "#191636")), "postpone-btn-text-submit" to _pS(_uM("color" to "#FFFFFF")))
            }
        /**
         * Attributes passed to the page fall through to its root node.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props; its data comes from load options and storage.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * Child components are used directly by their classes in the render function, so none are
         * registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
