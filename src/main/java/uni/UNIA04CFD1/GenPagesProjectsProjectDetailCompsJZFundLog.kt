/*
 * Renders one project's fund-log card and a modal for recording an offline payment. The card has a
 * header, a grid of four formatted amounts, and finance rows grouped by day. Props feed the
 * computed values the render function reads: canOfflinePay, channelText, paidTimeText and
 * expectedProfit. Refs hold the modal state: popupVisible, payDate and proofImages. openOfflinePay
 * resets that state before showing the modal. The date picker child is reached through
 * datePickerRef, and its confirm event writes back into payDate. Submitting shows a toast, hides
 * the modal and emits paySuccess to the parent.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.isFinite
import io.dcloud.uts.minus
import io.dcloud.uts.split
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each prop below is a delegated property over `$props`, so reads always reflect what the parent
 * currently passes. Defaults come from the companion's props map.
 */
open class GenPagesProjectsProjectDetailCompsJZFundLog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Defaults to 1. indexText falls back to 1 when this is non-finite or not positive.
     */
    open var index: Number by `$props`
    /**
     * Holds a raw code that channelText turns into a label. Values it does not recognise,
     * including the default, are shown unchanged.
     */
    open var channel: String by `$props`
    /**
     * Passed to DateUtil.formatTime only when it is greater than 0. The default of 0 shows "-" in
     * the header summary.
     */
    open var paidTime: Number by `$props`
    /**
     * This amount and the next two feed expectedProfit and are each shown in the grid through
     * formatAmount.
     */
    open var paidBack: Number by `$props`
    open var paidOut: Number by `$props`
    open var pending: Number by `$props`
    open var allBudget: Number by `$props`
    /**
     * Compared against a single status code in canOfflinePay to choose between the header's action
     * buttons and its summary line.
     */
    open var payStatus: String by `$props`
    /**
     * Shown as the header text in both header branches. It is also the share title in onForward
     * when not empty.
     */
    open var procedureName: String by `$props`
    /**
     * Appended unescaped to the query string of the shared path in onForward.
     */
    open var uid: String by `$props`
    open var userCode: String by `$props`
    /**
     * Day groups, each with a day label and a gProjectFinanceList of rows. The default factory in
     * the props map gives each instance a fresh empty array.
     */
    open var groups: UTSArray<FundListListListModel> by `$props`

    /**
     * Holds what the framework reads to build the component: the setup function, the styles and
     * the props, emits and components maps.
     */
    companion object {
        /**
         * setup runs once per instance. It creates the refs, computed values and handler closures,
         * then returns the render function, which captures them all.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZFundLog) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever called outside an active component
            // instance.
            val __ins = getCurrentInstance()!!
            // The render function reads props through this proxy, so prop changes re-trigger
            // rendering.
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZFundLog
            val _cache = __ins.renderCache
            val props = __props
            // Drives the vShow directive on the mask. The modal stays mounted and is only hidden,
            // so its refs survive between openings until openOfflinePay clears them.
            val popupVisible = ref(false)
            // An empty string means no date has been chosen yet. The render shows the placeholder
            // text in gray until a date is confirmed.
            val payDate = ref("")
            // Local file paths of chosen proof images, in the order they were added. Rendered as
            // thumbnails with a delete badge each.
            val proofImages = ref<UTSArray<String>>(UTSArray())
            // Caps proofImages. It is used both for the chooser's count and to hide the add tile
            // once the list is full.
            val maxImages: Number = 3
            // Bound to the date picker through its "ref" prop in the render. It is null until that
            // child mounts, and the `?.` calls in openDatePicker then do nothing.
            var datePickerRef = ref<VueComponent?>(null)
            // Clears the date and images before showing the modal, so each opening starts empty.
            // Values from a previous cancelled or submitted attempt are not carried over.
            fun openOfflinePay() {
                payDate.value = ""
                proofImages.value = UTSArray()
                popupVisible.value = true
            }
            // When a date is already set, it is passed to the picker's open method so the picker
            // starts on it. Otherwise open is called with no argument.
            fun openDatePicker() {
                if (payDate.value != "") {
                    ((datePickerRef.value)?.`$callMethod`("open", payDate.value))
                } else {
                    ((datePickerRef.value)?.`$callMethod`("open"))
                }
            }
            // Stores whatever the picker emits as a string. Any non-empty result replaces the
            // placeholder in the modal row.
            fun onDateConfirm(value: Any) {
                payDate.value = "" + value.toString(10)
            }
            // Cancelling the picker leaves payDate unchanged.
            fun onDateCancel() {}
            // Only hides the modal. The date and images remain until the next openOfflinePay call
            // resets them.
            fun closeOfflinePay() {
                popupVisible.value = false
            }
            // Appends the path to proofImages inside a promise. It does no cap check itself;
            // chooseImages limits how many paths arrive by passing the remaining count.
            fun uploadOfflinePayImage(filePath: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    proofImages.value.push(filePath)
                    return@w
                })
            }
            // Either refuses with a toast naming the limit when the list is full, or opens the
            // system chooser for the remaining slots only.
            fun chooseImages() {
                if (proofImages.value.length >= maxImages) {
                    showToast(ShowToastOptions("最多上传" + maxImages.toString(10) + "张", "none"))
                } else {
                    // For example, with one image already added, remaining is 3 - 1 = 2, so the
                    // chooser allows at most two more.
                    val remaining = maxImages - proofImages.value.length
                    // Requests compressed images from either the album or the camera. The count
                    // keeps the total within maxImages.
                    chooseImage(ChooseImageOptions(count = remaining, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res){
                        // Each returned temp path is appended in the order given. The promises
                        // from uploadOfflinePayImage are not awaited.
                        for(filePath in res.tempFilePaths){
                            uploadOfflinePayImage(filePath)
                        }
                    }
                    , fail = fun(err){
                        // A failed or cancelled choice is logged and answered with a short
                        // "selection failed" toast. proofImages is left untouched.
                        console.error("选择图片失败：", err)
                        showToast(ShowToastOptions("选择失败", "none"))
                    }
                    ))
                }
            }
            // Removes exactly one entry at the given position. The render passes the thumbnail's
            // own list index, so the matching image is dropped and later ones shift left.
            fun removeImage(index: Number) {
                proofImages.value.splice(index, 1)
            }
            // Forwards to the instance's emit. paySuccess is the only event declared in the
            // companion's emits map.
            fun emit(evtName: String, vararg args: Any?) {
                __ins.emit(evtName, *args)
            }
            // Shows a success toast, hides the modal and emits paySuccess with no arguments. It
            // reads neither payDate nor proofImages, so the parent receives only the event.
            fun submitOfflinePay(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    showToast(ShowToastOptions("提交成功", "none"))
                    popupVisible.value = false
                    emit("paySuccess")
                })
            }
            // True only when payStatus equals one specific status code. Any other value, including
            // the default empty string, shows the summary header instead of the buttons.
            val canOfflinePay = computed(fun(): Boolean {
                return props.payStatus == "449700180001"
            }
            )
            // Shares with a title of procedureName, or a fixed fallback text when it is empty. The
            // shared path carries uid and type=1 as query parameters.
            fun onForward() {
                shareWeixinMiniProgram(ShareWeixinMiniProgramOptions(title = if (props.procedureName.length > 0) {
                    props.procedureName
                } else {
                    "自建房就上示例平台"
                }
                , ghId = "YOUR_MINI_PROGRAM_ORIGINAL_ID", path = "/pages/orderPay/orderPay?id=" + props.uid + "&type=1", imageUrl = "https://images.example/app/images/shar_pic.jpg", webUrl = "https://images.example/iOSApp/"))
            }
            // Guards against NaN or infinite indexes, then against zero or negative ones. For
            // example, 3 gives "3", while 0, -2 and NaN all give "1".
            val indexText = computed(fun(): String {
                val idx = if (isFinite(props.index)) {
                    props.index
                } else {
                    1
                }
                return if (idx > 0) {
                    idx.toString(10)
                } else {
                    "1"
                }
            }
            )
            // Any timestamp greater than 0 is formatted as year-month-day hours:minutes:seconds.
            // Zero or negative values show "-".
            val paidTimeText = computed(fun(): String {
                return if (props.paidTime != null && props.paidTime > 0) {
                    DateUtil.formatTime(props.paidTime, "yyyy-MM-dd HH:mm:ss")
                } else {
                    "-"
                }
            }
            )
            // Computes paidBack minus paidOut minus pending. For example, 1000 - 300 - 200 = 500.
            // The result goes negative when outgoings exceed paidBack.
            val expectedProfit = computed(fun(): Number {
                return props.paidBack - props.paidOut - props.pending
            }
            )
            // Maps three channel codes to the labels offline, online and gift. Any other string is
            // returned as is, so the default prop value shows unchanged.
            val channelText = computed(fun(): String {
                val rawChannel = props.channel ?: ""
                if (rawChannel == "449800040001") {
                    return "线下"
                } else if (rawChannel == "449800040002") {
                    return "线上"
                } else if (rawChannel == "449800040003") {
                    return "赠送"
                }
                return rawChannel
            }
            )
            // Two decimals with a comma every three integer digits
            fun formatAmount(value: Number): String {
                // NaN or infinite amounts are treated as 0, so they display as "0.00" rather than
                // failing in toFixed.
                val safeValue = if (!isFinite(value)) {
                    0
                } else {
                    value
                }
                // toFixed rounds to two decimals, so the string always contains exactly one dot.
                // That is why the split below always yields an integer part and a decimal part.
                val fixed = safeValue.toFixed(2)
                val parts = fixed.split(".")
                val intPart = parts.get(0)
                val decimalPart = parts.get(1)
                var withCommas = ""
                for(i in 0 until intPart.length){
                    // Inserts a comma before digit i when the number of digits from i to the end
                    // is a multiple of 3. It skips the position right after a minus sign. For
                    // example, "1234567" gives 1,234,567, and "-123456" gives -123,456 rather than
                    // -,123,456.
                    if ((i > 0) && (intPart.get(i - 1) != '-') && ((intPart.length - i) % 3 == 0)) {
                        withCommas += ","
                    }
                    withCommas += intPart.get(i)
                }
                return withCommas + "." + decimalPart
            }
            // The render function re-runs whenever a ref, computed value or prop it reads changes.
            // The outer fragment holds the card, the modal and the date picker as siblings.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "fund-log"), _uA(
                        _cE("view", _uM("class" to "fund-log-header"), _uA(
                            if (isTrue(canOfflinePay.value)) {
                                // The distinct keys 0 and 1 tell the two header branches apart, so
                                // switching payStatus replaces the header node instead of patching
                                // one into the other.
                                _cE("view", _uM("key" to 0, "class" to "fund-log-header-row"), _uA(
                                    _cE("text", _uM("class" to "fund-log-header-text"), _tD(_ctx.procedureName), 1),
                                    _cE("view", _uM("class" to "fund-log-header-actions"), _uA(
                                        _cE("view", _uM("class" to "fund-log-action-btn", "onClick" to ::onForward), _uA(
                                            _cE("text", _uM("class" to "fund-log-action-text"), "转发付款")
                                        )),
                                        _cE("view", _uM("class" to "fund-log-action-btn", "onClick" to ::openOfflinePay), _uA(
                                            _cE("text", _uM("class" to "fund-log-action-text"), "线下付款")
                                        ))
                                    ))
                                ))
                            } else {
                                // The summary line joins procedureName, the channel label and the
                                // formatted paid time, separated by vertical bars.
                                _cE("text", _uM("key" to 1, "class" to "fund-log-header-text"), _tD(_ctx.procedureName) + " | " + _tD(channelText.value) + " | 回款时间:" + _tD(paidTimeText.value), 1)
                            }
                        )),
                        _cE("view", _uM("class" to "fund-log-grid"), _uA(
                            _cE("view", _uM("class" to "fund-log-cell"), _uA(
                                _cE("text", _uM("class" to "fund-log-cell-label"), "回款"),
                                _cE("text", _uM("class" to "fund-log-cell-value"), _tD(formatAmount(_ctx.paidBack)), 1)
                            )),
                            _cE("view", _uM("class" to "fund-log-cell"), _uA(
                                _cE("text", _uM("class" to "fund-log-cell-label"), "已支出"),
                                _cE("text", _uM("class" to "fund-log-cell-value"), _tD(formatAmount(_ctx.paidOut)), 1)
                            )),
                            _cE("view", _uM("class" to "fund-log-cell"), _uA(
                                _cE("text", _uM("class" to "fund-log-cell-label"), "待支出"),
                                _cE("text", _uM("class" to "fund-log-cell-value fund-log-cell-value-warn"), _tD(formatAmount(_ctx.pending)), 1)
                            )),
                            _cE("view", _uM("class" to "fund-log-cell"), _uA(
                                _cE("text", _uM("class" to "fund-log-cell-label"), "预计收益"),
                                _cE("text", _uM("class" to "fund-log-cell-value"), _tD(formatAmount(expectedProfit.value)), 1)
                            ))
                        )),
                        if (_ctx.groups.length > 0) {
                            // The group list is rendered only when there is at least one group.
                            // Otherwise the comment placeholder below holds its position.
                            _cE("view", _uM("key" to 0, "class" to "fund-log-groups"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.groups, fun(group, groupIndex, __index, _cached): Any {
                                    // Groups are keyed by their list index, and rows inside each
                                    // group by theirs. Reordering the data therefore reuses nodes
                                    // by position.
                                    return _cE("view", _uM("key" to groupIndex, "class" to "fund-log-group"), _uA(
                                        _cE("view", _uM("class" to "fund-log-group-header"), _uA(
                                            _cE("text", _uM("class" to "fund-log-group-date"), _tD(group.day), 1)
                                        )),
                                        _cE("view", _uM("class" to "fund-log-group-rows"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(group.gProjectFinanceList, fun(item, itemIndex, __index, _cached): Any {
                                                // Each row shows the item's title and its
                                                // commissionRemarks on two separate lines.
                                                return _cE("view", _uM("key" to itemIndex, "class" to "fund-log-row"), _uA(
                                                    _cE("view", _uM("class" to "fund-log-row-line1"), _uA(
                                                        _cE("text", _uM("class" to "fund-log-row-title"), _tD(item.title), 1)
                                                    )),
                                                    _cE("view", _uM("class" to "fund-log-row-line2"), _uA(
                                                        _cE("text", _uM("class" to "fund-log-row-meta"), _tD(item.commissionRemarks), 1)
                                                    ))
                                                ))
                                            }), 128)
                                        ))
                                    ))
                                }), 128)
                            ))
                        } else {
                            // An empty v-if comment node keeps the sibling order stable when
                            // groups is empty.
                            _cC("v-if", true)
                        }
                    )),
                    // Offline payment popup, toggled by v-show
                    withDirectives(_cE("view", _uM("class" to "offline-pay-mask", "onClick" to ::closeOfflinePay), _uA(
                        _cE("view", _uM("class" to "offline-pay-popup", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "offline-pay-title"), "添加线下付款"),
                            _cE("view", _uM("class" to "offline-pay-row", "onClick" to ::openDatePicker), _uA(
                                _cE("text", _uM("class" to "offline-pay-label"), _uA(
                                    "付款时间",
                                    _cE("text", _uM("class" to "offline-pay-required"), "*")
                                )),
                                _cE("view", _uM("class" to "offline-pay-row-right"), _uA(
                                    _cE("text", _uM("class" to "offline-pay-row-value", "style" to _nS(_uM("color" to if (unref(payDate) == "") "#C0C4CC" else "#191636"))), _tD(if (unref(payDate) == "") "请选择" else unref(payDate)), 5),
                                    _cE("text", _uM("class" to "offline-pay-arrow"), "›")
                                ))
                            )),
                            _cE("text", _uM("class" to "offline-pay-label offline-pay-label-block"), "付款凭证"),
                            _cE("view", _uM("class" to "offline-pay-image-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(proofImages), fun(img, imgIndex, __index, _cached): Any {
                                    // Each thumbnail is keyed by its index. Its delete badge
                                    // removes that index from proofImages.
                                    return _cE("view", _uM("key" to imgIndex, "class" to "offline-pay-image-item"), _uA(
                                        _cE("image", _uM("class" to "offline-pay-image", "src" to img, "mode" to "aspectFill"), null, 8, _uA("src")),
                                        _cE("view", _uM("class" to "offline-pay-image-delete", "onClick" to fun(){
                                            // imgIndex is captured per thumbnail, so the tap
                                            // removes the image that badge sits on.
                                            removeImage(imgIndex)
                                        }), _uA(
                                            _cE("text", _uM("class" to "offline-pay-image-delete-text"), "×")
                                        ), 8, _uA("onClick"))
                                    ))
                                }), 128),
                                if (unref(proofImages).length < maxImages) {
                                    // The add tile appears only while fewer than maxImages images
                                    // are present. With three images it disappears until one is
                                    // removed.
                                    _cE("view", _uM("key" to 0, "class" to "offline-pay-image-add", "onClick" to ::chooseImages), _uA(
                                        _cE("image", _uM("class" to "offline-pay-image-add-icon", "src" to "/static/camera.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "offline-pay-image-add-text"), "添加凭证")
                                    ))
                                } else {
                                    // The placeholder comment keeps the list's child layout stable
                                    // while the add tile is hidden.
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "offline-pay-footer"), _uA(
                                _cE("view", _uM("class" to "offline-pay-btn offline-pay-btn-cancel", "onClick" to ::closeOfflinePay), _uA(
                                    _cE("text", _uM("class" to "offline-pay-btn-text offline-pay-btn-text-cancel"), "取消")
                                )),
                                _cE("view", _uM("class" to "offline-pay-btn offline-pay-btn-submit", "onClick" to ::submitOfflinePay), _uA(
                                    _cE("text", _uM("class" to "offline-pay-btn-text offline-pay-btn-text-submit"), "提交")
                                ))
                            ))
                        ), 8, _uA("onClick"))
                    ), 512), _uA(
                        _uA(vShow, unref(popupVisible))
                    )),
                    _cV(unref(GenPagesPublicCompsJZDatePickerClass), _uM("ref_key" to "offlinePayDatePickerRef", "ref" to datePickerRef, "title" to "选择付款时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to ::onDateConfirm, "onCancel" to ::onDateCancel), null, 512)
                ), 64)
            }
        }
        /**
         * Built lazily from styles0 on first access and then reused by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter rebuilds the map on every call; styles reads it only once. Each key matches a
         * class string used in the render.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is fixed over the whole screen with a high zIndex. Each grid cell is
                // 24% wide so the four amounts fit on one row.
                return _uM("fund-log" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)), "fund-log-header" to _pS(_uM("backgroundColor" to "rgba(18,76,200,0.3)", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "marginBottom" to 12)), "fund-log-header-text" to _pS(_uM("fontSize" to 13, "color" to "#191636")), "fund-log-header-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "fund-log-header-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "fund-log-action-btn" to _pS(_uM("paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "marginLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "backgroundColor" to "#FFFFFF")), "fund-log-action-text" to _pS(_uM("fontSize" to 12, "color" to "#124CC8")), "fund-log-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "marginBottom" to 12)), "fund-log-cell" to _pS(_uM("width" to "24%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "fund-log-cell-label" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginBottom" to 6)), "fund-log-cell-value" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#124CC8")), "fund-log-cell-value-warn" to _pS(_uM("color" to "#E06240")), "fund-log-groups" to _pS(_uM("flexDirection" to "column")), "fund-log-group" to _pS(_uM("marginBottom" to 10)), "fund-log-group-header" to _pS(_uM("paddingTop" to 6, "paddingBottom" to 6)), "fund-log-group-date" to _pS(_uM("fontSize" to 13, "color" to "#191636", "fontWeight" to "bold")), "fund-log-group-rows" to _pS(_uM("flexDirection" to "column")), "fund-log-row" to _pS(_uM("flexDirection" to "column", "paddingTop" to 8, "paddingBottom" to 8, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#E1EAF8")), "fund-log-row-line1" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 4)), "fund-log-row-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#191636", "marginRight" to 8)), "fund-log-row-amount" to _pS(_uM("fontSize" to 13, "color" to "#E06240", "fontWeight" to "bold")), "fund-log-row-line2" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "fund-log-row-meta" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "offline-pay-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 10000, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "offline-pay-popup" to _pS(_uM("width" to "86%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "offline-pay-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "marginBottom" to 12)), "offline-pay-label" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "offline-pay-label-block" to _pS(_uM("marginTop" to 12, "marginBottom" to 8)), "offline-pay-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "offline-pay-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#E3E7ED")), "offline-pay-row-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "offline-pay-row-value" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "offline-pay-arrow" to _pS(_uM("fontSize" to 18, "color" to "#C0C4CC", "marginLeft" to 4)), "offline-pay-image-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "offline-pay-image-item" to _pS(_uM("width" to 72, "height" to 72, "marginRight" to 8, "marginBottom" to 8, "position" to "relative")), "offline-pay-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")), "offline-pay-image-delete" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "rgba(0,0,0,0.6)", "alignItems" to "center", "justifyContent" to "center")), "offline-pay-image-delete-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "lineHeight" to "18px")), "offline-pay-image-add" to _pS(_uM("width" to 72, "height" to 72, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#4080ff", "borderRightColor" to "#4080ff", "borderBottomColor" to "#4080ff", "borderLeftColor" to "#4080ff", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8, "marginBottom" to 8)), "offline-pay-image-add-icon" to _pS(_uM("width" to 22, "height" to 22)), "offline-pay-image-add-text" to _pS(_uM("fontSize" to 10, "color" to "#999AA8", "marginTop" to 4)), "offline-pay-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 16)), "offline-pay-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "alignItems" to "center", "justifyContent" to "center")), "offline-pay-btn-cancel" to _pS(_uM("backgroundColor" to "#F0F1F5", "marginRight" to 8)), "offline-pay-btn-submit" to _pS(_uM("backgroundColor" to "#124CC8", "marginLeft" to 8)), "offline-pay-btn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")), "offline-pay-btn-text-cancel" to _pS(_uM("color" to "#191636")), "offline-pay-btn-text-submit" to _pS(_uM("color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares paySuccess, the event submitOfflinePay emits with no arguments.
         */
        var emits: Map<String, Any?> = _uM("paySuccess" to null)
        /**
         * Prop types and defaults. groups uses a factory so instances never share one default
         * array. The channel default is not one of the codes channelText maps.
         */
        var props = _nP(_uM("index" to _uM("type" to "Number", "default" to 1), "channel" to _uM("type" to "String", "default" to "线上"), "paidTime" to _uM("type" to "Number", "default" to 0), "paidBack" to _uM("type" to "Number", "default" to 0), "paidOut" to _uM("type" to "Number", "default" to 0), "pending" to _uM("type" to "Number", "default" to 0), "allBudget" to _uM("type" to "Number", "default" to 0), "payStatus" to _uM("type" to "String", "default" to ""), "procedureName" to _uM("type" to "String", "default" to ""), "uid" to _uM("type" to "String", "default" to ""), "userCode" to _uM("type" to "String", "default" to ""), "groups" to _uM("type" to "Array", "default" to fun(): UTSArray<FundListListListModel> {
            return UTSArray()
        }
        )))
        /**
         * Names every one of the twelve declared props.
         */
        var propsNeedCastKeys = _uA(
            "index",
            "channel",
            "paidTime",
            "paidBack",
            "paidOut",
            "pending",
            "allBudget",
            "payStatus",
            "procedureName",
            "uid",
            "userCode",
            "groups"
        )
        /**
         * Empty because the render refers to the date picker class directly instead of registering
         * it by name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
