/*
 * Builds a form page for one supplier record. Text inputs write straight into a single
 * SaveSupplierParams object, and five selector rows fill its coded fields from lists loaded when
 * the page opens. onLoad reads the "uid" option and the stored user, then starts the category,
 * property, star and area loaders; the job list loads later, from whichever property is chosen.
 * Rows 0 to 3 share one single-choice bottom sheet driven by pickerType and pickerOptions. Row 4
 * opens a multi-choice area sheet that edits selectedAreas and writes back to saveParams only on
 * confirm, and the navigation bar's right button hands saveParams to saveAction.
 */
package uni.UNIA04CFD1

import kotlin.jvm.internal.Ref.ObjectRef
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass for the supplier form. The instance holds nothing of its own: all form state lives
 * in local values captured by the closures that setup creates, and the companion object supplies
 * setup, styles and the empty option maps.
 */
open class GenPagesSupplierCreatSupplierCreatSupplier : Page {
    /**
     * Passes the internal instance and renderer name to Page unchanged; no fields are set here
     * because nothing is stored on the instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates the form object and the reactive refs, defines
         * the handlers that close over them, registers onLoad and returns the render function that
         * reads those refs. Because the handlers are local functions, each page instance has its
         * own saveParams and its own option lists.
         */
        var setup: (__props: GenPagesSupplierCreatSupplierCreatSupplier) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSupplierCreatSupplierCreatSupplier
            val _cache = __ins.renderCache
            // Single object that receives every field of the form. The inputs write into it
            // directly, selectItem and confirmArea store the chosen codes and areas in it, onLoad
            // sets createBy, and saveAction sends it as a whole.
            val saveParams = SaveSupplierParams()
            // Option lists for the selector rows, empty until the loaders started in onLoad fill
            // them. onPickerSelect copies the matching list into pickerOptions when a row is
            // tapped, while the area sheet renders areaList directly.
            val cateList = ref<UTSArray<SelectDefineListModel>>(utsArrayOf<SelectDefineListModel>())
            val propertyList = ref<UTSArray<SelectDefineListModel>>(utsArrayOf<SelectDefineListModel>())
            val jobList = ref<UTSArray<SelectDefineListModel>>(utsArrayOf<SelectDefineListModel>())
            val starList = ref<UTSArray<SelectDefineListModel>>(utsArrayOf<SelectDefineListModel>())
            val areaList = ref<UTSArray<SelectDefineListModel>>(utsArrayOf<SelectDefineListModel>())
            // Replaced in onLoad with the stored login user; only its zid is read, to set
            // saveParams.createBy.
            var userModel = JZLoginNoPasswordUserModel()
            // Visibility of the shared single-choice sheet used by rows 0 to 3; showAreaPicker
            // controls the separate multi-choice area sheet.
            val showCatePicker = ref(false)
            val pickerOptions = ref<UTSArray<SelectDefineListModel>>(utsArrayOf<SelectDefineListModel>())
            val pickerModel = ref<Number>(400)
            // Which row opened the sheet. 0 maps to cateList and saveParams.type, 1 to
            // propertyList and attribute, 2 to jobList and supply, and 3 to starList and grade,
            // while 4 opens the area sheet instead. selectItem branches on this value, so it must
            // be set before the sheet is shown.
            val pickerType = ref<Number>(0)
            val showAreaPicker = ref(false)
            // Working set of area names while the area sheet is open. saveParams.serviceArea holds
            // the confirmed set as one comma-joined string, and the two are synced only by
            // confirmArea and closeAreaPicker.
            val selectedAreas = ref<UTSArray<String>>(utsArrayOf())
            // Display names for the selector rows. The template shows each name, or the
            // placeholder text when it is empty, while saveParams keeps the matching codes.
            val cateName = ref("")
            val attrName = ref("")
            val supplyName = ref("")
            val serviceAreaName = ref("")
            val gradeName = ref("")
            // Filled from the "uid" page option in onLoad; when it is non-empty, onLoad triggers
            // getSelectSupplier.
            val supplierName = ref("")
            fun calcPickerHeight(list: UTSArray<Any?>): Number {
                val rowHeight: Number = 50
                val maxRows: Number = 6
                val rows = if (list.length > maxRows) {
                    maxRows
                } else {
                    list.length
                }
                return rows * rowHeight
            }
            // Hides the single-choice sheet without touching saveParams or the display names, so
            // tapping the mask or the close text keeps the previous choice.
            fun closePicker() {
                showCatePicker.value = false
            }
            // Dismisses the area sheet and throws away unconfirmed toggles by rebuilding
            // selectedAreas from the confirmed serviceArea string. For example, a saved value of
            // "A,B" restores ["A", "B"] even if the user deselected B before closing.
            fun closeAreaPicker() {
                // The length check keeps an empty saved value from becoming a list holding one
                // empty string, which would then pass the non-empty check in confirmArea.
                if (saveParams.serviceArea.length > 0) {
                    selectedAreas.value = saveParams.serviceArea.split(",")
                } else {
                    selectedAreas.value = utsArrayOf()
                }
                showAreaPicker.value = false
            }
            // Tests membership in the working selection, not in the confirmed serviceArea, so the
            // chips show unconfirmed toggles while the sheet is open.
            fun isAreaSelected(area: String): Boolean {
                return selectedAreas.value.indexOf(area) >= 0
            }
            // Applies the area rules to the working selection. "北京全域" is exclusive: choosing it
            // replaces every other area, and choosing any other area replaces it, while ordinary
            // areas toggle in and out. Each path assigns a new array to selectedAreas.value
            // instead of changing current in place, so the ref receives a new value and the chips
            // re-render.
            fun toggleArea(area: String) {
                val current = selectedAreas.value
                // Tapping "北京全域" when it is already selected clears the selection. Otherwise the
                // selection becomes just ["北京全域"]; for example, ["A", "B"] turns into ["北京全域"].
                if (area == "北京全域") {
                    if (current.indexOf("北京全域") >= 0) {
                        selectedAreas.value = utsArrayOf()
                    } else {
                        selectedAreas.value = utsArrayOf("北京全域")
                    }
                    return
                }
                // With "北京全域" selected, tapping any other area drops it and starts a fresh
                // selection, so ["北京全域"] followed by a tap on "A" gives ["A"].
                if (current.indexOf("北京全域") >= 0) {
                    selectedAreas.value = utsArrayOf(area)
                    return
                }
                // Removal copies every entry that differs from area, so any duplicates of area all
                // go. For ["A", "B"], tapping "A" leaves ["B"].
                if (current.indexOf(area) >= 0) {
                    val newList = utsArrayOf<String>()
                    var i: Number = 0
                    while(i < current.length){
                        if (current.get(i) != area) {
                            newList.push(current.get(i))
                        }
                        i++
                    }
                    selectedAreas.value = newList
                } else {
                    // Adding copies the current entries in order and appends area at the end, so
                    // ["A"] plus "B" gives ["A", "B"], and the joined string keeps the tap order.
                    val newList = utsArrayOf<String>()
                    var i: Number = 0
                    while(i < current.length){
                        newList.push(current.get(i))
                        i++
                    }
                    newList.push(area)
                    selectedAreas.value = newList
                }
            }
            // Clears only the working selection and leaves saveParams untouched. Closing the sheet
            // afterwards restores the confirmed areas, and confirming straight away is refused by
            // the empty check in confirmArea.
            fun resetArea() {
                selectedAreas.value = utsArrayOf()
            }
            // Commits the working selection. An empty selection shows a toast and leaves the sheet
            // open; otherwise the areas are written to saveParams and to the row label, and the
            // sheet closes.
            fun confirmArea() {
                if (selectedAreas.value.length <= 0) {
                    uni_showToast(ShowToastOptions(title = "请选择服务区域", icon = "none"))
                    return
                }
                // The areas are joined with commas, so ["A", "B"] becomes "A,B". closeAreaPicker
                // splits on the same comma, so an area name containing a comma would come back as
                // two entries.
                saveParams.serviceArea = selectedAreas.value.join(",")
                serviceAreaName.value = saveParams.serviceArea
                showAreaPicker.value = false
            }
            // Starts loading the job list for one property code, handing the package-level
            // function of the same name the jobList ref wrapped in an ObjectRef. selectItem does
            // not await the returned promise, so the list may still be loading when row 2 is
            // opened.
            fun getJobDataSource(type: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.getJobDataSource(type, ObjectRef<Ref<UTSArray<SelectDefineListModel>>>().also { it.element = jobList })
                })
            }
            // Opens the selector for one row. Index 4 opens the area sheet and returns before
            // pickerOptions is touched. Indexes 0 to 3 pick their own list, and any other index
            // falls through to areaList in the single-choice sheet.
            fun onPickerSelect(index: Number) {
                // Stored first because selectItem later reads pickerType to decide which
                // saveParams field the tapped option fills.
                pickerType.value = index
                if (numberEquals(index, 4)) {
                    showAreaPicker.value = true
                    return
                }
                if (numberEquals(pickerType.value, 0)) {
                    pickerOptions.value = cateList.value
                } else if (numberEquals(pickerType.value, 1)) {
                    pickerOptions.value = propertyList.value
                } else if (numberEquals(pickerType.value, 2)) {
                    pickerOptions.value = jobList.value
                } else if (numberEquals(pickerType.value, 3)) {
                    pickerOptions.value = starList.value
                } else {
                    pickerOptions.value = areaList.value
                }
                // The sheet shows the list as it stands at this moment; pickerOptions is
                // reassigned only when a row is tapped again.
                showCatePicker.value = true
            }
            // Loader for cateList. Like the property, star and area loaders below it, it wraps the
            // package-level function of the same name in a promise, and onLoad starts it once
            // without waiting for it.
            fun getCateDataSource(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.getCateDataSource(ObjectRef<Ref<UTSArray<SelectDefineListModel>>>().also { it.element = cateList })
                })
            }
            // Passes the propertyList ref itself, and getStarDataSource does the same with
            // starList, whereas the category, job and area loaders wrap their ref in an ObjectRef
            // first.
            fun getPropertyDataSource(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.getPropertyDataSource(propertyList)
                })
            }
            fun getStarDataSource(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.getStarDataSource(starList)
                })
            }
            fun getFindArea(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.getFindArea(ObjectRef<Ref<UTSArray<SelectDefineListModel>>>().also { it.element = areaList })
                })
            }
            // Handles a tap on an option in the single-choice sheet. It stores the option's
            // defineCode in the saveParams field chosen by pickerType and its defineName for the
            // row label, then closes the sheet.
            fun selectItem(index: Number) {
                // An out-of-range index returns without closing the sheet or changing anything;
                // for example, index 3 when pickerOptions holds three entries.
                if (index < 0 || index >= pickerOptions.value.length) {
                    return
                }
                if (numberEquals(pickerType.value, 0)) {
                    saveParams.type = pickerOptions.value[index].defineCode
                    cateName.value = pickerOptions.value[index].defineName
                } else if (numberEquals(pickerType.value, 1)) {
                    saveParams.attribute = pickerOptions.value[index].defineCode
                    attrName.value = pickerOptions.value[index].defineName
                    // Choosing a property reloads jobList for that property's code, so the options
                    // for row 2 depend on the row 1 choice. The reload is not awaited.
                    getJobDataSource(pickerOptions.value[index].defineCode)
                } else if (numberEquals(pickerType.value, 2)) {
                    saveParams.supply = pickerOptions.value[index].defineCode
                    supplyName.value = pickerOptions.value[index].defineName
                } else if (numberEquals(pickerType.value, 3)) {
                    saveParams.grade = pickerOptions.value[index].defineCode
                    gradeName.value = pickerOptions.value[index].defineName
                } else {
                    // Reached for any pickerType other than 0 to 3. It stores defineName, not
                    // defineCode, as serviceArea and leaves selectedAreas unchanged.
                    saveParams.serviceArea = pickerOptions.value[index].defineName
                    serviceAreaName.value = pickerOptions.value[index].defineName
                }
                // The sheet closes only after a valid index has been applied.
                showCatePicker.value = false
            }
            // Hands the whole saveParams object to the package-level saveAction and is bound to
            // the navigation bar's right-button click. The block ends with Unit, so the promise
            // resolves to Unit whatever that call returns.
            fun saveAction(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.saveAction(saveParams)
                    Unit
                })
            }
            // Hands the package-level getSelectSupplier the uid held in supplierName, the row
            // display refs, saveParams and selectedAreas, in this fixed argument order. Only
            // onLoad starts it, and only when a uid is present.
            fun getSelectSupplier(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIA04CFD1.getSelectSupplier(supplierName, cateName, saveParams, attrName, supplyName, gradeName, serviceAreaName, selectedAreas)
                })
            }
            // Runs when the page loads, with its query options. onLoad returns without waiting for
            // any of the promises it starts, and it starts getSelectSupplier before createBy is
            // set below.
            onLoad(fun(options){
                // A missing uid becomes an empty string, which skips getSelectSupplier.
                supplierName.value = options.getString("uid") ?: ""
                if (supplierName.value.length > 0) {
                    getSelectSupplier()
                }
                // The cast fails if the stored user info is not a UTSJSONObject. Stored login data
                // is therefore a precondition for opening this page.
                userModel = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                // createBy comes from the stored user's zid, so the object saveAction sends
                // carries it whether or not getSelectSupplier ran.
                saveParams.createBy = userModel.zid
                // The job list is not loaded here; it waits for a property choice in selectItem.
                getCateDataSource()
                getPropertyDataSource()
                getStarDataSource()
                getFindArea()
            })
            // Render function returned by setup. It builds the tree anew each time it runs and
            // reads the refs through unref, so changes to those refs appear in the next render.
            return fun(): Any? {
                // Root column: a navigation bar whose right button calls saveAction, a scrolling
                // form with four sections, and two optional overlay sheets at the end.
                return _cE("view", _uM("class" to "creat-supplier-back"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "创建供应商", "rightBtnName" to "保存", "onClick" to ::saveAction)),
                    _cE("scroll-view", _uM("class" to "supplier-detail-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "supplier-detail-worker"), _uA(
                            _cE("text", _uM("class" to "conifgure-num-title", "style" to _nS(_uM("margin-bottom" to "10px"))), "基础信息", 4),
                            _cE("view", _uM("class" to "supplier-detail-base"), _uA(
                                _cE("view", _uM("class" to "creat-supplier-base", "onClick" to fun(){
                                    // Each selector row passes its fixed index to onPickerSelect:
                                    // 0 here, then 1 to 4 for the rows that follow.
                                    onPickerSelect(0)
                                }), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "供应商类别*"),
                                    _cE("view", _uM("class" to "creat-supplier-base-select"), _uA(
                                        _cE("text", _uM("class" to "creat-supplier-base-select-name"), _tD(if (unref(cateName).length > 0) {
                                            // A selector label shows the stored name once it is
                                            // non-empty and the "请选择" placeholder otherwise; the
                                            // other selector rows repeat this pattern with their
                                            // own name ref.
                                            unref(cateName)
                                        } else {
                                            "请选择"
                                        }), 1),
                                        _cE("image", _uM("class" to "creat-supplier-base-select-icon", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "供应商名称*"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).name, "onInput" to fun(`$event`: UniInputEvent){
                                        // Each text field reads its value from a saveParams
                                        // property and writes the typed text back to that same
                                        // property on every input event, with no checks or
                                        // trimming at this point.
                                        unref(saveParams).name = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "团队规模*"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).scale, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).scale = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base", "onClick" to fun(){
                                    onPickerSelect(1)
                                }), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "供应商属性*"),
                                    _cE("view", _uM("class" to "creat-supplier-base-select"), _uA(
                                        _cE("text", _uM("class" to "creat-supplier-base-select-name"), _tD(if (unref(attrName).length > 0) {
                                            unref(attrName)
                                        } else {
                                            "请选择"
                                        }), 1),
                                        _cE("image", _uM("class" to "creat-supplier-base-select-icon", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base", "onClick" to fun(){
                                    onPickerSelect(2)
                                }), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "供应物*"),
                                    _cE("view", _uM("class" to "creat-supplier-base-select"), _uA(
                                        _cE("text", _uM("class" to "creat-supplier-base-select-name"), _tD(if (unref(supplyName).length > 0) {
                                            unref(supplyName)
                                        } else {
                                            "请选择"
                                        }), 1),
                                        _cE("image", _uM("class" to "creat-supplier-base-select-icon", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base", "onClick" to fun(){
                                    onPickerSelect(3)
                                }), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "供应商评级*"),
                                    _cE("view", _uM("class" to "creat-supplier-base-select"), _uA(
                                        _cE("text", _uM("class" to "creat-supplier-base-select-name"), _tD(if (unref(gradeName).length > 0) {
                                            unref(gradeName)
                                        } else {
                                            "请选择"
                                        }), 1),
                                        _cE("image", _uM("class" to "creat-supplier-base-select-icon", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base", "onClick" to fun(){
                                    // Row 4 opens the multi-choice area sheet. Its label shows the
                                    // confirmed comma-joined serviceArea, not the working
                                    // selection.
                                    onPickerSelect(4)
                                }), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "服务区域*"),
                                    _cE("view", _uM("class" to "creat-supplier-base-select"), _uA(
                                        _cE("text", _uM("class" to "creat-supplier-base-select-name"), _tD(if (unref(serviceAreaName).length > 0) {
                                            unref(serviceAreaName)
                                        } else {
                                            "请选择"
                                        }), 1),
                                        _cE("image", _uM("class" to "creat-supplier-base-select-icon", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-remark"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-remark-name"), "备注"),
                                    _cE("textarea", _uM("modelValue" to unref(saveParams).remarks, "onInput" to fun(`$event`: UniInputEvent){
                                        // The remarks textarea reads and writes saveParams.remarks
                                        // in the same way as the single-line inputs.
                                        unref(saveParams).remarks = `$event`.detail.value
                                    }, "class" to "creat-supplier-remark-area", "name" to "", "placeholder" to "请输入", "id" to "", "cols" to "30", "rows" to "10"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "supplier-detail-worker"), _uA(
                            _cE("text", _uM("class" to "conifgure-num-title", "style" to _nS(_uM("margin-bottom" to "10px"))), "联系人", 4),
                            _cE("view", _uM("class" to "supplier-detail-base"), _uA(
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "联系人姓名*"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).linkMan, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).linkMan = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "联系人电话*"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).linkPhone, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).linkPhone = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "备用电话"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).linkBakPhone, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).linkBakPhone = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "supplier-detail-worker"), _uA(
                            _cE("text", _uM("class" to "conifgure-num-title", "style" to _nS(_uM("margin-bottom" to "10px"))), "银行账号信息", 4),
                            _cE("view", _uM("class" to "supplier-detail-base"), _uA(
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "开户人姓名"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).accountName, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).accountName = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "银行账号"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).bankAccount, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).bankAccount = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "开户行"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).bankName, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).bankName = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "支行/分行"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).bankBranch, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).bankBranch = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "supplier-detail-worker"), _uA(
                            _cE("view", _uM("class" to "supplier-detail-project-row"), _uA(
                                _cE("text", _uM("class" to "conifgure-num-title"), "证件信息"),
                                _cE("text", _uM("class" to "supplier-detail-project-row-content"), "（注：同身份证保持一致，否则人脸识别无法）")
                            )),
                            _cE("view", _uM("class" to "supplier-detail-base"), _uA(
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "姓名"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).realName, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).realName = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "creat-supplier-line")),
                                _cE("view", _uM("class" to "creat-supplier-base"), _uA(
                                    _cE("text", _uM("class" to "creat-supplier-base-name"), "身份证号"),
                                    _cE("input", _uM("modelValue" to unref(saveParams).idCardNumber, "onInput" to fun(`$event`: UniInputEvent){
                                        unref(saveParams).idCardNumber = `$event`.detail.value
                                    }, "class" to "creat-supplier-base-select-input", "placeholder" to "请输入"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            ))
                        ))
                    )),
                    if (isTrue(unref(showCatePicker))) {
                        // Single-choice sheet, rendered only while showCatePicker is true. Tapping
                        // the dimmed mask calls closePicker. The panel's click handler is an empty
                        // function with the stop modifier, so taps inside the panel stop there
                        // instead of reaching the mask and closing it.
                        _cE("view", _uM("key" to 0, "class" to "picker-mask", "onClick" to ::closePicker), _uA(
                            _cE("view", _uM("class" to "picker-panel", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "picker-header"), _uA(
                                    _cE("text", _uM("class" to "picker-title"), "请选择"),
                                    _cE("text", _uM("class" to "picker-close", "onClick" to ::closePicker), "关闭")
                                )),
                                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "picker-scroll"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(pickerOptions), fun(item, index, __index, _cached): Any {
                                        // One row per option. index is the option's position in
                                        // pickerOptions, and selectItem bounds-checks it before
                                        // use.
                                        return _cE("view", _uM("class" to "picker-item", "onClick" to fun(){
                                            selectItem(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to "picker-text"), _tD(item.defineName), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 256)
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showAreaPicker))) {
                        // Area sheet, rendered only while showAreaPicker is true. Tapping the mask
                        // or "关闭" calls closeAreaPicker, which discards unconfirmed changes. The
                        // panel stops click propagation in the same way as the single-choice
                        // sheet.
                        _cE("view", _uM("key" to 1, "class" to "picker-mask", "onClick" to ::closeAreaPicker), _uA(
                            _cE("view", _uM("class" to "area-panel", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "area-header"), _uA(
                                    _cE("text", _uM("class" to "area-header-side")),
                                    _cE("text", _uM("class" to "area-title"), "选择服务区域"),
                                    _cE("text", _uM("class" to "area-close", "onClick" to ::closeAreaPicker), "关闭")
                                )),
                                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "area-scroll", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "area-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(areaList), fun(item, index, __index, _cached): Any {
                                            // One chip per entry of areaList, keyed by its index.
                                            // The chip and its text switch to the active classes
                                            // when isAreaSelected finds the name, so the highlight
                                            // follows selectedAreas each time toggleArea replaces
                                            // it.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "area-chip",
                                                if (isAreaSelected(item.defineName)) {
                                                    "area-chip-active"
                                                } else {
                                                    ""
                                                }
                                            )), "key" to index, "onClick" to fun(){
                                                // Chips are matched by defineName, not defineCode,
                                                // so the saved serviceArea is a list of names.
                                                toggleArea(item.defineName)
                                            }), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "area-chip-text",
                                                    if (isAreaSelected(item.defineName)) {
                                                        "area-chip-text-active"
                                                    } else {
                                                        ""
                                                    }
                                                ))), _tD(item.defineName), 3)
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ))
                                )),
                                _cE("view", _uM("class" to "area-btn-row"), _uA(
                                    _cE("view", _uM("class" to "area-btn area-btn-reset", "onClick" to ::resetArea), _uA(
                                        _cE("text", _uM("class" to "area-btn-reset-text"), "重置")
                                    )),
                                    _cE("view", _uM("class" to "area-btn area-btn-confirm", "onClick" to ::confirmArea), _uA(
                                        _cE("text", _uM("class" to "area-btn-confirm-text"), "确定")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Companion options: inherited attributes are allowed, and the inject, emits, props,
         * cast-key and component maps are all empty, so the page declares no props or events of
         * its own.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed from styles0 on first access and then cached. styles0 builds a new map on every
         * read, so repeated reads of styles reuse one result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Class rules keyed by the names used in the template. picker-mask covers the
                // whole screen at zIndex 1000 and aligns its child to the bottom, and both panels
                // sit above it at zIndex 1999. picker-panel caps its height at 350 and each
                // picker-item is 50 high, so a long option list scrolls inside picker-scroll.
                // area-panel instead takes 60% of the height.
                return _uM("creat-supplier-back" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "supplier-detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "supplier-detail-worker" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "conifgure-num-title" to _pS(_uM("color" to "#191636", "fontSize" to 14, "fontWeight" to "bold")), "supplier-detail-base" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginBottom" to 10)), "creat-supplier-base" to _pS(_uM("flexDirection" to "row", "width" to "100%", "alignItems" to "center", "justifyContent" to "space-between")), "creat-supplier-base-name" to _pS(_uM("color" to "#191636", "fontSize" to 14)), "creat-supplier-base-select" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "creat-supplier-base-select-name" to _pS(_uM("color" to "#999AA8", "fontSize" to 14)), "creat-supplier-base-select-icon" to _pS(_uM("width" to 16, "height" to 16)), "creat-supplier-line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 16, "marginBottom" to 16)), "creat-supplier-base-select-input" to _pS(_uM("textAlign" to "right", "color" to "#999AA8", "fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "creat-supplier-remark" to _pS(_uM("flexDirection" to "column")), "creat-supplier-remark-name" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "creat-supplier-remark-area" to _pS(_uM("color" to "#999AA8", "fontSize" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "width" to "100%", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 8)), "supplier-detail-project-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)), "supplier-detail-project-row-content" to _pS(_uM("color" to "#E06240", "fontSize" to 14, "fontWeight" to "bold")), "picker-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 1000, "display" to "flex", "justifyContent" to "center", "alignItems" to "flex-end")), "picker-panel" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "width" to "100%", "maxHeight" to 350, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "zIndex" to 1999)), "picker-header" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "flexShrink" to 0, "marginBottom" to 10)), "picker-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "picker-close" to _pS(_uM("position" to "absolute", "top" to 12, "right" to 16, "fontSize" to 14, "color" to "#333333")), "picker-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "picker-item" to _pS(_uM("height" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5")), "picker-text" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "area-panel" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "width" to "100%", "height" to "60%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "display" to "flex", "flexDirection" to "column", "zIndex" to 1999)), "area-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16)), "area-header-side" to _pS(_uM("width" to 40)), "area-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "area-close" to _pS(_uM("width" to 40, "textAlign" to "right", "fontSize" to 14, "color" to "#999AA8")), "area-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "area-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "area-chip" to _pS(_uM("width" to "160rpx", "height" to 36, "marginRight" to "8rpx", "marginBottom" to 12, "backgroundColor" to "#F2F2F2", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "area-chip-active" to _pS(_uM("backgroundColor" to "#007AFF")), "area-chip-text" to _pS(_uM("fontSize" to 13, "color" to "#333333")), "area-chip-text-active" to _pS(_uM("color" to "#FFFFFF")), "area-btn-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "area-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "area-btn-reset" to _pS(_uM("backgroundColor" to "#F2F2F2", "marginRight" to 8)), "area-btn-reset-text" to _pS(_uM("color" to "#666666", "fontSize" to 15)), "area-btn-confirm" to _pS(_uM("backgroundColor" to "#007AFF")), "area-btn-confirm-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15, "fontWeight" to "bold")))
            }
    }
}
