/*
 * Loads one construction voucher by id when the page opens, and shows it through two child
 * components that share the same reactive detail value. onLoad fills the params from the stored
 * user info and the route id, then starts getDetail. getDetail puts its result in detail.value,
 * which re-renders both children.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * 凭证详情: one voucher's project and process, and its photos and video, opened from the voucher
 * list with ?id.
 */
open class GenPagesVoucherDetailVoucherdetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesVoucherDetailVoucherdetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVoucherDetailVoucherdetail
            val _cache = __ins.renderCache
            val params = VoucherDetailParams()
            // detail starts as an empty model, so the children first render with default fields,
            // and they keep those fields if the request fails.
            val detail = ref(VoucherDetailReslutModel())
            // 签证单详情
            val getDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A rejected request, a response that is not a UTSJSONObject, and a parse
                    // error all land in the catch, which only logs; detail keeps its previous
                    // value.
                    try {
                        val res = await(post("orderConstructionVoucher/detail", params.toJson())) as UTSJSONObject
                        detail.value = VoucherDetailModel.fromJson(res).result
                    }
                     catch (e: Throwable) {
                        console.log("凭证详情请求失败:" + JSON.stringify(e))
                    }
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                val userModel = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                params.userCode = userModel.userCode
                // A missing id falls back to the string "0", so the request is still sent, with id
                // 0.
                params.id = parseInt(options.getString("id") ?: "0")
                getDetail()
            }
            )
            // Both children get the same detail.value and render again each time getDetail assigns
            // a new model.
            return fun(): Any? {
                return _cE("view", _uM("class" to "voucherdetail-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "凭证详情")),
                    _cE("scroll-view", _uM("class" to "voucherdetail-scroll", "scroll-y" to "true"), _uA(
                        _cV(unref(GenPagesVoucherDetailCompsJZVoucherDetailInfoClass), _uM("detail" to detail.value), null, 8, _uA("detail")),
                        _cV(unref(GenPagesVoucherDetailCompsJZVoucherDetailPinZhengClass), _uM("detail" to detail.value), null, 8, _uA("detail"))
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesVoucherDetailVoucherdetail.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("voucherdetail-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "voucherdetail-scroll" to _pS(_uM("flex" to 1, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
