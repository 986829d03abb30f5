/*
 * Renders one material group of a project as a card: a title row with an add button that opens the
 * add-material page, then one row per ingredient showing its name, quantity, supplier, settlement
 * time and status. Tapping a status awaiting acceptance copies that ingredient into refs bound to
 * a check mask; any other status is emitted to the parent as suppliersChange. Confirming the mask
 * posts an acceptance request and, on a true result, emits checkChange so the parent can refresh.
 * Refs created in setup are shared by the handlers and the render closure, so changing a ref
 * re-renders the card and both masks.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Props are read through delegated properties backed by the component's props, so they reflect
 * whatever the parent currently passes.
 */
open class GenPagesProjectsProjectDetailCompsJZMaterialCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var item: IngredientsListResultModel by `$props`
    open var userCode: String by `$props`
    open var projectCode: String by `$props`
    open var zid: String by `$props`
    companion object {
        /**
         * Runs once per component instance; the refs and handlers it creates live as long as the
         * instance, and the returned closure is the render function that reads them.
         */
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZMaterialCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZMaterialCard
            val _cache = __ins.renderCache
            // Controls whether the check mask is visible; set true only by onCheckClick and reset
            // by closeCheckMask or at the start of onCheckMaskConfirm.
            val show = ref(false)
            // These refs are filled by onCheckClick from the tapped item and passed unchanged to
            // the check mask's props.
            val id = ref<Number>(0)
            val title = ref("")
            val supplierName = ref("")
            val supplierPhone = ref("")
            val stage = ref("")
            val actualNumber = ref("")
            val unit = ref("")
            val unitPrice = ref<Number>(0)
            val totalPrice = ref<Number>(0)
            val settlementMethod = ref("")
            val planArriveDate = ref("")
            // This ref and those below are bound to the settlement mask's props; closeSettlement
            // resets its visibility.
            val settlementShow = ref(false)
            val createBy = ref("")
            val statusStr = ref("")
            val createDate = ref("")
            val commission = ref("")
            val punishMoney = ref("")
            val withdrawalMoney = ref("")
            val check = ref("")
            val checkBy = ref("")
            val paymentMethod = ref("")
            val closeCheckMask = fun(){
                show.value = false
            }
            val closeSettlement = fun(){
                settlementShow.value = false
            }
            // Items awaiting acceptance open the check mask; any other status is passed to the parent.
            val onCheckClick = fun(listModel: IngredientsListResultListModel){
                if (listModel.statusStr == "待验收") {
                    id.value = listModel.id
                    // Joins name, quantity and unit with no space between the last two, e.g.
                    // "Cement", "10", "bag" gives "Cement - 10bag".
                    title.value = listModel.materialName + " - " + listModel.actualNumber + listModel.unit
                    // An empty worker name falls back to the fixed placeholder text, the same rule
                    // the row applies when it shows the supplier.
                    supplierName.value = if (listModel.constructionWorkerName.length > 0) {
                        listModel.constructionWorkerName
                    } else {
                        "未指定"
                    }
                    stage.value = listModel.constructionSite
                    // The mask's quantity comes from purchasedNumber, while the title above uses
                    // actualNumber.
                    actualNumber.value = listModel.purchasedNumber
                    unit.value = listModel.unit
                    unitPrice.value = listModel.unitPrice
                    totalPrice.value = listModel.totalPrice
                    settlementMethod.value = listModel.settlementMethod
                    planArriveDate.value = listModel.planArriveDate
                    show.value = true
                } else {
                    // Passes true and the item id to the parent, which decides what a non-pending
                    // status does.
                    __ins.emit("suppliersChange", true, listModel.id);
                }
            }
            // The id parameter comes from the mask's confirm event and shadows the id ref inside
            // this function.
            val onCheckMaskConfirm = fun(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The mask is hidden before the request starts, so it closes on success, on
                    // failure and on a thrown error alike; a thrown error is logged and shows the
                    // failure toast.
                    show.value = false
                    try {
                        // id + "" turns the numeric id into a string for the request body; the
                        // status code is fixed and userCode comes from props. A response that is
                        // not a JSON object fails the cast and lands in the catch below.
                        val result = await(post("ingredients/ingredientsCheck", _uO("id" to id + "", "status" to "449700600007", "userCode" to __props.userCode))) as UTSJSONObject;
                        console.log("验收材料" + JSON.stringify(result));
                        val model = UpdateIngredientsModel.fromJson(result);
                        // Only the parsed result flag decides success; a false flag shows the
                        // failure toast and emits nothing.
                        if (model.result) {
                            uni_showToast(ShowToastOptions(title = "验收成功"));
                            // Emitted only on success, so the parent refreshes just after an
                            // acceptance that went through.
                            __ins.emit("checkChange", true);
                        } else {
                            uni_showToast(ShowToastOptions(title = "验收失败", icon = "none"));
                        }
                    }
                     catch (e: Throwable) {
                        console.log(JSON.stringify(e));
                        uni_showToast(ShowToastOptions(title = "验收失败", icon = "none"));
                    }
                })
            }
            // Builds the query from projectCode and the item's constructionId in base 10 and
            // leaves id empty; for example, projectCode "P1" with constructionId 7 yields
            // "?projectCode=P1&constructionId=7&id=".
            val onAddMaterial = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/projects/addmaterial/addmaterial?projectCode=" + __props.projectCode + "&constructionId=" + __props.item.constructionId.toString(10) + "&id="));
            }
            // Packs the row's title and share id into share options, with zid appended to the
            // withdrawal page path, and hands them to shareWeixinMiniProgram; it returns nothing
            // and gives no feedback.
            val onShareWithdraw = fun(title: String, zid: String) {
                val options = ShareWeixinMiniProgramOptions(title, "YOUR_MINI_PROGRAM_ID", "/pages/withdrawal/withdrawal?zid=" + zid, "https://images.example/app/images/shar_pic.jpg", "https://images.example/iOSApp/");
                shareWeixinMiniProgram(options);
            };
            // Returns a fragment of three siblings: the card, the check mask and the settlement
            // mask, with both masks bound to the refs above.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "quotation-back"), _uA(
                        _cE("view", _uM("class" to "quotation-card-row"), _uA(
                            _cE("text", _uM("class" to "quotation-title"), _tD(_ctx.item.title), 1),
                            _cE("view", _uM("onClick" to onAddMaterial, "style" to _nS(_uM("flex-direction" to "row"))), _uA(
                                _cE("text", _uM("class" to "quotation-title", "style" to _nS(_uM("color" to "#124CC8", "margin-right" to "2px", "margin-top" to "0px"))), "新增", 4),
                                _cE("image", _uM("src" to "/static/icon_add.png", "style" to _nS(_uM("width" to "20px", "height" to "20px"))), null, 4)
                            ), 4)
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.item.ingredientsList, fun(listModel, index, __index, _cached): Any {
                            // Rows are keyed by list index, so after a reorder rows are matched by
                            // position, not by item identity.
                            return _cE("view", _uM("key" to index, "class" to "quotation-card"), _uA(
                                _cE("view", _uM("class" to "quotation-card-row"), _uA(
                                    _cE("text", _uM("class" to "quotation-title", "style" to _nS(_uM("flex" to "1", "margin-top" to "0px"))), _tD(listModel.materialName) + " - " + _tD(listModel.number) + _tD(listModel.unit), 5),
                                    _cE("text", _uM("onClick" to fun(){
                                        // Each row's handler captures its own listModel, so the
                                        // tap acts on the item it was rendered from.
                                        return onCheckClick(listModel)
                                    }, "class" to "quotation-title", "style" to _nS(_uM("color" to "#124CC8", "margin-right" to "10px", "margin-top" to "0px"))), _tD(listModel.statusStr), 13, _uA(
                                        "onClick"
                                    )),
                                    withDirectives(_cE("view", _uM("class" to "forward-withdraw-btn", "onClick" to fun(){
                                        return onShareWithdraw(listModel.title, listModel.sharZid)
                                    }), _uA(
                                        _cE("text", _uM("class" to "forward-withdraw-btn-text"), "转发提现")
                                    ), 8, _uA(
                                        "onClick"
                                    )), _uA(
                                        _uA(
                                            vShow,
                                            listModel.share
                                        )
                                    ))
                                )),
                                _cE("text", _uM("class" to "quotation-title-name"), "供应商：" + _tD(if (listModel.constructionWorkerName.length > 0) {
                                    listModel.constructionWorkerName
                                } else {
                                    "未指定"
                                }), 1),
                                _cE("view", _uM("class" to "quotation-card-line")),
                                _cE("view", _uM("class" to "quotation-card-row"), _uA(
                                    _cE("text", _uM("class" to "quotation-title-num"), _tD(if (listModel.numberRemarks.length > 0) {
                                        listModel.numberRemarks
                                    } else {
                                        listModel.actualNumber + listModel.unit
                                    }), 1),
                                    _cE("text", _uM("class" to "quotation-title-time"), "结算时间：" + _tD(unref(DateUtil).formatTime(listModel.settlementDate)), 1)
                                ))
                            ))
                        }), 128)
                    )),
                    _cV(unref(GenPagesProjectsProjectDetailCompsJZMaterialCheckMaskClass), _uM("show" to show.value, "id" to id.value, "title" to title.value, "supplierName" to supplierName.value, "supplierPhone" to supplierPhone.value, "stage" to stage.value, "actualNumber" to actualNumber.value, "unit" to unit.value, "unitPrice" to unitPrice.value, "totalPrice" to totalPrice.value, "settlementMethod" to settlementMethod.value, "planArriveDate" to planArriveDate.value, "onClose" to closeCheckMask, "onConfirm" to onCheckMaskConfirm), null, 8, _uA(
                        "show",
                        "id",
                        "title",
                        "supplierName",
                        "supplierPhone",
                        "stage",
                        "actualNumber",
                        "unit",
                        "unitPrice",
                        "totalPrice",
                        "settlementMethod",
                        "planArriveDate"
                    )),
                    _cV(unref(GenPagesProjectsProjectDetailCompsJZMaterialSettlementMaskClass), _uM("show" to settlementShow.value, "createBy" to createBy.value, "statusStr" to statusStr.value, "createDate" to createDate.value, "commission" to commission.value, "punishMoney" to punishMoney.value, "withdrawalMoney" to withdrawalMoney.value, "check" to check.value, "checkBy" to checkBy.value, "paymentMethod" to paymentMethod.value, "onClose" to closeSettlement), null, 8, _uA(
                        "show",
                        "createBy",
                        "statusStr",
                        "createDate",
                        "commission",
                        "punishMoney",
                        "withdrawalMoney",
                        "check",
                        "checkBy",
                        "paymentMethod"
                    ))
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, from styles0 and reused for every instance after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on each read, which is why styles caches the normalized result; keys
         * are the class names used in the render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("quotation-back" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "display" to "flex", "flexDirection" to "column")), "quotation-title" to _pS(_uM("marginTop" to 16, "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "quotation-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 10)), "quotation-card-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "forward-withdraw-btn" to _pS(_uM("marginLeft" to 8, "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopWidth::after" to 0, "borderRightWidth::after" to 0, "borderBottomWidth::after" to 0, "borderLeftWidth::after" to 0)), "forward-withdraw-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 11, "fontWeight" to "bold")), "quotation-title-name" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginTop" to 10)), "quotation-card-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#E1EAF8", "marginTop" to 10, "marginBottom" to 10)), "quotation-title-num" to _pS(_uM("color" to "#124CC8", "fontSize" to 12, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 5)), "quotation-title-time" to _pS(_uM("color" to "#999AA8", "fontSize" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events this card emits, both from the check flow.
         */
        var emits: Map<String, Any?> = _uM("suppliersChange" to null, "checkChange" to null)
        /**
         * The item default is a factory, so each instance without an item gets its own empty model
         * instead of a shared one.
         */
        var props = _nP(_uM("item" to _uM("type" to "IngredientsListResultModel", "default" to fun(): IngredientsListResultModel {
            return IngredientsListResultModel()
        }), "userCode" to _uM("type" to "String", "default" to ""), "projectCode" to _uM("type" to "String", "default" to ""), "zid" to _uM("type" to "String", "default" to "")))
        /**
         * All four props are listed here, so each one is cast to its declared type when read.
         */
        var propsNeedCastKeys = _uA(
            "item",
            "userCode",
            "projectCode",
            "zid"
        )
        /**
         * Empty because both masks are used as class references in the render function, not looked
         * up by name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
