/*
 * Builds a modal archive form that collects a project, sub project, construction process, work
 * order and reporter, shows the voucher images and videos passed in as props, and emits either
 * "submit" with the chosen values or "close". The setup function keeps every form field in its own
 * ref. A watchEffect resets those refs whenever the show prop is true. The returned render
 * function rebuilds the mask, the form card and three bottom pickers from those refs. The project
 * arrives through the "selectedProject" storage key, read in onShow after the project list page;
 * the reporter arrives through a BACK_DATA event registered just before navigating; and the picker
 * lists come from fetch helpers that receive the list and visibility refs. Changing the project
 * clears the sub project and process, and changing the sub project clears the process.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.split
import io.dcloud.uts.charAt
import io.dcloud.uts.toString
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each prop accessor reads or writes the component's $props map by key and casts the value. The
 * companion's props table gives show a default of false and every string prop a default of an
 * empty string.
 */
open class GenPagesVoucherDetailCompsJZVoucherDetailArchive : VueComponent {
    /**
     * Gates all rendering and the work of onShow and the reset effect; each time this becomes
     * true, the form is cleared.
     */
    open var show: Boolean
        get() {
            return this.`$props`["show"] as Boolean
        }
        set(value) {
            this.`$props`["show"] = value
        }
    /**
     * Reporter name that resetForm starts from; when it is empty, the userName of the stored user
     * model is used instead.
     */
    open var defaultReporter: String
        get() {
            return this.`$props`["defaultReporter"] as String
        }
        set(value) {
            this.`$props`["defaultReporter"] = value
        }
    /**
     * Reporter code that resetForm starts from; when it is empty, the userCode of the stored user
     * model is used instead.
     */
    open var defaultReporterCode: String
        get() {
            return this.`$props`["defaultReporterCode"] as String
        }
        set(value) {
            this.`$props`["defaultReporterCode"] = value
        }
    /**
     * A "|"-separated list of image urls, turned into media tiles by mediaList.
     */
    open var img: String
        get() {
            return this.`$props`["img"] as String
        }
        set(value) {
            this.`$props`["img"] = value
        }
    /**
     * A "|"-separated list of video urls, turned into media tiles by mediaList after all images.
     */
    open var video: String
        get() {
            return this.`$props`["video"] as String
        }
        set(value) {
            this.`$props`["video"] = value
        }
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance. It creates the form refs and handlers, registers the
         * reset effect, the onShow storage check and the unmount cleanup, and returns the render
         * function that closes over all of them.
         */
        var setup = fun(__props: GenPagesVoucherDetailCompsJZVoucherDetailArchive): Any? {
            val _ins = getCurrentInstance()!!
            // Typed proxy that the render function uses only to read the show prop.
            val _ctx = _ins.proxy as GenPagesVoucherDetailCompsJZVoucherDetailArchive
            val _cache = _ins.renderCache
            // Forwards to the instance's emit; used for the "close" and "submit" events declared
            // in the companion's emits table.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                _ins.emit(event, *do_not_transform_spread)
            }
            // Display name and code of the chosen project. Only onShow sets them, from storage,
            // and only resetForm clears them. projectCode goes to all three fetch helpers and is
            // the first field that submit checks.
            val projectName = ref("")
            val projectCode = ref("")
            // Sub project and process form a chain: the id refs hold what submit sends, the name
            // refs hold what the form shows, and each id is cleared whenever its parent choice
            // changes.
            val subProjectName = ref("")
            val subProjectId = ref("")
            val processName = ref("")
            val processId = ref("")
            // workOrderId holds the chosen work order's numeric id as a base-10 string; only
            // onWorkOrderPick sets it, and only resetForm clears it.
            val workOrderTitle = ref("")
            val workOrderId = ref("")
            // reporterName is shown in the form, and reporter is the code sent under "reporter".
            // Both start from the props or the user model and can be replaced through the
            // BACK_DATA callback.
            val reporterName = ref("")
            val reporter = ref("")
            // Each picker has a list ref and a visibility flag. Both are handed to its fetch
            // helper, and the render function builds the picker sheet only while the flag is true.
            val subProjectList = ref<UTSArray<SubProjectListResultModel>>(UTSArray<SubProjectListResultModel>())
            val showSubProjectPicker = ref(false)
            val processList = ref<UTSArray<ProcessListResultModel>>(UTSArray<ProcessListResultModel>())
            val showProcessPicker = ref(false)
            val workOrderList = ref<UTSArray<JZOrderFormListResultListModel>>(UTSArray<JZOrderFormListResultListModel>())
            val showWorkOrderPicker = ref(false)
            // One model instance, created once per setup and passed unchanged to every fetch
            // helper.
            val model = JZLoginNoPasswordUserModel()
            // Reads "userCode" from the stored user info, cast to a JSON object; a missing key
            // yields an empty string. It is passed to the fetch helpers as a function rather than
            // a value.
            val getUserCode = fun(): String {
                val userInfo = UserStorage.userInfo
                return (userInfo as UTSJSONObject).getString("userCode") ?: ""
            }
            // Builds a new model from the stored user info on every call; resetForm may call it
            // twice, once for the name and once for the code.
            val getUserModel = fun(): JZLoginNoPasswordUserModel {
                return JZLoginNoPasswordUserModel.fromJson(UserStorage.userInfo as UTSJSONObject);
            }
            // images first, then videos; both props are "|"-separated url lists
            val mediaList = computed<UTSArray<ArchiveMedia>>(fun(): UTSArray<ArchiveMedia> {
                // Example: img "a.jpg|b.jpg" with video "c.mp4" gives image a, image b, video c,
                // in that order. Each entry is trimmed and passed through toHttpsUrl, and only
                // non-empty results are kept. An empty prop splits into one empty entry, which is
                // dropped unless toHttpsUrl returns something non-empty. Because both props are
                // read here, the list is recomputed when either changes.
                val list = UTSArray<ArchiveMedia>()
                val imgArr = (__props.img ?: "").split("|")
                var imgIdx: Number = 0
                while(imgIdx < imgArr.length){
                    val originUrl = imgArr[imgIdx].trim()
                    val imgUrl = toHttpsUrl(originUrl)
                    if (imgUrl.length > 0) {
                        list.push(ArchiveMedia(type = "image", url = imgUrl))
                    }
                    imgIdx++
                }
                val videoArr = (__props.video ?: "").split("|")
                var videoIdx: Number = 0
                while(videoIdx < videoArr.length){
                    val originUrl = videoArr[videoIdx].trim()
                    val videoUrl = toHttpsUrl(originUrl)
                    if (videoUrl.length > 0) {
                        list.push(ArchiveMedia(type = "video", url = videoUrl))
                    }
                    videoIdx++
                }
                return list;
            })
            // Only emits "close"; the show prop is not changed here, so the component stays
            // visible until its parent sets show to false.
            val closeView = fun(){
                emit("close")
            }
            // Navigates without waiting for a result; the onShow handler below picks up the chosen
            // project from storage when this page is shown again.
            val openProjectList = fun(){
                navigateTo(NavigateToOptions(url = "/pages/workLog/selectprojectlist/selectprojectlist"))
            }
            // Wraps the suspend call to fetchSubProjectList in a promise so it can serve as a
            // click handler. It passes the project code, model, user-code getter and the list and
            // visibility refs, and it does not itself check that a project has been chosen.
            val pickSubProject = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    fetchSubProjectList(projectCode, model, getUserCode, subProjectList, showSubProjectPicker);
                })
            }
            // Looks up the tapped row by index, and nothing changes if that index holds no item.
            // Picking the same sub project again keeps the current process.
            val onSubProjectPick = fun(index: Number){
                val item = subProjectList.value[index] ?: return
                // a different sub project invalidates the chosen process
                if (subProjectId.value != item.id) {
                    processId.value = ""
                    processName.value = ""
                }
                subProjectId.value = item.id
                subProjectName.value = item.name
                showSubProjectPicker.value = false
            }
            val closeSubProjectPicker = fun(){
                showSubProjectPicker.value = false
            }
            // Same pattern as pickSubProject, but it also passes subProjectId to fetchProcessList.
            val pickProcess = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    fetchProcessList(projectCode, subProjectId, model, getUserCode, processList, showProcessPicker);
                })
            }
            // Stores the tapped process and hides the picker. An index with no item leaves
            // everything unchanged, and no other field is cleared here.
            val onProcessPick = fun(index: Number){
                val item = processList.value[index] ?: return
                processId.value = item.id
                processName.value = item.name
                showProcessPicker.value = false
            }
            val closeProcessPicker = fun(){
                showProcessPicker.value = false
            }
            // Passes the project code, but not the chosen sub project or process, to
            // fetchWorkOrderList.
            val pickWorkOrder = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    fetchWorkOrderList(projectCode, model, getUserCode, workOrderList, showWorkOrderPicker);
                })
            }
            // The work order id is numeric, so it is stored as a base-10 string to fit the string
            // length check in submit; for example, 42 becomes "42".
            val onWorkOrderPick = fun(index: Number){
                val item = workOrderList.value[index] ?: return
                workOrderId.value = item.id.toString(10)
                workOrderTitle.value = item.title
                showWorkOrderPicker.value = false
            }
            val closeWorkOrderPicker = fun(){
                showWorkOrderPicker.value = false
            }
            // Callback for the BACK_DATA event. A null payload is ignored, and so is one whose
            // name is missing or empty. Otherwise both refs are replaced together, so a missing
            // uid leaves reporter empty and submit then stops at the reporter check.
            val onReporterBack = fun(data: Any?){
                if (data == null) {
                    return
                }
                val obj = data as UTSJSONObject
                val name = obj.getString("name") ?: ""
                val uid = obj.getString("uid") ?: ""
                if (name.length > 0) {
                    reporterName.value = name
                    reporter.value = uid
                }
            }
            // Calls $off for BACK_DATA before $on so that repeated taps do not stack callbacks,
            // then opens the selection page with select=1.
            val openReporterPage = fun(){
                `$off`("BACK_DATA", null)
                `$on`("BACK_DATA", onReporterBack)
                navigateTo(NavigateToOptions(url = "/pages/supplier/jumpSupplier/jumpSupplier?select=1"))
            }
            // Registered for unmount, so the BACK_DATA callback that writes into this component's
            // refs is not left registered after the component is gone.
            val clearReporterListener = fun(){
                `$off`("BACK_DATA", null)
            }
            onUnmounted(clearReporterListener)
            // Checks the five codes in form order (project, sub project, process, work order,
            // reporter) and stops at the first empty one with a toast naming that field. Only when
            // all five are set does it emit "submit". The process id is sent under the key
            // "constructionId", and the display names are sent as they are, without checks.
            val submit = fun(){
                if (projectCode.value.length == 0) {
                    showToast(ShowToastOptions(title = "请选择项目", icon = "none"))
                    return
                }
                if (subProjectId.value.length == 0) {
                    showToast(ShowToastOptions(title = "请选择分项工程", icon = "none"))
                    return
                }
                if (processId.value.length == 0) {
                    showToast(ShowToastOptions(title = "请选择施工工序", icon = "none"))
                    return
                }
                if (workOrderId.value.length == 0) {
                    showToast(ShowToastOptions(title = "请选择报工单", icon = "none"))
                    return
                }
                if (reporter.value.length == 0) {
                    showToast(ShowToastOptions(title = "请选择填报人", icon = "none"))
                    return
                }
                emit("submit", _uO("projectCode" to projectCode.value, "projectName" to projectName.value, "subProjectId" to subProjectId.value, "subProjectName" to subProjectName.value, "constructionId" to processId.value, "processName" to processName.value, "workOrderId" to workOrderId.value, "workOrderTitle" to workOrderTitle.value, "reporterName" to reporterName.value, "reporter" to reporter.value))
            }
            // Clears every selection and closes all pickers but keeps the lists fetched earlier.
            // The reporter falls back to the user model only when the matching prop is empty; for
            // example, a defaultReporter of "" gives the stored user's userName.
            val resetForm = fun(){
                projectName.value = ""
                projectCode.value = ""
                subProjectName.value = ""
                subProjectId.value = ""
                processName.value = ""
                processId.value = ""
                workOrderTitle.value = ""
                workOrderId.value = ""
                reporterName.value = if ((__props.defaultReporter).length > 0) __props.defaultReporter else getUserModel().userName
                reporter.value = if ((__props.defaultReporterCode).length > 0) __props.defaultReporterCode else getUserModel().userCode
                showSubProjectPicker.value = false
                showProcessPicker.value = false
                showWorkOrderPicker.value = false
            }
            // Runs once at setup and again whenever a reactive value it reads changes. Because
            // resetForm reads defaultReporter and defaultReporterCode, a change to either prop
            // while show is true also resets the whole form. While show is false, nothing is
            // reset.
            watchEffect(fun() {
                if (__props.show) {
                    resetForm()
                }
            })
            // Runs each time the hosting page is shown, including on return from the project list
            // page. The reset effect does not run then, because show has not changed, so the other
            // fields survive that round trip.
            onShow(fun() {
                if (! __props.show) {
                    return
                }
                // the project list page hands the chosen project back through storage
                var rawJson = "";
                // A missing key becomes an empty string; any other stored value is turned into a
                // string before the JSON check.
                run {
                    val __returned = getStorageSync("selectedProject");
                    rawJson = if (__returned == null) {
                        "";
                    } else {
                        "" + __returned.toString(10);
                    };
                }
                // Only text starting with "{" is parsed. Example: a stored
                // {"projectCode":"P1","name":"Site"} while projectCode is empty sets P1 and Site
                // and clears the sub project and process. The same code again changes nothing, and
                // the chosen work order is not cleared here.
                if (rawJson != "" && rawJson.charAt(0) == "{") {
                    try {
                        val obj = JSON.parse(rawJson)
                        val p = obj as UTSJSONObject
                        val code = p.getString("projectCode") ?: ""
                        val name = p.getString("name") ?: ""
                        if (code != projectCode.value) {
                            projectCode.value = code
                            projectName.value = name
                            subProjectId.value = ""
                            subProjectName.value = ""
                            processId.value = ""
                            processName.value = ""
                        }
                    } catch (e: Throwable) {
                        // A parse failure is only logged, and the form keeps its current project.
                        console.log("解析 selectedProject 失败:" + JSON.stringify(e))
                    }
                }
                // The key is removed whenever anything was stored, even text that was not JSON or
                // failed to parse, so the same value is not applied again on a later show.
                if (rawJson != "") {
                    removeStorageSync("selectedProject")
                }
            })
            // While show is false, none of the form is built. Otherwise it builds a full-screen
            // mask holding the scrolling form card and, after the card, whichever pickers have
            // their flag set.
            return fun(): Any? {
                return if (isTrue(_ctx.show)) {
                    // Tapping the dark mask closes the form. The card inside has a stop modifier
                    // on its click, so taps within the card do not reach the mask and close it;
                    // the close icon calls closeView directly.
                    _cE("view", _uM("key" to 0, "class" to "voucherdetailarchive-mask", "onClick" to closeView), _uA(
                        _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucherdetailarchive-mask-scroll", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "voucherdetailarchive-view", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucherdetailarchive-header"), _uA(
                                    _cE("text", _uM("class" to "voucherdetailarchive-title"), "去归档"),
                                    _cE("image", _uM("onClick" to closeView, "class" to "voucherdetailarchive-close", "src" to "/static/x_circle.png", "mode" to "aspectFit"))
                                )),
                                _cE("view", _uM("class" to "voucherdetailarchive-line")),
                                _cE("view", _uM("class" to "voucherdetailarchive-row voucherdetailarchive-two-col"), _uA(
                                    _cE("view", _uM("class" to "voucherdetailarchive-col"), _uA(
                                        _cE("view", _uM("class" to "voucherdetailarchive-input-row"), _uA(
                                            _cE("text", _uM("class" to "voucherdetailarchive-label"), _uA(
                                                "项目",
                                                _cE("text", _uM("class" to "voucherdetailarchive-required"), "*")
                                            )),
                                            _cE("view", _uM("class" to "voucherdetailarchive-field", "onClick" to openProjectList), _uA(
                                                _cE("text", _uM("class" to "voucherdetailarchive-field-text"), _tD(if (projectName.value.length > 0) {
                                                    // Each field shows its name ref, or the choose
                                                    // prompt when that ref is empty, so the shown text
                                                    // follows the name refs, not the id refs.
                                                    projectName.value
                                                } else {
                                                    "请选择"
                                                }), 1),
                                                _cE("image", _uM("class" to "voucherdetailarchive-field-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucherdetailarchive-col"), _uA(
                                        _cE("view", _uM("class" to "voucherdetailarchive-input-row"), _uA(
                                            _cE("text", _uM("class" to "voucherdetailarchive-label"), _uA(
                                                "分项工程",
                                                _cE("text", _uM("class" to "voucherdetailarchive-required"), "*")
                                            )),
                                            _cE("view", _uM("class" to "voucherdetailarchive-field", "onClick" to pickSubProject), _uA(
                                                _cE("text", _uM("class" to "voucherdetailarchive-field-text"), _tD(if (subProjectName.value.length > 0) {
                                                    subProjectName.value
                                                } else {
                                                    "请选择"
                                                }), 1),
                                                _cE("image", _uM("class" to "voucherdetailarchive-field-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "voucherdetailarchive-row voucherdetailarchive-two-col"), _uA(
                                    _cE("view", _uM("class" to "voucherdetailarchive-col"), _uA(
                                        _cE("view", _uM("class" to "voucherdetailarchive-input-row"), _uA(
                                            _cE("text", _uM("class" to "voucherdetailarchive-label"), _uA(
                                                "施工工序",
                                                _cE("text", _uM("class" to "voucherdetailarchive-required"), "*")
                                            )),
                                            _cE("view", _uM("class" to "voucherdetailarchive-field", "onClick" to pickProcess), _uA(
                                                _cE("text", _uM("class" to "voucherdetailarchive-field-text"), _tD(if (processName.value.length > 0) {
                                                    processName.value
                                                } else {
                                                    "请选择"
                                                }), 1),
                                                _cE("image", _uM("class" to "voucherdetailarchive-field-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "voucherdetailarchive-col"), _uA(
                                        _cE("view", _uM("class" to "voucherdetailarchive-input-row"), _uA(
                                            _cE("text", _uM("class" to "voucherdetailarchive-label"), _uA(
                                                "报工单",
                                                _cE("text", _uM("class" to "voucherdetailarchive-required"), "*")
                                            )),
                                            _cE("view", _uM("class" to "voucherdetailarchive-field", "onClick" to pickWorkOrder), _uA(
                                                _cE("text", _uM("class" to "voucherdetailarchive-field-text"), _tD(if (workOrderTitle.value.length > 0) {
                                                    workOrderTitle.value
                                                } else {
                                                    "请选择"
                                                }), 1),
                                                _cE("image", _uM("class" to "voucherdetailarchive-field-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                            ))
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "voucherdetailarchive-row"), _uA(
                                    _cE("text", _uM("class" to "voucherdetailarchive-label"), _uA(
                                        "填报人",
                                        _cE("text", _uM("class" to "voucherdetailarchive-required"), "*")
                                    )),
                                    _cE("view", _uM("class" to "voucherdetailarchive-field", "onClick" to openReporterPage), _uA(
                                        _cE("text", _uM("class" to "voucherdetailarchive-field-text voucherdetailarchive-field-active"), _tD(if (reporterName.value.length > 0) {
                                            // The reporter text always carries the active class,
                                            // so it uses the darker color even while the choose
                                            // prompt is shown.
                                            reporterName.value
                                        } else {
                                            "请选择"
                                        }), 1),
                                        _cE("image", _uM("class" to "voucherdetailarchive-field-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "voucherdetailarchive-row"), _uA(
                                    _cE("text", _uM("class" to "voucherdetailarchive-section-title"), "凭证")
                                )),
                                _cE("view", _uM("class" to "voucherdetailarchive-row"), _uA(
                                    _cE("view", _uM("class" to "voucherdetailarchive-media-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(mediaList.value, fun(item, index, __index, _cached): Any {
                                            // Tiles are keyed by their position in mediaList,
                                            // which is recomputed from the img and video props.
                                            return _cE("view", _uM("class" to "voucherdetailarchive-media-item", "key" to index), _uA(
                                                if (isTrue(item.type == "image" && item.url.length > 0)) {
                                                    // An image tile shows its url. A video tile gets no
                                                    // picture here, only the play icon below.
                                                    _cE("image", _uM("key" to 0, "class" to "voucherdetailarchive-media-image", "src" to item.url, "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (item.type == "video") {
                                                    // A video tile shows only a play icon centered in
                                                    // the tile, not a frame of the video itself.
                                                    _cE("image", _uM("key" to 1, "class" to "voucherdetailarchive-media-play", "src" to "/static/icon_video.png", "mode" to "aspectFit"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }), 128)
                                    ))
                                )),
                                _cE("view", _uM("class" to "voucherdetailarchive-submit", "onClick" to submit), _uA(
                                    _cE("text", _uM("class" to "voucherdetailarchive-submit-text"), "提交")
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        if (isTrue(showSubProjectPicker.value)) {
                            // Each picker mask sits inside the outer mask and covers it. Its click
                            // uses a stop modifier, so closing a picker does not also reach the
                            // outer mask and close the form. Keys 0, 1 and 2 keep the three
                            // pickers distinct.
                            _cE("view", _uM("key" to 0, "class" to "voucherdetailarchive-picker-mask", "onClick" to withModifiers(closeSubProjectPicker, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucherdetailarchive-picker", "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "voucherdetailarchive-picker-title"), "请选择分项工程"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucherdetailarchive-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(subProjectList.value, fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by item id and pass their index to
                                            // onSubProjectPick, which reads the item back from the
                                            // same list.
                                            return _cE("view", _uM("class" to "voucherdetailarchive-picker-item", "key" to item.id, "onClick" to fun(){
                                                onSubProjectPick(index)
                                            }), _uA(
                                                _cE("text", _uM("class" to "voucherdetailarchive-picker-item-text"), _tD(item.name), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "voucherdetailarchive-picker-cancel", "onClick" to closeSubProjectPicker), _uA(
                                        _cE("text", _uM("class" to "voucherdetailarchive-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(showProcessPicker.value)) {
                            _cE("view", _uM("key" to 1, "class" to "voucherdetailarchive-picker-mask", "onClick" to withModifiers(closeProcessPicker, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucherdetailarchive-picker", "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "voucherdetailarchive-picker-title"), "请选择施工工序"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucherdetailarchive-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(processList.value, fun(item, index, __index, _cached): Any {
                                            // Same row pattern as the sub project picker, keyed by
                                            // process id and handing the index to onProcessPick.
                                            return _cE("view", _uM("class" to "voucherdetailarchive-picker-item", "key" to item.id, "onClick" to fun(){
                                                onProcessPick(index)
                                            }), _uA(
                                                _cE("text", _uM("class" to "voucherdetailarchive-picker-item-text"), _tD(item.name), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "voucherdetailarchive-picker-cancel", "onClick" to closeProcessPicker), _uA(
                                        _cE("text", _uM("class" to "voucherdetailarchive-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(showWorkOrderPicker.value)) {
                            // Work order picker; like the other two, it lists whatever
                            // workOrderList holds at render time.
                            _cE("view", _uM("key" to 2, "class" to "voucherdetailarchive-picker-mask", "onClick" to withModifiers(closeWorkOrderPicker, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "voucherdetailarchive-picker", "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "voucherdetailarchive-picker-title"), "请选择报工单"),
                                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "voucherdetailarchive-picker-scroll"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(workOrderList.value, fun(item, index, __index, _cached): Any {
                                            // The numeric id is turned into a string for the row
                                            // key. Each row shows the title and, under it, the
                                            // project and process names joined by one space.
                                            return _cE("view", _uM("class" to "voucherdetailarchive-picker-item", "key" to item.id.toString(10), "onClick" to fun(){
                                                onWorkOrderPick(index)
                                            }), _uA(
                                                _cE("text", _uM("class" to "voucherdetailarchive-picker-item-text"), _tD(item.title), 1),
                                                _cE("text", _uM("class" to "voucherdetailarchive-picker-item-sub"), _tD(item.projectName) + " " + _tD(item.processName), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "voucherdetailarchive-picker-cancel", "onClick" to closeWorkOrderPicker), _uA(
                                        _cE("text", _uM("class" to "voucherdetailarchive-picker-cancel-text"), "取消")
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built lazily, once, from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The outer mask is fixed over the screen at zIndex 9999, while the picker masks
                // are absolutely positioned within it. The two-column rows split their width
                // evenly through flexBasis 0%. The play icon is placed at 50% top and left, then
                // moved back by 12px, half its 24px size, which centers it in the 80 by 80 tile.
                return _uM(
                    "voucherdetailarchive-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to 16, "paddingRight" to 16)),
                    "voucherdetailarchive-mask-scroll" to _pS(_uM("width" to "100%")),
                    "voucherdetailarchive-view" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "voucherdetailarchive-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")),
                    "voucherdetailarchive-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")),
                    "voucherdetailarchive-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 20, "height" to 20)),
                    "voucherdetailarchive-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 10, "marginBottom" to 10)),
                    "voucherdetailarchive-row" to _pS(_uM("marginTop" to 10)),
                    "voucherdetailarchive-label" to _pS(_uM("fontSize" to 13, "color" to "#191636", "marginBottom" to 6)),
                    "voucherdetailarchive-required" to _pS(_uM("color" to "#E06240", "fontSize" to 13, "marginLeft" to 2)),
                    "voucherdetailarchive-two-col" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end")),
                    "voucherdetailarchive-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10, "marginRight:last-child" to 0)),
                    "voucherdetailarchive-input-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "voucherdetailarchive-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 10)),
                    "voucherdetailarchive-field-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "color" to "#999AA8")),
                    "voucherdetailarchive-field-active" to _pS(_uM("color" to "#191636")),
                    "voucherdetailarchive-field-arrow" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 6)),
                    "voucherdetailarchive-section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "voucherdetailarchive-media-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 6)),
                    "voucherdetailarchive-media-item" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8, "position" to "relative")),
                    "voucherdetailarchive-media-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#F0F1F5")),
                    "voucherdetailarchive-media-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to 24, "height" to 24, "transform" to "translate(-12px, -12px)")),
                    "voucherdetailarchive-submit" to _pS(_uM("marginTop" to 18, "backgroundColor" to "#124CC8", "height" to 40, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "justifyContent" to "center")),
                    "voucherdetailarchive-submit-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")),
                    "voucherdetailarchive-picker-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "flex-end", "justifyContent" to "center")),
                    "voucherdetailarchive-picker" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14)),
                    "voucherdetailarchive-picker-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "paddingBottom" to 10, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#ECF1F9")),
                    "voucherdetailarchive-picker-scroll" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "height" to 240)),
                    "voucherdetailarchive-picker-item" to _pS(_uM("paddingTop" to 14, "paddingRight" to 8, "paddingBottom" to 14, "paddingLeft" to 8, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F1F5")),
                    "voucherdetailarchive-picker-item-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
                    "voucherdetailarchive-picker-item-sub" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4)),
                    "voucherdetailarchive-picker-cancel" to _pS(_uM("marginTop" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#F6F8FB", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "justifyContent" to "center")),
                    "voucherdetailarchive-picker-cancel-text" to _pS(_uM("fontSize" to 14, "color" to "#191636"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * The two events this component emits: "close" from closeView and "submit" from submit.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "submit" to null)
        /**
         * Prop types and defaults: show defaults to false and every string prop to an empty
         * string. The accessors at the top of the class read these values.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "defaultReporter" to _uM("type" to "String", "default" to ""), "defaultReporterCode" to _uM("type" to "String", "default" to ""), "img" to _uM("type" to "String", "default" to ""), "video" to _uM("type" to "String", "default" to "")))
        /**
         * Names all five props for casting.
         */
        var propsNeedCastKeys = _uA(
            "show",
            "defaultReporter",
            "defaultReporterCode",
            "img",
            "video"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}
