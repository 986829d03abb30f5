/*
 * Renders one payment node of a project schedule as a card and runs two offline-payment flows for
 * it. The node arrives through the item prop. The render function reads the node's amounts, its
 * processes (list2) and each process's work reports, and uses an empty model while item is null.
 * The node payment goes through a dialog built here: openOfflinePay resets it, the date comes back
 * from the date picker held in datePickerRef, vouchers are picked and uploaded one file at a time,
 * and submitOfflinePay hands everything on. A work report's settlement instead opens the
 * offline-class component, keyed by rowOfflineId.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage

/**
 * One payment node of the project schedule: its amounts, its processes with their work reports,
 * the offline payment of the node (date and vouchers) and the offline settlement of a work report.
 * Emits "paySuccess" after either payment is stored, "postpone" with a process id.
 */
open class GenPagesProjectsProjectDetailCompsJZProjectDetaiCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Nullable, with a default of null in the props table below; the render function substitutes
     * an empty JZProjectDetailResultModel, so the card still renders before the parent has data.
     */
    open var item: JZProjectDetailResultModel? by `$props`
    /**
     * Defaults to an empty string, as declared in the props table below.
     */
    open var userCode: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZProjectDetaiCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZProjectDetaiCard
            val _cache = __ins.renderCache
            val props = __props
            // 线下付款
            val offlinePayVisible = ref(false)
            // An empty string means no date has been chosen yet; the dialog then shows 请选择 in its
            // place.
            val offlinePayDate = ref("")
            // Paths of the uploaded vouchers. Each path becomes a thumbnail, and the add button
            // disappears once three are present.
            val offlinePayImages = ref<UTSArray<String>>(UTSArray())
            // Bound through "ref" to the date picker at the end of the render tree, so it stays
            // null until that component has mounted.
            val datePickerRef = ref<VueComponent?>(null)
            // 报工单线下结算
            val rowOfflineShow = ref(false)
            // The selected work report's id, kept as a decimal string; openRowOffline sets it
            // before the component is shown.
            val rowOfflineId = ref("")
            // Clears the date and images on every open. Without this, a cancelled dialog would
            // reopen with the previous entries, because cancel only hides it.
            val openOfflinePay = fun() {
                offlinePayDate.value = ""
                offlinePayImages.value = UTSArray()
                offlinePayVisible.value = true
            }
            // The optional call does nothing while the picker has not mounted yet; otherwise it
            // invokes the picker's "open" method with no argument.
            val openDatePicker = fun() {
                datePickerRef.value?.`$callMethod`("open", null)
            }
            // Stores whatever the picker confirms as a string, which replaces the 请选择 placeholder
            // in the dialog.
            val onDateConfirm = fun(value: Any) {
                offlinePayDate.value = "" + value.toString(10)
            }
            // Allows only the slots still free out of three: with one voucher already present,
            // count is 3 - 1 = 2. Each returned temp path starts its own upload without awaiting
            // the others, so uploads run side by side. A failed pick is only logged.
            val chooseImages = fun() {
                uni_chooseImage(ChooseImageOptions(count = 3 - offlinePayImages.value.length, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
                    for (filePath in res.tempFilePaths) {
                        wrapUTSPromise(suspend w@{
                            // The ref itself is passed rather than its current array, so the
                            // upload works on the same list that the dialog renders.
                            uploadOfflinePayImage(filePath, offlinePayImages)
                        })
                    }
                }, fail = fun(err: IMediaError) {
                    console.log("选择图片失败:" + JSON.stringify(err))
                }))
            }
            // Passes the date and image refs, props (to reach the item), the visibility ref and
            // __ins. __ins is the instance through which this component's declared events are
            // emitted.
            val submitOfflinePay = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onOfflinePaySubmit(offlinePayDate, offlinePayImages, props, offlinePayVisible, __ins)
                })
            }
            // The numeric work-report id is turned into a base-10 string, so rowOfflineId always
            // holds text.
            val openRowOffline = fun(id: Number) {
                rowOfflineId.value = id.toString(10)
                rowOfflineShow.value = true
            }
            val onRowOfflineClose = fun() {
                rowOfflineShow.value = false
            }
            // The five-argument call inside goes to another function with this name, not back to
            // this one-argument lambda. It receives the form data of the settlement component
            // along with the id, props, the show flag and the instance.
            val onRowOfflineSubmit = fun(data: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onRowOfflineSubmit(rowOfflineId, props, data, rowOfflineShow, __ins)
                })
            }
            return fun(): Any? {
                // A null prop falls back to an empty model, so the field reads below never meet
                // null.
                val item = props.item ?: JZProjectDetailResultModel()
                return _cE("view", _uM("class" to "pdcard"), _uA(
                    _cE("view", _uM("class" to "pdcard-head"), _uA(
                        _cE("text", _uM("class" to "pdcard-title"), _tD(item.procedureName), 1),
                        _cE("text", _uM("class" to "pdcard-price"), "¥" + _tD(item.price), 1)
                    )),
                    _cE("text", _uM("class" to "pdcard-text"), "预算：" + _tD(item.allBudget) + "  已付：" + _tD(item.allPayAmount) + "  待付：" + _tD(item.allPendingPayment), 1),
                    if (item.paymentVoucherImg.length > 0) {
                        // The node counts as paid as soon as it has at least one voucher image. In
                        // that case the pay button is replaced by the pay types; keys 0 and 1 keep
                        // the two branches apart.
                        _cE("text", _uM("key" to 0, "class" to "pdcard-paid"), "已线下付款 " + _tD(item.payTypes), 1)
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "pdcard-pay-btn", "onClick" to openOfflinePay), _uA(
                            _cE("text", _uM("class" to "pdcard-pay-btn-text"), "线下付款")
                        ))
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(item.list2, fun(node, index, __index, _cached): Any {
                        // Processes are keyed by list position, so a reordered list2 reuses the
                        // rows by index.
                        return _cE("view", _uM("class" to "pdcard-process", "key" to index), _uA(
                            _cE("view", _uM("class" to "pdcard-head"), _uA(
                                _cE("text", _uM("class" to "pdcard-process-name"), _tD(node.name), 1),
                                _cE("text", _uM("class" to "pdcard-process-status"), _tD(node.statusName), 1),
                                _cE("text", _uM("class" to "pdcard-work-offline", "onClick" to fun(){
                                    // Sends the process id up as "postpone"; the page's
                                    // openPostpone takes it and opens its postpone dialog for that
                                    // process.
                                    __ins.emit("postpone", node.id)
                                }), "延期", 8, _uA("onClick"))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(node.dOrderConstructionWorkList, fun(work, wIndex, __wIndex, _cached): Any {
                                // One row per work report of the process, each with its own
                                // settlement link.
                                return _cE("view", _uM("class" to "pdcard-work", "key" to wIndex), _uA(
                                    _cE("text", _uM("class" to "pdcard-text"), _tD(work.name) + " " + _tD(work.totalPrice) + "元 " + _tD(work.statusStr), 1),
                                    _cE("text", _uM("class" to "pdcard-work-offline", "onClick" to fun(){
                                        // Records the id of this work report and shows the
                                        // settlement component.
                                        openRowOffline(work.id)
                                    }), "线下结算", 8, _uA("onClick"))
                                ))
                            }), 128)
                        ))
                    }), 128),
                    _cV(unref(GenPagesOrderformOrderformlistCompsJZOrderFormListOffLineClass), _uM("show" to rowOfflineShow.value, "onClose" to onRowOfflineClose, "onSubmit" to onRowOfflineSubmit), null, 8, _uA("show")),
                    if (offlinePayVisible.value) {
                        // A fixed full-screen mask holding the dialog; it exists only while
                        // offlinePayVisible is true.
                        _cE("view", _uM("key" to 2, "class" to "pdcard-mask"), _uA(
                            _cE("view", _uM("class" to "pdcard-dialog"), _uA(
                                _cE("text", _uM("class" to "pdcard-dialog-title"), "线下付款"),
                                _cE("view", _uM("class" to "pdcard-date", "onClick" to openDatePicker), _uA(
                                    _cE("text", _uM("class" to "pdcard-text"), "付款时间：" + _tD(if (offlinePayDate.value.length > 0) {
                                        offlinePayDate.value
                                    } else {
                                        "请选择"
                                    }), 1)
                                )),
                                _cE("view", _uM("class" to "pdcard-images"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(offlinePayImages.value, fun(img, iIndex, __iIndex, _cached): Any {
                                        // One thumbnail per uploaded voucher, in upload order.
                                        return _cE("image", _uM("class" to "pdcard-image", "key" to iIndex, "src" to img, "mode" to "aspectFill"), null, 8, _uA("src"))
                                    }), 128),
                                    if (offlinePayImages.value.length < 3) {
                                        // Hidden at three images, so chooseImages is only
                                        // reachable with at least one free slot and its count is
                                        // never below 1.
                                        _cE("view", _uM("key" to 0, "class" to "pdcard-image-add", "onClick" to chooseImages), _uA(
                                            _cE("text", _uM("class" to "pdcard-text"), "上传凭证")
                                        ))
                                    } else {
                                        // A comment node stands in for the hidden branch, so the
                                        // child positions stay the same.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "pdcard-dialog-btns"), _uA(
                                    _cE("text", _uM("class" to "pdcard-dialog-cancel", "onClick" to fun(){
                                        // Cancel only hides the dialog; the entered date and
                                        // images stay until openOfflinePay clears them.
                                        offlinePayVisible.value = false
                                    }), "取消", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "pdcard-dialog-submit", "onClick" to submitOfflinePay), "提交")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesPublicCompsJZDatePickerClass), _uM("ref_key" to "datePickerRef", "ref" to datePickerRef, "title" to "选择付款时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to onDateConfirm), null, 512)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the two events the component declares to its parent.
         */
        var emits: Map<String, Any?> = _uM("paySuccess" to null, "postpone" to null)
        /**
         * item defaults to null and userCode to an empty string.
         */
        var props = _nP(_uM("item" to _uM("type" to "JZProjectDetailResultModel", "default" to null), "userCode" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("item", "userCode")
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed on first access only, by normalizing the map that styles0 returns.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a new map; styles reads it just once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pdcard" to _pS(_uM("marginTop" to 10, "marginLeft" to 16, "marginRight" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "pdcard-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "pdcard-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636")), "pdcard-price" to _pS(_uM("fontSize" to 14, "color" to "#F0393C")), "pdcard-text" to _pS(_uM("marginTop" to 6, "fontSize" to 13, "color" to "#333333")), "pdcard-paid" to _pS(_uM("marginTop" to 6, "fontSize" to 13, "color" to "#06BF62")), "pdcard-pay-btn" to _pS(_uM("marginTop" to 8, "alignItems" to "center", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 6, "paddingBottom" to 6)), "pdcard-pay-btn-text" to _pS(_uM("fontSize" to 13, "color" to "#ffffff")), "pdcard-process" to _pS(_uM("marginTop" to 10, "paddingTop" to 8, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#EEEEEE")), "pdcard-process-name" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "pdcard-process-status" to _pS(_uM("fontSize" to 12, "color" to "#124CC8")), "pdcard-work" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "pdcard-work-offline" to _pS(_uM("marginTop" to 6, "fontSize" to 12, "color" to "#124CC8")), "pdcard-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center")), "pdcard-dialog" to _pS(_uM("width" to 300, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "pdcard-dialog-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "pdcard-date" to _pS(_uM("marginTop" to 8)), "pdcard-images" to _pS(_uM("marginTop" to 8, "flexDirection" to "row", "flexWrap" to "wrap")), "pdcard-image" to _pS(_uM("width" to 64, "height" to 64, "marginRight" to 8)), "pdcard-image-add" to _pS(_uM("width" to 64, "height" to 64, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#F5F7FA")), "pdcard-dialog-btns" to _pS(_uM("marginTop" to 16, "flexDirection" to "row", "justifyContent" to "flex-end")), "pdcard-dialog-cancel" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "fontSize" to 14, "color" to "#999AA8")), "pdcard-dialog-submit" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "fontSize" to 14, "color" to "#124CC8")))
            }
    }
}
