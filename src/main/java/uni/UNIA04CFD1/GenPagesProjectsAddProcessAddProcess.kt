/*
 * Builds a page for adding a construction process. Four chip rows pick a phase, a project, a
 * sub-project and a process from a nested list loaded by project code; below them sit a start
 * date, a yes/no postpone choice and a growable list of acceptance criteria. On load, the page
 * options fill params and userCode before loadProcessByProjectCode receives params and the
 * phaseList ref. Each deeper chip row is a computed value that walks phaseList through the
 * selected indices above it, and watchers reset deeper selections when a higher one changes. The
 * nav-bar button opens a name popup whose confirm step validates its input before calling
 * addSaveDefine.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 新增工序页
 * 通过 navBar 右侧"新增工序名称"按钮弹出 popup，输入名称后调用新增接口
 */
open class GenPagesProjectsAddProcessAddProcess : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds the Vue-style component options (setup, props, emits, styles) that the framework reads
     * to build this page; all of them are shared by every instance.
     */
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state and handlers as closures and
         * returns the render function. Handlers and the render function share those closures, so
         * every chip click, input or popup action mutates the same refs that the render function
         * reads on its next run.
         */
        var setup: (GenPagesProjectsAddProcessAddProcess) -> Any? = fun(__props: GenPagesProjectsAddProcessAddProcess): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProjectsAddProcessAddProcess
            val __cache = __ins.renderCache
            // A plain object, not a ref: changing it does not re-render anything. It only carries
            // the project code into loadProcessByProjectCode.
            val params = ProcessByProjectCodeParams()
            val userCode = ref("")
            // Top of the four-level tree. projectItems, subProjectItems and processItems are all
            // derived from it, so replacing its value refreshes every chip row at once.
            var phaseList = ref<UTSArray<ProcessByProjectCodeResultModel>>(utsArrayOf())
            // 阶段选中
            val phaseIndex = ref<Number>(0)
            // Returns the inline style for a phase chip: the selected chip is filled blue with
            // white text and no border, and the others are white with grey text and a 0.5px grey
            // border. The project, sub-project, process and postpone style functions below use the
            // same two looks.
            fun phaseStyle(idx: Number): UTSJSONObject {
                val on = numberEquals(phaseIndex.value, idx)
                return _uO(
                    "color" to if (on) "#FFFFFF" else "#999AA8",
                    "backgroundColor" to if (on) "#124CC8" else "#FFFFFF",
                    "borderWidth" to if (on) "0px" else "0.5px",
                    "borderStyle" to "solid",
                    "borderColor" to "#E3E7ED"
                )
            }
            // Only stores the index; the phaseIndex watcher below then clears the deeper
            // selections.
            fun onPhaseSelect(idx: Number) { phaseIndex.value = idx }
            // 项目（二级）
            val projectItems = computed<UTSArray<ProcessByProjectCodeResultProModel>>(fun(): UTSArray<ProcessByProjectCodeResultProModel> {
                // An empty phaseList yields an empty project row before any indexing is tried.
                if (numberEquals((phaseList.value as UTSArray<ProcessByProjectCodeResultModel?>).length, 0)) {
                    return utsArrayOf()
                }
                // The bounds check keeps a stale or negative index from reading past the array;
                // any index out of range falls through to an empty list.
                if (phaseIndex.value >= 0 && phaseIndex.value < (phaseList.value as UTSArray<ProcessByProjectCodeResultModel?>).length) {
                    return (phaseList.value as UTSArray<ProcessByProjectCodeResultModel?>)[phaseIndex.value]?.orderProjectList ?: utsArrayOf()
                }
                return utsArrayOf()
            })
            // Index into projectItems. It is reset to 0 when the phase changes, so the first
            // project of the new phase is preselected.
            val projectIndex = ref<Number>(0)
            fun projectStyle(idx: Number): UTSJSONObject {
                val on = numberEquals(projectIndex.value, idx)
                return _uO(
                    "color" to if (on) "#FFFFFF" else "#999AA8",
                    "backgroundColor" to if (on) "#124CC8" else "#FFFFFF",
                    "borderWidth" to if (on) "0px" else "0.5px",
                    "borderStyle" to "solid",
                    "borderColor" to "#E3E7ED"
                )
            }
            fun onProjectSelect(idx: Number) { projectIndex.value = idx }
            // 分项（三级）
            val subProjectItems = computed<UTSArray<ProcessByProjectCodeResultSubModel>>(fun(): UTSArray<ProcessByProjectCodeResultSubModel> {
                val items = projectItems.value as UTSArray<ProcessByProjectCodeResultProModel?>
                if (numberEquals(items.length, 0)) {
                    return utsArrayOf()
                }
                if (projectIndex.value >= 0 && projectIndex.value < items.length) {
                    return items[projectIndex.value]?.orderSubProjecttList ?: utsArrayOf()
                }
                return utsArrayOf()
            })
            // Index into subProjectItems. onNameConfirm also reads it to decide which sub-project
            // a new process name is added under.
            val subProjectIndex = ref<Number>(0)
            fun subPhaseStyle(idx: Number): UTSJSONObject {
                val on = numberEquals(subProjectIndex.value, idx)
                return _uO(
                    "color" to if (on) "#FFFFFF" else "#999AA8",
                    "backgroundColor" to if (on) "#124CC8" else "#FFFFFF",
                    "borderWidth" to if (on) "0px" else "0.5px",
                    "borderStyle" to "solid",
                    "borderColor" to "#E3E7ED"
                )
            }
            fun onSubPhaseSelect(idx: Number) { subProjectIndex.value = idx }
            // 工序（四级）
            val processItems = computed<UTSArray<ProcessByProjectCodeResultSubListModel>>(fun(): UTSArray<ProcessByProjectCodeResultSubListModel> {
                val items = subProjectItems.value as UTSArray<ProcessByProjectCodeResultSubModel?>
                if (numberEquals(items.length, 0)) {
                    return utsArrayOf()
                }
                if (subProjectIndex.value >= 0 && subProjectIndex.value < items.length) {
                    return items[subProjectIndex.value]?.oorderConstructiontList ?: utsArrayOf()
                }
                return utsArrayOf()
            })
            // 工序选中（默认不选中，-1 表示未选择）
            val processIndex = ref<Number>(-1)
            fun processStyle(idx: Number): UTSJSONObject {
                val on = numberEquals(processIndex.value, idx)
                return _uO(
                    "color" to if (on) "#FFFFFF" else "#999AA8",
                    "backgroundColor" to if (on) "#124CC8" else "#FFFFFF",
                    "borderWidth" to if (on) "0px" else "0.5px",
                    "borderStyle" to "solid",
                    "borderColor" to "#E3E7ED"
                )
            }
            // Selects the tapped process chip; tapping the selected chip again only sets the same
            // index, so it does not toggle off.
            fun onProcessDismiss(idx: Number) { processIndex.value = idx }
            // 上级阶段变化时重置下级选中
            watch(phaseIndex, fun() {
                projectIndex.value = 0
                subProjectIndex.value = 0
                processIndex.value = -1
            })
            // Only the sub-project is reset here. processIndex is cleared through the
            // subProjectIndex watcher, and only when this assignment changes that value.
            watch(projectIndex, fun() {
                subProjectIndex.value = 0
            })
            // Any change of sub-project shows a new process list, so the old process index is
            // cleared to -1.
            watch(subProjectIndex, fun() {
                processIndex.value = -1
            })
            // Starts from today, so the date row shows a value rather than the 请选择 placeholder
            // until the user clears it.
            val selectedDate = ref(today)
            // Bound to the date picker in the template via ref_key. It is null until that
            // component is mounted, and the ?. calls below then do nothing.
            val startDatePickerRef = ref<VueComponent?>(null)
            // Opens the picker at the current date when one is set, so it does not start at its
            // default position.
            fun openDatePicker() {
                if (selectedDate.value != "") {
                    startDatePickerRef.value?.`$callMethod`("open", selectedDate.value)
                } else {
                    startDatePickerRef.value?.`$callMethod`("open")
                }
            }
            // Stores whatever the picker confirms as a string; the render function shows it, or
            // the placeholder when it is empty.
            fun onDateConfirm(data: Any) {
                selectedDate.value = "" + data.toString(10)
            }
            fun onDateCancel() {
            }
            // true means later processes are postponed. It starts at true, so 是 is preselected.
            val postponeFlag = ref(true)
            fun postponeStyle(flag: Boolean): UTSJSONObject {
                // Compares the stored flag with the button's own value, so exactly one of the 是/否
                // buttons is highlighted at a time.
                val on = postponeFlag.value == flag
                return _uO(
                    "color" to if (on) "#FFFFFF" else "#999AA8",
                    "backgroundColor" to if (on) "#124CC8" else "#FFFFFF",
                    "borderWidth" to if (on) "0px" else "0.5px",
                    "borderStyle" to "solid",
                    "borderColor" to "#E3E7ED"
                )
            }
            fun onPostponeSelect(flag: Boolean) { postponeFlag.value = flag }
            // 验收标准 —— 初始只有1项
            val checkItems = ref<UTSArray<String>>(utsArrayOf(""))
            fun onAddCheckItem() {
                // Appends an empty criterion; the new row renders with index number length after
                // the push.
                checkItems.value.push("")
            }
            fun onRemoveCheckItem(idx: Number) {
                // Removes one entry at idx: ["a","b","c"] with idx 1 becomes ["a","c"]. Rows are
                // keyed by position, so the later rows shift up a number.
                checkItems.value.splice(idx, 1)
            }
            // Writes the typed text back by index; a null input value is stored as "".
            fun onCheckItemInput(idx: Number, e: UniInputEvent) {
                val v = e.detail.value ?: ""
                checkItems.value[idx] = v
            }
            // Passes the refs themselves rather than their values, so saveOrderConstruction can
            // read the selections, date, criteria and postpone flag as they are when the button is
            // tapped.
            fun onSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    saveOrderConstruction(processIndex, processItems, subProjectItems, subProjectIndex, userCode, selectedDate, checkItems, postponeFlag)
                })
            }
            // Wraps the suspend call in a promise so it can be fired from onLoad and handed to
            // addSaveDefine as a plain callback.
            fun loadProcessData(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loadProcessByProjectCode(params, phaseList)
                })
            }
            // 新增工序名称弹窗
            val showNamePopup = ref(false)
            val newProcessName = ref("")
            // Clears the previous name before showing the popup, so each opening starts with an
            // empty input.
            fun openNamePopup() {
                newProcessName.value = ""
                showNamePopup.value = true
            }
            fun closeNamePopup() {
                showNamePopup.value = false
            }
            // Keeps newProcessName in step with the popup input; a null value becomes "".
            fun onNameInput(e: UniInputEvent) {
                newProcessName.value = e.detail.value ?: ""
            }
            // The six-argument call inside resolves by its parameter list to a different
            // addSaveDefine than this zero-argument wrapper. The trailing Unit makes the lambda
            // return Unit whatever that call returns.
            fun addSaveDefine(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Passes the sub-project list and index, the name, the user code, the popup
                    // flag and a reference to loadProcessData, all as live refs or callbacks.
                    addSaveDefine(subProjectItems, subProjectIndex, newProcessName, userCode, showNamePopup, ::loadProcessData)
                    Unit
                })
            }
            // Checks the input before anything is sent: first the name, then that a sub-project is
            // selected.
            fun onNameConfirm() {
                // Trimming rejects a name made only of spaces, as well as an empty one.
                if (newProcessName.value.trim() == "") {
                    uni_showToast(ShowToastOptions(title = "请输入工序名称", icon = "none"))
                    return
                }
                // The || stops before indexing when subProjectIndex is past the end. For example,
                // with an empty sub-project row (length 0) and index 0, 0 >= 0 is true and the
                // toast is shown.
                if (subProjectIndex.value >= (subProjectItems.value as UTSArray<ProcessByProjectCodeResultSubModel?>).length || (subProjectItems.value as UTSArray<ProcessByProjectCodeResultSubModel?>)[subProjectIndex.value] == null) {
                    uni_showToast(ShowToastOptions(title = "请先选择分项工程", icon = "none"))
                    return
                }
                addSaveDefine()
            }
            // Options come from the page's query string; a missing key becomes "". params and
            // userCode are set before loadProcessData runs, so the request sees the project code.
            onLoad(fun(options: UTSJSONObject) {
                params.projectCode = options.getString("projectCode") ?: ""
                userCode.value = options.getString("userCode") ?: ""
                loadProcessData()
            })
            // Re-run by the framework whenever a ref or computed it reads changes. The numeric
            // flags on nodes tell the renderer which parts are dynamic: 13 covers text, style and
            // the listed props.
            return fun(): Any? {
                return _cE("view", _uM("class" to "add-process-page"), _uA(
                    _cV(unref(genPagesPublicCompsJZNavBarClass), _uM("style" to _nS(_uM("margin-left" to "10px", "margin-right" to "10px")), "title" to "新增工序", "rightBtnName" to "新增工序名称", "onClick" to fun(){
                        openNamePopup()
                    }), null, 8, _uA(
                        "style"
                    )),
                    _cE("scroll-view", _uM("class" to "add-process-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "add-process-section"), _uA(
                            _cE("view", _uM("class" to "add-process-section-title-row"), _uA(
                                _cE("text", _uM("class" to "add-process-section-title"), "阶段"),
                                _cE("text", _uM("class" to "add-process-section-required"), "*")
                            )),
                            _cE("view", _uM("class" to "add-process-phase-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(phaseList), fun(item, idx, __index, _cached): Any {
                                    // Chips are keyed by position, and the style is recomputed on
                                    // every render, so the highlight follows phaseIndex.
                                    return _cE("text", _uM("key" to idx, "class" to "add-process-phase-chip", "style" to _nS(phaseStyle(idx)), "onClick" to fun(){
                                        onPhaseSelect(idx)
                                    }), _tD(item.name), 13, _uA(
                                        "onClick"
                                    ))
                                }), 128 /* KEYED_FRAGMENT */)
                            ))
                        )),
                        _cE("view", _uM("class" to "add-process-section"), _uA(
                            _cE("view", _uM("class" to "add-process-section-title-row"), _uA(
                                _cE("text", _uM("class" to "add-process-section-title"), "付款"),
                                _cE("text", _uM("class" to "add-process-section-required"), "*")
                            )),
                            _cE("view", _uM("class" to "add-process-phase-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(projectItems), fun(item, idx, __index, _cached): Any {
                                    // The second row lists projectItems of the selected phase; a
                                    // tap only sets projectIndex, and the watchers reset the
                                    // deeper rows.
                                    return _cE("text", _uM("key" to idx, "class" to "add-process-phase-chip", "style" to _nS(projectStyle(idx)), "onClick" to fun(){
                                        onProjectSelect(idx)
                                    }), _tD(item.name), 13, _uA(
                                        "onClick"
                                    ))
                                }), 128 /* KEYED_FRAGMENT */)
                            ))
                        )),
                        _cE("view", _uM("class" to "add-process-section"), _uA(
                            _cE("view", _uM("class" to "add-process-section-title-row"), _uA(
                                _cE("text", _uM("class" to "add-process-section-title"), "分项工程"),
                                _cE("text", _uM("class" to "add-process-section-required"), "*")
                            )),
                            _cE("view", _uM("class" to "add-process-phase-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(subProjectItems), fun(item, idx, __index, _cached): Any {
                                    // Sub-project chips; a tap changes the processItems row below
                                    // and clears the process choice.
                                    return _cE("text", _uM("key" to idx, "class" to "add-process-phase-chip", "style" to _nS(subPhaseStyle(idx)), "onClick" to fun(){
                                        onSubPhaseSelect(idx)
                                    }), _tD(item.name), 13, _uA(
                                        "onClick"
                                    ))
                                }), 128 /* KEYED_FRAGMENT */)
                            ))
                        )),
                        _cE("view", _uM("class" to "add-process-section"), _uA(
                            _cE("view", _uM("class" to "add-process-section-title-row"), _uA(
                                _cE("text", _uM("class" to "add-process-section-title"), "工序名"),
                                _cE("text", _uM("class" to "add-process-section-required"), "*")
                            )),
                            _cE("view", _uM("class" to "add-process-phase-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(processItems), fun(item, idx, __index, _cached): Any {
                                    // Process chips show processName rather than name; a tap
                                    // highlights that chip through processIndex.
                                    return _cE("text", _uM("key" to idx, "class" to "add-process-phase-chip", "style" to _nS(processStyle(idx)), "onClick" to fun(){
                                        onProcessDismiss(idx)
                                    }), _tD(item.processName), 13, _uA(
                                        "onClick"
                                    ))
                                }), 128 /* KEYED_FRAGMENT */)
                            ))
                        )),
                        _cE("view", _uM("class" to "add-process-section"), _uA(
                            _cE("view", _uM("class" to "add-process-time-row", "onClick" to fun(){
                                // The whole row is tappable, not just the arrow.
                                openDatePicker()
                            }), _uA(
                                _cE("view", _uM("class" to "add-process-time-row-left"), _uA(
                                    _cE("text", _uM("class" to "add-process-section-title"), "开工时间"),
                                    _cE("text", _uM("class" to "add-process-section-required"), "*")
                                )),
                                _cE("view", _uM("class" to "add-process-time-row-right"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "add-process-time-value",
                                        _uM("placeholder" to (unref(selectedDate) == ""))
                                    ))), _tD(if (unref(selectedDate) == "") "请选择" else unref(selectedDate)), 3),
                                    _cE("image", _uM("class" to "add-process-time-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "add-process-divider")),
                            _cE("view", _uM("class" to "add-process-postpone-row"), _uA(
                                _cE("view", _uM("class" to "add-process-time-row-left"), _uA(
                                    _cE("text", _uM("class" to "add-process-section-title"), "后续工序是否顺延"),
                                    _cE("text", _uM("class" to "add-process-section-required"), "*")
                                )),
                                _cE("view", _uM("class" to "add-process-time-row-right"), _uA(
                                    _cE("text", _uM("class" to "add-process-postpone-btn", "style" to _nS(postponeStyle(true)), "onClick" to withModifiers(fun(){
                                        // The stop modifier keeps this tap from bubbling to
                                        // enclosing views.
                                        onPostponeSelect(true)
                                    }, _uA(
                                        "stop"
                                    ))), "是", 12, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "add-process-postpone-btn", "style" to _nS(postponeStyle(false)), "onClick" to withModifiers(fun(){
                                        onPostponeSelect(false)
                                    }, _uA(
                                        "stop"
                                    ))), "否", 12, _uA(
                                        "onClick"
                                    ))
                                ))
                            ))
                        )),
                        _cV(unref(genPagesPublicCompsJZDatePickerClass), _uM("ref_key" to "startDatePickerRef", "ref" to startDatePickerRef, "title" to "选择开工时间", "startDate" to "2020-01-01", "endDate" to "2050-12-31", "onConfirm" to ::onDateConfirm, "onCancel" to ::onDateCancel), null, 512 /* NEED_PATCH */),
                        _cE("view", _uM("class" to "add-process-section"), _uA(
                            _cE("view", _uM("class" to "add-process-check-title-row"), _uA(
                                _cE("view", _uM("class" to "add-process-check-title-left"), _uA(
                                    _cE("text", _uM("class" to "add-process-section-title"), "验收标准"),
                                    _cE("text", _uM("class" to "add-process-section-required"), "*")
                                )),
                                _cE("view", _uM("class" to "add-process-check-title-right", "onClick" to ::onAddCheckItem), _uA(
                                    _cE("text", _uM("class" to "add-process-check-add-text"), "新增"),
                                    _cE("image", _uM("class" to "add-process-check-add-icon", "src" to "/static/icon_add.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(checkItems), fun(item, idx, __index, _cached): Any {
                                // Each criterion row is keyed by its index and numbered idx + 1,
                                // so the first row shows 1.
                                return _cE("view", _uM("class" to "add-process-check-item", "key" to idx), _uA(
                                    _cE("text", _uM("class" to "add-process-check-index"), _tD(idx + 1), 1),
                                    _cE("input", _uM("class" to "add-process-check-input", "value" to item, "placeholder" to "请输入", "placeholder-class" to "add-process-check-input-placeholder", "onInput" to fun(e: UniInputEvent){
                                        // The closure captures this row's idx, so typing updates
                                        // only the matching entry.
                                        onCheckItemInput(idx, e)
                                    }), null, 40, _uA(
                                        "value",
                                        "onInput"
                                    )),
                                    if (unref(checkItems).length > 1) {
                                        _cE("image", _uM("key" to 0, "class" to "add-process-check-delete", "src" to "/static/icon_reduce.png", "mode" to "aspectFit", "onClick" to fun(){
                                            onRemoveCheckItem(idx)
                                        }), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        // A placeholder comment node stands in for the hidden icon
                                        // so the row's child positions stay stable between
                                        // renders.
                                        _cC("v-if", true)
                                    }
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        )),
                        _cE("view", _uM("class" to "add-process-submit-btn", "onClick" to ::onSubmit), _uA(
                            _cE("text", _uM("class" to "add-process-submit-btn-text"), "提交")
                        ))
                    )),
                    if (isTrue(unref(showNamePopup))) {
                        // Tapping the dimmed mask closes the popup; the inner panel's stop
                        // modifier swallows taps so clicks inside the dialog do not reach the
                        // mask.
                        _cE("view", _uM("key" to 0, "class" to "add-process-name-popup-mask", "onClick" to ::closeNamePopup), _uA(
                            _cE("view", _uM("class" to "add-process-name-popup", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "add-process-name-popup-header"), _uA(
                                    _cE("text", _uM("class" to "add-process-name-popup-title"), "新增工序")
                                )),
                                _cE("view", _uM("class" to "add-process-name-popup-body"), _uA(
                                    _cE("view", _uM("class" to "add-process-name-popup-row"), _uA(
                                        _cE("view", _uM("class" to "add-process-name-popup-row-left"), _uA(
                                            _cE("text", _uM("class" to "add-process-name-popup-label"), "工序名称"),
                                            _cE("text", _uM("class" to "add-process-name-popup-required"), "*")
                                        )),
                                        _cE("input", _uM("class" to "add-process-name-popup-input", "value" to unref(newProcessName), "placeholder" to "请输入", "placeholder-class" to "add-process-name-popup-input-placeholder", "onInput" to ::onNameInput), null, 40, _uA(
                                            "value"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "add-process-name-popup-footer"), _uA(
                                    _cE("view", _uM("class" to "add-process-name-popup-btn add-process-name-popup-btn-cancel", "onClick" to ::closeNamePopup), _uA(
                                        _cE("text", _uM("class" to "add-process-name-popup-btn-cancel-text"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "add-process-name-popup-btn add-process-name-popup-btn-confirm", "onClick" to ::onNameConfirm), _uA(
                                        _cE("text", _uM("class" to "add-process-name-popup-btn-confirm-text"), "立即添加")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        // Placeholder comment node while the popup is closed.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Lets attributes that are not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, so props, propsNeedCastKeys, inject, emits and components
         * are all empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Merges the stylesheet once on first access and reuses the result afterward.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so the full style map is rebuilt each time it is read; styles reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The scroll view's 80 bottom padding clears the fixed submit button, which sits
                // 20 from the bottom and is 44 high (64 in total). add-process-time-value has a
                // base rule plus a .placeholder rule that greys the text when no date is set. The
                // popup mask's zIndex of 9999 places it above the submit button's 100.
                return _uM("add-process-page" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#F5F7FA")), "add-process-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 80, "paddingLeft" to 8)), "add-process-section" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginBottom" to 8)), "add-process-section-title-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)), "add-process-section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "add-process-section-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "add-process-phase-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "add-process-phase-chip" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "fontSize" to 12, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "add-process-time-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0)), "add-process-time-row-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "add-process-time-row-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "add-process-time-value" to _uM("" to _uM("fontSize" to 14, "color" to "#191636", "marginRight" to 4), ".placeholder" to _uM("color" to "#C0C4CC")), "add-process-time-arrow" to _pS(_uM("width" to 14, "height" to 14)), "add-process-divider" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 4, "marginBottom" to 4)), "add-process-postpone-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0)), "add-process-postpone-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "color" to "#999AA8", "fontSize" to 13, "marginLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "add-process-check-title-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 12)), "add-process-check-title-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "add-process-check-title-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "add-process-check-add-text" to _pS(_uM("fontSize" to 14, "color" to "#124CC8", "marginRight" to 4)), "add-process-check-add-icon" to _pS(_uM("width" to 16, "height" to 16)), "add-process-check-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "add-process-check-index" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "width" to 18)), "add-process-check-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "fontSize" to 14, "color" to "#191636", "marginLeft" to 8)), "add-process-check-input-placeholder" to _pS(_uM("color" to "#C0C4CC")), "add-process-check-delete" to _pS(_uM("width" to 16, "height" to 16, "marginLeft" to 12)), "add-process-submit-btn" to _pS(_uM("position" to "fixed", "left" to 16, "right" to 16, "bottom" to 20, "height" to 44, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center", "zIndex" to 100)), "add-process-submit-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")), "add-process-name-popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "add-process-name-popup" to _pS(_uM("width" to "80%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden")), "add-process-name-popup-header" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#ECF1F9")), "add-process-name-popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "add-process-name-popup-body" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "add-process-name-popup-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "add-process-name-popup-row-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginRight" to 12)), "add-process-name-popup-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")), "add-process-name-popup-required" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "marginLeft" to 2)), "add-process-name-popup-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "fontSize" to 14, "color" to "#191636")), "add-process-name-popup-input-placeholder" to _pS(_uM("color" to "#C0C4CC")), "add-process-name-popup-footer" to _pS(_uM("flexDirection" to "row", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#ECF1F9")), "add-process-name-popup-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 48, "alignItems" to "center", "justifyContent" to "center")), "add-process-name-popup-btn-cancel" to _pS(_uM("backgroundColor" to "#F6F8FB")), "add-process-name-popup-btn-cancel-text" to _pS(_uM("color" to "#999AA8", "fontSize" to 15)), "add-process-name-popup-btn-confirm" to _pS(_uM("backgroundColor" to "#006CFF")), "add-process-name-popup-btn-confirm-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")))
            }
    }
}
