/*
 * A modal approval dialog for a work-hour report. It lists sub-projects and processes as tappable
 * chips and reports the user's choice to the parent through events. The props supply both lists
 * and the preselected ids. Two watchEffects turn those ids into list indices, and chip taps
 * overwrite the indices. Picking a sub-project clears the process choice and emits
 * subProjectChange. The reject and approve buttons first require a sub-project, then emit
 * maskChange with the action, the chosen ids and the id prop.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesProjectsProjectDetailCompsJZWorkHoursMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop field reads through the component's $props, so values always reflect what the
     * parent currently passes; declared types and defaults come from the props map at the bottom.
     */
    open var subProjectDataSource: UTSArray<SubProjectListResultModel> by `$props`
    open var processDataSource: UTSArray<ProcessListResultModel> by `$props`
    open var content: String by `$props`
    open var id: String by `$props`
    open var selectedSubProjectId: String by `$props`
    open var selectedProcessId: String by `$props`
    companion object {
        var setup: (__props: GenPagesProjectsProjectDetailCompsJZWorkHoursMask) -> Any? = fun(__props: GenPagesProjectsProjectDetailCompsJZWorkHoursMask): Any? {
            
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectsProjectDetailCompsJZWorkHoursMask
            val __renderCache = __ins.renderCache
            val activeTab = ref<Number>(0)
            // Index into subProjectDataSource of the highlighted chip; -1 means nothing is
            // selected, which onSubmit treats as "must choose first".
            val subProjectIndex = ref<Number>(-1)
            val processIndex = ref<Number>(-1)
            // Re-runs whenever the sub-project list or selectedSubProjectId changes, and
            // overwrites any tapped choice. With an empty list the index is reset to -1.
            watchEffect(fun(){
                val dataSource = __props.subProjectDataSource
                if (dataSource!!.length > 0) {
                    var foundIndex: Number = (-1)
                    var i: Number = 0
                    // Linear scan where the first matching id wins, so duplicate ids select the
                    // earliest entry: ids ["a","b","a"] with selectedSubProjectId "a" gives 0, and
                    // "c" gives -1.
                    while (i < dataSource!!.length) {
                        if (dataSource[i].id == __props.selectedSubProjectId) {
                            foundIndex = i
                            break
                        }
                        i++
                    }
                    subProjectIndex.value = foundIndex
                } else {
                    subProjectIndex.value = -1
                }
            })
            // Same mapping for processes against selectedProcessId. It also re-runs when the
            // parent replaces processDataSource, so a process index cleared by
            // onSubProjectSelected can be set again if selectedProcessId appears in the new list.
            watchEffect(fun(){
                val processData = __props.processDataSource
                if (processData!!.length > 0) {
                    var foundIndex: Number = (-1)
                    var i: Number = 0
                    // First match wins here too; if no entry matches, processIndex ends at -1 and
                    // the process is submitted as an empty id.
                    while (i < processData!!.length) {
                        if (processData[i].id == __props.selectedProcessId) {
                            foundIndex = i
                            break
                        }
                        i++
                    }
                    processIndex.value = foundIndex
                } else {
                    processIndex.value = -1
                }
            })
            // Uses the same first two maskChange arguments as onSubmit, an action string then
            // false, but sends no ids.
            val closeMask = fun(){
                __ins.emit("maskChange", "close", false)
            }
            // Type 0 sets activeTab, 1 sets the sub-project index, and any other value sets the
            // process index; the process chips call it with 2.
            val setSelection = fun(type: Number, i: Number){
                if (numberEquals(type, 0)) {
                    activeTab.value = i
                } else if (numberEquals(type, 1)) {
                    subProjectIndex.value = i
                } else {
                    processIndex.value = i
                }
            }
            // Clearing processIndex stops a process picked under the previous sub-project from
            // being submitted with the new one. The tapped item's id, which may be null, is
            // forwarded unchanged to the parent.
            val onSubProjectSelected = fun(i: Number, value: String?){
                subProjectIndex.value = i
                processIndex.value = -1
                __ins.emit("subProjectChange", value)
            }
            // Type 0 emits "reject" and every other value emits "approvalAction". Only the
            // sub-project is mandatory; with none chosen, a toast is shown and nothing is emitted.
            val onSubmit = fun(type: Number){
                if (subProjectIndex.value < 0) {
                    uni_showToast(ShowToastOptions(
                        title = "请选择分项工程",
                        icon = "none"
                    ))
                    return
                }
                // A null id on the chosen sub-project becomes an empty string in the event.
                val tempsubProjectId = __props.subProjectDataSource[subProjectIndex.value].id ?: ""
                var tempProcessId = ""
                // Guards against both -1 and an index past the end of the current process list;
                // either case leaves tempProcessId empty, for example processIndex -1 sends "".
                if (processIndex.value >= 0 && processIndex.value < __props.processDataSource.length) {
                    tempProcessId = __props.processDataSource[processIndex.value]?.id ?: ""
                }
                // Argument order is action, false, sub-project id, process id, then the id prop,
                // which the parent receives positionally.
                __ins.emit("maskChange", if (numberEquals(type, 0)) {
                        "reject"
                    } else {
                        "approvalAction"
                    }, false, tempsubProjectId, tempProcessId, __props.id)
            }
            // Render function, rebuilt on each reactive change; chip highlighting is derived from
            // subProjectIndex and processIndex, so it always follows the latest watch or tap.
            return fun(): Any? {
                return _cE("view", _uM("class" to "approval-mask"), _uA(
                    _cE("view", _uM("class" to "approval-mask-back"), _uA(
                        _cE("view", _uM("class" to "approval-view"), _uA(
                            _cE("view", _uM("class" to "approval-view-title"), _uA(
                                _cE("text", _uM("class" to "approval-view-title-name"), "报工审批"),
                                _cE("image", _uM("onClick" to closeMask, "class" to "approval-view-title-img", "src" to "/static/x_circle.png", "mode" to ""))
                            )),
                            _cE("view", _uM("class" to "approval-view-line")),
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("text", _uM("class" to "approval-view-name"), "分项工程*"),
                                _cE("view", _uM("class" to "approval-view-select"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.subProjectDataSource, fun(item, i, __index, _cached): Any {
                                        // Sub-project chips go through onSubProjectSelected rather
                                        // than setSelection, so they also reset the process and
                                        // notify the parent.
                                        return _cE("text", _uM("onClick" to fun(){
                                            onSubProjectSelected(i, item.id)
                                        }, "key" to i, "class" to _nC(if (numberEquals(subProjectIndex.value, i)) {
                                            "approval-view-select-btn-ed"
                                        } else {
                                            "approval-view-select-btn"
                                        })), _tD(item.name), 11, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("text", _uM("class" to "approval-view-name"), "工序*"),
                                _cE("view", _uM("class" to "approval-view-select"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.processDataSource, fun(item, i, __index, _cached): Any {
                                        // Process chips only move processIndex locally; no event
                                        // is emitted until a submit button is tapped.
                                        return _cE("text", _uM("onClick" to fun(){
                                            setSelection(2, i)
                                        }, "key" to i, "class" to _nC(if (numberEquals(processIndex.value, i)) {
                                            "approval-view-select-btn-ed"
                                        } else {
                                            "approval-view-select-btn"
                                        })), _tD(item.name), 11, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            )),
                            _cE("text", _uM("class" to "approval-view-name"), _tD(__props.content), 1),
                            _cE("view", _uM("class" to "approval-view-bottom"), _uA(
                                _cE("text", _uM("onClick" to fun(){
                                    // Left button, styled red, submits as reject.
                                    onSubmit(0)
                                }, "class" to "approval-view-bottom-left"), "驳回", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("onClick" to fun(){
                                    // Right button fills the remaining row width and submits as
                                    // approval.
                                    onSubmit(1)
                                }, "class" to "approval-view-bottom-right"), "通过", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                ))
            }
        }
        
        /**
         * Normalized once on first access from styles0 and reused for every instance afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. The mask class covers the whole screen with a
         * half-transparent layer at zIndex 999 and centers the dialog. Selected chips use a blue
         * background with white text, and unselected chips use a light grey background with dark
         * text.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("approval-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "approval-mask-back" to _pS(_uM("width" to "100%", "paddingLeft" to 45, "paddingRight" to 45)), "approval-view" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#FFFFFF")), "approval-view-title" to _pS(_uM("position" to "relative", "width" to "100%")), "approval-view-title-name" to _pS(_uM("width" to "100%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "approval-view-title-img" to _pS(_uM("width" to 20, "height" to 20, "position" to "absolute", "right" to 0, "zIndex" to 999, "display" to "flex")), "approval-view-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 10)), "approval-view-name" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)), "approval-view-select" to _pS(_uM("flexWrap" to "wrap", "flexDirection" to "row")), "approval-view-select-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#F6F8FB", "color" to "#191636", "fontSize" to 12, "marginRight" to 8, "marginBottom" to 8)), "approval-view-select-btn-ed" to _pS(_uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#124CC8", "color" to "#FFFFFF", "fontSize" to 12, "marginRight" to 8, "marginBottom" to 8)), "approval-view-img-view" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "approval-view-img" to _pS(_uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "marginBottom" to 6, "marginRight" to 6)), "approval-view-bottom" to _pS(_uM("flexDirection" to "row", "marginTop" to 10)), "approval-view-bottom-left" to _pS(_uM("width" to 80, "backgroundColor" to "#E06240", "height" to 30, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "lineHeight" to "30px", "textAlign" to "center", "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF", "marginRight" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "approval-view-bottom-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#124CC8", "height" to 30, "lineHeight" to "30px", "textAlign" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events the setup code emits, so the parent can listen for
         * maskChange and subProjectChange.
         */
        var emits: Map<String, Any?> = _uM("maskChange" to null, "subProjectChange" to null)
        /**
         * Array props default through a factory, so each instance gets its own new empty array
         * instead of a shared one; the string props default to "".
         */
        var props = _nP(_uM("subProjectDataSource" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return _uA()
        }), "processDataSource" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return _uA()
        }), "content" to _uM("type" to "String", "default" to ""), "id" to _uM("type" to "String", "default" to ""), "selectedSubProjectId" to _uM("type" to "String", "default" to ""), "selectedProcessId" to _uM("type" to "String", "default" to "")))
        /**
         * Lists all six props, matching the delegated fields above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "subProjectDataSource",
            "processDataSource",
            "content",
            "id",
            "selectedSubProjectId",
            "selectedProcessId"
        )
        /**
         * Registers no child components; the template uses only built-in view, text and image
         * elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
