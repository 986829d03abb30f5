/*
 * Shows one acceptance-check record (the page titled 验收单) and reads nothing from other pages
 * except the `id` and `userCode` load options. `onLoad` stores those two options, then calls
 * `getDetail`, which posts them to `orderCheck/detail` and puts the parsed result into the `model`
 * ref. The computed values split the pipe-separated image fields of `model` and cap how many
 * completion thumbnails appear. The render closure returned by `setup` reads `model` and those
 * computed values, so replacing `model.value` after the request redraws the whole card. Tapping an
 * image thumbnail opens `openPreview` with its list and index, and `styles` maps every class name
 * used in the render tree to its style.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Page component for the check detail screen; its behaviour lives in the companion `setup`, and
 * the framework builds instances through the constructor below.
 */
open class GenPagesProjectsProcessdetailCheckDetail : Page {
    /**
     * Passes the internal instance and renderer name straight to `Page`; the class keeps no
     * per-instance state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    /**
     * Holds what the framework reads from the class rather than from an instance: the `setup`
     * function, the style maps and the component options.
     */
    companion object {
        /**
         * Runs once per page instance: it keeps local state in closures, registers the `onLoad`
         * hook, builds the computed values and returns the render closure that the framework calls
         * again whenever a reactive value it read changes.
         */
        var setup: (__props: GenPagesProjectsProcessdetailCheckDetail) -> Any? = fun(__props): Any? {
            // The `!!` throws if no component is being set up, so `setup` must only be called by
            // the framework during instance creation.
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesProjectsProcessdetailCheckDetail
            val _cache = _instance.renderCache
            // Plain local variables, not refs, so changing them never triggers a redraw; they stay
            // empty strings until `onLoad` assigns them, and a `getDetail` call made before that
            // would post empty values.
            var paramId: String = ""
            var paramUserCode: String = ""
            // Starts with a default-constructed model so the first render, which happens before
            // the request resolves, has an object to read fields from.
            val model = ref<OrderConstructionCheckDetailModel>(OrderConstructionCheckDetailModel())
            /**
             * 获取详情
             */
            val getDetail = fun(): UTSPromise<Unit> {
                // Wraps the suspend block in a promise; `await` below suspends only this block,
                // not the page.
                return wrapUTSPromise(suspend {
                    try {
                        // The request body carries both load parameters; the shape of `_result`
                        // depends on the `post` helper and the server response.
                        val res = post("orderCheck/detail", _uO("id" to paramId, "userCode" to paramUserCode))
                        val _result = res.await()
                        // The cast throws if the awaited value is not a JSON object, and that
                        // error lands in the catch below like a network failure would.
                        val rs = OrderConstructionCheckDetailResultModel.fromJson(_result as UTSJSONObject)
                        // Replacing `model.value` as a whole is what makes the render closure and
                        // every computed value that reads `model` run again.
                        model.value = rs.result
                    } catch (e: Throwable) {
                        // Failures are only logged; `model` keeps its previous value, so on a
                        // first-load failure the page keeps showing the default model.
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Runs once when the page opens with its query options; it is the only place the
            // request is started, so the detail is not reloaded when the user returns to this
            // page.
            onLoad(fun(options: OnLoadOptions){
                // The cast to non-null `String` throws when the option is missing, and because
                // that happens outside `getDetail`'s try block, the request is then never sent.
                paramId = options["id"] as String
                paramUserCode = options["userCode"] as String
                // The returned promise is not awaited, so `onLoad` returns at once and the request
                // finishes later.
                getDetail()
            }
            )
            /**
             * 格式化日期，不大于 0 时显示 "-"
             */
            val formatTime = fun(number: Number): String {
                // Zero and negative timestamps both print "-", for example 0 → "-"; any positive
                // value is passed to `DateUtil.formatTime` unchanged.
                if (number <= 0) {
                    return "-"
                }
                return DateUtil.formatTime(number)
            }
            val wgImages = computed<UTSArray<String>>(fun(): UTSArray<String> {
                // The empty check matters because splitting an empty string on "|" yields one
                // empty element, which would render one blank thumbnail.
                if (model.value.wgImgUrl.length == 0) {
                    return utsArrayOf()
                }
                // For example "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"]; an empty segment between two
                // pipes would still become an empty URL entry.
                return model.value.wgImgUrl.split("|")
            }
            )
            // Shared by `wgPreview` and `wgMoreCount`; change it in one place so the visible count
            // and the "+N" badge stay consistent.
            val wgPreviewMax: Number = 3
            // Caps the thumbnails shown for completion images at wgPreviewMax. With 5 images this
            // yields the first 3, and wgMoreCount yields 2.
            val wgPreview = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val imgs = wgImages.value
                // With exactly 3 images the full array is returned rather than a slice, so the
                // result and `wgImages` hold the same elements either way.
                if (imgs.length <= wgPreviewMax) {
                    return imgs
                }
                return imgs.slice(0, wgPreviewMax)
            }
            )
            // Clamped at zero so the badge test `wgMoreCount.value > 0` fails for short lists; for
            // example 2 images gives 2 − 3 = −1, which becomes 0.
            val wgMoreCount = computed<Number>(fun(): Number {
                val remainder = wgImages.value.length - wgPreviewMax
                if (remainder > 0) {
                    return remainder
                }
                return 0
            }
            )
            // Acceptance images, split the same way as `wgImages` but with no cap; every entry is
            // rendered and passed to the preview.
            val imgList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                if (model.value.imgUrl.length == 0) {
                    return utsArrayOf()
                }
                return model.value.imgUrl.split("|")
            }
            )
            /**
             * 状态颜色（超时/超期为红，其它为蓝）
             */
            val statusColor = fun(s: String): String {
                // Matching is exact string equality on the status text, so any other value,
                // including an empty one, falls through to blue; the same test appears in
                // `statusBackground` and the two lists must stay in step.
                if (s == "超时" || s == "超期") {
                    return "#F5222D"
                }
                return "#1890FF"
            }
            /**
             * 状态背景色
             */
            val statusBackground = fun(s: String): String {
                // Kept parallel to `statusColor`, so each badge's text colour and background come
                // from the same status test.
                if (s == "超时" || s == "超期") {
                    return "#FFF1F0"
                }
                return "#E6F7FF"
            }
            /**
             * 验收状态名称：实际工期 > 约定工期 则超期，否则正常
             */
            val checkStatus = computed<String>(fun(): String {
                // The comparison is strict, so equal durations count as 正常; for example duration
                // 10 and realDuration 12 gives 超期, which `statusColor` then paints red.
                if (model.value.realDuration > model.value.duration) {
                    return "超期"
                }
                return "正常"
            }
            )
            /**
             * 验收状态颜色（449700550005、449700550006 为橙红，其它为蓝）
             */
            val checkStatusColor = fun(s: String): String {
                // Tested against `model.value.status`, while the text shown beside it is
                // `model.value.statusStr`, so the colour follows the code and not the label.
                if (s == "449700550005" || s == "449700550006") {
                    return "#E06240"
                }
                return "#124CC8"
            }
            /**
             * 打开图片预览，列表为空时不处理
             */
            val openPreview = fun(imgs: UTSArray<String>, index: Number){
                // `numberEquals` compares the length as a number; an empty list returns before
                // `previewImage` is called.
                if (numberEquals(imgs.length, 0)) {
                    return
                }
                // `current` is the tapped index within `imgs`, so the caller must pass the same
                // list its index came from.
                previewImage(PreviewImageOptions(current = index, urls = imgs))
            }
            // The framework calls this closure on each redraw; every `model.value` or computed
            // `.value` read inside it registers a dependency, so it runs again when `getDetail`
            // replaces the model.
            return fun(): Any? {
                // Root column: the nav bar sits above a scroll view that fills the rest of the
                // height (`flexGrow` 1 in `check-detail-scroll`) and holds two cards.
                return _cE("view", _uM("class" to "check-detail"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "验收单")),
                    _cE("scroll-view", _uM("class" to "check-detail-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "check-detail-card"), _uA(
                            _cE("text", _uM("class" to "check-detail-name"), _tD(model.value.name), 1)
                        )),
                        _cE("view", _uM("class" to "check-detail-card"), _uA(
                            _cE("text", _uM("class" to "check-detail-sub"), "项目：" + _tD(model.value.projectName), 1),
                            if (model.value.address.length > 0) {
                                // The address line is rendered only when the address is not empty.
                                _cE("text", _uM("key" to 0, "class" to "check-detail-sub"), "地址：" + _tD(model.value.address), 1)
                            }
                            else {
                                // When the condition is false, a comment placeholder takes the
                                // branch's slot, so the siblings after it keep their positions
                                // between renders.
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "check-detail-row"), _uA(
                                _cE("text", _uM("class" to "check-detail-label"), "部位：" + _tD(model.value.constructionSite), 1),
                                _cE("text", _uM("class" to "check-detail-label"), "工序：" + _tD(model.value.workingProcedure), 1)
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "check-detail-row"), _uA(
                                _cE("text", _uM("class" to "check-detail-label"), "工量：" + _tD(model.value.number + model.value.unit), 1),
                                _cE("text", _uM("class" to "check-detail-label"), "单价：" + _tD(model.value.unitPrice) + "元", 1)
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "check-detail-row"), _uA(
                                _cE("view", _uM("class" to "check-detail-row-item"), _uA(
                                    _cE("text", _uM("class" to "check-detail-label"), "总价："),
                                    _cE("text", _uM("class" to "check-detail-price"), _tD(model.value.totalPrice) + "元", 1)
                                )),
                                if (model.value.deductionAmount > 0) {
                                    // The deduction line appears only for a positive amount, so
                                    // zero and negative deductions are hidden; the total is always
                                    // shown.
                                    _cE("text", _uM("key" to 0, "class" to "check-detail-deduct"), "扣款：" + _tD(model.value.deductionAmount) + "元", 1)
                                }
                                else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("text", _uM("class" to "check-detail-label"), "甲方：" + _tD(model.value.partyaCompany), 1),
                            _cE("view", _uM("class" to "check-detail-row"), _uA(
                                _cE("text", _uM("class" to "check-detail-label"), "甲方代表：" + _tD(model.value.partyaRepresent), 1),
                                _cE("text", _uM("class" to "check-detail-label"), "电话：" + _tD(model.value.partyaPhone), 1)
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("text", _uM("class" to "check-detail-label"), "乙方：" + _tD(model.value.partybCompany), 1),
                            _cE("view", _uM("class" to "check-detail-row"), _uA(
                                _cE("text", _uM("class" to "check-detail-label"), "乙方代表：" + _tD(model.value.partybRepresent), 1),
                                _cE("text", _uM("class" to "check-detail-label"), "电话：" + _tD(model.value.partybPhone), 1)
                            )),
                            _cE("text", _uM("class" to "check-detail-section-title"), "施工及验收标准："),
                            _cE("text", _uM("class" to "check-detail-content"), _tD(model.value.checkStandard), 1),
                            _cE("view", _uM("class" to "check-detail-table"), _uA(
                                _cE("view", _uM("class" to "check-detail-table-head"), _uA(
                                    _cE("view", _uM("class" to "check-detail-th check-detail-col-name")),
                                    _cE("view", _uM("class" to "check-detail-th check-detail-col-value")),
                                    _cE("view", _uM("class" to "check-detail-th check-detail-col-status"), _uA(
                                        _cE("text", _uM("class" to "check-detail-head-text"), "状态")
                                    ))
                                )),
                                _cE("view", _uM("class" to "check-detail-tr"), _uA(
                                    _cE("view", _uM("class" to "check-detail-pair-rows"), _uA(
                                        _cE("view", _uM("class" to "check-detail-pair-line check-detail-pair-line-top"), _uA(
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-name"), "计划开工时间"),
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-value"), _tD(formatTime(model.value.planStartDate)), 1)
                                        )),
                                        _cE("view", _uM("class" to "check-detail-pair-line"), _uA(
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-name"), "实际开工时间"),
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-value"), _tD(formatTime(model.value.clockDate)), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "check-detail-td check-detail-col-status"), _uA(
                                        if (model.value.startStatus.length > 0) {
                                            // Patch flag 5 tells the Vue renderer that both the
                                            // text and the inline style change, because the
                                            // colours come from `statusColor` and
                                            // `statusBackground` of the same status text.
                                            _cE("text", _uM("key" to 0, "class" to "check-detail-badge", "style" to _nS(_uM("color" to statusColor(model.value.startStatus), "backgroundColor" to statusBackground(model.value.startStatus)))), _tD(model.value.startStatus), 5)
                                        }
                                        else {
                                            // When `startStatus` is empty, the status cell stays
                                            // as an empty bordered cell, keeping the row aligned
                                            // with the table header.
                                            _cC("v-if", true)
                                        }
                                    ))
                                )),
                                _cE("view", _uM("class" to "check-detail-tr"), _uA(
                                    _cE("view", _uM("class" to "check-detail-pair-rows"), _uA(
                                        _cE("view", _uM("class" to "check-detail-pair-line check-detail-pair-line-top"), _uA(
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-name"), "计划完工时间"),
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-value"), _tD(formatTime(model.value.planEndDate)), 1)
                                        )),
                                        _cE("view", _uM("class" to "check-detail-pair-line"), _uA(
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-name"), "实际完工时间"),
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-value"), _tD(formatTime(model.value.completionDate)), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "check-detail-td check-detail-col-status"), _uA(
                                        if (model.value.endStatus.length > 0) {
                                            // Same badge rule as the start row, driven by
                                            // `endStatus`.
                                            _cE("text", _uM("key" to 0, "class" to "check-detail-badge", "style" to _nS(_uM("color" to statusColor(model.value.endStatus), "backgroundColor" to statusBackground(model.value.endStatus)))), _tD(model.value.endStatus), 5)
                                        }
                                        else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )),
                                _cE("view", _uM("class" to "check-detail-tr"), _uA(
                                    _cE("view", _uM("class" to "check-detail-pair-rows"), _uA(
                                        _cE("view", _uM("class" to "check-detail-pair-line check-detail-pair-line-top"), _uA(
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-name"), "工期"),
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-value"), _tD(model.value.duration) + "天", 1)
                                        )),
                                        _cE("view", _uM("class" to "check-detail-pair-line"), _uA(
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-name"), "实际工期"),
                                            _cE("text", _uM("class" to "check-detail-td check-detail-col-value"), _tD(model.value.realDuration) + "天", 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "check-detail-td check-detail-col-status"), _uA(
                                        _cE("text", _uM("class" to "check-detail-badge", "style" to _nS(_uM("color" to statusColor(checkStatus.value), "backgroundColor" to statusBackground(checkStatus.value)))), _tD(checkStatus.value), 5)
                                    ))
                                )),
                                _cE("view", _uM("class" to "check-detail-tr"), _uA(
                                    _cE("text", _uM("class" to "check-detail-td check-detail-col-name"), "完工影像"),
                                    _cE("view", _uM("class" to "check-detail-td check-detail-col-span2"), _uA(
                                        _cE("view", _uM("class" to "check-detail-imgview"), _uA(
                                            if (model.value.wgVideo.length > 0) {
                                                // Completion videos are split on "|" like the images
                                                // and rendered before the image thumbnails inside
                                                // the same wrapping row; the whole block is skipped
                                                // when `wgVideo` is empty.
                                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(model.value.wgVideo.split("|"), fun(s, index, __index, _cached): Any {
                                                    // Keys start with "wgV" while image keys start with
                                                    // "wgI", so a video and an image at the same index
                                                    // never share a key in this container.
                                                    return _cE("view", _uM("class" to "check-detail-img-wrap", "key" to "wgV" + index.toString(10)), _uA(
                                                        _cE("image", _uM("class" to "check-detail-img", "src" to "" + s + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        _cE("image", _uM("class" to "check-detail-img-play", "src" to "/static/icon_video.png", "mode" to "aspectFit"))
                                                    ))
                                                }
                                                ), 128)
                                            }
                                            else {
                                                _cC("v-if", true)
                                            }
                                            ,
                                            _cE(Fragment, null, RenderHelpers.renderList(wgPreview.value, fun(s, index, __index, _cached): Any {
                                                // Patch flag 8 with the prop list ["onClick"] makes
                                                // the renderer compare only that prop on update,
                                                // since the handler is a new closure on each render.
                                                return _cE("view", _uM("class" to "check-detail-img-wrap", "key" to "wgI" + index.toString(10), "onClick" to fun(){
                                                    // The full `wgImages` list is passed rather than the
                                                    // capped one, so tapping the last visible tile at
                                                    // index 2 of 5 opens image 2, and the viewer can
                                                    // swipe to the two images that are not shown as
                                                    // thumbnails.
                                                    openPreview(wgImages.value, index)
                                                }
                                                ), _uA(
                                                    _cE("image", _uM("class" to "check-detail-img", "src" to s, "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    if (isTrue(wgMoreCount.value > 0 && numberEquals(index, wgPreview.value.length - 1))) {
                                                        // The overlay is absolutely positioned over the
                                                        // whole 80×80 tile by `check-detail-img-more`,
                                                        // inside the tile wrapper, which is relative with
                                                        // hidden overflow.
                                                        _cE("view", _uM("key" to 0, "class" to "check-detail-img-more"), _uA(
                                                            _cE("text", _uM("class" to "check-detail-img-more-text"), "+" + _tD(wgMoreCount.value), 1)
                                                        ))
                                                    }
                                                    else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "check-detail-row"), _uA(
                                _cE("view", _uM("class" to "check-detail-row-item"), _uA(
                                    _cE("text", _uM("class" to "check-detail-label"), "甲方验收："),
                                    _cE("text", _uM("class" to "check-detail-status", "style" to _nS(_uM("color" to checkStatusColor(model.value.status)))), _tD(model.value.statusStr), 5)
                                ))
                            )),
                            _cE("view", _uM("class" to "check-detail-row"), _uA(
                                _cE("text", _uM("class" to "check-detail-label"), "验收人：" + _tD(model.value.checkBy), 1),
                                _cE("text", _uM("class" to "check-detail-label"), "验收时间：" + _tD(formatTime(model.value.checkDate)), 1)
                            )),
                            if (model.value.checkRemarks.length > 0) {
                                // Keys 1, 2 and 3 on the conditional siblings of this card are
                                // distinct, so the renderer can tell these optional blocks apart
                                // when some are absent.
                                _cE("text", _uM("key" to 1, "class" to "check-detail-content", "style" to _nS(_uM("margin-top" to "8px"))), "备注：" + _tD(model.value.checkRemarks), 5)
                            }
                            else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(imgList.value.length > 0 || model.value.video.length > 0)) {
                                // The section title shows if there is at least one acceptance
                                // image or video; the same condition is checked again for the
                                // media block below.
                                _cE("text", _uM("key" to 2, "class" to "check-detail-section-title", "style" to _nS(_uM("margin-top" to "12px"))), "验收影像", 4)
                            }
                            else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(imgList.value.length > 0 || model.value.video.length > 0)) {
                                // The media block uses the same condition as the title above, so
                                // the title and its content appear and disappear together.
                                _cE("view", _uM("key" to 3, "class" to "check-detail-imgview"), _uA(
                                    if (model.value.video.length > 0) {
                                        // Acceptance videos use the same snapshot-cover tile as
                                        // completion videos, with "ckV" keys, and cannot be
                                        // tapped.
                                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(model.value.video.split("|"), fun(s, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "check-detail-img-wrap", "key" to "ckV" + index.toString(10)), _uA(
                                                _cE("image", _uM("class" to "check-detail-img", "src" to "" + s + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("image", _uM("class" to "check-detail-img-play", "src" to "/static/icon_video.png", "mode" to "aspectFit"))
                                            ))
                                        }
                                        ), 128)
                                    }
                                    else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE(Fragment, null, RenderHelpers.renderList(imgList.value, fun(s, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "check-detail-img-wrap", "key" to "ckI" + index.toString(10), "onClick" to fun(){
                                            // Acceptance images have no cap, so the list and the
                                            // index passed here are the same ones used to draw the
                                            // tiles.
                                            openPreview(imgList.value, index)
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to "check-detail-img", "src" to s, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            }
                            else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ))
            }
        }
        /**
         * Built once on first access: `_nCS` normalizes the array of class-style maps (here only
         * `styles0`) into the form the framework applies to class names.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on every access; here it is read only by the lazy
         * `styles` initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Table columns line up through flex weights: the header has name 2 + value 2 +
                // status 1, and each body row has a `pair-rows` block of weight 4, which holds
                // name 2 + value 2, plus status 1; changing one weight misaligns the header. The
                // image wrapper is relative with hidden overflow, so the absolutely placed play
                // icon (centred by 50% offsets and a −50% translate) and the "+N" overlay are
                // clipped to its 80×80 box.
                return _uM(
                    "check-detail" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f5f7fa")),
                    "check-detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "check-detail-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 12)),
                    "check-detail-name" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)),
                    "check-detail-sub" to _pS(_uM("fontSize" to 13, "color" to "#999AA8", "marginTop" to 4)),
                    "check-detail-section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#1d2129", "marginBottom" to 8)),
                    "check-detail-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 6, "marginBottom" to 6)),
                    "check-detail-row-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "check-detail-label" to _pS(_uM("fontSize" to 13, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 6, "marginBottom" to 6)),
                    "check-detail-price" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#E06240")),
                    "check-detail-deduct" to _pS(_uM("fontSize" to 13, "color" to "#E06240")),
                    "check-detail-content" to _pS(_uM("fontSize" to 13, "color" to "#4A4F61", "lineHeight" to "20px")),
                    "check-detail-status" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold")),
                    "divider" to _pS(_uM("marginTop" to 4, "marginBottom" to 4, "width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9")),
                    "check-detail-table" to _pS(_uM("marginTop" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D0D0D0", "borderRightColor" to "#D0D0D0", "borderBottomColor" to "#D0D0D0", "borderLeftColor" to "#D0D0D0")),
                    "check-detail-table-head" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#F0F0F0")),
                    "check-detail-tr" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#FFFFFF", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#D0D0D0")),
                    "check-detail-th" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "fontSize" to 12, "fontWeight" to "bold", "color" to "#606266")),
                    "check-detail-td" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "fontSize" to 12, "color" to "#191636")),
                    "check-detail-col-name" to _pS(_uM("flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%")),
                    "check-detail-col-span2" to _pS(_uM("flexGrow" to 3, "flexShrink" to 1, "flexBasis" to "0%", "borderLeftWidth" to 0.5, "borderLeftStyle" to "solid", "borderLeftColor" to "#D0D0D0")),
                    "check-detail-col-value" to _pS(_uM("flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%", "borderLeftWidth" to 0.5, "borderLeftStyle" to "solid", "borderLeftColor" to "#D0D0D0")),
                    "check-detail-col-status" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "borderLeftWidth" to 0.5, "borderLeftStyle" to "solid", "borderLeftColor" to "#D0D0D0")),
                    "check-detail-pair-rows" to _pS(_uM("flexGrow" to 4, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")),
                    "check-detail-pair-line" to _pS(_uM("flexDirection" to "row")),
                    "check-detail-pair-line-top" to _pS(_uM("borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#D0D0D0")),
                    "check-detail-head-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#606266")),
                    "check-detail-badge" to _pS(_uM("fontSize" to 11, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)),
                    "check-detail-imgview" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)),
                    "check-detail-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "check-detail-img-wrap" to _pS(_uM("position" to "relative", "width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "overflow" to "hidden")),
                    "check-detail-img-play" to _pS(_uM("position" to "absolute", "width" to 24, "height" to 24, "left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%)")),
                    "check-detail-img-more" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "alignItems" to "center", "justifyContent" to "center")),
                    "check-detail-img-more-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 16, "fontWeight" to "bold"))
                )
            }
        /**
         * Non-prop attributes given to this page fall through to its root view.
         */
        var inheritAttrs = true
        /**
         * All empty: the page declares no props, emitted events, injections or registered child
         * components; the nav bar is passed to `_cV` as its class directly in the render closure.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        /**
         * Empty because there are no props whose values need casting before `setup` reads them.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
