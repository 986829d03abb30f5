/*
 * Implements a bottom-sheet picker for year, month and day that callers open through an exposed
 * function, and that reports the chosen date as a "YYYY-MM-DD" string. Setup keeps the picker
 * value in dateData as three indexes, and also keeps separate yearIndex and monthIndex refs that
 * the computed option lists read. Calling open seeds these indexes from a date string and shows
 * the sheet. Picker scrolls go through handleChange, which re-clamps the day when the year or
 * month moves. Confirm turns the indexes back into text and emits "confirm" with it, while cancel
 * or a tap on the mask hides the sheet and emits "cancel".
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString

/**
 * Component class whose typed properties read and write the props map and the map of exposed
 * functions that setup fills.
 */
open class GenPagesPublicCompsJZDatePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String
        get() {
            return titleDelegate.get("title") as String
        }
        set(value) {
            titleDelegate.put("title", value)
        }
    /**
     * All four prop delegates point at the same $props map, each keyed by its own prop name; the
     * getters cast to String and rely on the declared string defaults.
     */
    private val titleDelegate: Map<String, Any?> = this.`$props`
    open var startDate: String
        get() {
            return startDateDelegate.get("startDate") as String
        }
        set(value) {
            startDateDelegate.put("startDate", value)
        }
    private val startDateDelegate: Map<String, Any?> = this.`$props`
    open var endDate: String
        get() {
            return endDateDelegate.get("endDate") as String
        }
        set(value) {
            endDateDelegate.put("endDate", value)
        }
    private val endDateDelegate: Map<String, Any?> = this.`$props`
    open var defaultValue: String
        get() {
            return defaultValueDelegate.get("defaultValue") as String
        }
        set(value) {
            defaultValueDelegate.put("defaultValue", value)
        }
    private val defaultValueDelegate: Map<String, Any?> = this.`$props`
    /**
     * Reads the function that setup registers under "open" through expose, unwrapping it with
     * unref before the cast.
     */
    open var open: (value: String?) -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as (value: String?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * Setup runs once per instance: it builds the reactive state and helper functions, exposes
         * open and close, and returns the render function that reads that state.
         */
        var setup = fun(__props: GenPagesPublicCompsJZDatePicker, __ctx: SetupContext): Any? {
            val expose = __ctx.expose
            val props = __props
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPublicCompsJZDatePicker
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // visible gates both the mask and the sheet; dateData holds the picker value as
            // [yearIdx, monthIdx, dayIdx], and yearIndex and monthIndex mirror its first two
            // entries so that dayOptions recomputes when they change.
            val visible = ref(false)
            val dateData = ref<UTSArray<Number>>(_uA(
                0,
                0,
                0
            ))
            val yearIndex = ref<Number>(0)
            val monthIndex = ref<Number>(0)
            // Only the text before the first "-" of startDate and endDate is used, so month and
            // day bounds play no part. With the defaults this yields "2020" through "2030", eleven
            // entries; a start year above the end year yields an empty list.
            val yearOptions = computed(fun(): UTSArray<String> {
                val parts = props.startDate.split("-")
                val yearMin = parseInt(parts[0])
                val endParts = props.endDate.split("-")
                val yearMax = parseInt(endParts[0])
                val arr = UTSArray<String>()
                var y: Number = yearMin
                while (y <= yearMax) {
                    arr.push("" + y.toString(10))
                    y++
                }
                return arr
            }
            )
            // Always twelve zero-padded labels, "01" to "12", so index i stands for month i+1.
            val monthOptions = computed(fun(): UTSArray<String> {
                val arr = UTSArray<String>()
                for(m in 1..12){
                    arr.push(if (m < 10) "0" + m else "" + m)
                }
                return arr
            }
            )
            // Reads yearIndex and monthIndex, so it recomputes when either changes; an index with
            // no label gives null and the single fallback "01".
            val dayOptions = computed(fun(): UTSArray<String> {
                val ys = yearOptions.value[yearIndex.value]
                val ms = monthOptions.value[monthIndex.value]
                if (ys == null || ms == null) {
                    return _uA(
                        "01"
                    )
                }
                val y = parseInt(ys)
                val m = parseInt(ms)
                // day 0 of the next month is the last day of month m
                val daysInM = Date(y, m, 0).date
                // Worked example: year 2024 with "02" gives a last day of 29, so the loop produces
                // "01" through "29".
                val arr = UTSArray<String>()
                var d: Number = 1
                while (d <= daysInM) {
                    arr.push(if (d < 10) "0" + d.toString(10) else "" + d.toString(10))
                    d++
                }
                return arr
            }
            )
            // Maps each index in data to its label; a null slot falls back to the current year or
            // to "01". The day label comes from dayOptions, which follows yearIndex and monthIndex
            // rather than data, so the two must agree when this runs.
            val getDateValue = fun(data: UTSArray<Number>): String {
                val year = if (data[0] != null) {
                    yearOptions.value[data[0]!!]
                } else {
                    "" + Date().fullYear.toString(10)
                }
                val month = if (data[1] != null) {
                    monthOptions.value[data[1]!!]
                } else {
                    "01"
                }
                val day = if (data[2] != null) {
                    dayOptions.value[data[2]!!]
                } else {
                    "01"
                }
                return year + "-" + month + "-" + day
            }
            // Pads one-digit numbers with a leading zero: 7 becomes "07", and 12 stays "12".
            val pad2 = fun(n: Number): String {
                if (n < 10) {
                    return "0" + n.toString(10)
                }
                return "" + n.toString(10)
            }
            val getTodayString = fun(): String {
                val now = Date()
                val year = now.fullYear.toString(10)
                // Date months count from 0, hence the +1: a month field of 2 gives "03".
                val month = pad2(now.month + 1)
                val day = pad2(now.date)
                return year + "-" + month + "-" + day
            }
            // Converts a date into indexes: the year by lookup in yearOptions, the month and day
            // as one less than their numbers, so month 3 day 15 becomes indexes 2 and 14. A year
            // outside the range selects the first year in the list.
            val initDate = fun(value: String?){
                val date = if (value != null && value != "") Date(value) else Date()
                val year = date.fullYear
                val month = date.month + 1
                val day = date.date
                val yIdx = yearOptions.value.indexOf("" + year.toString(10))
                val mIdx = month - 1
                val dIdx = day - 1
                // yearIndex and monthIndex are written along with dateData so that dayOptions
                // lists the days of the seeded month.
                yearIndex.value = if (yIdx >= 0) yIdx else 0
                monthIndex.value = mIdx
                dateData.value = _uA(
                    yearIndex.value,
                    monthIndex.value,
                    if (dIdx < 0) 0 else dIdx
                )
            }
            // Chooses the date source in order: the argument, then the defaultValue prop, then
            // today; an empty string counts as absent at each step.
            val open = fun(value: String?) {
                val dateStr = if (value != null && value != "") {
                    value
                } else {
                    if (props.defaultValue != null && props.defaultValue != "") {
                        props.defaultValue
                    } else {
                        getTodayString()
                    }
                }
                initDate(dateStr)
                visible.value = true
            }
            // Hides the sheet and emits "cancel" with no payload; the mask, the cancel text and
            // outside callers through expose all use it.
            val close = fun(){
                visible.value = false
                emit("cancel")
            }
            // Builds the label string from dateData before hiding, then emits it as the only
            // argument of "confirm".
            val confirm = fun() {
                val value = getDateValue(dateData.value)
                visible.value = false
                emit("confirm", value)
            }
            // detail.value holds one index per column; a missing entry defaults to 0, and a null
            // array leaves the state untouched.
            val handleChange = fun(e: UniPickerViewChangeEvent){
                val detail = e.detail as UniPickerViewChangeEventDetail
                val value = detail.value
                if (value == null) {
                    return
                }
                val newYear = value[0] ?: 0
                val newMonth = value[1] ?: 0
                val newDay = value[2] ?: 0
                val isYearChanged = !numberEquals(newYear, yearIndex.value)
                val isMonthChanged = !numberEquals(newMonth, monthIndex.value)
                // When the year or month moves, the day list can shrink, so the refs are written
                // first and dayOptions is read afterwards to get the new length. Example: index 30
                // (the 31st) moving to February 2023 gives 28 days, so the day index becomes
                // min(30, 27) = 27, the 28th.
                if (isYearChanged || isMonthChanged) {
                    yearIndex.value = newYear
                    monthIndex.value = newMonth
                    val daysLen = dayOptions.value.length
                    val newDayIndex = if (daysLen > 0) {
                        Math.min(newDay, daysLen - 1)
                    } else {
                        0
                    }
                    dateData.value = _uA(
                        newYear,
                        newMonth,
                        newDayIndex
                    )
                } else {
                    // Only the day column moved, so the stored year and month are kept and just
                    // the day index comes from the event.
                    dateData.value = _uA(
                        yearIndex.value,
                        monthIndex.value,
                        newDay
                    )
                }
            }
            // Registers open and close on the instance; the open and close accessors of the class
            // read them back from there.
            expose(_uM("open" to open, "close" to close))
            // The render function reruns when visible, dateData or the option lists change. Its
            // three columns list yearOptions, monthOptions and dayOptions with the suffixes 年, 月
            // and 日, in the same order as the indexes in dateData.
            return fun(): Any {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return _cE("view", _uM("class" to "jz-date-picker"), _uA(
                    if (isTrue(visible.value)) {
                        _cE("view", _uM("key" to 0, "class" to "jz-date-picker__mask", "onClick" to close))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(visible.value)) {
                        // The sheet's click handler does nothing but carries the stop modifier, so
                        // taps inside the sheet do not propagate to enclosing elements. Inside it,
                        // the picker-view takes dateData as its value and reports scrolls to
                        // handleChange.
                        _cE("view", _uM("key" to 1, "class" to "jz-date-picker__content", "onClick" to withModifiers({
                        }
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "jz-date-picker__header"), _uA(
                                _cE("text", _uM("class" to "jz-date-picker__cancel", "onClick" to close), "取消"),
                                _cE("text", _uM("class" to "jz-date-picker__title"), _tD(_ctx.title), 1),
                                _cE("text", _uM("class" to "jz-date-picker__confirm", "onClick" to confirm), "确定")
                            )),
                            _cV(_component_picker_view, _uM("class" to "jz-date-picker__view", "value" to dateData.value, "indicator-style" to "height: 44px;", "onChange" to handleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(yearOptions.value, fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to "jz-date-picker__item"), _tD(item) + "年", 1)
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(monthOptions.value, fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to "jz-date-picker__item"), _tD(item) + "月", 1)
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(dayOptions.value, fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to "jz-date-picker__item"), _tD(item) + "日", 1)
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "value"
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
         * Style table built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The sheet is fixed to the bottom with a z-index one above the mask's; items are 44 high,
         * matching the picker's 44px indicator style.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("jz-date-picker__mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.2)", "zIndex" to 10000)), "jz-date-picker__content" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "height" to "580rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "zIndex" to 10001)), "jz-date-picker__header" to _pS(_uM("height" to "88rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f2f2f7")), "jz-date-picker__cancel" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")), "jz-date-picker__title" to _pS(_uM("fontSize" to "32rpx", "color" to "#191636", "fontWeight" to 500)), "jz-date-picker__confirm" to _pS(_uM("fontSize" to "28rpx", "color" to "#007aff")), "jz-date-picker__view" to _pS(_uM("width" to "100%", "height" to "440rpx")), "jz-date-picker__item" to _pS(_uM("height" to 44, "lineHeight" to "44px", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "32rpx", "color" to "#191636")))
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two emitted events: "confirm" carries the date string and "cancel" carries
         * nothing.
         */
        open var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * Prop defaults: a range from 2020-01-01 to 2030-12-31, and an empty defaultValue that
         * open treats as absent.
         */
        open var props = _nP(_uM("title" to _uM("type" to "String", "default" to "选择日期"), "startDate" to _uM("type" to "String", "default" to "2020-01-01"), "endDate" to _uM("type" to "String", "default" to "2030-12-31"), "defaultValue" to _uM("type" to "String", "default" to "")))
        open var propsNeedCastKeys = _uA(
            "title",
            "startDate",
            "endDate",
            "defaultValue"
        )
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
