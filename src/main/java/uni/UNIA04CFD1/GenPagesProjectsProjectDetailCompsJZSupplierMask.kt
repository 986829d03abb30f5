/*
 * Shows a modal for assigning a supplier to a purchase plan, identified by the id prop. It loads
 * the plan's entries, lets the user pick one entry and edit its quantity, unit price, total,
 * settlement method, supplier and arrival date, then posts the result. A watchEffect calls
 * getIngredientsEchoAction whenever id is positive. That call fills the refs from the first entry,
 * loads the settlement options and maps the entry's settlementMethod to an index. The shared
 * params object carries constructionWorker between the echo load, entry selection and the global
 * BACK_DATA listener. approveOrSave copies the refs into params, checks them in a fixed order,
 * posts, and emits maskChange.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The id and userCode props are read through `$props`; all behaviour lives in the setup closure
 * and the render function it returns.
 */
open class GenPagesProjectsProjectDetailCompsJZSupplierMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Plan id used by both requests; a value of 0 or less (the default is 0) means nothing is
     * loaded.
     */
    open var id: Number by `$props`
    /**
     * Sent unchanged as userCode with both the echo request and the update request.
     */
    open var userCode: String by `$props`
    companion object {
        @Suppress("USELESS_CAST")
        @Deprecated("NOTE: Vue component only")
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZSupplierMask) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZSupplierMask
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; only "maskChange" is declared in emits.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Kept as a string because it is bound straight to a text input; "0" matches the
            // fallback used when an entry has no number.
            val planNum = ref("0")
            val workerName = ref("")
            val downDate = ref("")
            // Index into echoDataSource of the entry being edited; it starts at 0 because the echo
            // load fills the form from the first entry.
            val echoIndex = ref<Number>(0)
            val totalNumber = ref("")
            val maskName = ref("")
            val unitPrice = ref("")
            val totalPrice = ref("")
            val settlementList = ref<UTSArray<SelectDefineListModel>>(utsArrayOf())
            // -1 leaves no settlement button highlighted until applySettlementIndexFromValue sets
            // a real index.
            val settlementIndex = ref<Number>(-1)
            // 去除空白字符，并将全角数字和百分号转换为半角
            val normalizeText = fun(value: String): String {
                var text = value
                // Removes ordinary whitespace plus zero-width characters, the byte-order mark,
                // no-break space and ideographic space, so " A 1 " becomes "A1"; the replacements
                // below then turn full-width digits and percent into ASCII, e.g. "１０％" becomes
                // "10%".
                text = text.replace(UTSRegExp("[\\s\\u200B\\u200C\\u200D\\uFEFF\\u00A0\\u3000]", "g"), "")
                text = text.replace(UTSRegExp("\\uFF10", "g"), "0")
                text = text.replace(UTSRegExp("\\uFF11", "g"), "1")
                text = text.replace(UTSRegExp("\\uFF12", "g"), "2")
                text = text.replace(UTSRegExp("\\uFF13", "g"), "3")
                text = text.replace(UTSRegExp("\\uFF14", "g"), "4")
                text = text.replace(UTSRegExp("\\uFF15", "g"), "5")
                text = text.replace(UTSRegExp("\\uFF16", "g"), "6")
                text = text.replace(UTSRegExp("\\uFF17", "g"), "7")
                text = text.replace(UTSRegExp("\\uFF18", "g"), "8")
                text = text.replace(UTSRegExp("\\uFF19", "g"), "9")
                text = text.replace(UTSRegExp("\\uFF05", "g"), "%")
                return text
            }
            // 按编码或名称匹配结算方式，未匹配时选中第一项
            val applySettlementIndexFromValue = fun(value: String){
                // Both the stored value and each option's code and name go through the same
                // normalization, so values that differ only in spacing or digit width still match;
                // the first matching option wins.
                val normalized = normalizeText(value)
                val index = settlementList.value.findIndex(fun(item: SelectDefineListModel): Boolean {
                    return normalizeText(item.defineCode) == normalized || normalizeText(item.defineName) == normalized
                }
                )
                // No match, including an empty settlementMethod, selects index 0, the first
                // option.
                settlementIndex.value = if (index >= 0) {
                    index
                } else {
                    0
                }
            }
            // One mutable request object for the component's lifetime: constructionWorker is
            // written by the echo load, by handleEchoItem and by the BACK_DATA listener, and the
            // remaining fields are filled only at save time.
            val params: UpdateIngredientsParams = UpdateIngredientsParams()
            val echoDataSource = ref<UTSArray<IngredientsEchoResultListModel>>(utsArrayOf())
            //  请求结算方式列表
            val getSelectDefineList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // Requests the settlement options for a fixed parent code and replaces the
                        // list; on failure the error is only logged and the previous list stays.
                        val result = await(post("system/selectDefine", _uO("parentCode" to "44970064"))) as UTSJSONObject
                        val myservices: SelectDefineModel = SelectDefineModel.fromJson(result)
                        settlementList.value = myservices.defineList
                    } catch (e: Throwable) {
                        console.log("结算方式列表获取失败:" + JSON.stringify(e))
                    }
                }
                )
            }
            // 获取采购计划回显
            val getIngredientsEchoAction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Guards direct calls as well as the watchEffect, so a non-positive id never
                    // reaches the server.
                    if (__props.id <= 0) {
                        return@w
                    }
                    try {
                        val echoParams: IngredientsEchoParams = IngredientsEchoParams()
                        // The numeric id is sent as a decimal string.
                        echoParams.id = "" + __props.id.toString(10)
                        echoParams.userCode = __props.userCode
                        val myservices = await(post("ingredients/ingredientsEcho", echoParams.toJson()))
                        val returnData: IngredientsEchoModel = IngredientsEchoModel.fromJson(myservices as UTSJSONObject)
                        val result: IngredientsEchoResultModel = returnData.result
                        // The total demand is set before the empty-list check, so it still shows
                        // when the plan has no entries.
                        totalNumber.value = result.tatleNumber
                        // With no entries the function returns here, so the form fields keep their
                        // values and the settlement options are not requested either.
                        if (result.list.length <= 0) {
                            return@w
                        }
                        echoDataSource.value = result.list
                        val firstItem = result.list[0]
                        maskName.value = firstItem.materialName
                        // An empty name becomes the placeholder text itself, which the render then
                        // shows as is.
                        workerName.value = if (firstItem.constructionWorkerName.length > 0) {
                            firstItem.constructionWorkerName
                        } else {
                            "请选择"
                        }
                        // planArriveDate is a number; only positive values are formatted through
                        // DateUtil.formatTime, otherwise the date stays empty so the picker opens
                        // without a preset and the save check asks for a date.
                        downDate.value = if (firstItem.planArriveDate > 0) {
                            DateUtil.formatTime(firstItem.planArriveDate)
                        } else {
                            ""
                        }
                        planNum.value = if (firstItem.number.length > 0) {
                            firstItem.number
                        } else {
                            "0"
                        }
                        unitPrice.value = "" + firstItem.unitPrice.toString(10)
                        totalPrice.value = "" + firstItem.totalPrice.toString(10)
                        // The supplier id is reset to "" when the entry has none, so a supplier
                        // from an earlier entry is not carried into the save.
                        if (firstItem.constructionWorker.length > 0) {
                            params.constructionWorker = firstItem.constructionWorker
                        } else {
                            params.constructionWorker = ""
                        }
                        // The options must be loaded before the lookup below, because
                        // applySettlementIndexFromValue searches settlementList; awaiting keeps
                        // that order.
                        await(getSelectDefineList())
                        applySettlementIndexFromValue(firstItem.settlementMethod)
                    } catch (e: Throwable) {
                        console.log("用料表回显失败:" + JSON.stringify(e))
                    }
                }
                )
            }
            // 更新单价和计划进店总价
            val updateTotalPrice = fun(){
                // Recomputes total as unit price times quantity and stores it as a string, e.g.
                // unitPrice "12.5" and planNum "4" give "50".
                totalPrice.value = "" + (parseFloat(unitPrice.value) * parseFloat(planNum.value)).toString(10)
            }
            // 调整计划进店数量
            val adjustPlanNum = fun(type: Number){
                // parseInt drops fractions, so "3.7" counts as 3; text that is not a number counts
                // as 0.
                var num = parseInt(planNum.value)
                if (isNaN(num)) {
                    num = 0
                }
                // Type 0 decrements with a floor at 0; any other type increments. For example, "0"
                // with type 0 stays "0" and "3.7" with type 1 becomes "4"; the total is recomputed
                // after either change.
                if (numberEquals(type, 0)) {
                    if (num <= 0) {
                        planNum.value = "0"
                    } else {
                        planNum.value = "" + (num - 1).toString(10)
                    }
                } else {
                    planNum.value = "" + (num + 1).toString(10)
                }
                updateTotalPrice()
            }
            // 选择结算方式
            val toggleSettlementList = fun(index: Number){
                // Only the index changes; the buttons restyle because settlementListStyle reads
                // this ref during render.
                settlementIndex.value = index
            }
            // The selected option gets white text on a blue fill with no border width; the others
            // get dark text on white with a 0.5px border. Border colour and style are the same for
            // both.
            val settlementListStyle = fun(index: Number): UTSJSONObject {
                return _uO("color" to if (numberEquals(settlementIndex.value, index)) {
                    "#FFFFFF"
                } else {
                    "#191636"
                }, "backgroundColor" to if (numberEquals(settlementIndex.value, index)) {
                    "#006CFF"
                } else {
                    "#FFFFFF"
                }, "borderWidth" to if (numberEquals(settlementIndex.value, index)) {
                    "0px"
                } else {
                    "0.5px"
                }, "borderColor" to "#E5E5E5", "borderStyle" to "solid")
            }
            // 选择回显
            val handleEchoItem = fun(index: Number){
                // Copies the same fields from the chosen entry as the echo load does from the
                // first entry, so the two must be kept in step; maskName and the settlement
                // options are not reloaded, and the existing list is reused for the lookup.
                echoIndex.value = index
                downDate.value = if (echoDataSource.value[echoIndex.value].planArriveDate > 0) {
                    DateUtil.formatTime(echoDataSource.value[echoIndex.value].planArriveDate)
                } else {
                    ""
                }
                workerName.value = if (echoDataSource.value[echoIndex.value].constructionWorkerName.length > 0) {
                    echoDataSource.value[echoIndex.value].constructionWorkerName
                } else {
                    "请选择"
                }
                planNum.value = if (echoDataSource.value[echoIndex.value].number.length > 0) {
                    echoDataSource.value[echoIndex.value].number
                } else {
                    "0"
                }
                unitPrice.value = "" + echoDataSource.value[echoIndex.value].unitPrice.toString(10)
                totalPrice.value = "" + echoDataSource.value[echoIndex.value].totalPrice.toString(10)
                if (echoDataSource.value[echoIndex.value].constructionWorker.length > 0) {
                    params.constructionWorker = echoDataSource.value[echoIndex.value].constructionWorker
                } else {
                    params.constructionWorker = ""
                }
                applySettlementIndexFromValue(echoDataSource.value[echoIndex.value].settlementMethod)
            }
            // 监听id变化时重新获取用料回显数据
            watchEffect(fun(): Unit {
                if (__props.id > 0) {
                    getIngredientsEchoAction()
                }
            }
            )
            // JZDatePicker 组件引用
            val datePickerRef = ref<VueComponent?>(null)
            // 打开日期选择器
            val openDatePicker = fun(){
                // A chosen date is passed to the picker's open method so it opens on that date;
                // otherwise it opens with no argument.
                if (downDate.value != "") {
                    datePickerRef.value?.`$callMethod`("open", downDate.value)
                } else {
                    datePickerRef.value?.`$callMethod`("open")
                }
            }
            // 日期确认回调
            val onDateConfirm = fun(selected: Any){
                // The picker's selection is stored as text and sent as planArriveDate on save.
                downDate.value = "" + selected.toString(10)
            }
            // 日期取消回调
            val onDateCancel = fun(){}
            // 供应商
            val navigateToSupplier = fun(){
                // The onBackData handler passed here only logs; the supplier chosen on that page
                // reaches this component through the global BACK_DATA event registered on mount.
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/jumpSupplier/jumpSupplier", events = _uO("onBackData" to fun(data: Any) {
                    console.log("回来了吗")
                }
                )))
            }
            // 全局事件监听（回退时接收数据）
            onMounted(fun() {
                // Expects an object with "name" and "uid": name is displayed and uid becomes
                // params.constructionWorker; a missing key becomes "", which the save check then
                // rejects as no supplier.
                uni_on("BACK_DATA", fun(data: Any?) {
                    console.log("收到返回的数据：", JSON.stringify(data))
                    val backData = data as UTSJSONObject
                    workerName.value = backData.getString("name") ?: ""
                    params.constructionWorker = backData.getString("uid") ?: ""
                }
                )
            }
            )
            // 页面卸载时移除监听
            onUnmounted(fun() {
                // Unregistered on unmount so a closed mask no longer writes into its refs when
                // BACK_DATA fires.
                uni_off("BACK_DATA", null)
            }
            )
            // Type 0 only emits ("cancel", false). Any other type copies the form into params and
            // runs the checks in this order: quantity, unit price, total, settlement method,
            // supplier, date. The first failure shows a toast and stops without a request.
            val approveOrSave = fun(type: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (numberEquals(type, 0)) {
                        emit("maskChange", "cancel", false)
                        return@w
                    }
                    params.userCode = __props.userCode
                    params.id = "" + __props.id.toString(10)
                    // The quantity is sent as the raw input string; it is parsed only for the
                    // positivity check below.
                    params.purchasedNumber = planNum.value
                    params.unitPrice = parseFloat(unitPrice.value)
                    params.totalPrice = parseFloat(totalPrice.value)
                    // The selected option's code is read before the checks run, so settlementIndex
                    // must point into settlementList at this point.
                    params.settlementMethod = settlementList.value[settlementIndex.value].defineCode
                    params.planArriveDate = downDate.value
                    // parseFloat("0") is 0, so an unchanged "0" quantity is rejected here with a
                    // toast.
                    if (parseFloat(params.purchasedNumber) <= 0) {
                        uni_showToast(ShowToastOptions(title = "本次计划购入不能为空", icon = "none"))
                        return@w
                    }
                    if (params.unitPrice <= 0) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的单价", icon = "none"))
                        return@w
                    }
                    if (params.totalPrice <= 0) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的总价", icon = "none"))
                        return@w
                    }
                    if (params.settlementMethod.length <= 0) {
                        uni_showToast(ShowToastOptions(title = "请选择结算方式", icon = "none"))
                        return@w
                    }
                    if (params.constructionWorker.length <= 0) {
                        uni_showToast(ShowToastOptions(title = "请选择供应商", icon = "none"))
                        return@w
                    }
                    if (params.planArriveDate.length <= 0) {
                        uni_showToast(ShowToastOptions(title = "请选择计划送到时间", icon = "none"))
                        return@w
                    }
                    try {
                        // Sends the whole params object, including the supplier id gathered
                        // earlier.
                        console.log("指定供应商参数 == " + JSON.stringify(params.toJson()))
                        val result = await(post("ingredients/updateIngredients", params.toJson())) as UTSJSONObject
                        val myServices: UpdateIngredientsModel = UpdateIngredientsModel.fromJson(result)
                        // Only a result of exactly true closes the mask with ("save", false); any
                        // other value shows a failure toast and keeps the mask open. Exceptions
                        // are only logged.
                        if (myServices.result == true) {
                            uni_showToast(ShowToastOptions(title = "指定供应商成功"))
                            emit("maskChange", "save", false)
                        } else {
                            uni_showToast(ShowToastOptions(title = "指定供应商失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                }
                )
            }
            // Renders the overlay from the refs; every handler it wires calls the closures defined
            // above.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "approval-mask"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "approval-mask-back"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "approval-view"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "approval-view-title-name"), toDisplayString(maskName.value), 1 /* TEXT */),
                            createElementVNode("view", utsMapOf("class" to "approval-view-line")),
                            createElementVNode("view", utsMapOf("class" to "approval-view-select"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(echoDataSource), fun(item, index, __index, _cached): Any {
                                    return createElementVNode("text", utsMapOf("onClick" to fun(){
                                        handleEchoItem(index)
                                    }
                                    , "key" to index, "class" to normalizeClass(if (numberEquals(echoIndex.value, index)) {
                                        "approval-view-select-btn-ed"
                                    } else {
                                        "approval-view-select-btn"
                                    }
                                    )), toDisplayString(item.constructionSiteName), 11, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            )),
                            createElementVNode("text", utsMapOf("class" to "supplier-name"), toDisplayString("总需求量：" + totalNumber.value), 1 /* TEXT */),
                            createElementVNode("view", utsMapOf("class" to "supplier-plan-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "supplier-name"), "本次计划购入："),
                                createElementVNode("image", utsMapOf("onClick" to fun(){
                                    // The minus icon passes 0 and the plus icon below passes 1 to
                                    // adjustPlanNum, which also refreshes the total.
                                    adjustPlanNum(0)
                                }
                                , "class" to "supplier-plan-row-icon", "src" to "/static/icon_reduce.png", "mode" to ""), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createElementVNode("input", utsMapOf("modelValue" to planNum.value, "onInput" to fun(`$event`: UniInputEvent){
                                    // Typing stores the raw text; here, unlike the +/- buttons and
                                    // the unit price input, no total recomputation is wired.
                                    planNum.value = `$event`.detail.value
                                }
                                , "class" to "supplier-plan-row-input", "type" to "text", "value" to "", "placeholder" to "请输入"), null, 40, utsArrayOf(
                                    "modelValue",
                                    "onInput"
                                )),
                                createElementVNode("image", utsMapOf("onClick" to fun(){
                                    adjustPlanNum(1)
                                }
                                , "class" to "supplier-plan-row-icon", "src" to "/static/icon_add.png", "mode" to ""), null, 8, utsArrayOf(
                                    "onClick"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "supplier-price-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "supplier-name"), "单价*"),
                                createElementVNode("input", utsMapOf("modelValue" to unitPrice.value, "onInput" to utsArrayOf<Any>(
                                    fun(`$event`: UniInputEvent){
                                        // The two onInput handlers run in array order: the new
                                        // unit price is stored first, so updateTotalPrice then
                                        // multiplies with the value just typed.
                                        unitPrice.value = `$event`.detail.value
                                    }
                                    ,
                                    updateTotalPrice
                                ), "class" to "supplier-price-row-input", "type" to "text", "value" to "", "placeholder" to "请输入"), null, 40, utsArrayOf(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "supplier-price-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "supplier-name"), "总价*"),
                                createElementVNode("input", utsMapOf("modelValue" to totalPrice.value, "onInput" to fun(`$event`: UniInputEvent){
                                    // A typed total replaces the computed one; a later unit price
                                    // edit or +/- tap recomputes and overwrites it.
                                    totalPrice.value = `$event`.detail.value
                                }
                                , "class" to "supplier-price-row-input", "type" to "text", "value" to "", "placeholder" to "请输入"), null, 40, utsArrayOf(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "supplier-pay"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "supplier-name"), "结算方式*"),
                                createElementVNode("view", utsMapOf("class" to "supplier-pay-row"), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(settlementList.value, fun(item, index, __index, _cached): Any {
                                        // Options are keyed by defineCode and styled from
                                        // settlementIndex; tapping one only changes the selected
                                        // index.
                                        return createElementVNode("text", utsMapOf("class" to "supplier-pay-item", "key" to item.defineCode, "onClick" to fun(){
                                            toggleSettlementList(index)
                                        }
                                        , "style" to normalizeStyle(settlementListStyle(index))), toDisplayString(item.defineName), 13, utsArrayOf(
                                            "onClick"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "supplier-price-row", "style" to normalizeStyle(utsMapOf("margin-top" to "0px"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "supplier-name"), "供应商*"),
                                createElementVNode("view", utsMapOf("onClick" to navigateToSupplier, "class" to "supplier-price-row"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "supplier-select"), toDisplayString(if (workerName.value.length > 0) {
                                        workerName.value
                                    } else {
                                        "请选择"
                                    }), 1 /* TEXT */),
                                    createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "12px", "height" to "12px")), "src" to "/static/chevron_compact_right.png", "mode" to ""), null, 4 /* STYLE */)
                                ))
                            ), 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("onClick" to openDatePicker, "class" to "supplier-price-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "supplier-name"), "计划送达时间*"),
                                createElementVNode("view", utsMapOf("class" to "supplier-price-row"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "supplier-select"), toDisplayString(if (downDate.value == "") {
                                        "请选择"
                                    } else {
                                        downDate.value
                                    }), 1 /* TEXT */),
                                    createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "12px", "height" to "12px")), "src" to "/static/chevron_compact_right.png", "mode" to ""), null, 4 /* STYLE */)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "approval-view-bottom"), utsArrayOf(
                                createElementVNode("text", utsMapOf("onClick" to fun(){
                                    approveOrSave(0)
                                }
                                , "class" to "approval-view-bottom-left"), "取消", 8, utsArrayOf(
                                    "onClick"
                                )),
                                createElementVNode("text", utsMapOf("onClick" to fun(){
                                    approveOrSave(1)
                                }
                                , "class" to "approval-view-bottom-right"), "立即保存", 8, utsArrayOf(
                                    "onClick"
                                ))
                            ))
                        ))
                    )),
                    createVNode(unref(GenPagesPublicCompsJZDatePickerClass), utsMapOf("ref_key" to "datePickerRef", "ref" to datePickerRef, "title" to "选择计划送达时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to onDateConfirm, "onCancel" to onDateCancel), null, 512 /* NEED_PATCH */)
                ))
            }
        }

        /**
         * The only event: maskChange, emitted with "cancel" or "save" and false as its second
         * argument.
         */
        var emits: Map<String, Any?> = utsMapOf("maskChange" to null)
        /**
         * Defaults: id 0, which skips loading, and an empty userCode.
         */
        var props = normalizePropsOptions(utsMapOf("id" to utsMapOf("type" to "Number", "default" to 0), "userCode" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = utsArrayOf(
            "id",
            "userCode"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Built once, on first access, from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class styles keyed by the class names used in the render; approval-mask is a
                // fixed full-screen layer with a half-transparent black backdrop at zIndex 999
                // that centres the card.
                return utsMapOf("approval-mask" to padStyleMapOf(utsMapOf("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "approval-mask-back" to padStyleMapOf(utsMapOf("width" to "100%", "paddingLeft" to 45, "paddingRight" to 45)), "approval-view" to padStyleMapOf(utsMapOf("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#FFFFFF")), "approval-view-title-name" to padStyleMapOf(utsMapOf("width" to "100%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "approval-view-line" to padStyleMapOf(utsMapOf("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 10)), "approval-view-select" to padStyleMapOf(utsMapOf("flexWrap" to "nowrap", "flexDirection" to "row")), "approval-view-select-btn" to padStyleMapOf(utsMapOf("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#F6F8FB", "color" to "#191636", "fontSize" to 12, "marginRight" to 8, "marginBottom" to 8)), "approval-view-select-btn-ed" to padStyleMapOf(utsMapOf("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#124CC8", "color" to "#FFFFFF", "fontSize" to 12, "marginRight" to 8, "marginBottom" to 8)), "supplier-plan-row" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "supplier-name" to padStyleMapOf(utsMapOf("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "supplier-plan-row-icon" to padStyleMapOf(utsMapOf("width" to 20, "height" to 20)), "supplier-plan-row-input" to padStyleMapOf(utsMapOf("marginLeft" to 15, "marginRight" to 15, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center")), "supplier-price-row" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 10)), "supplier-price-row-input" to padStyleMapOf(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right")), "supplier-pay" to padStyleMapOf(utsMapOf("flexDirection" to "column", "marginTop" to 10, "marginBottom" to 8)), "supplier-pay-row" to padStyleMapOf(utsMapOf("flexDirection" to "row", "flexWrap" to "wrap")), "supplier-pay-item" to padStyleMapOf(utsMapOf("paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "fontSize" to 13, "color" to "#191636", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "textAlign" to "center", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "marginBottom" to 5, "marginRight" to 5)), "supplier-select" to padStyleMapOf(utsMapOf("color" to "#999AA8", "fontSize" to 14)), "approval-view-bottom" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 10)), "approval-view-bottom-left" to padStyleMapOf(utsMapOf("width" to 80, "backgroundColor" to "#E06240", "height" to 30, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "lineHeight" to "30px", "textAlign" to "center", "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF", "marginRight" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "approval-view-bottom-right" to padStyleMapOf(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#124CC8", "height" to 30, "lineHeight" to "30px", "textAlign" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
    }
}
