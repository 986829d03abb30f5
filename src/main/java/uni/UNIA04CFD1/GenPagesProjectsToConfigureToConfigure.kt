/*
 * Runs a page where the user lists construction parties for one sub-project, sets whether later
 * steps are postponed, enters acceptance standards and saves them all. The setup function keeps
 * the page's state in refs and closures, and the returned render function draws the cards, the
 * add/edit popup, the date picker and the fixed save button from those refs. onLoad reads the
 * query options and the stored user into params, then loads the detail data and the settlement
 * choices. The popup's save posts one party and then reloads the detail. The bottom save button
 * checks the form and hands params, standards, the postpone flag, the detail, the user and the
 * rows to addOrUpOrderConstruction.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup and style maps; instances
 * only pass the internal instance and renderer through to Page.
 */
open class GenPagesProjectsToConfigureToConfigure : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Builds the page state once per instance and returns the render closure; every handler
         * below closes over the same refs, so a ref written by one handler is seen by the next
         * render and by the other handlers.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesProjectsToConfigureToConfigure) -> Any? = fun(configure: GenPagesProjectsToConfigureToConfigure): Any? {
            // The page proxy is cast to this class; a null current instance here throws, so setup
            // must run inside component creation.
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy
            val _ctx = proxy as GenPagesProjectsToConfigureToConfigure
            val _cache = instance.renderCache
            // Shared query object: onLoad fills its ids and user code, and the detail load, the
            // popup save and the final save all read it.
            val params = DetailEchoParams()
            // Detail and row list start empty and are handed by ref to the shared detail loader,
            // which can replace their values; the rows drive the party list, the budget and
            // onSave's empty check.
            var detailEcho = ref<DetailEchoResultModel>(DetailEchoResultModel())
            var dataSource = ref<UTSArray<DetailEchoResultListModel>>(UTSArray<DetailEchoResultListModel>())
            // Replaced in onLoad by the stored user; its userCode goes into params and into every
            // save.
            var user = JZLoginNoPasswordUserModel()
            // -1 means the popup adds a new party; a value of 0 or more is the index in dataSource
            // of the row being edited, and save then sends that row's id.
            val editingIndex = ref<Number>(-1)
            // Plain variable, not a ref, because it is only read when a party is saved and never
            // rendered.
            var projectCode: String = ""
            // Starts with one empty entry so one input row shows at once; the remove icon only
            // appears while more than one entry exists, so this list never drops below one entry
            // through the page's own controls.
            val checkStandards = ref<UTSArray<String>>(_uA<String>(""))
            // Postpone choice defaults to true, so the "是" button is highlighted until the user
            // picks "否".
            val isPostpone = ref<Boolean>(true)
            // Returns inline style for one of the two postpone buttons: filled blue with white
            // text and no border when value matches isPostpone, white with grey text and a thin
            // border otherwise.
            val postponeStyle = fun(value: Boolean): UTSJSONObject {
                val active = isPostpone.value == value
                return _uO("color" to (if (active) "#FFFFFF" else "#999AA8"), "backgroundColor" to (if (active) "#124CC8" else "#FFFFFF"), "borderWidth" to (if (active) "0px" else "0.5px"), "borderStyle" to "solid", "borderColor" to "#E3E7ED")
            }
            val setPostpone = fun(value: Boolean) {
                isPostpone.value = value
            }
            // Sums totalPrice over all rows for the budget line; recomputes whenever dataSource
            // changes.
            val totalPriceText = computed<String>(fun(): String {
                var total: Number = 0
                var i: Number = 0
                while (i < dataSource.value.length) {
                    val price = dataSource.value[i].totalPrice
                    // skip NaN prices
                    if (numberEquals(price, price)) {
                        total = total + price
                    }
                    i++
                }
                // Whole sums print without decimals, others with two: rows of 100 and 50.5 give
                // 150.5, whose remainder by 1 is 0.5, so "150.50"; rows of 100 and 50 give "150".
                // With no rows the total stays 0 and prints "0".
                return if (numberEquals(total % 1, 0)) "" + total.toString(10) else total.toFixed(2)
            }
            )
            // Popup form fields are kept as text because they bind straight to input elements;
            // numeric parsing happens only in calcTotalPrice.
            val addWorkerPopupVisible = ref<Boolean>(false)
            val addWorkerNumber = ref<String>("")
            val addWorkerUnit = ref<String>("")
            val addWorkerUnitPrice = ref<String>("")
            val addWorkerTotalPrice = ref<String>("")
            // true once the total price was typed in by hand
            val isTotalPriceManual = ref<Boolean>(false)
            val addWorkerSupplierName = ref<String>("")
            val addWorkerSupplierId = ref<String>("")
            val addWorkerPlanDate = ref<String>("")
            // Fixed duration choices in days; durationIndex points into this list and the saved
            // duration is the chosen string itself.
            val durationOptions = ref<UTSArray<String>>(_uA(
                "1", "2", "3", "5", "7"
            ))
            // -1 means no duration chosen; save refuses until one is picked.
            val durationIndex = ref<Number>(-1)
            // Settlement choices come from getSelectDefine; settlementIndex points into this list
            // and save sends the chosen entry's defineCode.
            val settlementOptions = ref<UTSArray<SelectDefineListModel>>(UTSArray<SelectDefineListModel>())
            val settlementIndex = ref<Number>(-1)
            // Filled through the ref binding on the date picker element in the render function;
            // stays null until that child mounts.
            val datePickerRef = ref<VueComponent?>(null)

            // Fills the total from quantity times unit price unless the user typed the total by
            // hand. Quantity "3" and unit price "12.5" give 37.5, stored as "37.50"; "4" and "25"
            // give "100". If either field is empty the total is cleared. A non-numeric input makes
            // parseFloat give NaN, and then the previous total is kept unchanged rather than
            // cleared.
            val calcTotalPrice = fun() {
                if (isTotalPriceManual.value) {
                    return
                }
                if (addWorkerNumber.value != "" && addWorkerUnitPrice.value != "") {
                    val total = parseFloat(addWorkerNumber.value) * parseFloat(addWorkerUnitPrice.value)
                    // skip NaN results
                    if (numberEquals(total, total)) {
                        addWorkerTotalPrice.value = if (numberEquals(total % 1, 0)) "" + total.toString(10) else total.toFixed(2)
                    }
                    return
                }
                addWorkerTotalPrice.value = ""
            }
            // Both input handlers run after the input's value was written to its ref (see the
            // onInput arrays in the render), so calcTotalPrice reads the new text.
            val onNumberInput = fun() {
                calcTotalPrice()
            }
            val onUnitPriceInput = fun() {
                calcTotalPrice()
            }
            // Clearing the total hands control back to the automatic calculation and refills it at
            // once; any other typed value locks the total against later quantity or price edits.
            val onTotalPriceInput = fun() {
                if (addWorkerTotalPrice.value == "") {
                    isTotalPriceManual.value = false
                    calcTotalPrice()
                } else {
                    isTotalPriceManual.value = true
                }
            }
            // Same highlight rule as postponeStyle, keyed on the settlement option index.
            val settlementStyle = fun(index: Number): UTSJSONObject {
                val active = numberEquals(settlementIndex.value, index)
                return _uO("color" to (if (active) "#FFFFFF" else "#999AA8"), "backgroundColor" to (if (active) "#124CC8" else "#FFFFFF"), "borderWidth" to (if (active) "0px" else "0.5px"), "borderStyle" to "solid", "borderColor" to "#E3E7ED")
            }
            val setSettlementIndex = fun(index: Number) {
                settlementIndex.value = index
            }
            // Same highlight rule, keyed on the duration option index.
            val durationStyle = fun(index: Number): UTSJSONObject {
                val active = numberEquals(durationIndex.value, index)
                return _uO("color" to (if (active) "#FFFFFF" else "#999AA8"), "backgroundColor" to (if (active) "#124CC8" else "#FFFFFF"), "borderWidth" to (if (active) "0px" else "0.5px"), "borderStyle" to "solid", "borderColor" to "#E3E7ED")
            }
            val setDurationIndex = fun(index: Number) {
                durationIndex.value = index
            }
            // Passes the settlementOptions ref to SelectDefineLoader and wraps its load in a
            // promise; callers here do not await it.
            val getSelectDefine = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { SelectDefineLoader(settlementOptions).load() })
            }
            // Clears every popup field, unlocks the total, fills the plan date from getToday() and
            // drops both option choices back to -1.
            val resetAddWorkerForm = fun() {
                addWorkerNumber.value = ""
                addWorkerUnit.value = ""
                addWorkerUnitPrice.value = ""
                addWorkerTotalPrice.value = ""
                isTotalPriceManual.value = false
                addWorkerSupplierName.value = ""
                addWorkerSupplierId.value = ""
                addWorkerPlanDate.value = getToday()
                durationIndex.value = -1
                settlementIndex.value = -1
            }
            // Opens the popup in add mode; editingIndex is reset first so a later save does not
            // send the id of a row edited earlier.
            val openAddWorkerPopup = fun() {
                editingIndex.value = -1
                resetAddWorkerForm()
                addWorkerPopupVisible.value = true
            }
            val onAddWorker = fun() {
                openAddWorkerPopup()
            }
            // Closing also leaves edit mode, so reopening through onAddWorker starts a fresh add.
            val closeAddWorkerPopup = fun() {
                addWorkerPopupVisible.value = false
                editingIndex.value = -1
            }
            // Wraps the shared detail loader; it gets the query, the detail, the edit index, the
            // popup flag, the rows and the standards as refs, so its results land directly in this
            // page's state. Not awaited by its callers.
            val getDetailEcho = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.getDetailEcho(params, detailEcho, editingIndex, addWorkerPopupVisible, dataSource, checkStandards)
                })
            }
            // Validates the popup in a fixed order (quantity, unit, unit price, total, duration,
            // settlement, supplier, plan date); the first empty or unchosen field shows its prompt
            // and stops, so only one message appears per tap.
            val onAddWorkerSave = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (addWorkerNumber.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入数量", icon = "none"))
                        return@w
                    }
                    if (addWorkerUnit.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入单位", icon = "none"))
                        return@w
                    }
                    if (addWorkerUnitPrice.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入单价", icon = "none"))
                        return@w
                    }
                    if (addWorkerTotalPrice.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入总价", icon = "none"))
                        return@w
                    }
                    // Indexes start at -1, so a negative value means nothing was picked.
                    if (durationIndex.value < 0) {
                        uni_showToast(ShowToastOptions(title = "请选择工期", icon = "none"))
                        return@w
                    }
                    if (settlementIndex.value < 0) {
                        uni_showToast(ShowToastOptions(title = "请选择结算方式", icon = "none"))
                        return@w
                    }
                    if (addWorkerSupplierName.value == "") {
                        uni_showToast(ShowToastOptions(title = "请选择供应商", icon = "none"))
                        return@w
                    }
                    if (addWorkerPlanDate.value == "") {
                        uni_showToast(ShowToastOptions(title = "请选择计划开工时间", icon = "none"))
                        return@w
                    }
                    // Builds the request from the form and the page query; duration and settlement
                    // are read through the indexes checked above.
                    val saveParams = AddOrUpOrderConstructionWorkParams()
                    saveParams.projectCode = projectCode
                    saveParams.orderSubProjectId = params.orderSubProjectId
                    saveParams.constructionId = params.constructionId
                    saveParams.duration = durationOptions.value[durationIndex.value]
                    saveParams.number = addWorkerNumber.value
                    saveParams.unit = addWorkerUnit.value
                    saveParams.unitPrice = addWorkerUnitPrice.value
                    saveParams.totalPrice = addWorkerTotalPrice.value
                    saveParams.planStartDate = addWorkerPlanDate.value
                    saveParams.userCode = user.userCode
                    // In edit mode the row's id is sent, turning the request into an update of
                    // that row; in add mode no id is set.
                    if (editingIndex.value >= 0) {
                        saveParams.id = "" + dataSource.value[editingIndex.value].id.toString(10)
                    }
                    saveParams.isSave = "1"
                    saveParams.constructionWorker = addWorkerSupplierId.value
                    saveParams.settlementMethod = settlementOptions.value[settlementIndex.value].defineCode
                    saveParams.source = "config"
                    try {
                        // Posts the party and treats the reply as a JSON object; a reply of
                        // another type makes the cast throw, which the catch below turns into the
                        // failure toast.
                        val res = await(post("orderConstructionWork/addOrUpOrderConstructionWork", saveParams.toJson()))
                        val resJson = res as UTSJSONObject
                        console.log("添加/编辑供应商 == " + JSON.stringify(resJson))
                        // Success is judged by the returned record having a non-empty createBy; on
                        // success the detail is reloaded without awaiting, otherwise a failure
                        // toast shows.
                        if (AddOrUpOrderConstructionWorkModel.fromJson(resJson).result.createBy.length > 0) {
                            getDetailEcho()
                        } else {
                            uni_showToast(ShowToastOptions(title = "编辑/添加失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "编辑/添加失败", icon = "none"))
                    }
                    // Runs after the request whether it succeeded or failed, since the catch does
                    // not return.
                    console.log("立即保存的请求传参数=== " + JSON.stringify(saveParams.toJson()))
                })
            }
            // Opens the supplier picker page; the chosen supplier comes back through the
            // "BACK_DATA" event registered in onShow.
            val goSelectSupplier = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/jumpSupplier/jumpSupplier"))
            }
            // Opens the picker on the current plan date when one is set, otherwise with no start
            // value; nothing happens while the picker ref is still null.
            val openDatePicker = fun() {
                if (addWorkerPlanDate.value != "") {
                    datePickerRef.value?.`$callMethod`("open", addWorkerPlanDate.value)
                } else {
                    datePickerRef.value?.`$callMethod`("open")
                }
            }
            // Stores the picker's value as text in the plan date field, which both the popup row
            // and the save read.
            val onDateConfirm = fun(date: Any) {
                addWorkerPlanDate.value = "" + date.toString(10)
            }
            val onDateCancel = fun() {}
            // Loads a row into the popup for editing. The total is locked as manual so later
            // quantity or unit price edits do not overwrite the stored total.
            val onEditWorker = fun(index: Number) {
                val item = dataSource.value[index]
                addWorkerNumber.value = item.number
                addWorkerUnit.value = item.unit
                addWorkerUnitPrice.value = "" + item.unitPrice.toString(10)
                addWorkerTotalPrice.value = "" + item.totalPrice.toString(10)
                isTotalPriceManual.value = true
                addWorkerSupplierName.value = item.constructionWorkerName
                addWorkerSupplierId.value = item.constructionWorker
                // Row dates are reformatted to the year-month-day form the picker and the save
                // use.
                addWorkerPlanDate.value = DateUtil.formatTime(item.planStartDate, "yyyy-MM-dd")
                // Finds the row's duration among the fixed options by text: a duration of 5
                // matches "5" at index 3. A duration not in the list leaves -1, so the user must
                // pick one before saving.
                var foundDuration: Number = -1
                var i: Number = 0
                while (i < durationOptions.value.length) {
                    if (durationOptions.value[i] == "" + item.duration.toString(10)) {
                        foundDuration = i
                        break
                    }
                    i++
                }
                durationIndex.value = foundDuration
                // Matches the row's settlement method against each option's defineCode; if the
                // options have not loaded yet or no code matches, the index stays -1 and save asks
                // for a choice.
                var foundSettlement: Number = -1
                var j: Number = 0
                while (j < settlementOptions.value.length) {
                    if (settlementOptions.value[j].defineCode == item.settlementMethod) {
                        foundSettlement = j
                        break
                    }
                    j++
                }
                settlementIndex.value = foundSettlement
                // Set last, together with the visibility flag, so the popup opens in edit mode
                // with all fields already filled.
                editingIndex.value = index
                addWorkerPopupVisible.value = true
            }
            // Passes the user, the rows ref and the row index to the shared delete routine, not
            // awaited.
            val doDeleteWorker = fun(index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.doDeleteWorker(user, dataSource, index)
                })
            }
            // Asks for confirmation first; only a confirmed modal deletes, and cancelling leaves
            // the row untouched.
            val onDeleteWorker = fun(index: Number) {
                uni_showModal(ShowModalOptions(
                    title = "提示",
                    content = "确认删除该施工方吗？",
                    success = fun(modalRes: ShowModalSuccess) {
                        if (modalRes.confirm) {
                            doDeleteWorker(index)
                        }
                    }
                ))
            }
            // Appending an empty entry makes the list render one more input row.
            val addCheckStandard = fun() {
                checkStandards.value.push("")
            }
            // Removes exactly one entry at the index; the icon that calls this only shows while
            // more than one entry exists.
            val removeCheckStandard = fun(index: Number) {
                checkStandards.value.splice(index, 1)
            }
            // Writes the typed text into the entry at the index; a null input value is stored as
            // an empty string.
            val onCheckStandardInput = fun(index: Number, e: UniInputEvent) {
                checkStandards.value.set(index, e.detail.value ?: "")
            }
            // Wraps the final save; the routine gets the query, the standards, the postpone flag,
            // the detail, the user and the rows.
            val addOrUpOrderConstruction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { uni.UNIA04CFD1.addOrUpOrderConstruction(params, checkStandards, isPostpone, detailEcho, user, dataSource); Unit })
            }
            // Final save needs at least one party row and at least one non-empty standard.
            // Standards ["", "walls level"] pass: the loop reaches index 1, calls the save once
            // and returns. Standards [""] fall through to the prompt.
            val onSave = fun() {
                if (numberEquals(dataSource.value.length, 0)) {
                    uni_showToast(ShowToastOptions(title = "请添加施工方", icon = "none"))
                    return
                }
                var i: Number = 0
                while (i < checkStandards.value.length) {
                    if (checkStandards.value[i] != "") {
                        addOrUpOrderConstruction()
                        return
                    }
                    i++
                }
                uni_showToast(ShowToastOptions(title = "请填写验收标准", icon = "none"))
            }
            // This registers once, on the first show. Supplier data sent back under "BACK_DATA"
            // fills the popup's supplier name and id while this page is in the stack.
            var backDataRegistered = false
            // Runs on every show, but the flag lets only the first show register the handler.
            onShow(fun() {
                if (backDataRegistered) {
                    return
                }
                backDataRegistered = true
                // 注册供应商回调
                uni__on("BACK_DATA", fun(data: Any?) {
                    // The event payload must be a JSON object, otherwise the cast throws; missing
                    // name or uid fields become empty strings, and an empty name makes save ask
                    // for a supplier again.
                    val dataJson = data as UTSJSONObject
                    addWorkerSupplierName.value = dataJson.getString("name") ?: ""
                    addWorkerSupplierId.value = dataJson.getString("uid") ?: ""
                })
            }
            )
            // Unregisters the "BACK_DATA" handler when the page is unloaded, passing null as the
            // callback.
            onUnload(fun() {
                // 注销供应商回调
                uni__off("BACK_DATA", null)
            }
            )
            // Reads the ids and project code from the page query, each defaulting to an empty
            // string when absent.
            onLoad(fun(options: UTSJSONObject) {
                params.id = (options.getString("id") ?: "")
                params.orderSubProjectId = (options.getString("orderSubProjectId") ?: "")
                params.constructionId = (options.getString("constructionId") ?: "")
                projectCode = (options.getString("projectCode") ?: "")
                // The stored user info is cast to a JSON object, which throws if the stored value
                // is of another type.
                val userInfo = UserStorage.getUserInfo()
                user = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                params.userCode = (user.userCode)
                // Both loads start here without awaiting, so they run side by side and
                // onEditWorker may see empty settlement options until getSelectDefine finishes.
                getDetailEcho()
                getSelectDefine()
            }
            )
            // Render closure: re-run whenever a ref it reads changes, and rebuilt from scratch on
            // each run.
            return fun(): Any? {
                return _cE("view", _uM("class" to "toconfigure-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "去配置")),
                    _cE("view", _uM("class" to "toconfigure-card"), _uA(
                        _cE("view", _uM("class" to "toconfigure-row", "onClick" to onAddWorker), _uA(
                            _cE("text", _uM("class" to "toconfigure-row-label"), _uA(
                                "施工方",
                                _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                            )),
                            _cE("view", _uM("class" to "toconfigure-row-right"), _uA(
                                _cE("text", _uM("class" to "toconfigure-row-value placeholder"), "去添加"),
                                _cE("image", _uM("class" to "toconfigure-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item: DetailEchoResultListModel, index: Number, __index: Number, _cached: Any?): Any {
                            // Each party row is keyed by its index, so deleting a row shifts the
                            // keys of the rows after it.
                            return _cE("view", _uM("key" to index, "class" to "toconfigure-worker-item"), _uA(
                                _cE("view", _uM("class" to "toconfigure-worker-row toconfigure-worker-row-header"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-worker-name"), _tD(item.constructionWorkerName), 1),
                                    _cE("view", _uM("class" to "toconfigure-worker-actions"), _uA(
                                        _cE("text", _uM("class" to "toconfigure-worker-action", "onClick" to fun() {
                                            // Each handler captures its own row index, so edit and
                                            // delete act on the row that was tapped.
                                            onEditWorker(index)
                                        }), "编辑", 8, _uA("onClick")),
                                        _cE("text", _uM("class" to "toconfigure-worker-action toconfigure-worker-action-delete", "onClick" to fun() {
                                            onDeleteWorker(index)
                                        }), "删除", 8, _uA("onClick"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-worker-row"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-worker-text"), "数量：" + _tD(item.number) + _tD(item.unit), 1),
                                    _cE("text", _uM("class" to "toconfigure-worker-text"), "单价：" + _tD(item.unitPrice), 1),
                                    _cE("text", _uM("class" to "toconfigure-worker-text"), "总价：" + _tD(item.totalPrice), 1)
                                )),
                                _cE("view", _uM("class" to "toconfigure-worker-row"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-worker-text"), "工期：" + _tD(if (item.duration < 0) "-" else item.duration + "天"), 1),
                                    _cE("text", _uM("class" to "toconfigure-worker-text"), "结算方式：" + _tD(if (item.settlementMethod != "") item.settlementMethod else "-"), 1)
                                )),
                                _cE("view", _uM("class" to "toconfigure-worker-row toconfigure-worker-row-last"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-worker-text"), "开工时间：" + _tD(unref(DateUtil).formatTime(item.planStartDate)), 1)
                                ))
                            ))
                        }), 128),
                        if (unref(dataSource).length > 0) {
                            // The postpone choice and budget line only render while at least one
                            // party row exists; otherwise a v-if placeholder comment stands in its
                            // place.
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("view", _uM("class" to "toconfigure-card-line")),
                                _cE("view", _uM("class" to "toconfigure-row"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-row-label"), _uA(
                                        "后续工序是否顺延",
                                        _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-row-right"), _uA(
                                        _cE("text", _uM("class" to "toconfigure-postpone-btn", "style" to _nS(postponeStyle(true)), "onClick" to fun() {
                                            setPostpone(true)
                                        }), "是", 12, _uA("onClick")),
                                        _cE("text", _uM("class" to "toconfigure-postpone-btn", "style" to _nS(postponeStyle(false)), "onClick" to fun() {
                                            setPostpone(false)
                                        }), "否", 12, _uA("onClick"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-row"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-row-label"), "累计预算"),
                                    _cE("text", _uM("class" to "toconfigure-budget-value"), "¥" + _tD(unref(totalPriceText)), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "toconfigure-card"), _uA(
                        _cE("view", _uM("class" to "toconfigure-row"), _uA(
                            _cE("text", _uM("class" to "toconfigure-row-label"), _uA(
                                "验收标准",
                                _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                            )),
                            _cE("view", _uM("class" to "toconfigure-row-right", "onClick" to addCheckStandard), _uA(
                                _cE("text", _uM("class" to "toconfigure-row-value"), "新增"),
                                _cE("image", _uM("class" to "toconfigure-row-icon", "src" to "/static/icon_add.png", "mode" to "aspectFit"))
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(checkStandards), fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                            // Numbering shown to the user starts at 1 while index starts at 0.
                            return _cE("view", _uM("class" to "toconfigure-check-item", "key" to index), _uA(
                                _cE("text", _uM("class" to "toconfigure-check-index"), _tD(index + 1), 1),
                                _cE("input", _uM("class" to "toconfigure-check-input", "value" to item, "placeholder" to "请输入", "placeholder-class" to "toconfigure-check-input-placeholder", "onInput" to fun(e: UniInputEvent) {
                                    onCheckStandardInput(index, e)
                                }), null, 40, _uA("value", "onInput")),
                                if (unref(checkStandards).length > 1) {
                                    _cE("image", _uM("key" to 0, "class" to "toconfigure-check-delete", "src" to "/static/icon_reduce.png", "mode" to "aspectFit", "onClick" to fun() {
                                        removeCheckStandard(index)
                                    }), null, 8, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128)
                    )),
                    if (isTrue(unref(addWorkerPopupVisible))) {
                        // Tapping the dimmed mask closes the popup; the inner panel below stops
                        // its click from bubbling, so taps inside the form do not reach the mask.
                        _cE("view", _uM("key" to 0, "class" to "toconfigure-popup-mask", "onClick" to closeAddWorkerPopup), _uA(
                            _cE("view", _uM("class" to "toconfigure-popup", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "toconfigure-popup-title"), "添加施工方"),
                                _cE("view", _uM("class" to "toconfigure-popup-row"), _uA(
                                    _cE("view", _uM("class" to "toconfigure-popup-cell"), _uA(
                                        _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                            "数量",
                                            _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                        )),
                                        _cE("input", _uM("modelValue" to unref(addWorkerNumber), "onInput" to _uA<Any>(fun(e: UniInputEvent) {
                                            trySetRefValue(addWorkerNumber, e.detail.value)
                                        }, onNumberInput), "class" to "toconfigure-popup-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "toconfigure-popup-input-placeholder"), null, 40, _uA("modelValue"))
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-popup-cell"), _uA(
                                        _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                            "单位",
                                            _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                        )),
                                        _cE("input", _uM("modelValue" to unref(addWorkerUnit), "onInput" to fun(e: UniInputEvent) {
                                            trySetRefValue(addWorkerUnit, e.detail.value)
                                        }, "class" to "toconfigure-popup-input", "type" to "text", "placeholder" to "请输入", "placeholder-class" to "toconfigure-popup-input-placeholder"), null, 40, _uA("modelValue"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-popup-row"), _uA(
                                    _cE("view", _uM("class" to "toconfigure-popup-cell"), _uA(
                                        _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                            "单价",
                                            _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                        )),
                                        _cE("input", _uM("modelValue" to unref(addWorkerUnitPrice), "onInput" to _uA<Any>(fun(e: UniInputEvent) {
                                            trySetRefValue(addWorkerUnitPrice, e.detail.value)
                                        }, onUnitPriceInput), "class" to "toconfigure-popup-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "toconfigure-popup-input-placeholder"), null, 40, _uA("modelValue"))
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-popup-cell"), _uA(
                                        _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                            "总价",
                                            _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                        )),
                                        _cE("input", _uM("modelValue" to unref(addWorkerTotalPrice), "onInput" to _uA<Any>(fun(e: UniInputEvent) {
                                            trySetRefValue(addWorkerTotalPrice, e.detail.value)
                                        }, onTotalPriceInput), "class" to "toconfigure-popup-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "toconfigure-popup-input-placeholder"), null, 40, _uA("modelValue"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-popup-block"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                        "工期",
                                        _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-popup-options"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(durationOptions), fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("text", _uM("key" to index, "class" to "toconfigure-popup-option", "style" to _nS(durationStyle(index)), "onClick" to fun() {
                                                setDurationIndex(index)
                                            }), _tD(item) + "天 ", 13, _uA("onClick"))
                                        }), 128)
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-popup-block"), _uA(
                                    _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                        "结算方式",
                                        _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-popup-options"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(settlementOptions), fun(item: SelectDefineListModel, index: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("text", _uM("key" to index, "class" to "toconfigure-popup-option", "style" to _nS(settlementStyle(index)), "onClick" to fun() {
                                                setSettlementIndex(index)
                                            }), _tD(item.defineName), 13, _uA("onClick"))
                                        }), 128)
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-popup-line")),
                                _cE("view", _uM("class" to "toconfigure-popup-action", "onClick" to goSelectSupplier), _uA(
                                    _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                        "供应商",
                                        _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-popup-action-right"), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("toconfigure-popup-action-value", if (unref(addWorkerSupplierName) == "") "placeholder" else ""))), _tD(if (unref(addWorkerSupplierName) == "") "去指定" else unref(addWorkerSupplierName)), 3),
                                        _cE("image", _uM("class" to "toconfigure-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-popup-line")),
                                _cE("view", _uM("class" to "toconfigure-popup-action", "onClick" to openDatePicker), _uA(
                                    _cE("text", _uM("class" to "toconfigure-popup-label"), _uA(
                                        "计划开工时间",
                                        _cE("text", _uM("class" to "toconfigure-row-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-popup-action-right"), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("toconfigure-popup-action-value", if (unref(addWorkerPlanDate) != "") "" else "placeholder"))), _tD(if (unref(addWorkerPlanDate) == "") "请选择" else unref(addWorkerPlanDate)), 3),
                                        _cE("image", _uM("class" to "toconfigure-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "toconfigure-popup-footer"), _uA(
                                    _cE("view", _uM("class" to "toconfigure-popup-btn toconfigure-popup-btn-cancel", "onClick" to closeAddWorkerPopup), _uA(
                                        _cE("text", _uM("class" to "toconfigure-popup-btn-text toconfigure-popup-btn-text-cancel"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "toconfigure-popup-btn toconfigure-popup-btn-save", "onClick" to onAddWorkerSave), _uA(
                                        _cE("text", _uM("class" to "toconfigure-popup-btn-text toconfigure-popup-btn-text-save"), "立即保存")
                                    ))
                                ))
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        // When the popup is hidden a v-if placeholder comment takes its place,
                        // keeping the sibling positions stable.
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesPublicCompsJZDatePickerClass), _uM("ref_key" to "datePickerRef", "ref" to datePickerRef, "title" to "选择计划开工时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to onDateConfirm, "onCancel" to onDateCancel), null, 512),
                    _cE("view", _uM("class" to "toconfigure-save-btn", "onClick" to onSave), _uA(
                        _cE("text", _uM("class" to "toconfigure-save-btn-text"), "保存")
                    ))
                ))
            }
        }
        /**
         * Normalizes styles0 once, on first read of styles, and reuses the result for every later
         * access.
         */
        private val styles_delegate = lazy(fun(): Map<String, Map<String, Map<String, Any>>> { return _nCS(_uA(
            styles0
        )) }
        )
        /**
         * Read-only view of the normalized style map used by the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = styles_delegate.value
        /**
         * The page declares no props, emits, injections or child components of its own; the nav
         * bar and date picker are passed to the renderer directly as classes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds the raw class-to-style map on every access, so only the lazy delegate above
         * should read it. The page's bottom padding of 84 exceeds the save button's 20 offset plus
         * 44 height, which is 64, so the last card is not hidden under the button. Entries such as
         * toconfigure-row-value hold a base style under the empty key plus a ".placeholder"
         * variant that applies when both classes are set. The popup mask's zIndex of 10000 sits
         * above the save button's 100, so the mask covers the button while the popup is open.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("toconfigure-page" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 84, "paddingLeft" to 8, "backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "toconfigure-section-title" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginTop" to 8, "marginBottom" to 8, "paddingLeft" to 4)), "toconfigure-card" to _pS(_uM("marginBottom" to 10, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "toconfigure-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "toconfigure-row-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "toconfigure-row-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "toconfigure-row-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "toconfigure-row-value" to _uM("" to _uM("fontSize" to 14, "color" to "#191636", "marginRight" to 4), ".placeholder" to _uM("color" to "#C0C4CC")), "toconfigure-row-arrow" to _pS(_uM("width" to 14, "height" to 14)), "toconfigure-row-icon" to _pS(_uM("width" to 16, "height" to 16)), "toconfigure-check-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 12)), "toconfigure-check-index" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "width" to 18)), "toconfigure-check-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "fontSize" to 14, "color" to "#191636", "marginLeft" to 8)), "toconfigure-check-input-placeholder" to _pS(_uM("color" to "#C0C4CC")), "toconfigure-check-delete" to _pS(_uM("width" to 16, "height" to 16, "marginLeft" to 12)), "toconfigure-worker-item" to _pS(_uM("backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 12)), "toconfigure-worker-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 6)), "toconfigure-worker-row-header" to _pS(_uM("justifyContent" to "space-between", "marginBottom" to 8)), "toconfigure-worker-row-last" to _pS(_uM("marginBottom" to 0)), "toconfigure-worker-name" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "toconfigure-worker-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "toconfigure-worker-action" to _pS(_uM("fontSize" to 13, "color" to "#124CC8", "marginLeft" to 16)), "toconfigure-worker-action-delete" to _pS(_uM("color" to "#E06240")), "toconfigure-worker-text" to _pS(_uM("fontSize" to 13, "color" to "#4A4F61", "marginRight" to 12)), "toconfigure-card-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8, "marginBottom" to 4)), "toconfigure-postpone-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "color" to "#999AA8", "fontSize" to 13, "marginLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "toconfigure-budget-value" to _pS(_uM("fontSize" to 14, "color" to "#E06240", "fontWeight" to "bold")), "toconfigure-popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 10000, "flexDirection" to "column", "justifyContent" to "flex-end")), "toconfigure-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "toconfigure-popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "marginBottom" to 16)), "toconfigure-popup-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 12)), "toconfigure-popup-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "marginRight:first-child" to 12)), "toconfigure-popup-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "toconfigure-popup-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "textAlign" to "right", "marginLeft" to 8)), "toconfigure-popup-input-placeholder" to _pS(_uM("color" to "#C0C4CC")), "toconfigure-popup-block" to _pS(_uM("marginTop" to 4, "marginBottom" to 4)), "toconfigure-popup-options" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 10)), "toconfigure-popup-option" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "color" to "#999AA8", "fontSize" to 12, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "toconfigure-popup-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 4, "marginBottom" to 4)), "toconfigure-popup-action" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)), "toconfigure-popup-action-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "toconfigure-popup-action-value" to _uM("" to _uM("fontSize" to 14, "color" to "#191636", "marginRight" to 4), ".placeholder" to _uM("color" to "#C0C4CC")), "toconfigure-popup-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 16)), "toconfigure-popup-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center")), "toconfigure-popup-btn-cancel" to _pS(_uM("backgroundColor" to "#F0F1F5", "marginRight" to 8)), "toconfigure-popup-btn-save" to _pS(_uM("backgroundColor" to "#006CFF", "marginLeft" to 8)), "toconfigure-popup-btn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")), "toconfigure-popup-btn-text-cancel" to _pS(_uM("color" to "#191636")), "toconfigure-popup-btn-text-save" to _pS(_uM("color" to "#FFFFFF")), "toconfigure-save-btn" to _pS(_uM("position" to "fixed", "left" to 16, "right" to 16, "bottom" to 20, "height" to 44, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center", "zIndex" to 100)), "toconfigure-save-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")))
            }
    }
}
