/*
 * Lists the construction workers of one supplier for one work order, and lets the user add, edit
 * and delete them and attach them to or detach them from the order's construction step. In onLoad
 * the page reads three ids from its launch options and the stored login user. getData then posts
 * them to the list endpoint and fills the reactive workers array, which the render function draws
 * as cards. Each successful save, delete or toggle shows a toast, emits orderDetailUpdate so a
 * listening page can refresh, and starts a reload of the list. One modal serves both adding and
 * editing: it is driven by showEdit, editModel and three text refs, and a null editModel selects
 * add mode.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page class whose instance is the component proxy; all state and behavior live in the setup
 * closure of its companion, so the class body only forwards construction.
 */
open class GenPagesWorkorderlistWorkerlist : Page {
    /**
     * Passes the component instance and renderer name straight to Page; no extra state is created
     * here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs per page instance: it creates the reactive refs and handler closures, registers
         * onLoad, and returns the render function, so every handler below shares the same state
         * through closure capture rather than class fields.
         */
        var setup: (__props: GenPagesWorkorderlistWorkerlist) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkorderlistWorkerlist
            val _cache = __ins.renderCache
            // 工单施工id
            val orderConstructionId = ref("")
            // 供应商id
            val supplierId = ref("")
            // 工单详情中施工环节id
            val orderConstructionWorkId = ref("")
            // 施工人员列表数据
            val workers = ref(UTSArray<WorkerModel>())
            // True while getData's request is in flight; the empty-state view checks it, so the
            // empty message is not shown while a load is running.
            val loading = ref(false)
            // Bound to the scroll-view's refresher-triggered attribute, so the pull-down indicator
            // stays visible until onRefresh sets this back to false.
            val refreshing = ref(false)
            // 登录用户信息
            var user = JZLoginNoPasswordUserModel()
            // 修改弹窗
            val showEdit = ref(false)
            // 当前编辑的人员，null 表示新增
            val editModel = ref<WorkerModel?>(null)
            // 弹窗输入数据
            val editName = ref("")
            // Raw phone text as typed; onSavePerson trims it and accepts it only when exactly 11
            // characters remain.
            val editPhone = ref("")
            // Raw ID card text as typed; onSavePerson trims it and rejects it when fewer than 15
            // characters remain.
            val editIdCard = ref("")
            // 通知详情页刷新
            val notifyDetailUpdate = fun(){
                // Emits a global event with no payload after each successful add, edit, delete or
                // toggle, so any page listening for orderDetailUpdate can reload its own data.
                uni__emit("orderDetailUpdate", null)
            }
            // 获取施工人员列表
            val getData = fun():UTSPromise<Unit> { return wrapUTSPromise(suspend {
                // Set before the request so the empty-state view stays hidden while loading; the
                // finally block clears it whether the request succeeds or throws.
                loading.value = true;
                // user.userCode is read at call time, so getData must run after onLoad has
                // replaced the default user with the stored one, as onLoad does before its first
                // call.
                val params = WorkerListParams();
                params.userCode = user.userCode;
                params.orderConstructionId = orderConstructionId.value;
                params.supplierId = supplierId.value;
                params.orderConstructionWorkId = orderConstructionWorkId.value;
                try {
                    // The response is cast to a JSON object; a response of another type throws
                    // here and goes to the catch, leaving the previous list in place.
                    val res = await(post("supplier/supplierPersonnelList", params.toJson())) as UTSJSONObject;
                    // A missing result leaves arr empty, and that empty array still replaces the
                    // current list, which brings up the empty-state message.
                    val list = res.get("result");
                    val arr = UTSArray<WorkerModel>();
                    if (list != null) {
                        val listArr = list as UTSArray<Any?>;
                        var i: Number = 0;
                        // Index loop that converts each entry with WorkerModel.fromJson; a result
                        // of three entries ends with three models in arr, in server order.
                        while (i < listArr.length) {
                            // 遍历解析JSON到数组
                            val item = listArr[i] as UTSJSONObject;
                            if (item != null) {
                                arr.push(WorkerModel.fromJson(item));
                            }
                            i++;
                        }
                    }
                    // Assigning a new array to the ref re-renders the whole list; this line is
                    // reached only when the request and all parsing finished without an exception.
                    workers.value = arr;
                }
                catch (e: Throwable) {
                    // Failures are only logged with the stringified error: no toast is shown and
                    // workers keeps its earlier contents.
                    console.log("\u65BD\u5DE5\u4EBA\u5458\u5217\u8868\u8BF7\u6C42\u5931\u8D25:" + JSON.stringify(e));
                }
                finally{
                    loading.value = false;
                }
            }) }
            // 下拉刷新
            val onRefresh = fun():UTSPromise<Unit> { return wrapUTSPromise(suspend {
                // Turned on first so the refresher stays shown while the awaited getData runs;
                // getData catches its own errors, so the reset below is reached either way.
                refreshing.value = true;
                await(getData());
                refreshing.value = false;
            }) }
            // 删除施工人员
            val doDeletePerson = fun(item: WorkerModel):UTSPromise<Any?> { return wrapUTSPromise(suspend {
                // The overlay is shown before the request and hidden in finally, so it closes on
                // both success and failure.
                uni_showLoading(ShowLoadingOptions(title = "处理中..."));
                val params = WorkerDeleteParams();
                params.userCode = user.userCode;
                // Deletes the supplier personnel record by the worker's own id, not by the
                // constructionPersonnelId that toggleAdd uses for detaching.
                params.id = item.id;
                try {
                    // Only userCode and id are sent, as a plain object built here rather than
                    // through params.toJson().
                    await(post("supplier/deleteSupplierPersonnel", _uO(
                        "userCode" to params.userCode,
                        "id" to params.id
                    )));
                    uni_showToast(ShowToastOptions(title = "删除成功", icon = "none"));
                    notifyDetailUpdate();
                    // The reload is started without await, so this method's promise resolves and
                    // the overlay hides while the list is still being fetched.
                    getData();
                }
                catch (e: Throwable) {
                    console.log("\u5220\u9664\u5DE5\u4EBA\u5931\u8D25:" + JSON.stringify(e));
                }
                finally{
                    uni_hideLoading(null);
                }
            }) }
            // 删除二次确认
            val deleteConfirm = fun(model: WorkerModel){
                // doDeletePerson runs only when the user taps confirm; cancelling or dismissing
                // the dialog does nothing.
                uni_showModal(ShowModalOptions(title = "提示", content = "确定删除该施工人员？", success = fun(res){
                    if (res.confirm) {
                        doDeletePerson(model);
                    }
                }));
            }
            // 打开新增弹窗
            val openAdd = fun(){
                // Clearing editModel is what puts the modal into add mode: the title shows the add
                // text and onSavePerson sends no id.
                editModel.value = null;
                editName.value = "";
                editPhone.value = "";
                editIdCard.value = "";
                showEdit.value = true;
            }
            // 打开编辑弹窗
            val openEdit = fun(model: WorkerModel){
                // Keeps the tapped model so onSavePerson can copy its id, and copies its three
                // fields into the separate input refs, so typing changes only the refs until the
                // list reloads.
                editModel.value = model;
                editName.value = model.realName;
                editPhone.value = model.phone;
                editIdCard.value = model.idCardNumber;
                showEdit.value = true;
            }
            // 关闭弹窗
            val closeEdit = fun(){
                // Only hides the modal; editModel and the input refs keep their values until
                // openAdd or openEdit overwrites them.
                showEdit.value = false;
            }
            // 保存（新增/编辑）
            val onSavePerson = fun():UTSPromise<Unit> { return wrapUTSPromise(suspend w@{
                // Validation runs on trimmed copies, and these trimmed values, not the raw refs,
                // are what get sent.
                val name = editName.value.trim();
                val phone = editPhone.value.trim();
                val idCard = editIdCard.value.trim();
                if (name == "") {
                    uni_showToast(ShowToastOptions(title = "请输入姓名", icon = "none"));
                    return@w;
                }
                // Checks length only: "  12345678901 " trims to 11 characters and passes, while 10
                // or 12 characters stop here with a toast and no request.
                if (phone.length != 11) {
                    uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"));
                    return@w;
                }
                // Any trimmed length of 15 or more passes, with no upper bound and no check on the
                // characters themselves.
                if (idCard.length < 15) {
                    uni_showToast(ShowToastOptions(title = "请输入正确的身份证号", icon = "none"));
                    return@w;
                }
                // Loading is shown only after all three checks pass, so none of the early returns
                // leaves an overlay open.
                uni_showLoading(ShowLoadingOptions(title = "处理中..."));
                val params = WorkerEditParams();
                params.userCode = user.userCode;
                // 有 id 走编辑，否则走新增
                if (editModel.value != null) {
                    // The id is copied only in edit mode; add and edit both post to the same
                    // endpoint, and in add mode params.id is left as WorkerEditParams starts it.
                    params.id = editModel.value!!.id;
                }
                // supplierId comes from the launch options, so every saved worker is filed under
                // the supplier this page was opened for.
                params.supplierId = supplierId.value;
                params.realName = name;
                params.phone = phone;
                params.idCardNumber = idCard;
                try {
                    // The response body is ignored; any result that does not throw counts as
                    // success.
                    await(post("supplier/addSupplierPersonnel", params.toJson()));
                    uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"));
                    // The modal closes only on success, so after a failure the entries stay in the
                    // still-open form.
                    closeEdit();
                    notifyDetailUpdate();
                    // 成功后刷新页面数据
                    getData();
                }
                catch (e: Throwable) {
                    // Failure is only logged; no toast is shown, and editModel and the inputs stay
                    // as they were.
                    console.log("\u4FDD\u5B58\u5DE5\u4EBA\u5931\u8D25:" + JSON.stringify(e));
                }
                finally{
                    uni_hideLoading(null);
                }
            }) }
            // 添加 / 取消（移除）施工人员
            val toggleAdd = fun(model: WorkerModel):UTSPromise<Any?> { return wrapUTSPromise(suspend {
                uni_showLoading(ShowLoadingOptions(title = "处理中..."));
                val params = WorkerToggleParams();
                params.userCode = user.userCode;
                // isAdd picks the direction: true detaches the worker from this construction step
                // by its constructionPersonnelId, false attaches it using the worker's own id.
                if (model.isAdd) {
                    // 已经添加 -> 取消，走删除接口
                    params.id = model.constructionPersonnelId;
                    try {
                        // Removes the link record by constructionPersonnelId; the supplier
                        // personnel record itself is deleted only through doDeletePerson.
                        await(post("constructionPersonnel/delete", _uO(
                            "userCode" to params.userCode,
                            "id" to params.id
                        )));
                        uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"));
                        notifyDetailUpdate();
                        // Started without await, like the other reloads; the finally block below
                        // hides the overlay as soon as the post settles.
                        getData();
                    }
                    catch (e: Throwable) {
                        console.log("\u79FB\u9664\u5DE5\u4EBA\u5931\u8D25:" + JSON.stringify(e));
                    }
                    finally{
                        uni_hideLoading(null);
                    }
                } else {
                    // 未添加 -> 添加
                    params.supplierPersonnerId = model.id;
                    params.orderConstructionId = orderConstructionId.value;
                    try {
                        // orderConstructionWorkId is read straight from its ref rather than from
                        // params, tying the new link to the step id given in the launch options.
                        await(post("constructionPersonnel/add", _uO(
                            "userCode" to params.userCode,
                            "supplierPersonnerId" to params.supplierPersonnerId,
                            "orderConstructionId" to params.orderConstructionId,
                            "orderConstructionWorkId" to orderConstructionWorkId.value
                        )));
                        uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"));
                        notifyDetailUpdate();
                        getData();
                    }
                    catch (e: Throwable) {
                        console.log("\u6DFB\u52A0\u5DE5\u4EBA\u5931\u8D25:" + JSON.stringify(e));
                    }
                    finally{
                        uni_hideLoading(null);
                    }
                }
            }) }
            // Runs when the page opens: each missing option becomes an empty string, and the user
            // is loaded before getData so its userCode is set for the first request.
            onLoad(fun(options){
                // 获取传参
                orderConstructionId.value = options.getString("orderConstructionId") ?: "";
                supplierId.value = options.getString("supplierId") ?: "";
                // This step id is sent by the list request and by the attach request in toggleAdd.
                orderConstructionWorkId.value = options.getString("orderConstructionWorkId") ?: "";
                // 获取登录用户信息
                user = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject);
                getData();
            });
            // Re-runs whenever a ref it reads changes, among them workers, loading, refreshing,
            // showEdit, editModel and the three input refs.
            return fun(): Any? {
                return _cE("view", _uM("class" to "worker-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "施工人员")),
                    _cE("scroll-view", _uM("class" to "worker-scroll", "scroll-y" to "true", "refresher-triggered" to refreshing.value, "refresher-enabled" to "true", "onRefresherrefresh" to onRefresh), _uA(
                        if (isTrue(numberEquals(workers.value.length, 0) && !loading.value)) {
                            _cE("view", _uM("key" to 0, "class" to "worker-empty"), _uA(
                                _cE("text", _uM("class" to "worker-empty-text"), "暂无施工人员，请点击下方按钮新增")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(workers.value, fun(model, index, __index, _cached): Any {
                            return _cE("view", _uM("class" to "worker-card", "key" to index), _uA(
                                _cE("view", _uM("class" to "worker-card-top"), _uA(
                                    _cE("text", _uM("class" to "worker-card-name"), "姓名：" + _tD(model.realName), 1),
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "worker-card-tag",
                                        if (model.isAdd) {
                                            "worker-card-tag-blue"
                                        } else {
                                            "worker-card-tag-red"
                                        }
                                    ))), _tD(if (model.isAdd) {
                                        "已添加"
                                    } else {
                                        "未添加"
                                    }), 3)
                                )),
                                _cE("text", _uM("class" to "worker-card-info"), "身份证号：" + _tD(model.idCardNumber), 1),
                                _cE("text", _uM("class" to "worker-card-info"), "联系方式：" + _tD(model.phone), 1),
                                _cE("view", _uM("class" to "worker-card-line")),
                                _cE("view", _uM("class" to "worker-card-actions"), _uA(
                                    _cE("text", _uM("class" to "worker-card-action worker-card-action-red", "onClick" to fun(){
                                        deleteConfirm(model);
                                    }), "删除", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "worker-card-action-divider")),
                                    _cE("text", _uM("class" to "worker-card-action worker-card-action-blue", "onClick" to fun(){
                                        openEdit(model);
                                    }), "修改", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "worker-card-action-divider")),
                                    _cE("text", _uM("class" to "worker-card-action worker-card-action-blue", "onClick" to fun(){
                                        // The button label and the tag at the top of the card both
                                        // come from isAdd, so both change when a reload brings
                                        // back the new state.
                                        toggleAdd(model);
                                    }), _tD(if (model.isAdd) {
                                        "取消"
                                    } else {
                                        "添加"
                                    }), 9, _uA(
                                        "onClick"
                                    ))
                                ))
                            ));
                        }), 128)
                    ), 40, _uA(
                        "refresher-triggered"
                    )),
                    _cE("view", _uM("class" to "worker-foot"), _uA(
                        _cE("text", _uM("class" to "worker-foot-btn", "onClick" to fun(){
                            // Opens the modal in add mode with all three inputs cleared.
                            openAdd();
                        }), "新增施工人员")
                    )),
                    if (isTrue(showEdit.value)) {
                        // Tapping the dark mask outside the dialog closes it; the dialog's own
                        // click handler has the stop modifier, so taps inside it do not reach this
                        // handler.
                        _cE("view", _uM("key" to 0, "class" to "worker-mask", "onClick" to fun(){
                            closeEdit();
                        }), _uA(
                            _cE("view", _uM("class" to "worker-edit", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "worker-edit-title"), _tD(if (editModel.value == null) {
                                    "添加新成员"
                                } else {
                                    "编辑成员"
                                }), 1),
                                _cE("image", _uM("class" to "worker-edit-close", "src" to "/static/x_circle.png", "mode" to "aspectFit", "onClick" to closeEdit)),
                                _cE("view", _uM("class" to "worker-edit-row"), _uA(
                                    _cE("text", _uM("class" to "worker-edit-label"), "*姓名："),
                                    _cE("input", _uM("modelValue" to editName.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // Writes the text back to the ref on each input event,
                                        // which together with modelValue gives two-way binding for
                                        // the name field.
                                        editName.value = `$event`.detail.value;
                                    }, "class" to "worker-edit-input", "type" to "text", "placeholder" to "请输入", "placeholder-class" to "worker-edit-input-ph"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "worker-edit-line")),
                                _cE("view", _uM("class" to "worker-edit-row"), _uA(
                                    _cE("text", _uM("class" to "worker-edit-label"), "*手机号："),
                                    _cE("input", _uM("modelValue" to editPhone.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // A number keyboard is requested, but onSavePerson checks
                                        // only the length of this value.
                                        editPhone.value = `$event`.detail.value;
                                    }, "class" to "worker-edit-input", "type" to "number", "placeholder" to "请输入", "placeholder-class" to "worker-edit-input-ph"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "worker-edit-line")),
                                _cE("view", _uM("class" to "worker-edit-row"), _uA(
                                    _cE("text", _uM("class" to "worker-edit-label"), "*身份证号："),
                                    _cE("input", _uM("modelValue" to editIdCard.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // Feeds editIdCard, whose trimmed length onSavePerson
                                        // requires to be at least 15.
                                        editIdCard.value = `$event`.detail.value;
                                    }, "class" to "worker-edit-input", "type" to "text", "placeholder" to "请输入", "placeholder-class" to "worker-edit-input-ph"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("text", _uM("class" to "worker-edit-tip"), "注意：请填写真实信息，信息错误，我司将保留追责权利"),
                                _cE("text", _uM("class" to "worker-edit-save", "onClick" to onSavePerson), "保存")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ));
            }
        }
        ;
        /**
         * Built once, on first access, from styles0 and then reused for the page class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each access to styles0 builds a new map; because styles is lazy, that happens
                // once.
                return _uM("worker-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F7F8", "display" to "flex", "flexDirection" to "column")), "worker-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "worker-empty" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to 100)), "worker-empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "worker-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginLeft" to 10, "marginRight" to 10, "marginTop" to 8, "paddingBottom" to 4)), "worker-card-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 12, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "worker-card-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "worker-card-tag" to _pS(_uM("fontSize" to 12, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "worker-card-tag-blue" to _pS(_uM("color" to "#124CC8", "backgroundColor" to "#EFF4FF")), "worker-card-tag-red" to _pS(_uM("color" to "#E06240", "backgroundColor" to "#FFF0ED")), "worker-card-info" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "worker-card-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8)), "worker-card-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40)), "worker-card-action" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "textAlign" to "center", "lineHeight" to "40px")), "worker-card-action-red" to _pS(_uM("color" to "#E06240")), "worker-card-action-blue" to _pS(_uM("color" to "#124CC8")), "worker-card-action-divider" to _pS(_uM("width" to 0.5, "height" to 24, "backgroundColor" to "#ECF1F9")), "worker-foot" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 8, "paddingBottom" to 8, "backgroundColor" to "#FFFFFF")), "worker-foot-btn" to _pS(_uM("height" to 44, "lineHeight" to "44px", "textAlign" to "center", "color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)), "worker-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "center", "alignItems" to "center")), "worker-edit" to _pS(_uM("width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingBottom" to 20, "position" to "relative", "display" to "flex", "flexDirection" to "column")), "worker-edit-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "textAlign" to "center", "marginTop" to 18)), "worker-edit-close" to _pS(_uM("position" to "absolute", "top" to 12, "right" to 12, "width" to 18, "height" to 18)), "worker-edit-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to 16, "marginRight" to 16, "marginTop" to 16)), "worker-edit-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "width" to 80)), "worker-edit-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")), "worker-edit-input-ph" to _pS(_uM("color" to "#999AA8", "fontSize" to 14)), "worker-edit-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#ECF1F9", "marginLeft" to 16, "marginRight" to 16)), "worker-edit-tip" to _pS(_uM("fontSize" to 12, "color" to "#FFB100", "marginTop" to 12, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)), "worker-edit-save" to _pS(_uM("height" to 44, "lineHeight" to "44px", "textAlign" to "center", "color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "marginTop" to 16, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)));
            }
        /**
         * The page declares no props, emits, injections or local components, so each of these
         * holds an empty value.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
