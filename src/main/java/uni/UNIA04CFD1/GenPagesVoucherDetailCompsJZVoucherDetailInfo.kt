/*
 * Renders a read-only card that shows a voucher detail's project name and process name under a
 * bold header. The component takes one detail prop and derives two computed display strings from
 * it, each falling back to "-" when the name is empty. The render function that setup returns
 * reads both computed values, so the text follows changes to the prop. Styles come from one style
 * map that is normalised on first use.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesVoucherDetailCompsJZVoucherDetailInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the props map, so each read returns the current prop value; when the parent
     * passes nothing, the default factory declared in props supplies the value.
     */
    open var detail: VoucherDetailReslutModel by `$props`
    companion object {
        var setup = fun(__props: GenPagesVoucherDetailCompsJZVoucherDetailInfo): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVoucherDetailCompsJZVoucherDetailInfo
            val _cache = __ins.renderCache
            // Only an empty string falls back: "" shows "-", but " " has length 1 and is shown as
            // it is.
            val projectName = computed(fun(): String {
                return if (__props.detail.projectName.length > 0) {
                    __props.detail.projectName
                } else {
                    "-"
                }
            }
            )
            // Applies the same empty-to-"-" rule as projectName, to processName.
            val processName = computed(fun(): String {
                return if (__props.detail.processName.length > 0) {
                    __props.detail.processName
                } else {
                    "-"
                }
            }
            )
            // The render closure reads .value of both computed strings, so it depends on them and
            // re-renders when either changes.
            return fun(): Any? {
                // The inline 8px bottom margin on the project text separates it from the process
                // row.
                return _cE("view", _uM("class" to "voucherdetailinfo"), _uA(_cE("text", _uM("class" to "voucherdetailinfo-header"), "基本信息"), _cE("view", _uM("class" to "voucherdetailinfo-card"), _uA(_cE("view", _uM("class" to "voucherdetailinfo-row"), _uA(_cE("text", _uM("class" to "voucherdetailinfo-project", "style" to _nS(_uM("margin-bottom" to "8px"))), "项目:" + _tD(projectName.value), 5))), _cE("view", _uM("class" to "voucherdetailinfo-row"), _uA(_cE("text", _uM("class" to "voucherdetailinfo-process"), "工序:" + _tD(processName.value), 1)))))))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is a function returning a new VoucherDetailReslutModel, not a fixed object.
         */
        var props = _nP(_uM("detail" to _uM("type" to "VoucherDetailReslutModel", "default" to fun(): VoucherDetailReslutModel {
            return VoucherDetailReslutModel()
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "detail"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * With lazy, _nCS runs on first access and its result is reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("voucherdetailinfo-header" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginBottom" to 8)), "voucherdetailinfo-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "voucherdetailinfo-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop:first-child" to 0)), "voucherdetailinfo-project" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#191636")), "voucherdetailinfo-process" to _pS(_uM("fontSize" to 13, "color" to "#191636")))
            }
    }
}
