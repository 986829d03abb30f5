/*
 * Shows either the privacy policy or the service agreement in a web view, depending on the page's
 * "type" query option. On load the page sets the nav bar title from that type, then asks the
 * "system/getH5Link" endpoint for the document URL. Two reactive refs, title and link, are shared
 * between the load handler and the render function, and the web view appears only once link holds
 * a non-empty string. Request failures are logged and shown as a toast, and the page stays with
 * just the nav bar.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMineMinePrivacyPolicy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: GenPagesMineMinePrivacyPolicySetup = fun(__props: GenPagesMineMinePrivacyPolicy): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMinePrivacyPolicy
            val _cache = __ins.renderCache
            val link = ref("")
            val title = ref("隐私政策")
            // Only "agreementtwo" gives the service agreement title; any other value, including
            // the default "agreementfour", gives the privacy policy title.
            val titleOf = fun(type: String): String {
                return if (type == "agreementtwo") "云栖服务协议" else "隐私政策"
            }
            val loadLink = fun(type: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(post("system/getH5Link", _uO("type" to type)))
                        // A cast failure on a non-object response is caught below; a missing or
                        // null "link" leaves link as "", so no web view is created.
                        val url = (res as UTSJSONObject).getString("link")
                        if (url != null) {
                            link.value = url
                        }
                    }
                    catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    }
                })
            }
            onLoad(fun(options: UTSJSONObject) {
                // Without a "type" query the privacy policy is shown
                val type = options.getString("type") ?: "agreementfour"
                title.value = titleOf(type)
                // The returned promise is not awaited, so the title is already set while the URL
                // is still loading.
                loadLink(type)
            }
            )
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "privacy-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to title.value), null, 8, _uA(
                        "title"
                    )),
                    if (link.value != "") {
                        // The "src" entry marks the prop that must update when link changes.
                        _cV(_component_web_view, _uM("key" to 0, "class" to "privacy-web", "src" to link.value), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        // Placeholder node kept in the child list while no URL has loaded yet.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Built once on first access from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // With flex-grow 1 and basis 0%, the web view fills the column height left below
                // the nav bar.
                return _uM("privacy-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "privacy-web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
typealias GenPagesMineMinePrivacyPolicySetup = (__props: GenPagesMineMinePrivacyPolicy) -> Any
