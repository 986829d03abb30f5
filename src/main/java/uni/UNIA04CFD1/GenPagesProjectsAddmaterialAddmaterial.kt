/*
 * Runs a mobile page for recording one material entry against a project. The user picks a material
 * from a list loaded from the server, fills in quantity, unit, unit price and total, chooses a
 * settlement option, picks a supplier on another page and picks a delivery date, then saves. All
 * state lives in refs and reactive objects inside the setup closure. The handlers write into one
 * shared AddOrUpIngredientsParams object, which saveRecord completes and sends. The load hooks
 * fill in the user, project and construction ids and start the settlement and material loads. A
 * popup adds a new material name and then reloads the material list.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class keeps no state in instance fields; everything the template reads is a local of
 * the setup closure, captured by the handlers and by the render function that setup returns.
 */
open class GenPagesProjectsAddmaterialAddmaterial : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, so each opened page gets its own refs and request objects.
         * The returned closure is the render function, and it rereads the refs on every render.
         */
        var setup: (__props: GenPagesProjectsAddmaterialAddmaterial) -> Any? = fun(__props): Any? {
            // The current instance is only available while setup is running, so it is captured
            // here, before any handler or hook could run later.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsAddmaterialAddmaterial
            val _cache = __ins.renderCache
            // Replaced by the stored user on load; only its userCode is copied into the request.
            var userModel = JZLoginNoPasswordUserModel()
            // Reused for every new-material submission; submitMaterial fills materialName just
            // before sending and sets it back to null after a success.
            val saveParams: SaveDefineParams = SaveDefineParams()
            // Starts empty and is filled by loadMaterialList; the material chips render from it,
            // so an empty or failed load shows no chips.
            val materialList = ref<UTSArray<SelectDefineListModel>>(UTSArray())
            // An empty string means no material is chosen; saveRecord refuses to send in that
            // state.
            val selectedDefineCode = ref("")
            // Request object built up over the page's life: load fills userCode, projectCode and
            // constructionId, onSettlementSelect fills settlementMethod, the BACK_DATA listener
            // fills constructionWorker, and saveRecord fills the remaining fields right before the
            // call.
            val addParams: AddOrUpIngredientsParams = AddOrUpIngredientsParams()
            // Stores only the code; the chip styles compare each chip's code against it, so one
            // code highlights one chip.
            val onDefineSelect = fun(defineModel: SelectDefineListModel) {
                selectedDefineCode.value = defineModel.defineCode
            }
            // Returns inline style for one material chip. For example, the selected chip gets
            // white text on the deep blue background with a zero border, and every other chip gets
            // dark text on white with a 0.5px grey border. The border colour is the same in both
            // cases, but it has no visible effect when the width is zero.
            val defineStyle = fun(defineCode: String): UTSJSONObject {
                var selected: Boolean = defineCode == selectedDefineCode.value
                return _uO("color" to if (selected) {
                    "#FFFFFF"
                } else {
                    "#191636"
                }
                , "backgroundColor" to if (selected) {
                    "#124CC8"
                } else {
                    "#FFFFFF"
                }
                , "borderWidth" to if (selected) {
                    "0px"
                } else {
                    "0.5px"
                }
                , "borderColor" to "#E5E5E5", "borderStyle" to "solid")
            }
            // Holds the four form inputs as strings, because they are bound straight to text
            // inputs. Empty strings mark unfilled fields for the checks in saveRecord.
            val material = reactive(_uO("number" to "", "unit" to "", "unitPrice" to "", "totalPrice" to ""))
            // Filled locally by loadSettlement rather than from the server.
            val settlementList = ref<UTSArray<SelectDefineListModel>>(UTSArray())
            // Starts at 0, so the first settlement chip is drawn as selected before any tap, even
            // though settlementMethod is still empty.
            val selectedSettlementType = ref<Number>(0)
            // the settlement option is tracked by its index in the list
            val onSettlementSelect = fun(defineType: Number, defineCode: String) {
                // The index drives highlighting and the option lookup in saveRecord, while the
                // code goes into the request.
                selectedSettlementType.value = defineType
                addParams.settlementMethod = defineCode
            }
            // Takes both values as Numbers and compares them with numberEquals rather than ==. It
            // gives the same colour scheme as defineStyle, except that the selected background is
            // a brighter blue.
            val settlementStyle = fun(selectedType: Number, defineType: Number): UTSJSONObject {
                var selected: Boolean = numberEquals(selectedType, defineType)
                return _uO("color" to if (selected) {
                    "#FFFFFF"
                } else {
                    "#191636"
                }
                , "backgroundColor" to if (selected) {
                    "#006CFF"
                } else {
                    "#FFFFFF"
                }
                , "borderWidth" to if (selected) {
                    "0px"
                } else {
                    "0.5px"
                }
                , "borderColor" to "#E5E5E5", "borderStyle" to "solid")
            }
            // Builds the settlement options from a fixed list of five names with no network call.
            // Each option's defineCode is its position as a string, from "0" to "4", so code and
            // index always agree.
            val loadSettlement = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var model = _uA(
                        "月结",
                        "按实结算",
                        "按清单结算",
                        "按合价结算",
                        "按总金额结算"
                    )
                    var list = UTSArray<SelectDefineListModel>()
                    var i: Number = 0
                    run {
                        while(i < model.length){
                            // For example, the third name gets defineCode "2"; tapping it later
                            // sets settlementMethod to "2" and the selected index to 2.
                            list.push(SelectDefineListModel(defineCode = i.toString(), defineName = model[i]))
                            i++
                        }
                    }
                    // Assigned in one step once the list is complete, so the chips re-render once.
                    settlementList.value = list
                }
                )
            }
            // The display name and uid of the entry picked on the supplier page; both are filled
            // by the BACK_DATA listener.
            val selectedWorkerName = ref("")
            val selectedWorkerUid = ref("")
            // Only opens the picker page; the chosen entry comes back asynchronously through the
            // BACK_DATA event, not as a return value.
            val navigateToSupplier = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/jumpSupplier/jumpSupplier"))
            }
            // An empty string means no date picked yet; the row then shows its grey placeholder
            // text.
            val pickedDate = ref("")
            // Bound to the date picker component in the render function, so it stays null until
            // that component has mounted; the safe calls below do nothing before then.
            val datePickerRef = ref<VueComponent?>(null)
            val openDatePicker = fun() {
                // Passing the current value makes the picker open on the date already chosen; with
                // none chosen, it is opened without an argument.
                if (pickedDate.value != "") {
                    datePickerRef.value?.`$callMethod`("open", pickedDate.value)
                } else {
                    datePickerRef.value?.`$callMethod`("open")
                }
            }
            val onDatePicked = fun(d: Any) {
                // Whatever the picker emits is turned into text and shown as is; the same text is
                // sent as deliveryTime.
                pickedDate.value = "" + d.toString(10)
            }
            // Passed as the picker's cancel handler, so cancelling leaves any earlier date
            // untouched.
            val noop = fun() {}
            // Fetches the material definitions and replaces materialList on success. A null
            // response, a false status or null data each leave the current list as it was, with no
            // message. Only a thrown error shows the network toast.
            val loadMaterialList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        var res = ApiService.getInstance().selectDefineList(SelectDefineListParams())
                        if (res == null) {
                            return@w
                        }
                        if (res.status) {
                            if (res.data == null) {
                                return@w
                            }
                            // The payload is assumed to be an array of plain objects, which the
                            // model's mapper turns into typed entries.
                            var dataArray = res.data as UTSArray<UTSObject>
                            var result = SelectDefineListModel.mapArrayFromArray(dataArray)
                            materialList.value = result
                        }
                    }
                     catch (error: Throwable) {
                        console.error("=== loadProjectList error", error, " ===", " at pages/projects/addmaterial/addmaterial.uvue:426")
                        uni_showToast(ShowToastOptions(title = "网络异常一下", icon = "none"))
                    }
                }
                )
            }
            // Controls whether the add-material mask and popup are rendered at all.
            val showPopup = ref(false)
            // Backs the popup's single name field.
            val form = reactive(NewMaterialForm(name = ""))
            val hidePopup = fun() {
                showPopup.value = false
            }
            // Sends the popup's name as a new material definition. On success it clears the name,
            // closes the popup and reloads the list, so the new material shows up as a chip. On
            // failure it shows the server's msg, or message when msg is empty. A null response
            // does nothing.
            val submitMaterial = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Reads form.name as typed; the trimmed copy in confirmAdd is used only for
                    // its emptiness check.
                    saveParams.materialName = form.name
                    try {
                        var res = ApiService.getInstance().saveDefine(saveParams)
                        if (res != null) {
                            if (res.status) {
                                uni_showToast(ShowToastOptions(title = "保存成功", icon = "none"))
                                saveParams.materialName = null
                                hidePopup()
                                // Not awaited: the success toast and the closing of the popup
                                // happen without waiting for the reload.
                                loadMaterialList()
                            } else {
                                uni_showToast(ShowToastOptions(title = if (res.msg != "") {
                                    res.msg
                                } else {
                                    res.message
                                }
                                , icon = "none"))
                            }
                        }
                    }
                     catch (error: Throwable) {
                        console.log("=== saveMaterialName error", error, " ===", " at pages/projects/addmaterial/addmaterial.uvue:393")
                        uni_showToast(ShowToastOptions(title = "网络异常一下", icon = "none"))
                    }
                }
                )
            }
            // Clears the name each time the popup opens, so an earlier entry never carries over.
            val openAddPopup = fun() {
                form.name = ""
                showPopup.value = true
            }
            val confirmAdd = fun() {
                // Strips leading and trailing whitespace. For example, "  steel  " becomes
                // "steel", and a name of only spaces becomes "" and is rejected.
                var name = form.name.replace(UTSRegExp("^\\s+|\\s+$", "g"), "")
                if (name == "") {
                    uni_showToast(ShowToastOptions(title = "请输入材料名称", icon = "none"))
                    return
                }
                submitMaterial()
            }
            // Registers the listener when the page loads, before the user can open the picker
            // page.
            onLoad(fun(options: UTSJSONObject) {
                // the supplier page sends the chosen entry back through this event
                uni__on("BACK_DATA", fun(data: Any?) {
                    // The payload is cast without a check; missing name or uid keys fall back to
                    // empty strings.
                    var realData = data as UTSJSONObject
                    selectedWorkerName.value = (realData.getString("name") ?: "")
                    selectedWorkerUid.value = (realData.getString("uid") ?: "")
                    // The picked uid becomes constructionWorker, which saveRecord requires; an
                    // empty uid therefore still blocks saving.
                    addParams.constructionWorker = selectedWorkerUid.value
                }
                )
            }
            )
            onUnload(fun() {
                // With no handler given, all BACK_DATA listeners are removed, including the one
                // registered at load.
                uni__off("BACK_DATA", null)
            }
            )
            // Checks the required inputs in a fixed order and stops at the first one missing, with
            // a toast naming it. The order is material, quantity, unit, unit price, total,
            // settlement, supplier entry and date. Only then does it fill the rest of addParams
            // and send.
            val saveRecord = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (selectedDefineCode.value == "") {
                        uni_showToast(ShowToastOptions(title = "请选择材料", icon = "none"))
                        return@w
                    }
                    // Only exact empty strings fail these checks; a value of spaces or non-numeric
                    // text passes.
                    if (material["number"] == "") {
                        uni_showToast(ShowToastOptions(title = "请输入数量", icon = "none"))
                        return@w
                    }
                    if (material["unit"] == "") {
                        uni_showToast(ShowToastOptions(title = "请输入单位", icon = "none"))
                        return@w
                    }
                    if (material["unitPrice"] == "") {
                        uni_showToast(ShowToastOptions(title = "请输入单价", icon = "none"))
                        return@w
                    }
                    if (material["totalPrice"] == "") {
                        uni_showToast(ShowToastOptions(title = "请输入总价", icon = "none"))
                        return@w
                    }
                    if (addParams.settlementMethod == "") {
                        uni_showToast(ShowToastOptions(title = "请选择结算方式", icon = "none"))
                        return@w
                    }
                    if (addParams.constructionWorker == "") {
                        uni_showToast(ShowToastOptions(title = "请选择施工人员", icon = "none"))
                        return@w
                    }
                    if (pickedDate.value == "") {
                        uni_showToast(ShowToastOptions(title = "请选择计划送达时间", icon = "none"))
                        return@w
                    }
                    // Looks up the option by the selected index. This works because loadSettlement
                    // made each option's code equal its index.
                    var model = settlementList.value[selectedSettlementType.value]
                    addParams.defineCode = selectedDefineCode.value
                    // defineType receives the option's display name, not its code; the code was
                    // already stored as settlementMethod on tap.
                    addParams.defineType = model.defineName
                    // Always sent empty; the picked entry's uid goes into constructionWorker
                    // instead.
                    addParams.supplierCode = ""
                    // The reactive values are read as Any, so they are cast back to String for the
                    // request fields.
                    addParams.num = material["number"] as String
                    addParams.unit = material["unit"] as String
                    addParams.price = material["unitPrice"] as String
                    addParams.amount = material["totalPrice"] as String
                    addParams.deliveryTime = pickedDate.value
                    try {
                        // userCode, projectCode and constructionId are still the values set on
                        // load, so every save from this page targets the same project.
                        var res = ApiService.getInstance().addOrUpIngredients(addParams)
                        if (res != null) {
                            if (res.status) {
                                uni_showToast(ShowToastOptions(title = "保存成功", icon = "none"))
                                // On success, every user-entered field and selection is cleared so
                                // the next entry starts blank. The loaded material and settlement
                                // lists stay, and the settlement index goes back to 0.
                                selectedDefineCode.value = ""
                                material["number"] = ""
                                material["unit"] = ""
                                material["unitPrice"] = ""
                                material["totalPrice"] = ""
                                selectedSettlementType.value = 0
                                addParams.constructionWorker = ""
                                selectedWorkerName.value = ""
                                selectedWorkerUid.value = ""
                                addParams.settlementMethod = ""
                                pickedDate.value = ""
                            } else {
                                uni_showToast(ShowToastOptions(title = if (res.msg != "") {
                                    res.msg
                                } else {
                                    res.message
                                }
                                , icon = "none", duration = 3000))
                            }
                        }
                    }
                     catch (error: Throwable) {
                        console.log("=== addOrUpIngredients error", error, " ===", " at pages/projects/addmaterial/addmaterial.uvue:556")
                        uni_showToast(ShowToastOptions(title = "网络异常一下", icon = "none"))
                    }
                }
                )
            }
            // Sets the total to unit price times quantity, as text. For example, unit price "2.5"
            // and quantity "4" give 10, stored as "10". The total the user typed is overwritten
            // whenever either factor changes.
            val recalcTotal = fun() {
                material["totalPrice"] = "" + (parseFloat("" + material["unitPrice"].toString(10)) * parseFloat("" + material["number"].toString(10))).toString(10)
            }
            // Same product as recalcTotal, attached to the unit price input instead of the
            // quantity input.
            val recalcTotalChanged = fun() {
                material["totalPrice"] = "" + (parseFloat("" + material["unitPrice"].toString(10)) * parseFloat("" + material["number"].toString(10))).toString(10)
            }
            // A second load hook that reads the stored user and the route options into addParams
            // before the two loads start.
            onLoad(fun(options: UTSJSONObject) {
                val userInfo = UserStorage.getUserInfo()
                userModel = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                addParams.userCode = userModel.userCode
                addParams.projectCode = (options.getString("projectCode") ?: "")
                // A missing constructionId falls back to "0" and so parses to 0.
                addParams.constructionId = (parseInt(options.getString("constructionId") ?: "0") ?: 0)
                console.log(addParams.constructionId)
                // Neither load is awaited; both start in parallel, and each fills its list
                // whenever it finishes.
                loadSettlement()
                loadMaterialList()
            }
            )
            // Rebuilt on every reactive change: the chips, input values, placeholders and popup
            // visibility all come from the refs above.
            return fun(): Any? {
                return _cE("view", _uM("class" to "materialBack"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "新增用料", "rightBtnName" to "新增", "onClick" to openAddPopup)),
                    _cE("scroll-view", _uM("class" to "material-scroll", "scroll-y" to "true", "enhanced" to "true", "bounces" to "true", "show-scrollbar" to "false"), _uA(
                        _cE("view", _uM("class" to "material-select"), _uA(
                            _cE("text", _uM("class" to "material-select-title"), "选择材料*"),
                            _cE("view", _uM("class" to "material-select-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(materialList.value, fun(defineModel, index, __index, _cached): Any? {
                                    // Each chip's click handler captures its own model, and its
                                    // style is worked out again on each render, so changing the
                                    // selection repaints every chip.
                                    return _cE("text", _uM("class" to "material-select-item", "key" to defineModel.defineCode, "onClick" to fun(){
                                        onDefineSelect(defineModel)
                                    }
                                    , "style" to _nS(defineStyle(defineModel.defineCode))), _tD(defineModel.defineName), 13, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "material-info"), _uA(
                            _cE("text", _uM("class" to "material-info-title"), "材料信息"),
                            _cE("view", _uM("class" to "material-info-line")),
                            _cE("view", _uM("class" to "material-info-row"), _uA(
                                _cE("view", _uM("class" to "material-info-field"), _uA(
                                    _cE("text", _uM("class" to "material-info-label"), "数量*"),
                                    _cE("input", _uM("modelValue" to material["number"], "onInput" to _uA<Any>(fun(`$event`: UniInputEvent){
                                        // The input's handlers run in order: first the new
                                        // quantity is stored, then recalcTotal reads it, so the
                                        // total uses the value just typed and not the previous
                                        // one.
                                        material["number"] = `$event`.detail.value
                                    }
                                    , recalcTotal), "class" to "material-info-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "material-info-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "material-info-field"), _uA(
                                    _cE("text", _uM("class" to "material-info-label"), "单位*"),
                                    _cE("input", _uM("modelValue" to material["unit"], "onInput" to fun(`$event`: UniInputEvent){
                                        // The unit is free text and takes no part in the total.
                                        material["unit"] = `$event`.detail.value
                                    }
                                    , "class" to "material-info-input", "type" to "text", "placeholder" to "请输入", "placeholder-class" to "material-info-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "material-info-line")),
                            _cE("view", _uM("class" to "material-info-row"), _uA(
                                _cE("view", _uM("class" to "material-info-field"), _uA(
                                    _cE("text", _uM("class" to "material-info-label"), "单价*"),
                                    _cE("input", _uM("modelValue" to material["unitPrice"], "onInput" to _uA<Any>(fun(`$event`: UniInputEvent){
                                        // As with quantity, the new unit price is stored before
                                        // recalcTotalChanged multiplies it.
                                        material["unitPrice"] = `$event`.detail.value
                                    }
                                    , recalcTotalChanged), "class" to "material-info-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "material-info-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "material-info-field"), _uA(
                                    _cE("text", _uM("class" to "material-info-label"), "总价*"),
                                    _cE("input", _uM("modelValue" to material["totalPrice"], "onInput" to fun(`$event`: UniInputEvent){
                                        // The total can be typed directly; it keeps that value
                                        // until the quantity or unit price is edited again.
                                        material["totalPrice"] = `$event`.detail.value
                                    }
                                    , "class" to "material-info-input", "type" to "digit", "placeholder" to "请输入", "placeholder-class" to "material-info-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "material-info"), _uA(
                            _cE("text", _uM("class" to "material-info-title"), "结算方式*"),
                            _cE("view", _uM("class" to "material-tag-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(settlementList.value, fun(item, index, __index, _cached): Any? {
                                    return _cE("text", _uM("class" to "material-tag-item", "key" to item.defineCode, "onClick" to fun(){
                                        // Passes the list index as the selection key and the
                                        // option's code for the request.
                                        onSettlementSelect(index, item.defineCode)
                                    }
                                    , "style" to _nS(settlementStyle(selectedSettlementType.value, index))), _tD(item.defineName), 13, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "material-info"), _uA(
                            _cE("view", _uM("class" to "material-info-supplier"), _uA(
                                _cE("text", _uM("class" to "material-info-title"), "供应商"),
                                _cE("view", _uM("class" to "material-info-supplier-select", "onClick" to navigateToSupplier), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "material-info-supplier-text",
                                        if (selectedWorkerName.value == "") {
                                            "placeholder"
                                        } else {
                                            ""
                                        }
                                    ))), _tD(if (selectedWorkerName.value == "") {
                                        "请选择"
                                    } else {
                                        // When no entry is picked, the row shows the placeholder
                                        // text and gets the extra "placeholder" class, which the
                                        // styles turn grey.
                                        selectedWorkerName.value
                                    }
                                    ), 3),
                                    _cE("image", _uM("class" to "material-info-supplier-icon", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "material-info"), _uA(
                            _cE("view", _uM("class" to "material-info-supplier"), _uA(
                                _cE("text", _uM("class" to "material-info-title"), "计划送达时间"),
                                _cE("view", _uM("class" to "material-info-supplier-select", "onClick" to openDatePicker), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "material-info-supplier-text",
                                        if (pickedDate.value == "") {
                                            "placeholder"
                                        } else {
                                            ""
                                        }
                                    ))), _tD(if (pickedDate.value == "") {
                                        "请选择"
                                    } else {
                                        // Uses the same placeholder pattern as the supplier row,
                                        // driven by pickedDate.
                                        pickedDate.value
                                    }
                                    ), 3),
                                    _cE("image", _uM("class" to "material-info-supplier-icon", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "material-save-btn", "onClick" to saveRecord), _uA(
                        _cE("text", _uM("class" to "material-save-btn-text"), "保存")
                    )),
                    _cV(unref(GenPagesPublicCompsJZDatePickerClass), _uM("ref_key" to "datePickerRef", "ref" to datePickerRef, "title" to "选择计划送达时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to onDatePicked, "onCancel" to noop), null, 512),
                    if (isTrue(showPopup.value)) {
                        // Tapping the dimmed mask closes the popup. The inner panel stops click
                        // propagation, so taps inside it never reach the mask's hidePopup.
                        _cE("view", _uM("key" to 0, "class" to "add-mask", "onClick" to hidePopup), _uA(
                            _cE("view", _uM("class" to "add-popup", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "add-popup-header"), _uA(
                                    _cE("text", _uM("class" to "add-popup-title"), "新增材料"),
                                    _cE("image", _uM("class" to "add-popup-close", "src" to "/static/x_circle.png", "mode" to "aspectFit", "onClick" to hidePopup))
                                )),
                                _cE("view", _uM("class" to "add-popup-line")),
                                _cE("view", _uM("class" to "add-popup-body"), _uA(
                                    _cE("view", _uM("class" to "add-popup-row"), _uA(
                                        _cE("text", _uM("class" to "add-popup-label"), _uA(
                                            "材料名称",
                                            _cE("text", _uM("class" to "add-popup-required"), "*")
                                        )),
                                        _cE("input", _uM("modelValue" to form.name, "onInput" to fun(`$event`: UniInputEvent){
                                            form.name = `$event`.detail.value
                                        }
                                        , "class" to "add-popup-input", "type" to "text", "placeholder" to "请输入", "placeholder-class" to "add-popup-placeholder"), null, 40, _uA(
                                            "modelValue",
                                            "onInput"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "add-popup-line")),
                                _cE("view", _uM("class" to "add-popup-footer"), _uA(
                                    _cE("view", _uM("class" to "add-popup-btn add-popup-btn-cancel", "onClick" to hidePopup), _uA(
                                        _cE("text", _uM("class" to "add-popup-btn-text-cancel"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "add-popup-btn add-popup-btn-confirm", "onClick" to confirmAdd), _uA(
                                        _cE("text", _uM("class" to "add-popup-btn-text-confirm"), "立即添加")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    }
                     else {
                        // Taken whenever showPopup is false, so no mask or popup markup is
                        // produced.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once, the first time it is read, from styles0; later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so it builds a fresh map on every read; styles caches the one result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The scroll area keeps 80 of bottom padding, more than the 64 the fixed save
                // button takes up (20 offset plus 44 height), so the last card can scroll clear of
                // the button. The mask's z-index of 9999 keeps the popup above that button at 100.
                return _uM("materialBack" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "material-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingBottom" to 80)), "material-select" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 8, "display" to "flex", "flexDirection" to "column")), "material-select-title" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500, "marginBottom" to 10)), "material-select-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "gap" to "8px")), "material-select-item" to _pS(_uM("fontSize" to 12, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "marginRight" to 5, "marginBottom" to 5, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "lineHeight" to 1.4)), "material-info" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 8, "display" to "flex", "flexDirection" to "column")), "material-info-title" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "material-info-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 10, "marginBottom" to 10)), "material-info-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "material-info-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "material-info-label" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "material-info-input" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "right", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "material-info-placeholder" to _pS(_uM("color" to "#C0C4CC")), "material-tag-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "gap" to "8px", "marginTop" to 10)), "material-tag-item" to _pS(_uM("fontSize" to 12, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "marginRight" to 5, "marginBottom" to 5, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "lineHeight" to 1.4)), "material-info-supplier" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "material-info-supplier-select" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "material-info-supplier-text" to _uM("" to _uM("fontSize" to 14, "color" to "#191636"), ".placeholder" to _uM("color" to "#C0C4CC")), "material-info-supplier-icon" to _pS(_uM("width" to 16, "height" to 16, "marginLeft" to 4)), "material-save-btn" to _pS(_uM("position" to "fixed", "left" to 16, "right" to 16, "bottom" to 20, "height" to 44, "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "add-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 9999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "add-popup" to _pS(_uM("width" to "80%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")), "add-popup-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "add-popup-title" to _pS(_uM("fontSize" to 16, "color" to "#191636", "fontWeight" to "bold", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "add-popup-close" to _pS(_uM("width" to 18, "height" to 18)), "add-popup-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8")), "add-popup-body" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "add-popup-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "add-popup-label" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "add-popup-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "add-popup-input" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "right", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "add-popup-placeholder" to _pS(_uM("color" to "#C0C4CC")), "add-popup-footer" to _pS(_uM("flexDirection" to "row", "height" to 50, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#E1EAF8")), "add-popup-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "add-popup-btn-cancel" to _pS(_uM("backgroundColor" to "#F4F6FA")), "add-popup-btn-text-cancel" to _pS(_uM("fontSize" to 15, "color" to "#191636")), "add-popup-btn-confirm" to _pS(_uM("backgroundColor" to "#124CC8")), "add-popup-btn-text-confirm" to _pS(_uM("fontSize" to 15, "color" to "#FFFFFF", "fontWeight" to 500)), "material-save-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF", "fontWeight" to 500)))
            }
        /**
         * The page declares no props, emits no events, injects nothing and registers no local
         * components, so these tables are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
