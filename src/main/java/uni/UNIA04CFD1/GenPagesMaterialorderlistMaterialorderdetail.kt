/*
 * Renders the detail view of one material order held in a reactive MaterialOrderModel. When the
 * page loads it reads the order id from the page options and the user from UserStorage, then
 * fetchDetail hands both, with params and orderRef, to getDetail, which is defined elsewhere.
 * Computed values and the render function read orderRef.value.result, so the screen redraws
 * whenever that model changes. The bottom bar passes orderRef and copies of userModel to
 * callMiddlePhone, onStartDelivery and onArrive, and onStartDelivery also receives fetchDetail.
 * The order of calls matters: orderId and userModel must be set before fetchDetail runs, because
 * it copies their current values into new references each time it is called.
 */
package uni.UNIA04CFD1

import kotlin.jvm.internal.Ref.ObjectRef
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Page component whose state and markup live entirely in the companion's setup function. The
 * constructor only forwards the component instance and renderer name to BasePage.
 */
open class GenPagesMaterialorderlistMaterialorderdetail : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once for each page instance. It builds the reactive state, computed values,
        // handlers and the onLoad hook, then returns the render closure. That closure runs again
        // each time a reactive value it read changes, so reads of orderRef.value inside it keep
        // the view current.
        var setup: (__props: GenPagesMaterialorderlistMaterialorderdetail) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no component instance is current, so this function
            // is only usable while a component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMaterialorderlistMaterialorderdetail
            val _cache = __ins.renderCache
            // Starts with a default MaterialOrderModel rather than null. Before the fetch
            // completes, render and the computed values can therefore read nested fields such as
            // result.detail.status without null checks and see the model's default values.
            val orderRef = ref(MaterialOrderModel());
            // Reactive flag that is handed only to onStartDelivery. The render function does not
            // read it, so changing it does not affect the markup directly.
            val deliveryFlag = ref(false);
            // A single params object is created per page and reused by every fetchDetail call
            // instead of being rebuilt for each request.
            val params = MaterialOrderDetailParams();
            // Plain local variable, not a ref. It is replaced in onLoad, and fetchDetail,
            // startDelivery and callMiddlePhone read its value at the moment they are invoked.
            // Changing it never triggers a re-render.
            var userModel: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel();
            // Holds the orderConstructionId page option once onLoad runs. Like userModel, it is
            // not reactive and is only read when fetchDetail builds its reference.
            var orderId: String = "";
            // Recomputes whenever orderRef changes and passes detail.materialStr through unchanged
            // for the bold title at the top of the card.
            val materialStr = computed(fun(): String {
                return orderRef.value.result.detail.materialStr
            }
            );
            // Colour selection is delegated to statusTextColor using the raw status code.
            val statusColor = computed(fun(): String {
                return statusTextColor(orderRef.value.result.detail.status)
            }
            );
            // Quantity shown in the first card. For the single status code tested here the
            // quantity is replaced by a dash. Any other status, including the default empty status
            // before loading, shows detail.number as it is.
            val numberText = computed(fun(): String {
                if (orderRef.value.result.detail.status == "449700600001") {
                    return "-";
                }
                return orderRef.value.result.detail.number
            }
            );
            // Only the exact string "1" selects the label 抢单 (grab order). Every other value,
            // including an empty distributeType, falls through to 分配 (assign). The label appears
            // inside the supplier header's parentheses.
            val distributeText = computed(fun(): String {
                if (orderRef.value.result.gSupplier.distributeType == "1") {
                    return "抢单";
                }
                return "分配"
            }
            );
            // Searches the activity log in list order for the first entry that has a non-empty
            // createDate and whose operateTypeStr contains any of 接单, 抢单 or 分配. For example, with
            // entries [{createDate:"", operateTypeStr:"接单"}, {createDate:"2020-01-01 10:00:00",
            // operateTypeStr:"分配"}], the first is skipped because its date is empty and the second
            // is formatted. An empty list returns "".
            val acceptDateText = computed(fun(): String {
                if (orderRef.value.result.activityList.length > 0) {
                    run {
                        var i: Number = 0;
                        while(i < orderRef.value.result.activityList.length){
                            val model = orderRef.value.result.activityList[i];
                            if (model.createDate != "") {
                                // indexOf(...) >= 0 is a substring test, so a longer operation
                                // name that merely contains one of the three words also matches.
                                if (model.operateTypeStr.indexOf("接单") >= 0 || model.operateTypeStr.indexOf("抢单") >= 0 || model.operateTypeStr.indexOf("分配") >= 0) {
                                    return formatDateStr(model.createDate, "yyyy-MM-dd HH:mm");
                                }
                            }
                            i++;
                        }
                    }
                    // Reached only when no entry matched. It falls back to the first entry's
                    // createDate even if that date is empty, so the text can come out of
                    // formatDateStr for an empty input.
                    return formatDateStr(orderRef.value.result.activityList[0].createDate, "yyyy-MM-dd HH:mm");
                }
                return ""
            }
            );
            val planArriveText = computed(fun(): String {
                // planArriveDate is a number. toString(10) turns it into decimal digits before
                // formatting, so formatDateStr receives those digits rather than a date string.
                return formatDateStr(orderRef.value.result.detail.planArriveDate.toString(10), "yyyy-MM-dd HH:mm")
            }
            );
            // Joins the settlement method with the prepaid price in decimal followed by 元 in
            // parentheses. For example, a method "A" and prepaidPrice 30 give "A(30元)". Fields
            // that are still empty give "(0元)" or whatever the model's defaults turn into.
            val settlementText = computed(fun(): String {
                return "" + orderRef.value.result.detail.settlementMethod + "(" + orderRef.value.result.detail.prepaidPrice.toString(10) + "元)"
            }
            );
            // Formats the supplier's deliveryDate with the same pattern used by the other date
            // texts on this page. Whatever formatDateStr returns for an empty date is what the
            // supplier card shows before delivery starts.
            val deliveryDateText = computed(fun(): String {
                return formatDateStr(orderRef.value.result.gSupplier.deliveryDate, "yyyy-MM-dd HH:mm")
            }
            );
            // Same formatting as deliveryDateText, applied to gSupplier.arriveDate for the 送达时间
            // row.
            val arriveDateText = computed(fun(): String {
                return formatDateStr(orderRef.value.result.gSupplier.arriveDate, "yyyy-MM-dd HH:mm")
            }
            );
            // Formats the commission's createDate for the 发起时间 row of the settlement card.
            val commissionDateText = computed(fun(): String {
                return formatDateStr(orderRef.value.result.commission.createDate, "yyyy-MM-dd HH:mm")
            }
            );
            // True for exactly one status code. When it is false, the 开始配送 button gets the
            // disabled style class, but its click handler stays attached.
            val canStartDelivery = computed(fun(): Boolean {
                return orderRef.value.result.detail.status == "449700600003"
            }
            );
            // True for exactly one status code, which differs from the one canStartDelivery tests,
            // so the two buttons are never shown as enabled at the same time.
            val canArrive = computed(fun(): Boolean {
                return orderRef.value.result.detail.status == "449700600004"
            }
            );
            val imageList = computed(fun(): UTSArray<String> {
                return _uA();
            }
            );
            // Non-reactive helper used inside the activity-log loop, where each entry needs its
            // own date formatted and a single computed value would not fit.
            val formatDate = fun(str: String): String {
                return formatDateStr(str, "yyyy-MM-dd HH:mm")
            }
            ;
            // Label for a commission item's status code
            val deliveryStatusText = fun(status: String): String {
                if (status == "449900210001") {
                    return "待提现";
                }
                if (status == "449900210002") {
                    return "线下待付";
                }
                if (status == "449900210004") {
                    return "线下已付";
                }
                if (status == "449900210003") {
                    return "已提现";
                }
                return ""
            }
            ;
            // Text color for a commission item's status code
            val deliveryStatusColor = fun(status: String): String {
                if (status == "449900210001") {
                    return "#124CC8";
                }
                if (status == "449900210002") {
                    return "#124CC8";
                }
                if (status == "449900210004") {
                    return "#06BF62";
                }
                if (status == "449900210003") {
                    return "#06BF62";
                }
                return "#191636"
            }
            ;
            // Opens the supplier detail page and appends uid to the query string as it is, without
            // encoding it.
            val onSupplierClick = fun(uid: String) {
                navigateTo(NavigateToOptions(url = "/pages/supplier/supplierDetail/supplierDetail?uid=" + uid))
            }
            ;
            // Each call wraps the current userModel and orderId in new ObjectRef holders. If
            // getDetail reassigns element on those holders, the change stays in the holder and
            // does not flow back into the local variables. The fetched data reaches the page only
            // through orderRef, which is passed as the reactive ref itself.
            val fetchDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getDetail(params, ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userModel }, ObjectRef<String>().also { it.element = orderId }, orderRef);
                }
                )
            }
            ;
            // Bound to the 开始配送 button whether or not canStartDelivery is true. The computed value
            // itself is passed to onStartDelivery together with deliveryFlag, a userModel
            // snapshot, orderRef and fetchDetail.
            val startDelivery = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onStartDelivery(canStartDelivery, deliveryFlag, ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userModel }, orderRef, fetchDetail);
                }
                )
            }
            ;
            // Receives only orderRef. The trailing Unit makes the suspend block produce Unit to
            // match UTSPromise<Unit>, whatever onArrive returns.
            val arrive = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onArrive(orderRef);
                    Unit
                }
                )
            }
            ;
            // Inside its own initializer this local value is not yet in scope. The two-argument
            // call below therefore resolves to a callMiddlePhone function declared elsewhere,
            // while later one-argument calls on this page invoke this wrapper.
            val callMiddlePhone = fun(code: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    callMiddlePhone(code, ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userModel });
                }
                )
            }
            ;
            // Calls the one-argument local wrapper with the order's configureUserCode and drops
            // the returned promise, so the click does not wait for the call to finish.
            val callConfigure = fun() {
                callMiddlePhone(orderRef.value.result.detail.configureUserCode);
            }
            ;
            val onPreviewImage = fun(current: Number) {
                previewImage(PreviewImageOptions(current = current, urls = imageList.value));
            }
            ;
            // Registered while setup runs and invoked with the page's query options when the page
            // loads. This is the only place on the page that starts a fetch.
            onLoad(fun(option: OnLoadOptions) {
                // getString yields null when the key is absent, and the elvis operator turns that
                // into an empty string.
                orderId = option.getString("orderConstructionId") ?: "";
                // Stored user info must be a non-null UTSJSONObject. Otherwise the cast throws,
                // and fetchDetail on the next lines is never reached.
                userModel = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject);
                // Must stay after both assignments above, since fetchDetail copies orderId and
                // userModel at call time. Its promise is not awaited, so onLoad returns before the
                // detail arrives.
                fetchDetail();
            }
            );
            // Render function. Beneath the nav bar, the scroll view stacks the base card, the
            // optional supplier header and card, the workflow steps, the settlement card, the
            // prepaid card, the image card, the activity log, a warning line and a 30px spacer.
            // After the scroll view comes a bottom bar with three buttons: 联系甲方 calls
            // callConfigure, 开始配送 calls startDelivery, and 送达现场 calls arrive. The second and third
            // buttons get the disabled class whenever canStartDelivery or canArrive is false.
            return fun(): Any? {
                return _cE("view", _uM("class" to "matdetail-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "详情")),
                    _cE("scroll-view", _uM("class" to "matdetail-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "matdetail-card"), _uA(
                            _cE("view", _uM("class" to "matdetail-base-top"), _uA(
                                _cE("view", _uM("class" to "matdetail-base-name-row"), _uA(
                                    _cE("text", _uM("class" to "matdetail-base-name"), _tD(materialStr.value)),
                                    if (orderRef.value.result.detail.id != "") {
                                        // The order id is wrapped in full-width parentheses. The
                                        // key distinguishes this branch from the comment
                                        // placeholder that takes its place when id is empty.
                                        _cE("text", _uM("key" to 0, "class" to "matdetail-base-code"), "（" + _tD(orderRef.value.result.detail.id) + "）")
                                    } else {
                                        // When a v-if condition is false, a comment node stands in
                                        // for the element, so the sibling nodes stay in the same
                                        // positions between renders.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "matdetail-base-status", "style" to _nS(_uM("color" to statusColor.value))), _tD(orderRef.value.result.detail.statusStr), 5 /* TEXT, STYLE */)
                            )),
                            _cE("view", _uM("class" to "matdetail-base-address-row"), _uA(
                                _cE("text", _uM("class" to "matdetail-base-address"), "地址：" + _tD(orderRef.value.result.detail.address))
                            )),
                            _cE("view", _uM("class" to "matdetail-line")),
                            _cE("text", _uM("class" to "matdetail-base-item"), "关联项目：" + _tD(orderRef.value.result.detail.projectName)),
                            _cE("view", _uM("class" to "matdetail-line")),
                            _cE("text", _uM("class" to "matdetail-base-item"), "施工工序：" + _tD(orderRef.value.result.detail.processName)),
                            _cE("view", _uM("class" to "matdetail-line")),
                            _cE("view", _uM("class" to "matdetail-base-row3"), _uA(
                                _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                    "数量：",
                                    _cE("text", _uM("class" to "matdetail-base-dark"), _tD(numberText.value))
                                )),
                                _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                    "单价：",
                                    _cE("text", _uM("class" to "matdetail-base-dark"), _tD(orderRef.value.result.detail.unitPrice) + "元")
                                )),
                                _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                    "总价：",
                                    _cE("text", _uM("class" to "matdetail-base-red"), _tD(orderRef.value.result.detail.totalPrice) + "元")
                                ))
                            )),
                            _cE("view", _uM("class" to "matdetail-line")),
                            _cE("view", _uM("class" to "matdetail-base-row2"), _uA(
                                _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                    "预计送达：",
                                    _cE("text", _uM("class" to "matdetail-base-dark"), _tD(planArriveText.value))
                                )),
                                _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                    "结算方式：",
                                    _cE("text", _uM("class" to "matdetail-base-dark", "style" to _nS(
                                        _uM("color" to "#124CC8")
                                    )), _tD(settlementText.value), 5 /* TEXT, STYLE */)
                                ))
                            ))
                        )),
                        if (orderRef.value.result.gSupplier.uid != "") {
                            // The supplier header and the supplier card below share the condition
                            // gSupplier.uid != "". Both appear only after a supplier with a uid
                            // has been loaded. They carry keys 0 and 1 so the patcher can tell
                            // them apart.
                            _cE("view", _uM("key" to 0, "class" to "workdetail-supplier-header"), _uA(
                                _cE("text", _uM("class" to "workdetail-supplier-title"), "供应商(" + _tD(distributeText.value) + ")"),
                                _cE("text", _uM("class" to "workdetail-supplier-detail", "onClick" to fun(){
                                    // Reads uid at click time rather than at render time, so the
                                    // value used is the one in the model when the tap happens.
                                    onSupplierClick(orderRef.value.result.gSupplier.uid)
                                }
                                ), "查看详情 >", 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (orderRef.value.result.gSupplier.uid != "") {
                            // The supplier card has four rows. The first shows the contact person
                            // and, if settledNum is non-empty, the number of days since they
                            // joined. The second appears only when projectNum is non-empty. The
                            // third shows the delivery person and delivery start time, and the
                            // last shows the arrival time.
                            _cE("view", _uM("key" to 1, "class" to "workdetail-card"), _uA(
                                _cE("view", _uM("class" to "workdetail-supplier-row", "style" to _nS(
                                    _uM("justify-content" to "space-between")
                                )), _uA(
                                    _cE("view", _uM("class" to "workdetail-supplier-col"), _uA(
                                        _cE("text", _uM("class" to "workdetail-base-gray"), "供应商："),
                                        _cE("text", _uM("class" to "workdetail-base-dark"), _tD(orderRef.value.result.gSupplier.linkMan))
                                    )),
                                    if (orderRef.value.result.gSupplier.settledNum != "") {
                                        // settledNum is shown with the suffix 天 (days) only when
                                        // it is non-empty.
                                        _cE("text", _uM("key" to 0, "class" to "workdetail-supplier-stat"), "入住：" + _tD(orderRef.value.result.gSupplier.settledNum) + "天")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4 /* STYLE */),
                                if (orderRef.value.result.gSupplier.projectNum != "") {
                                    // The accept time shares this row with the cooperation count.
                                    // Because the whole row depends on projectNum, an empty
                                    // projectNum hides acceptDateText as well.
                                    _cE("view", _uM("key" to 0, "class" to "workdetail-supplier-row", "style" to _nS(
                                        _uM("justify-content" to "space-between", "margin-top" to "8px")
                                    )), _uA(
                                        _cE("view", _uM("class" to "workdetail-supplier-col"), _uA(
                                            _cE("text", _uM("class" to "workdetail-base-gray"), "接单时间："),
                                            _cE("text", _uM("class" to "workdetail-base-dark"), _tD(acceptDateText.value))
                                        )),
                                        _cE("text", _uM("class" to "workdetail-base-gray"), "已合作："),
                                        _cE("text", _uM("class" to "workdetail-base-dark"), _tD(orderRef.value.result.gSupplier.projectNum) + "次")
                                    ), 4 /* STYLE */)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "workdetail-supplier-row", "style" to _nS(
                                    _uM("justify-content" to "space-between", "margin-top" to "8px")
                                )), _uA(
                                    _cE("view", _uM("class" to "workdetail-supplier-col"), _uA(
                                        _cE("text", _uM("class" to "workdetail-base-gray"), "配送人："),
                                        _cE("text", _uM("class" to "workdetail-base-dark"), _tD(orderRef.value.result.gSupplier.deliveryName))
                                    )),
                                    _cE("text", _uM("class" to "workdetail-base-gray"), "开始配送时间："),
                                    _cE("text", _uM("class" to "workdetail-base-dark"), _tD(deliveryDateText.value))
                                ), 4 /* STYLE */),
                                _cE("view", _uM("class" to "workdetail-supplier-row", "style" to _nS(
                                    _uM("justify-content" to "space-between", "margin-top" to "8px")
                                )), _uA(
                                    _cE("view", _uM("class" to "workdetail-supplier-col"), _uA(
                                        _cE("text", _uM("class" to "workdetail-base-gray"), "送达时间："),
                                        _cE("text", _uM("class" to "workdetail-base-dark"), _tD(arriveDateText.value))
                                    ))
                                ), 4 /* STYLE */)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "section-title"), "工作流程"),
                        if (orderRef.value.result.aList.length > 0) {
                            // The step strip scrolls sideways and is rendered only when aList is
                            // non-empty. The key 2 keeps it distinct from the other conditional
                            // blocks in the scroll view.
                            _cE("view", _uM("key" to 2, "class" to "step-wrap"), _uA(
                                _cE("scroll-view", _uM("class" to "step-scroll", "scroll-x" to "true"), _uA(
                                    _cE("view", _uM("class" to "step-content"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(orderRef.value.result.aList, fun(model, n, __index, _cached): Any {
                                            // Each step is keyed by its list index n. valus is
                                            // compared with the string "true", so only that exact
                                            // text counts as complete and shows the complete icon,
                                            // green text and （已完成）. Any other value, including
                                            // "false" or "", shows the incomplete icon, orange
                                            // text and （去完成）.
                                            return _cE("view", _uM("key" to n, "class" to "step-item"), _uA(
                                                _cE("image", _uM("class" to "step-icon", "src" to if (model.valus == "true") {
                                                    "/static/icon_complete.png"
                                                } else {
                                                    "/static/icon_incomplete_none.png"
                                                }, "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "step-card-bg"), _uA(
                                                    _cE("text", _uM("class" to "step-name"), _tD(model.name ?: "")),
                                                    _cE("text", _uM("class" to "step-status", "style" to _nS(
                                                        _uM("color" to if (model.valus == "true") {
                                                            "#06BF62"
                                                        } else {
                                                            "#E06240"
                                                        })
                                                    )), _tD(if (model.valus == "true") {
                                                        "（已完成）"
                                                    } else {
                                                        "（去完成）"
                                                    }), 5 /* TEXT, STYLE */)
                                                ))
                                            ))
                                        }
                                        ), 128 /* KEYED_FRAGMENT */)
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (orderRef.value.result.commission.commission != "") {
                            // The settlement card appears only when commission.commission is
                            // non-empty. Each inner row is then controlled by its own field, so a
                            // partially filled commission shows only the rows whose values are
                            // present.
                            _cE("view", _uM("key" to 3, "class" to "matdetail-card"), _uA(
                                _cE("text", _uM("class" to "matdetail-card-title"), "结算单"),
                                if (orderRef.value.result.commission.createBy != "") {
                                    // The initiator row is shown only when createBy is set. The
                                    // status label on its right also needs settlementStatusStr to
                                    // be non-empty.
                                    _cE("view", _uM("key" to 0, "class" to "matdetail-commission-row", "style" to _nS(
                                        _uM("justify-content" to "space-between")
                                    )), _uA(
                                        _cE("view", _uM("class" to "matdetail-commission-col"), _uA(
                                            _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                "发起人：",
                                                _cE("text", _uM("class" to "matdetail-base-dark"), _tD(orderRef.value.result.commission.createBy))
                                            ))
                                        )),
                                        if (orderRef.value.result.commission.settlementStatusStr != "") {
                                            // The status text is always drawn in blue here,
                                            // regardless of its value, unlike the list items
                                            // below, which take their color from
                                            // deliveryStatusColor.
                                            _cE("text", _uM("key" to 0, "class" to "matdetail-base-gray"), _uA(
                                                _cE("text", _uM("class" to "matdetail-base-dark", "style" to _nS(
                                                    _uM("color" to "#124CC8")
                                                )), _tD(orderRef.value.result.commission.settlementStatusStr), 5 /* TEXT, STYLE */)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 4 /* STYLE */)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "matdetail-commission-row"), _uA(
                                    _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                        "发起时间：",
                                        _cE("text", _uM("class" to "matdetail-base-dark"), _tD(commissionDateText.value))
                                    ))
                                )),
                                if (orderRef.value.result.commission.withdrawalMoney != "") {
                                    // The amount is shown with the suffix 元 and only when
                                    // withdrawalMoney is a non-empty string. A value of "0" still
                                    // counts as present and is displayed.
                                    _cE("view", _uM("key" to 1, "class" to "matdetail-commission-row"), _uA(
                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                            "结算金额：",
                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(orderRef.value.result.commission.withdrawalMoney) + "元")
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (orderRef.value.result.commission.paymentMethod != "") {
                                    // The payment method row is shown only when paymentMethod is
                                    // non-empty.
                                    _cE("view", _uM("key" to 2, "class" to "matdetail-commission-row"), _uA(
                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                            "支付方式：",
                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(orderRef.value.result.commission.paymentMethod))
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (orderRef.value.result.commission.punishMoney != "") {
                                    // The fine amount row is shown with the suffix 元 only when
                                    // punishMoney is non-empty.
                                    _cE("view", _uM("key" to 3, "class" to "matdetail-commission-row"), _uA(
                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                            "罚款金额：",
                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(orderRef.value.result.commission.punishMoney) + "元")
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "matdetail-line")),
                                if (orderRef.value.result.commission.settlementRemarks != "") {
                                    // The settlement remark is prefixed with 结算：. The row is
                                    // skipped when settlementRemarks is empty.
                                    _cE("text", _uM("key" to 4, "class" to "matdetail-commission-remark"), "结算：" + _tD(orderRef.value.result.commission.settlementRemarks))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (orderRef.value.result.commission.commissionId != "") {
                                    // The settlement number row is shown only when commissionId is
                                    // non-empty.
                                    _cE("view", _uM("key" to 5, "class" to "matdetail-commission-row"), _uA(
                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                            "结算单号：",
                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(orderRef.value.result.commission.commissionId))
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(orderRef.value.result.commission.commissionList, fun(model, n, __index, _cached): Any {
                                    // Each item's badge shows its index plus one, so the first
                                    // item is labelled 1. The item's key is also its index.
                                    return _cE("view", _uM("class" to "matdetail-commission-item", "key" to n), _uA(
                                        _cE("view", _uM("class" to "matdetail-commission-badge"), _uA(
                                            _cE("text", _uM("class" to "matdetail-commission-badge-text"), _tD(n + 1))
                                        )),
                                        _cE("view", _uM("class" to "matdetail-commission-item-body"), _uA(
                                            if (model.status == "449900210001" || model.status == "449900210002" || model.status == "449900210004") {
                                                // Three status codes share this layout: the remark
                                                // followed by a colored status label in parentheses,
                                                // both taken from the two helpers defined above.
                                                _cE("view", _uM("key" to 0, "class" to "matdetail-commission-row"), _uA(
                                                    _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                        _tD(model.settlementRemarks) + "（",
                                                        _cE("text", _uM("class" to "matdetail-base-dark", "style" to _nS(
                                                            _uM("color" to deliveryStatusColor(model.status))
                                                        )), _tD(deliveryStatusText(model.status)), 5 /* TEXT, STYLE */),
                                                        "）"
                                                    ))
                                                ))
                                            } else if (model.status == "449900210003") {
                                                // The fourth status code switches to a wrapping row
                                                // with the withdrawal remark, payment channel,
                                                // WeChat nickname, openid and split order number.
                                                // The label 已提现 is fixed text in green rather than
                                                // the result of deliveryStatusText. Items with any
                                                // other status render only the badge and an empty
                                                // body.
                                                _cE("view", _uM("key" to 1), _uA(
                                                    _cE("view", _uM("class" to "matdetail-commission-row", "style" to _nS(
                                                        _uM("flex-wrap" to "wrap")
                                                    )), _uA(
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _tD(model.withdrawalRemarks)),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "渠道：",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.paymentMethod))
                                                        )),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "微信：",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.wxNickNam))
                                                        )),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "ID：",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.wxOpenId))
                                                        )),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "分账明细单号",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.outOrderNo)),
                                                            "（",
                                                            _cE("text", _uM("class" to "matdetail-base-dark", "style" to _nS(
                                                                _uM("color" to "#06BF62")
                                                            )), "已提现", 4 /* STYLE */),
                                                            "）"
                                                        ))
                                                    ), 4 /* STYLE */)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */),
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (orderRef.value.result.supplierPrepaid.settlementMethod != "") {
                            // The prepaid card appears only when supplierPrepaid.settlementMethod
                            // is non-empty. Its header row shows the method followed by
                            // prepaidPrice in full-width parentheses, with the settlement status
                            // on the right when one is set.
                            _cE("view", _uM("key" to 4, "class" to "matdetail-card"), _uA(
                                _cE("text", _uM("class" to "matdetail-card-title"), "预付单"),
                                _cE("view", _uM("class" to "matdetail-commission-row", "style" to _nS(
                                    _uM("justify-content" to "space-between")
                                )), _uA(
                                    _cE("view", _uM("class" to "matdetail-commission-col"), _uA(
                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                            "预付比例：",
                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(orderRef.value.result.supplierPrepaid.settlementMethod) + "（" + _tD(orderRef.value.result.supplierPrepaid.prepaidPrice) + "）")
                                        ))
                                    )),
                                    if (orderRef.value.result.supplierPrepaid.settlementStatusStr != "") {
                                        // As in the settlement card, the prepaid status text is
                                        // always drawn in blue.
                                        _cE("text", _uM("key" to 0, "class" to "matdetail-base-gray"), _uA(
                                            _cE("text", _uM("class" to "matdetail-base-dark", "style" to _nS(
                                                _uM("color" to "#124CC8")
                                            )), _tD(orderRef.value.result.supplierPrepaid.settlementStatusStr), 5 /* TEXT, STYLE */)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4 /* STYLE */),
                                _cE(Fragment, null, RenderHelpers.renderList(orderRef.value.result.supplierPrepaid.commissionList, fun(model, n, __index, _cached): Any {
                                    // Uses the same item template as the settlement list, but
                                    // iterates supplierPrepaid.commissionList. Changing one of the
                                    // two copies does not change the other.
                                    return _cE("view", _uM("class" to "matdetail-commission-item", "key" to n), _uA(
                                        _cE("view", _uM("class" to "matdetail-commission-badge"), _uA(
                                            _cE("text", _uM("class" to "matdetail-commission-badge-text"), _tD(n + 1))
                                        )),
                                        _cE("view", _uM("class" to "matdetail-commission-item-body"), _uA(
                                            if (model.status == "449900210001" || model.status == "449900210002" || model.status == "449900210004") {
                                                // Same three-code branch as the settlement list: the
                                                // remark and a colored status label taken from the
                                                // shared helpers.
                                                _cE("view", _uM("key" to 0, "class" to "matdetail-commission-row"), _uA(
                                                    _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                        _tD(model.settlementRemarks) + "（",
                                                        _cE("text", _uM("class" to "matdetail-base-dark", "style" to _nS(
                                                            _uM("color" to deliveryStatusColor(model.status))
                                                        )), _tD(deliveryStatusText(model.status)), 5 /* TEXT, STYLE */),
                                                        "）"
                                                    ))
                                                ))
                                            } else if (model.status == "449900210003") {
                                                // Same withdrawn-item layout as the settlement list,
                                                // with the same fixed green 已提现 label.
                                                _cE("view", _uM("key" to 1), _uA(
                                                    _cE("view", _uM("class" to "matdetail-commission-row", "style" to _nS(
                                                        _uM("flex-wrap" to "wrap")
                                                    )), _uA(
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _tD(model.withdrawalRemarks)),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "渠道：",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.paymentMethod))
                                                        )),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "微信：",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.wxNickNam))
                                                        )),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "ID：",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.wxOpenId))
                                                        )),
                                                        _cE("text", _uM("class" to "matdetail-base-gray"), _uA(
                                                            "分账明细单号",
                                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.outOrderNo)),
                                                            "（",
                                                            _cE("text", _uM("class" to "matdetail-base-dark", "style" to _nS(
                                                                _uM("color" to "#06BF62")
                                                            )), "已提现", 4 /* STYLE */),
                                                            "）"
                                                        ))
                                                    ), 4 /* STYLE */)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (imageList.value.length > 0) {
                            _cE("view", _uM("key" to 5, "class" to "matdetail-card"), _uA(
                                _cE("text", _uM("class" to "matdetail-card-title"), "图片"),
                                _cE("view", _uM("class" to "matdetail-img-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(src, n, __index, _cached): Any {
                                        return _cE("image", _uM("class" to "matdetail-img", "key" to n, "src" to src, "mode" to "aspectFill", "onClick" to fun(){
                                            onPreviewImage(n)
                                        }
                                        ), null, 8 /* PROPS */, _uA(
                                            "src",
                                            "onClick"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (orderRef.value.result.activityList.length > 0) {
                            // The activity log is rendered only when activityList is non-empty,
                            // the same condition under which acceptDateText does anything other
                            // than return "".
                            _cE("view", _uM("key" to 6, "class" to "matdetail-card"), _uA(
                                _cE("text", _uM("class" to "matdetail-card-title"), "操作日志"),
                                _cE(Fragment, null, RenderHelpers.renderList(orderRef.value.result.activityList, fun(model, n, __index, _cached): Any {
                                    // Each log entry is a row. The left column holds a dot and a
                                    // vertical connector, and the right column holds the operation
                                    // name, the operator, the formatted date and optional remarks.
                                    return _cE("view", _uM("class" to "matdetail-activity-item", "key" to n), _uA(
                                        _cE("view", _uM("class" to "matdetail-activity-left"), _uA(
                                            _cE("view", _uM("class" to "matdetail-activity-dot")),
                                            if (n < orderRef.value.result.activityList.length - 1) {
                                                // The connector is drawn below every entry except
                                                // the last, so the timeline ends at the final dot.
                                                // For example, with three entries, indices 0 and 1
                                                // get a line and index 2 does not.
                                                _cE("view", _uM("key" to 0, "class" to "matdetail-activity-line"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "matdetail-activity-right"), _uA(
                                            _cE("text", _uM("class" to "matdetail-base-dark"), _tD(model.operateTypeStr)),
                                            _cE("text", _uM("class" to "matdetail-activity-sub"), _tD(model.createBy) + " " + _tD(formatDate(model.createDate))),
                                            if (model.remarks != "") {
                                                // Remarks take their own line only when non-empty.
                                                // Otherwise the entry ends after the operator and
                                                // date line.
                                                _cE("text", _uM("key" to 0, "class" to "matdetail-activity-sub"), _tD(model.remarks))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "matdetail-warn"), "注意：除列出的配套材料及机械工具外，其他设施均需施工方自备"),
                        _cE("view", _uM("style" to _nS(_uM("height" to "30px"))), null, 4 /* STYLE */),
                    )),
                    _cE("view", _uM("class" to "matdetail-bottom-bar"), _uA(
                        _cE("view", _uM("class" to "matdetail-bottom-btn", "onClick" to callConfigure), _uA(
                            _cE("text", _uM("class" to "matdetail-bottom-btn-text"), "联系甲方")
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "matdetail-bottom-btn",
                            _uM("matdetail-bottom-btn-disabled" to !canStartDelivery.value)
                        )), "onClick" to startDelivery), _uA(
                            _cE("text", _uM("class" to "matdetail-bottom-btn-text"), "开始配送")
                        ), 2 /* CLASS */),
                        _cE("view", _uM("class" to _nC(_uA(
                            "matdetail-bottom-btn",
                            _uM("matdetail-bottom-btn-disabled" to !canArrive.value)
                        )), "onClick" to arrive), _uA(
                            _cE("text", _uM("class" to "matdetail-bottom-btn-text"), "送达现场")
                        ), 2 /* CLASS */)
                    ))
                ))
            }
            ;
        }
        ;
        // Computed on first access through by lazy and reused afterwards. It passes the single
        // style table to _nCS, which receives it as an array of tables.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        ;
        // Builds a new map each time the getter is read. Only the lazy styles property above reads
        // it here, so in that path it is built once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The bottom bar's marginLeft and marginRight of -10 cancel the page's 10 of
                // horizontal padding, so the bar spans the full width. The step icon is 36 high
                // with marginBottom -18, so half of it overlaps the card below, and zIndex 1 keeps
                // it on top. The card's paddingTop of 22 leaves room for that 18 of overlap plus
                // 4. The 16-by-16 badge with radius 8 is a circle, and a lineHeight of 16px
                // centers its number. The activity item's stretch alignment together with the
                // line's flexGrow of 1 makes the connector fill the height of its entry.
                return _uM("matdetail-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F7F8", "display" to "flex", "flexDirection" to "column", "paddingLeft" to 10, "paddingRight" to 10)), "matdetail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "matdetail-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 8)), "matdetail-card-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)), "matdetail-base-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "matdetail-base-name-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "matdetail-base-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "matdetail-base-code" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "matdetail-base-status" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "marginLeft" to 8)), "matdetail-base-address-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "matdetail-base-address" to _pS(_uM("fontSize" to 13, "color" to "#999AA8", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "matdetail-map-icon" to _pS(_uM("width" to 18, "height" to 18, "marginLeft" to 8)), "matdetail-base-item" to _pS(_uM("fontSize" to 13, "color" to "#191636", "marginTop" to 8, "marginBottom" to 8)), "matdetail-base-row3" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8, "marginBottom" to 8)), "matdetail-base-row2" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8, "marginBottom" to 8)), "matdetail-base-gray" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "matdetail-base-dark" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "matdetail-base-red" to _pS(_uM("fontSize" to 12, "color" to "#E06240")), "matdetail-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9")), "matdetail-phone-icon" to _pS(_uM("width" to 20, "height" to 20, "marginLeft" to 6)), "matdetail-supplier-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "matdetail-supplier-tag" to _pS(_uM("fontSize" to 12, "color" to "#124CC8", "backgroundColor" to "#EFF4FF", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "marginLeft" to 8)), "matdetail-step" to _pS(_uM("width" to "100%", "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "nowrap")), "matdetail-step-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to 18)), "matdetail-step-text" to _pS(_uM("fontSize" to 12, "whiteSpace" to "nowrap")), "matdetail-step-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 4)), "matdetail-img-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "matdetail-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8, "marginBottom" to 8)), "matdetail-activity-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "stretch")), "matdetail-activity-left" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to 20)), "matdetail-activity-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#124CC8", "marginTop" to 4)), "matdetail-activity-line" to _pS(_uM("width" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ECF1F9")), "matdetail-activity-right" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingBottom" to 12)), "matdetail-activity-sub" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4)), "matdetail-commission-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "matdetail-commission-col" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "matdetail-commission-remark" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginTop" to 8)), "matdetail-commission-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "matdetail-commission-badge" to _pS(_uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#E06240", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 8, "marginRight" to 6)), "matdetail-commission-badge-text" to _pS(_uM("fontSize" to 11, "color" to "#FFFFFF", "lineHeight" to "16px")), "matdetail-commission-item-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "matdetail-warn" to _pS(_uM("fontSize" to 12, "color" to "#FFB100", "marginTop" to 8)), "matdetail-bottom-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "paddingTop" to 8, "paddingBottom" to 8, "paddingLeft" to 6, "paddingRight" to 6, "marginLeft" to -10, "marginRight" to -10, "borderTopColor" to "#ECF1F9", "borderTopWidth" to 0.5, "borderTopStyle" to "solid")), "matdetail-bottom-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#124CC8", "marginLeft" to 4, "marginRight" to 4, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "matdetail-bottom-btn-disabled" to _pS(_uM("backgroundColor" to "#C9CBD6")), "matdetail-bottom-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 12)), "workdetail-supplier-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 8, "paddingLeft" to 2, "paddingRight" to 2)), "workdetail-supplier-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "workdetail-supplier-detail" to _pS(_uM("fontSize" to 12, "color" to "#124CC8")), "workdetail-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 8)), "workdetail-supplier-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "workdetail-supplier-col" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "workdetail-base-gray" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "workdetail-base-dark" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "workdetail-supplier-stat" to _pS(_uM("fontSize" to 12, "color" to "#124CC8", "marginLeft" to 8)), "section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 8, "marginBottom" to 8)), "step-wrap" to _pS(_uM("width" to "100%")), "step-scroll" to _pS(_uM("width" to "100%")), "step-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 14, "paddingBottom" to 4)), "step-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginRight" to 8, "flexShrink" to 0)), "step-icon" to _pS(_uM("width" to 36, "height" to 36, "marginBottom" to -18, "position" to "relative", "zIndex" to 1)), "step-card-bg" to _pS(_uM("minWidth" to 64, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 22, "paddingBottom" to 10, "paddingLeft" to 4, "paddingRight" to 4, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "step-name" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "marginBottom" to 4, "whiteSpace" to "nowrap")), "step-status" to _pS(_uM("fontSize" to 11, "textAlign" to "center", "whiteSpace" to "nowrap")));
            }
        ;
        // Standard component options: attributes are inherited, and no injections, emits, props or
        // child component registrations are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // _nP is given an empty map, so the page declares no props and propsNeedCastKeys below has
        // nothing to list.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        // Empty because the nav bar is used through a direct reference to
        // GenPagesPublicCompsJZNavBarClass rather than through a registered component name.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
