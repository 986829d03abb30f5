/*
 * Builds a reimbursement-records page with a category filter bar, a pull-to-refresh and paginated
 * list, a floating add button and four bottom sheets: add a claim, approve a claim, view details,
 * and pick a person (admins). All state lives in the setup lambda as reactive refs, plus plain
 * vars (userModel, pageNo, personZid, reimburseId) that the closures capture and pass to
 * package-level helpers such as getReimburseList, submitReimburseAdd and approveReimburse. onLoad
 * must run before anything useful happens, because it loads the stored user, decides isAdmin and
 * starts the first fetch. Every filter change or refresh resets pageNo to 1 and noMore to false
 * before fetching again. The returned render function reads the refs, so changing them redraws the
 * page.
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
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage

/**
 * Page component whose behaviour lives entirely in the companion's setup lambda and style maps;
 * the constructor only forwards the component instance and renderer to Page.
 */
open class GenPagesMineMineReimburse : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, creating state and handlers, and returns the render
         * function, which is called again whenever a ref it read changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMineReimburse) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no component instance is active, so this lambda
            // only works while the page is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMineReimburse
            val _cache = __ins.renderCache
            // Starts as an empty model and is replaced in onLoad from stored user info; as a plain
            // var rather than a ref, closures read the new value later, but assigning it does not
            // by itself trigger a re-render.
            var userModel: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel()
            // 报销列表
            val reimburseList = ref<UTSArray<JZReimburseListModel>>(UTSArray())
            // 分类列表
            val categoryNames = _uA("全部", "已通过", "已驳回", "未审批")
            // Filter codes sent with the list request, paired with categoryNames by index and
            // chosen through selectedCate; for example, selectedCate 2 picks the third name and
            // the third code. Index 0 (全部) carries an empty code.
            val categoryCodes = _uA("", "449700050002", "449700050003", "449700050001")
            // 选中分类
            val selectedCate = ref<Number>(0)
            // 是否管理员
            val isAdmin = ref(false)
            // 下拉刷新
            val refreshing = ref(false)
            // 加载更多
            val loading = ref(false)
            // Reset to false on every refresh and filter change and handed to getReimburseList
            // with loading; while it is true, loadMoreList returns at once and the footer shows
            // 没有更多了.
            val noMore = ref(false)
            // Plain page counter: refreshList, selectCategory and selectPerson set it to 1, and
            // loadMoreList increments it before fetching.
            var pageNo: Number = 1
            // Fixed page size passed to every list request.
            val pageSize: Number = 10
            // 添加报销表单
            val showAddSheet = ref(false)
            // Add-sheet form fields, written by the inputs' onInput handlers and cleared by
            // openAddSheet on every open.
            val reason = ref("")
            val amount = ref("")
            val description = ref("")
            // Image paths for the new claim; the picker allows only 9 minus this length, and the
            // add tile hides at 9.
            val pictures = ref<UTSArray<String>>(UTSArray())
            // 审批
            val showApproveSheet = ref(false)
            // Id of the claim the approve sheet acts on; set by openApprove before the sheet
            // appears and read when approve runs.
            var reimburseId = ""
            // Text typed in the approve sheet, cleared on each openApprove so an earlier comment
            // is not resent.
            val approveComment = ref("")
            // 详情
            val showDetailSheet = ref(false)
            // detailModel, detailPics and processes are handed to showReimburseDetail for the
            // tapped item, and the detail sheet renders only from these refs.
            val detailModel = ref(JZReimburseListModel())
            val detailPics = ref<UTSArray<String>>(UTSArray())
            val processes = ref<UTSArray<JZReimburseProcessModel>>(UTSArray())
            // 人员选择
            val showPersonSheet = ref(false)
            // Candidates for the person filter, requested by getPersonList only when isAdmin is
            // true.
            val persons = ref<UTSArray<JZSelectPersonModel>>(UTSArray())
            // Label on the nav bar's right button for admins; it starts as 全部 alongside an empty
            // personZid, and selectPerson always replaces the two together.
            val selectedPersonName = ref("全部")
            var personZid = ""
            // 请求报销列表
            val fetchList = fun(): UTSPromise<Unit> {
                // The single path to the server for the list: refresh, load-more, category and
                // person changes all call this.
                return wrapUTSPromise(suspend w@{
                    // Plain vars are wrapped in fresh ObjectRefs holding their current values, so
                    // the request uses the user, page and person filter as they are at call time,
                    // while refs such as loading, selectedCate and reimburseList are passed as-is.
                    getReimburseList(loading, ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userModel }, pageSize, ObjectRef<Number>().also { it.element = pageNo }, categoryCodes, selectedCate, ObjectRef<String>().also { it.element = personZid }, reimburseList, noMore)
                })
            }
            // 下拉刷新
            val refreshList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // refreshing is bound to the scroll-view's refresher-triggered prop, so the
                    // pull indicator stays visible until the await below returns.
                    refreshing.value = true
                    // Resetting pageNo and noMore makes the reload start from the first page; for
                    // example, after scrolling to page 3, a pull sets pageNo back to 1 and lets
                    // load-more run again.
                    pageNo = 1
                    noMore.value = false
                    await(fetchList())
                    // Cleared only after fetchList settles, which hides the pull indicator.
                    refreshing.value = false
                })
            }
            // 加载更多
            val loadMoreList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Scroll-to-lower can fire repeatedly near the bottom, so this guard skips the
                    // call while a request is in flight or after the last page was reached,
                    // keeping pageNo from running ahead.
                    if (loading.value || noMore.value) {
                        return@w
                    }
                    // Incremented before the fetch, so from page 1 the next request asks for page
                    // 2.
                    pageNo++
                    await(fetchList())
                })
            }
            // 选择分类
            val selectCategory = fun(index: Number) {
                // Resets paging like refreshList but does not touch refreshing, so no pull
                // indicator shows; fetchList is started without being awaited, and the person
                // filter is kept.
                selectedCate.value = index
                pageNo = 1
                noMore.value = false
                fetchList()
            }
            // 打开添加报销
            val openAddSheet = fun() {
                // Fields are cleared on every open, so a cancelled draft is not carried into the
                // next claim.
                reason.value = ""
                amount.value = ""
                description.value = ""
                // A new empty array replaces the old one, dropping any thumbnails from the
                // previous draft.
                pictures.value = UTSArray()
                showAddSheet.value = true
            }
            // 图片上传
            val uploadImage = fun(tempFilePath: String): UTSPromise<Unit> {
                // Uploads one chosen file by handing its local temp path and the pictures ref to
                // uploadReimburseImage.
                return wrapUTSPromise(suspend w@{
                    uploadReimburseImage(tempFilePath, pictures)
                })
            }
            // 选择图片
            val chooseImages = fun() {
                // count limits the picker to the remaining slots, so with 3 pictures already held
                // it allows 6; only compressed images from the album or camera are offered.
                uni_chooseImage(ChooseImageOptions(count = 9 - pictures.value.length, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
                    // Each temp path starts its own upload without awaiting, so several uploads
                    // can be in flight at once; nothing is added to pictures here.
                    for (item in res.tempFilePaths) {
                        uploadImage(item)
                    }
                }, fail = fun(err: IMediaError) {
                    // A failed or cancelled pick is only logged with the serialized error.
                    console.log("选择图片失败:" + JSON.stringify(err))
                }))
            }
            // 删除图片
            val removePicture = fun(index: Number) {
                // Removes one picture at its index in place; for example, removing index 1 from
                // [a, b, c] leaves [a, c].
                pictures.value.splice(index, 1)
            }
            // 提交新增报销
            val submitAdd = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // submitReimburseAdd receives the form refs, the sheet flag and refreshList;
                    // this page does no checking of reason or amount before the call.
                    submitReimburseAdd(reason, amount, userModel, description, pictures, showAddSheet, refreshList)
                })
            }
            // 打开审批框
            val openApprove = fun(item: JZReimburseListModel) {
                // Records which claim the later approve call targets and clears any comment left
                // from a previous approval before showing the sheet.
                reimburseId = item.id
                approveComment.value = ""
                showApproveSheet.value = true
            }
            // 审批请求
            val approve = fun(status: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // status comes from the sheet's buttons: 驳回 passes the code that categoryCodes
                    // lists for 已驳回, and 通过 the code for 已通过; the current reimburseId and
                    // userModel are wrapped in fresh ObjectRefs.
                    approveReimburse(ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userModel }, status, ObjectRef<String>().also { it.element = reimburseId }, approveComment, showApproveSheet, refreshList)
                })
            }
            // 显示详情
            val showDetail = fun(item: JZReimburseListModel): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Passes the tapped item with the three detail refs and showDetailSheet, so
                    // the sheet appears with whatever that helper puts into them.
                    showReimburseDetail(userModel, item, detailModel, processes, detailPics, showDetailSheet)
                })
            }
            // 预览图片
            val previewImage = fun(url: String) {
                // Opens the platform image viewer at url, with every detail picture available to
                // swipe through.
                uni_previewImage(PreviewImageOptions(current = url, urls = detailPics.value))
            }
            // 获取人员列表
            val getPersonList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The fully qualified name calls the package-level getPersonList; the bare
                    // name would refer to this local val and call itself.
                    uni.UNIA04CFD1.getPersonList(ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userModel }, persons)
                })
            }
            // 选择人员
            val selectPerson = fun(zid: String, name: String) {
                // Sets the person filter and closes the sheet, then resets paging and refetches
                // just as selectCategory does; the chosen category is kept.
                personZid = zid
                selectedPersonName.value = name
                showPersonSheet.value = false
                pageNo = 1
                noMore.value = false
                fetchList()
            }
            // Runs when the page loads; the user-dependent calls must wait for this, because
            // userModel is empty until it runs.
            onLoad(fun(_: OnLoadOptions) {
                // The cast throws if the stored user info is not a UTSJSONObject.
                userModel = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                // Admin status comes from comparing mainRole with one fixed role code; only admins
                // get a person name on the nav bar button, a loaded person list and the approve
                // buttons in the list.
                isAdmin.value = userModel.mainRole == "4677031800050001"
                if (isAdmin.value) {
                    // getPersonList and fetchList are both started without awaiting, so the person
                    // list and the first page load independently.
                    getPersonList()
                }
                fetchList()
            })
            // Render function; every branch below reads the current ref values, so a change to any
            // of them rebuilds the affected nodes.
            return fun(): Any? {
                // Layout from top to bottom: nav bar, category bar, scrolling list, floating add
                // button, then the add, approve, detail and person sheets, each present only while
                // its flag is true.
                return _cE("view", _uM("class" to "reimburse-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "报销记录", "rightBtnName" to if (isAdmin.value) {
                        // Admins see the selected person's name as the nav bar's right button; for
                        // anyone else the name is empty.
                        selectedPersonName.value
                    } else "", "onClick" to fun(){
                        // The tap handler is attached for every user, but for non-admins the
                        // button carries no text.
                        showPersonSheet.value = true
                    }), null, 8, _uA(
                        "rightBtnName",
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "reimburse-cate-bar"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(categoryNames, fun(item, index, __index, _cached): Any {
                            // Each tab calls selectCategory with its own index; the selected tab
                            // gets white text on blue with no border, the others grey text on
                            // white with a 0.5px border. Patch flag 13 marks text, style and props
                            // as changing.
                            return _cE("text", _uM("class" to "reimburse-cate-item", "key" to index, "onClick" to fun(){
                                selectCategory(index)
                            }, "style" to _nS(_uM("color" to if (numberEquals(selectedCate.value, index)) {
                                "#FFFFFF"
                            } else "#999AA8", "backgroundColor" to if (numberEquals(selectedCate.value, index)) {
                                "#124CC8"
                            } else "#FFFFFF", "borderWidth" to if (numberEquals(selectedCate.value, index)) {
                                "0px"
                            } else "0.5px"))), _tD(item), 13, _uA(
                                "onClick"
                            ))
                        }), 64)
                    )),
                    _cE("scroll-view", _uM("class" to "reimburse-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to refreshList, "onScrolltolower" to loadMoreList, "lower-threshold" to "50"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(reimburseList.value, fun(item, index, __index, _cached): Any {
                            // Tapping anywhere on a cell opens its detail sheet through
                            // showDetail.
                            return _cE("view", _uM("class" to "reimburse-cell", "key" to index, "onClick" to fun(){
                                showDetail(item)
                            }), _uA(
                                _cE("view", _uM("class" to "reimburse-cell-top"), _uA(
                                    _cE("text", _uM("class" to "reimburse-cell-title"), _tD(item.reason) + " - " + _tD(item.price) + "元", 1),
                                    if (item.approvelStatus == "449700050002") {
                                        // Status column: the 已通过 code shows 通过 in green, the 已驳回
                                        // code shows 驳回 in red, and any other status shows an
                                        // approve button to admins or 待审批 to others.
                                        _cE("text", _uM("key" to 0, "class" to "reimburse-cell-status", "style" to _nS(_uM("color" to "#06BF62"))), "通过", 4)
                                    } else {
                                        if (item.approvelStatus == "449700050003") {
                                            _cE("text", _uM("key" to 1, "class" to "reimburse-cell-status", "style" to _nS(_uM("color" to "#E64340"))), "驳回", 4)
                                        } else {
                                            if (isTrue(isAdmin.value)) {
                                                // stop keeps this tap from bubbling to the cell,
                                                // which would otherwise also open the detail sheet.
                                                _cE("view", _uM("key" to 2, "class" to "reimburse-approve-btn", "onClick" to withModifiers(fun(){
                                                    openApprove(item)
                                                }, _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cE("text", _uM("class" to "reimburse-approve-btn-text"), "立即审批")
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                // Non-admins see pending items marked 待审批 in the
                                                // same red used for rejected ones.
                                                _cE("text", _uM("key" to 3, "class" to "reimburse-cell-status", "style" to _nS(_uM("color" to "#E64340"))), "待审批", 4)
                                            }
                                        }
                                    }
                                )),
                                _cE("text", _uM("class" to "reimburse-cell-date"), _tD(item.createBy) + ":" + _tD(item.createDate), 1),
                                if (item.approvelStatus == "449700050002") {
                                    // Approver and date line for approved items; rejected items
                                    // get the same line ending in 驳回审批, and pending items get
                                    // neither.
                                    _cE("text", _uM("key" to 0, "class" to "reimburse-cell-approve-info"), _tD(item.approvelBy) + "于" + _tD(item.approvelDate) + "通过审批", 1)
                                } else {
                                    // A comment node stands in for a false v-if so sibling
                                    // positions stay stable between renders.
                                    _cC("v-if", true)
                                },
                                if (item.approvelStatus == "449700050003") {
                                    _cE("text", _uM("key" to 1, "class" to "reimburse-cell-approve-info"), _tD(item.approvelBy) + "于" + _tD(item.approvelDate) + "驳回审批", 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128),
                        if (numberEquals(reimburseList.value.length, 0)) {
                            // Empty placeholder whenever the list has no rows, both before the
                            // first response arrives and when the filter matches nothing.
                            _cE("view", _uM("key" to 0, "class" to "reimburse-empty"), _uA(
                                _cE("text", _uM("class" to "reimburse-empty-text"), "暂无报销记录")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (reimburseList.value.length > 0) {
                            // Footer only when rows exist: 加载中... while loading, otherwise 没有更多了
                            // once noMore is set, otherwise nothing; loading is checked first.
                            _cE("view", _uM("key" to 1, "class" to "reimburse-load-tip"), _uA(
                                if (isTrue(loading.value)) {
                                    _cE("text", _uM("key" to 0, "class" to "reimburse-load-tip-text"), "加载中...")
                                } else {
                                    if (isTrue(noMore.value)) {
                                        _cE("text", _uM("key" to 1, "class" to "reimburse-load-tip-text"), "没有更多了")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    )),
                    _cE("image", _uM("class" to "reimburse-add-btn", "src" to "/static/icon_add.png", "mode" to "aspectFit", "onClick" to openAddSheet)),
                    if (isTrue(showAddSheet.value)) {
                        // Add sheet; its mask has no tap handler, so it stays open until 取消 is
                        // tapped or showAddSheet is cleared by other code.
                        _cE("view", _uM("key" to 0, "class" to "reimburse-mask"), _uA(
                            _cE("view", _uM("class" to "reimburse-add-sheet"), _uA(
                                _cE("text", _uM("class" to "reimburse-sheet-title"), "发起报销"),
                                _cE("view", _uM("class" to "reimburse-input-row"), _uA(
                                    _cE("text", _uM("class" to "reimburse-input-title"), _uA(
                                        "支出事由",
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#E64340"))), "*", 4)
                                    )),
                                    _cE("input", _uM("modelValue" to reason.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // One-way binding: modelValue shows the ref, and onInput
                                        // writes each change back into it.
                                        reason.value = `$event`.detail.value
                                    }, "class" to "reimburse-input", "placeholder" to "请输入", "placeholder-style" to "color:#999AA8"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "reimburse-input-line")),
                                _cE("view", _uM("class" to "reimburse-input-row"), _uA(
                                    _cE("text", _uM("class" to "reimburse-input-title"), _uA(
                                        "金额",
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#E64340"))), "*", 4)
                                    )),
                                    _cE("input", _uM("modelValue" to amount.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // type digit asks for a numeric keypad, but the value is
                                        // still kept as a string in amount.
                                        amount.value = `$event`.detail.value
                                    }, "class" to "reimburse-input", "type" to "digit", "placeholder" to "请输入", "placeholder-style" to "color:#999AA8"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "reimburse-input-line")),
                                _cE("text", _uM("class" to "reimburse-pic-title"), "照片（最多9张）"),
                                _cE("view", _uM("class" to "reimburse-pic-view"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(pictures.value, fun(p, pIdx, __index, _cached): Any {
                                        // In the add sheet, tapping a thumbnail deletes it rather
                                        // than previewing it.
                                        return _cE("image", _uM("key" to pIdx, "src" to p, "class" to "reimburse-pic-item", "mode" to "aspectFill", "onClick" to fun(){
                                            removePicture(pIdx)
                                        }), null, 8, _uA(
                                            "src",
                                            "onClick"
                                        ))
                                    }), 128),
                                    if (pictures.value.length < 9) {
                                        // The add tile disappears at 9 pictures, matching the
                                        // picker's count of 9 minus the current length.
                                        _cE("view", _uM("key" to 0, "class" to "reimburse-pic-add", "onClick" to chooseImages), _uA(
                                            _cE("image", _uM("class" to "reimburse-pic-add-icon", "src" to "/static/camera.png", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "reimburse-pic-add-text"), "添加图片")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "reimburse-pic-title"), "描述"),
                                _cE("textarea", _uM("modelValue" to description.value, "onInput" to fun(`$event`: UniInputEvent){
                                    description.value = `$event`.detail.value
                                }, "class" to "reimburse-textarea", "placeholder" to "请输入", "placeholder-style" to "color:#999AA8"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                )),
                                _cE("view", _uM("class" to "reimburse-sheet-btns"), _uA(
                                    _cE("view", _uM("class" to "reimburse-cancel-btn", "onClick" to fun(){
                                        // Cancel only hides the sheet; the fields keep their text
                                        // until openAddSheet clears them on the next open.
                                        showAddSheet.value = false
                                    }), _uA(
                                        _cE("text", _uM("class" to "reimburse-cancel-btn-text"), "取消")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "reimburse-submit-btn", "onClick" to submitAdd), _uA(
                                        _cE("text", _uM("class" to "reimburse-submit-btn-text"), "提交")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showApproveSheet.value)) {
                        // Approve sheet: the left button rejects and the right one approves, each
                        // calling approve with its status code; the mask here has no tap handler.
                        _cE("view", _uM("key" to 1, "class" to "reimburse-mask"), _uA(
                            _cE("view", _uM("class" to "reimburse-add-sheet"), _uA(
                                _cE("text", _uM("class" to "reimburse-sheet-title"), "审批意见"),
                                _cE("textarea", _uM("modelValue" to approveComment.value, "onInput" to fun(`$event`: UniInputEvent){
                                    approveComment.value = `$event`.detail.value
                                }, "class" to "reimburse-textarea", "style" to _nS(_uM("height" to "125px")), "placeholder" to "请输入审批意见", "placeholder-style" to "color:#999AA8"), null, 44, _uA(
                                    "modelValue",
                                    "onInput"
                                )),
                                _cE("view", _uM("class" to "reimburse-sheet-btns"), _uA(
                                    _cE("view", _uM("class" to "reimburse-cancel-btn", "onClick" to fun(){
                                        approve("449700050003")
                                    }), _uA(
                                        _cE("text", _uM("class" to "reimburse-cancel-btn-text", "style" to _nS(_uM("color" to "#E64340"))), "驳回", 4)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "reimburse-submit-btn", "onClick" to fun(){
                                        approve("449700050002")
                                    }), _uA(
                                        _cE("text", _uM("class" to "reimburse-submit-btn-text"), "通过")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "reimburse-close-row", "onClick" to fun(){
                                    // Closing hides the sheet without sending anything;
                                    // reimburseId stays set until the next openApprove.
                                    showApproveSheet.value = false
                                }), _uA(
                                    _cE("text", _uM("class" to "reimburse-close-text"), "关闭")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showDetailSheet.value)) {
                        // Detail sheet: tapping the mask closes it, while the inner panel's empty
                        // stop handler keeps taps inside the panel from reaching the mask.
                        _cE("view", _uM("key" to 2, "class" to "reimburse-mask", "onClick" to fun(){
                            showDetailSheet.value = false
                        }), _uA(
                            _cE("view", _uM("class" to "reimburse-add-sheet", "onClick" to withModifiers(fun() {}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "reimburse-sheet-title"), _tD(detailModel.value.reason), 1),
                                _cE("scroll-view", _uM("class" to "reimburse-detail-scroll", "scroll-y" to "true"), _uA(
                                    _cE("text", _uM("class" to "reimburse-detail-text"), "支出事由：" + _tD(detailModel.value.reason), 1),
                                    _cE("text", _uM("class" to "reimburse-detail-text"), "金额：" + _tD(detailModel.value.price) + "元", 1),
                                    if (detailModel.value.remarks.length > 0) {
                                        // Description and picture rows appear only when remarks or
                                        // detailPics are non-empty.
                                        _cE("text", _uM("key" to 0, "class" to "reimburse-detail-text"), "描述：" + _tD(detailModel.value.remarks), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (detailPics.value.length > 0) {
                                        _cE("view", _uM("key" to 1, "class" to "reimburse-pic-view"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(detailPics.value, fun(p, pIdx, __index, _cached): Any {
                                                return _cE("image", _uM("key" to pIdx, "src" to p, "class" to "reimburse-pic-item", "mode" to "aspectFill", "onClick" to fun(){
                                                    // Here a tapped picture is previewed, unlike the add
                                                    // sheet, where a tap deletes it.
                                                    previewImage(p)
                                                }), null, 8, _uA(
                                                    "src",
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (processes.value.length > 0) {
                                        // The 流程 heading shows only when processes has entries;
                                        // each entry then lists its content and date, plus a 交易号
                                        // line when realTradeNo is non-empty.
                                        _cE("text", _uM("key" to 2, "class" to "reimburse-detail-text"), "流程：")
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE(Fragment, null, RenderHelpers.renderList(processes.value, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "reimburse-process-row", "key" to index), _uA(
                                            _cE("view", _uM("class" to "reimburse-process-dot")),
                                            _cE("view", _uM("class" to "reimburse-process-content"), _uA(
                                                _cE("text", _uM("class" to "reimburse-process-text"), _tD(item.content), 1),
                                                _cE("text", _uM("class" to "reimburse-process-date"), _tD(item.createDate), 1),
                                                if (item.realTradeNo.length > 0) {
                                                    _cE("text", _uM("key" to 0, "class" to "reimburse-process-date"), "交易号：" + _tD(item.realTradeNo), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "reimburse-close-row", "onClick" to fun(){
                                    showDetailSheet.value = false
                                }), _uA(
                                    _cE("text", _uM("class" to "reimburse-close-text"), "关闭")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showPersonSheet.value)) {
                        // Person sheet: it follows the detail sheet's pattern, where a tap on the
                        // mask closes it and taps on the panel are stopped.
                        _cE("view", _uM("key" to 3, "class" to "reimburse-mask", "onClick" to fun(){
                            showPersonSheet.value = false
                        }), _uA(
                            _cE("view", _uM("class" to "reimburse-person-sheet", "onClick" to withModifiers(fun() {}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "reimburse-sheet-title"), "选择人员"),
                                _cE("scroll-view", _uM("class" to "reimburse-person-scroll", "scroll-y" to "true"), _uA(
                                    _cE("view", _uM("class" to "reimburse-person-row", "onClick" to fun(){
                                        // 全部 clears the person filter by passing an empty zid with
                                        // the 全部 label, the same pair set at setup.
                                        selectPerson("", "全部")
                                    }), _uA(
                                        _cE("text", _uM("class" to "reimburse-person-row-text"), "全部")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(persons.value, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "reimburse-person-row", "key" to index, "onClick" to fun(){
                                            // Choosing a person filters the list by that zid and
                                            // shows realName on the nav bar button.
                                            selectPerson(item.zid, item.realName)
                                        }), _uA(
                                            _cE("text", _uM("class" to "reimburse-person-row-text"), _tD(item.realName), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Component options: the page declares no props, injections, emits or local components, so
         * these maps and the cast-key list are empty.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM<String, Any?>()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The normalized style table is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(styles0))
        }
        /**
         * Getter that builds a fresh map on every read, keyed by class name, with each value
         * holding that class's style properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each _pS entry is one class selector with its borders and radii written out per
                // side; bare numbers are lengths, for example reimburse-pic-item is 80 wide and 60
                // high with 6 of right and bottom margin.
                return _uM("reimburse-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "reimburse-cate-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 7, "paddingRight" to 20, "paddingBottom" to 7, "paddingLeft" to 20)), "reimburse-cate-item" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "fontSize" to 12, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "reimburse-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "reimburse-cell" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "reimburse-cell-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "reimburse-cell-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "reimburse-cell-status" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")), "reimburse-approve-btn" to _pS(_uM("width" to 72, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "reimburse-approve-btn-text" to _pS(_uM("fontSize" to 12, "color" to "#006CFF")), "reimburse-cell-date" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "marginTop" to 8)), "reimburse-cell-approve-info" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "marginTop" to 6)), "reimburse-empty" to _pS(_uM("paddingTop" to 100, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "reimburse-empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "reimburse-load-tip" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "reimburse-load-tip-text" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "reimburse-add-btn" to _pS(_uM("position" to "fixed", "right" to 20, "bottom" to 60, "width" to 60, "height" to 60)), "reimburse-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end", "zIndex" to 999)), "reimburse-add-sheet" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 30, "paddingLeft" to 12)), "reimburse-sheet-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 12)), "reimburse-input-row" to _pS(_uM("height" to 51, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "reimburse-input-title" to _pS(_uM("width" to 90, "fontSize" to 14, "color" to "#191636")), "reimburse-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "fontSize" to 14, "color" to "#191636")), "reimburse-input-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#EEEEEE")), "reimburse-pic-title" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginTop" to 12, "marginBottom" to 8)), "reimburse-pic-view" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "reimburse-pic-item" to _pS(_uM("width" to 80, "height" to 60, "marginRight" to 6, "marginBottom" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "reimburse-pic-add" to _pS(_uM("width" to 80, "height" to 60, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#4080ff", "borderRightColor" to "#4080ff", "borderBottomColor" to "#4080ff", "borderLeftColor" to "#4080ff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "reimburse-pic-add-icon" to _pS(_uM("width" to 24, "height" to 24)), "reimburse-pic-add-text" to _pS(_uM("fontSize" to 10, "color" to "#999AA8", "marginTop" to 4)), "reimburse-textarea" to _pS(_uM("width" to "100%", "height" to 80, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "fontSize" to 12, "color" to "#191636", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "reimburse-sheet-btns" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 16)), "reimburse-cancel-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)), "reimburse-cancel-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "reimburse-submit-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#006CFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 8)), "reimburse-submit-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#ffffff")), "reimburse-close-row" to _pS(_uM("marginTop" to 12, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "reimburse-close-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "reimburse-detail-scroll" to _pS(_uM("height" to 350)), "reimburse-detail-text" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 10)), "reimburse-process-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 10)), "reimburse-process-dot" to _pS(_uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#006CFF", "marginTop" to 6, "marginRight" to 8)), "reimburse-process-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "reimburse-process-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636")), "reimburse-process-date" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 2)), "reimburse-person-sheet" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "reimburse-person-scroll" to _pS(_uM("height" to 300)), "reimburse-person-row" to _pS(_uM("height" to 44, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "reimburse-person-row-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")))
            }
    }
}
