/*
 * Builds the page for raising a change request on a project. It shows a read-only card of project
 * basics and a change card with multi-select reason tags, a text field, and a growable list of
 * change entries, each with a cost choice and an amount. A plan card adds a drawing-status choice,
 * drawing-type tags that appear only for the second status, and a single-choice check list. All
 * state lives in refs and one reactive object created inside setup: the returned render function
 * reads them, and the tap and input handlers write them back, which drives re-rendering. On load
 * the page reads projectCode from the route options and the stored user, starts the change-reason
 * fetch, and starts ModifyBasicLoader only for a non-empty projectCode. The submit button hands
 * the refs and both selection-joining functions to SubmitChangeTask.
 */
package uni.UNIA04CFD1

import kotlin.jvm.internal.Ref.ObjectRef
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour sits entirely in the companion: static options, the style table,
 * and the setup function that returns the render function.
 */
open class GenPagesProjectsAddchangeAddchange : Page {
    /**
     * Passes the component instance and renderer name straight to Page; the class keeps no
     * per-instance fields, since setup holds all state in local refs.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Component options read by the framework: this page declares no emits, injections or
        // locally registered components, so those maps start empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built on first access and then reused, so styles0 is evaluated once for the page class
        // even though its getter builds a new map on every call.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Each key is a class name that must match a class string in the render function. The tag,
        // cost and plan-check elements also get an inline style from the style getters in setup,
        // which sets their colours and borders on top of these classes.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("addchangeBack" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "addchange-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "addchange-section-title" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginTop" to 8, "marginBottom" to 8, "paddingLeft" to 4)), "addchange-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "addchange-card-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "marginLeft" to 12)), "addchange-card-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 10)), "addchange-change-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "addchange-plan-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "addchange-change-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)), "addchange-change-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "addchange-change-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "addchange-change-tag-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "gap" to "8px")), "addchange-change-tag-item" to _pS(_uM("fontSize" to 12, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "marginRight" to 5, "marginBottom" to 5, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "lineHeight" to 1.4)), "addchange-change-row-input" to _pS(_uM("marginTop" to 14, "marginBottom" to 8)), "addchange-change-title-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 14, "marginBottom" to 8)), "addchange-change-add-btn" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "addchange-change-add-text" to _pS(_uM("fontSize" to 13, "color" to "#006CFF", "marginRight" to 4)), "addchange-change-add-icon" to _pS(_uM("width" to 16, "height" to 16)), "addchange-content-item" to _pS(_uM("marginTop" to 8)), "addchange-content-item-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)), "addchange-content-checkbox" to _pS(_uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#006CFF", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)), "addchange-content-checkbox-mark" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 12, "lineHeight" to 1)), "addchange-content-item-title" to _pS(_uM("fontSize" to 13, "color" to "#191636", "fontWeight" to "bold")), "addchange-change-input" to _pS(_uM("width" to "100%", "height" to 40, "fontSize" to 14, "color" to "#191636", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2")), "addchange-change-input-placeholder" to _pS(_uM("color" to "#C0C4CC")), "addchange-change-textarea" to _pS(_uM("width" to "100%", "height" to 100, "fontSize" to 14, "color" to "#191636", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2")), "addchange-change-cost-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "gap" to "8px")), "addchange-change-cost-item" to _pS(_uM("fontSize" to 12, "paddingTop" to 6, "paddingRight" to 18, "paddingBottom" to 6, "paddingLeft" to 18, "marginRight" to 5, "marginBottom" to 5, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "lineHeight" to 1.4)), "addchange-plan-check-list" to _pS(_uM("marginTop" to 14, "display" to "flex", "flexDirection" to "column")), "addchange-plan-check-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "addchange-plan-checkbox" to _pS(_uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 10, "alignItems" to "center", "justifyContent" to "center")), "addchange-plan-checkbox-mark" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 12, "lineHeight" to 1)), "addchange-plan-check-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")), "addchange-note" to _pS(_uM("fontSize" to 12, "color" to "#FF8B5A", "marginTop" to 12, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "lineHeight" to 1.6)), "addchange-submit-btn" to _pS(_uM("height" to 48, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "marginTop" to 12, "marginBottom" to 20, "alignItems" to "center", "justifyContent" to "center")), "addchange-submit-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 16, "fontWeight" to "bold")))
            }
        // Runs once per page instance. Everything it declares is shared by closure between the
        // handlers, the onLoad callback and the returned render function, so mutating a ref in a
        // handler is what makes the page redraw.
        var setup: (GenPagesProjectsAddchangeAddchange) -> Any? = fun(__props: GenPagesProjectsAddchangeAddchange): Any? {
            // Must be called while the framework is setting up this component; outside that window
            // there is no current instance and the !! throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsAddchangeAddchange
            val _cache = __ins.renderCache
            // Reactive rather than a ref, so the render function reads its fields directly. It
            // starts from literal values and is passed to both ModifyBasicLoader and
            // SubmitChangeTask, so anything written into it shows in the basic-info card.
            val baseInfo = reactive(BaseInfo(name = "示例工程项目", code = "PRJ202605120001", owner = "李女士", phone = "13900000000"))
            // Stays empty until onLoad copies the route option; the empty string also decides that
            // ModifyBasicLoader is not started.
            val projectCode = ref("")
            // A var, not a ref. onLoad replaces it, and each task call wraps the value current at
            // that moment in a fresh ObjectRef. A task started before onLoad assigns it would see
            // the initial model, and a later reassignment does not reach a task that is already
            // running.
            var userinfo = JZLoginNoPasswordUserModel()
            // Filled through GetChangeReasonListTask. Each item carries its own selected flag,
            // which the reason tags toggle and getSelectedReasons reads.
            val changeReasonList = ref(UTSArray<ChangeReasonItem>())
            // Returns a promise at once while the task runs in the wrapped suspend block. The task
            // receives the list ref itself, so it can change the list the reason tags are rendered
            // from.
            val getChangeReasonList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    GetChangeReasonListTask(ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userinfo }, changeReasonList)()
                })
            }
            // Multi-select toggle: flips only the tapped item and leaves the others as they are.
            // index comes from the render loop over the same list, so it stays within the list's
            // bounds.
            val onSelectReason = fun(index: Number){
                changeReasonList.value[index].selected = !changeReasonList.value[index].selected
            }
            // Text colour, background and border width follow selected. Selected tags drop their
            // border to 0px, while unselected ones show a 0.5px border in the fixed border colour.
            // The cost options, plan status and drawing types repeat the same scheme.
            val getReasonSelectedStyle = fun(index: Number): UTSJSONObject {
                val selected = changeReasonList.value[index].selected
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
                , "borderColor" to "#E5E5E5"
                , "borderStyle" to "solid")
            }
            // Walks the list in order and keeps the defineCode of each selected item. For items A,
            // B and C with only B unselected, the result is "A,C"; with none selected, it is the
            // empty string.
            val getSelectedReasons = fun(): String {
                val selectedCodes = UTSArray<String>()
                var i: Number = 0
                while(i < changeReasonList.value.length){
                    if (changeReasonList.value[i].selected) {
                        selectedCodes.push(changeReasonList.value[i].defineCode)
                    }
                    i++
                }
                return selectedCodes.join(",")
            }
            // Bound to the single-line input under the second labelled row. The text is kept
            // exactly as typed, with no trimming here, and reaches SubmitChangeTask as the ref.
            val changeReason = ref("")
            // Starts with one blank entry, which appendChangeContent relies on when it reads the
            // last element. A costChangeIndex of -1 means no cost option is chosen, so none of
            // that entry's cost tags is highlighted.
            val changeContentList = ref(_uA(
                ChangeContentItem(
                    content = "",
                    costChangeIndex = -1,
                    amount = ""
                )
            ))
            // Order matters: costChangeIndex stores a position in this array, and
            // onSelectChangeCost treats position 2 specially.
            val changeCostOptions = _uA("增加", "减少", "不变")
            // Records the chosen position for one entry. Choosing position 2 also sets amount to
            // "0". Choosing 0 or 1 leaves the existing amount, so switching away from 2 keeps "0"
            // until the user edits it.
            val onSelectChangeCost = fun(index: Number, costIndex: Number){
                changeContentList.value[index].costChangeIndex = costIndex
                if (numberEquals(costIndex, 2)) {
                    changeContentList.value[index].amount = "0"
                }
            }
            // An entry highlights only the cost option whose position equals its costChangeIndex;
            // while the index is -1, none matches.
            val getChangeCostSelectedStyle = fun(index: Number, costIndex: Number): UTSJSONObject {
                val selected = numberEquals(changeContentList.value[index].costChangeIndex, costIndex)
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
                , "borderColor" to "#E5E5E5"
                , "borderStyle" to "solid")
            }
            // A new blank entry is added only when the last one has non-blank content, so at most
            // one empty entry can sit at the end. Earlier entries are not checked.
            val appendChangeContent = fun(){
                val list = changeContentList.value
                // Reading the last element needs a non-empty list; the list starts with one entry
                // and no handler here removes any.
                val last = list[list.length - 1]
                // Whitespace-only content counts as empty: for "  ", trim gives "", so the toast
                // shows and nothing is appended.
                if (last.content.trim() == "") {
                    uni_showToast(ShowToastOptions(title = "请填写变更内容", icon = "none"))
                    return
                }
                // Pushing into the ref's array adds a new numbered block to the page, with its own
                // textarea, cost tags and amount input.
                list.push(ChangeContentItem(content = "", costChangeIndex = -1, amount = ""))
            }
            // Position 1 reveals the drawing-type label and tags in the render function; position
            // 0 hides them.
            val planStatusOptions = _uA("无变化", "有变化")
            // Starts at 0, so the drawing-type section stays hidden until position 1 is chosen.
            val planStatusIndex = ref<Number>(0)
            // Single choice: the new index replaces the old one, so tapping the option already
            // chosen changes nothing.
            val onSelectPlanStatus = fun(index: Number){
                planStatusIndex.value = index
            }
            val getPlanStatusSelectedStyle = fun(index: Number): UTSJSONObject {
                val selected = numberEquals(planStatusIndex.value, index)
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
                , "borderColor" to "#E5E5E5"
                , "borderStyle" to "solid")
            }
            // Passed to ModifyBasicLoader. Hiding the tags by switching plan status back to 0 does
            // not clear their selected flags, and getSelectedDrawingTypes still reads them.
            val drawingTypeList = ref(UTSArray<DrawingTypeItem>())
            // Multi-select toggle like onSelectReason. It can only be reached while the tags are
            // shown, that is, while planStatusIndex is 1.
            val onToggleDrawingType = fun(index: Number){
                drawingTypeList.value[index].selected = !drawingTypeList.value[index].selected
            }
            val getDrawingTypeSelectedStyle = fun(index: Number): UTSJSONObject {
                val selected = drawingTypeList.value[index].selected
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
                , "borderColor" to "#E5E5E5"
                , "borderStyle" to "solid")
            }
            // Same joining as getSelectedReasons, over drawing types: the selected defineCodes in
            // list order, comma separated, or the empty string when nothing is selected.
            val getSelectedDrawingTypes = fun(): String {
                val selectedCodes = UTSArray<String>()
                var i: Number = 0
                while(i < drawingTypeList.value.length){
                    if (drawingTypeList.value[i].selected) {
                        selectedCodes.push(drawingTypeList.value[i].defineCode)
                    }
                    i++
                }
                return selectedCodes.join(",")
            }
            // Passed to ModifyBasicLoader. A row's selection is not stored on the item; it is kept
            // as a single position in selectedPlanCheckIndex.
            val planCheckList = ref(UTSArray<PlanCheckItem>())
            // -1 means no row is chosen. ModifyBasicLoader receives this ref along with the list
            // it indexes into.
            val selectedPlanCheckIndex = ref<Number>(-1)
            // Tapping the already selected row clears the selection
            val onTogglePlanCheck = fun(index: Number){
                // Any other row replaces the choice, so at most one row is marked. For example,
                // with row 2 chosen, tapping row 0 gives 0.
                selectedPlanCheckIndex.value = if (numberEquals(selectedPlanCheckIndex.value, index)) {
                    -1
                } else {
                    index
                }
            }
            // The chosen row gets a blue fill with a matching border; other rows get a white fill
            // with a grey border. The check mark itself is added separately in the render
            // function.
            val getPlanCheckBoxStyle = fun(index: Number): UTSJSONObject {
                val selected = numberEquals(selectedPlanCheckIndex.value, index)
                return _uO("backgroundColor" to if (selected) {
                    "#006CFF"
                } else {
                    "#FFFFFF"
                }
                , "borderColor" to if (selected) {
                    "#006CFF"
                } else {
                    "#C0C4CC"
                }
                )
            }
            // Each tap starts a new SubmitChangeTask. The two selection helpers go in as functions
            // rather than strings, so whatever they return reflects the selections at the moment
            // the task calls them. The refs and baseInfo are passed live, while userinfo is
            // wrapped in a new ObjectRef at tap time.
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    SubmitChangeTask(getSelectedReasons, changeReason, planStatusIndex, getSelectedDrawingTypes, selectedPlanCheckIndex, ObjectRef<JZLoginNoPasswordUserModel>().also { it.element = userinfo }, planCheckList, baseInfo, projectCode, changeContentList)()
                })
            }
            // Hands the refs and the reactive basics to ModifyBasicLoader; the page then shows
            // whatever ends up in them.
            val getModifyBasic = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    ModifyBasicLoader(projectCode, baseInfo, planCheckList, selectedPlanCheckIndex, drawingTypeList)()
                })
            }
            // projectCode and userinfo must be set before either load starts, because
            // getChangeReasonList wraps userinfo at call time and ModifyBasicLoader reads
            // projectCode.
            onLoad(fun(options: UTSJSONObject){
                // A missing projectCode option becomes "", which skips the basics load below.
                projectCode.value = options.getString("projectCode") ?: ""
                // Requires the stored user info to be a UTSJSONObject; otherwise the cast throws
                // and neither load starts.
                val userInfo = UserStorage.getUserInfo() as UTSJSONObject
                userinfo = JZLoginNoPasswordUserModel.fromJson(userInfo)
                // Not awaited, so the reason fetch and the basics load below run concurrently, and
                // their completion order is not fixed.
                getChangeReasonList()
                if (projectCode.value != "") {
                    getModifyBasic()
                }
            }
            )
            // Runs on every re-render. It reads the refs through .value and baseInfo directly, so
            // any change made by a handler or a task appears on the next run.
            return fun(): Any? {
                // Layout: a nav bar, then a vertical scroll-view holding the three titled cards
                // and the note. The submit button sits outside the scroll-view, after it.
                return _cE("view", _uM("class" to "addchangeBack"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "发起变更")),
                    _cE("scroll-view", _uM("class" to "addchange-scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("text", _uM("class" to "addchange-section-title"), "基本信息"),
                        _cE("view", _uM("class" to "addchange-card"), _uA(
                            _cE("text", _uM("class" to "addchange-card-value"), _tD(baseInfo.name), 1),
                            _cE("view", _uM("class" to "addchange-card-line")),
                            _cE("text", _uM("class" to "addchange-card-value"), "编号：" + _tD(baseInfo.code), 1),
                            _cE("view", _uM("class" to "addchange-card-line")),
                            _cE("text", _uM("class" to "addchange-card-value"), "业主：" + _tD(baseInfo.owner), 1),
                            _cE("view", _uM("class" to "addchange-card-line")),
                            _cE("text", _uM("class" to "addchange-card-value"), "电话：" + _tD(baseInfo.phone), 1)
                        )),
                        _cE("text", _uM("class" to "addchange-section-title"), "变更信息"),
                        _cE("view", _uM("class" to "addchange-change-card"), _uA(
                            _cE("view", _uM("class" to "addchange-change-row"), _uA(
                                _cE("text", _uM("class" to "addchange-change-label"), _uA(
                                    "变更原因",
                                    _cE("text", _uM("class" to "addchange-change-required"), "*")
                                ))
                            )),
                            _cE("view", _uM("class" to "addchange-change-tag-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(changeReasonList.value, fun(reason, index, __index, _cached): Any {
                                    // Each reason tag toggles its own item. The tag shows
                                    // defineName, while getSelectedReasons reports defineCode.
                                    return _cE("text", _uM("class" to "addchange-change-tag-item", "key" to index, "onClick" to fun(){
                                        onSelectReason(index)
                                    }
                                    , "style" to _nS(getReasonSelectedStyle(index))), _tD(reason.defineName), 13, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )),
                            _cE("view", _uM("class" to "addchange-change-row addchange-change-row-input"), _uA(
                                _cE("text", _uM("class" to "addchange-change-label"), _uA(
                                    "变更工序",
                                    _cE("text", _uM("class" to "addchange-change-required"), "*")
                                ))
                            )),
                            _cE("input", _uM("modelValue" to changeReason.value, "onInput" to fun(`$event`: UniInputEvent){
                                // Writes the typed text straight into changeReason; because
                                // modelValue is bound to the same ref, the field and the state
                                // stay in step.
                                changeReason.value = `$event`.detail.value
                            }
                            , "class" to "addchange-change-input", "type" to "text", "placeholder" to "请输入内容", "placeholder-class" to "addchange-change-input-placeholder"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("view", _uM("class" to "addchange-change-title-row"), _uA(
                                _cE("text", _uM("class" to "addchange-change-label"), _uA(
                                    "变更主要内容",
                                    _cE("text", _uM("class" to "addchange-change-required"), "*")
                                )),
                                _cE("view", _uM("class" to "addchange-change-add-btn", "onClick" to appendChangeContent), _uA(
                                    _cE("text", _uM("class" to "addchange-change-add-text"), "增加一条"),
                                    _cE("image", _uM("class" to "addchange-change-add-icon", "src" to "/static/icon_add.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(changeContentList.value, fun(item, index, __index, _cached): Any {
                                // One block per entry, titled by its 1-based position: the entry
                                // at index 0 is shown as number 1.
                                return _cE("view", _uM("class" to "addchange-content-item", "key" to index), _uA(
                                    _cE("view", _uM("class" to "addchange-content-item-head"), _uA(
                                        _cE("view", _uM("class" to "addchange-content-checkbox"), _uA(
                                            _cE("text", _uM("class" to "addchange-content-checkbox-mark"), "✓")
                                        )),
                                        _cE("text", _uM("class" to "addchange-content-item-title"), "第" + _tD(index + 1) + "条内容", 1)
                                    )),
                                    _cE("textarea", _uM("modelValue" to item.content, "onInput" to fun(`$event`: UniInputEvent){
                                        // item is the entry object inside changeContentList, so
                                        // typing edits that entry in place, and
                                        // appendChangeContent sees this text when it checks the
                                        // last entry.
                                        item.content = `$event`.detail.value
                                    }
                                    , "class" to "addchange-change-textarea", "placeholder" to "请输入内容...", "placeholder-class" to "addchange-change-input-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("view", _uM("class" to "addchange-change-row addchange-change-row-input"), _uA(
                                        _cE("text", _uM("class" to "addchange-change-label"), _uA(
                                            "费用变化",
                                            _cE("text", _uM("class" to "addchange-change-required"), "*")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "addchange-change-cost-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(changeCostOptions, fun(option, costIndex, __index, _cached): Any {
                                            // index is the outer entry position and costIndex the
                                            // option position, so each entry keeps its own cost
                                            // choice.
                                            return _cE("text", _uM("class" to "addchange-change-cost-item", "key" to costIndex, "onClick" to fun(){
                                                onSelectChangeCost(index, costIndex)
                                            }
                                            , "style" to _nS(getChangeCostSelectedStyle(index, costIndex))), _tD(option), 13, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 64)
                                    )),
                                    _cE("view", _uM("class" to "addchange-change-row addchange-change-row-input"), _uA(
                                        _cE("text", _uM("class" to "addchange-change-label"), _uA(
                                            "金额(元)",
                                            _cE("text", _uM("class" to "addchange-change-required"), "*")
                                        ))
                                    )),
                                    _cE("input", _uM("modelValue" to item.amount, "onInput" to fun(`$event`: UniInputEvent){
                                        // The "digit" type asks for a numeric keyboard, but the
                                        // value is stored as the typed string. It may already hold
                                        // "0" from choosing the third cost option.
                                        item.amount = `$event`.detail.value
                                    }
                                    , "class" to "addchange-change-input", "type" to "digit", "placeholder" to "请输入内容", "placeholder-class" to "addchange-change-input-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            }
                            ), 128)
                        )),
                        _cE("text", _uM("class" to "addchange-section-title"), "图纸、工期及解决方案"),
                        _cE("view", _uM("class" to "addchange-plan-card"), _uA(
                            _cE("view", _uM("class" to "addchange-change-row"), _uA(
                                _cE("text", _uM("class" to "addchange-change-label"), _uA(
                                    "变更图纸",
                                    _cE("text", _uM("class" to "addchange-change-required"), "*")
                                ))
                            )),
                            _cE("view", _uM("class" to "addchange-change-cost-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(planStatusOptions, fun(status, index, __index, _cached): Any {
                                    // Reuses the cost-item class but drives planStatusIndex, which
                                    // decides whether the two drawing-type blocks below render.
                                    return _cE("text", _uM("class" to "addchange-change-cost-item", "key" to index, "onClick" to fun(){
                                        onSelectPlanStatus(index)
                                    }
                                    , "style" to _nS(getPlanStatusSelectedStyle(index))), _tD(status), 13, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 64)
                            )),
                            if (numberEquals(planStatusIndex.value, 1)) {
                                // Keys 0 and 1 tell the two conditional blocks apart, since they
                                // appear and disappear together.
                                _cE("view", _uM("key" to 0, "class" to "addchange-change-row addchange-change-row-input"), _uA(
                                    _cE("text", _uM("class" to "addchange-change-label"), _uA(
                                        "图纸类别",
                                        _cE("text", _uM("class" to "addchange-change-required"), "*")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(planStatusIndex.value, 1)) {
                                // Tapping a tag here toggles its selected flag. The tag shows
                                // defineName, while getSelectedDrawingTypes reports defineCode.
                                _cE("view", _uM("key" to 1, "class" to "addchange-change-tag-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(drawingTypeList.value, fun(item, index, __index, _cached): Any {
                                        return _cE("text", _uM("class" to "addchange-change-tag-item", "key" to index, "onClick" to fun(){
                                            onToggleDrawingType(index)
                                        }
                                        , "style" to _nS(getDrawingTypeSelectedStyle(index))), _tD(item.defineName), 13, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "addchange-plan-check-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(planCheckList.value, fun(item, index, __index, _cached): Any {
                                    // The whole row is the tap target, not just the circle, and
                                    // tapping it runs the single-choice toggle.
                                    return _cE("view", _uM("class" to "addchange-plan-check-row", "key" to index, "onClick" to fun(){
                                        onTogglePlanCheck(index)
                                    }), _uA(
                                        _cE("view", _uM("class" to "addchange-plan-checkbox", "style" to _nS(getPlanCheckBoxStyle(index))), _uA(
                                            if (numberEquals(selectedPlanCheckIndex.value, index)) {
                                                _cE("text", _uM("key" to 0, "class" to "addchange-plan-checkbox-mark"), "✓")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 4),
                                        _cE("text", _uM("class" to "addchange-plan-check-text"), _tD(item.name), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        )),
                        _cE("text", _uM("class" to "addchange-note"), "注:若以上内容均未得到甲方确认,工期自动顺延,待甲方确认后复工。")
                    )),
                    _cE("view", _uM("class" to "addchange-submit-btn", "onClick" to onSubmit), _uA(
                        _cE("text", _uM("class" to "addchange-submit-btn-text"), "提交变更")
                    ))
                ))
            }
        }
    }
}
