/*
 * Defines an about page whose setup creates a reactive version value and fills it from
 * getAppVersion() when the page loads. Setup then returns a render function that lays out a
 * navigation bar, a logo header with the app name and version, and a description box. The render
 * function reads the version on each call, so the version line follows whatever value the load
 * handler set. Styles are kept as class-keyed property maps that are built once, on first use.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The constructor only forwards the component instance and renderer to Page; all page behaviour
 * sits in the companion's setup and style members.
 */
open class GenPagesMineMineAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and keeps the version ref in a closure that the load handler
        // and the render function share.
        var setup: (GenPagesMineMineAbout) -> Any = fun(__props: GenPagesMineMineAbout): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMineAbout
            val _cache = __ins.renderCache
            val version = ref("")
            // The version text is read when the page loads.
            onLoad(fun(
                _: OnLoadOptions
            ) {
                version.value = getAppVersion()
            }
            )
            // Each call rebuilds the whole element tree, and the version line joins a fixed label,
            // the letter "v" and the current version text.
            return fun(): Any {
                return _cE("view", _uM("class" to "about-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "关于青木居工长端")),
                    _cE("view", _uM("class" to "about-header"), _uA(
                        _cE("image", _uM("class" to "about-logo", "src" to "/static/pic_256@2x.png", "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "about-name"), "青木居工长端"),
                        _cE("text", _uM("class" to "about-version"), "版本号: v" + _tD(version.value), 1)
                    )),
                    _cE("view", _uM("class" to "about-desc-box"), _uA(
                        _cE("text", _uM("class" to "about-desc-text"), "关于【青木居工长端】是一个盖房家装服务平台，继图纸设计、建房施工、房屋装修、家居订购为一体；根据用户提交的房屋设计需求，与设计师确定最终设计方案及各专业施工图，平台提供附近施工队的搜索服务；在施工的重要节点时，平台会派驻场建筑师去施工现场指导施工队。")
                    ))
                ))
            }
        }
        // Built lazily from styles0 on first access and then cached, while styles0 itself builds a
        // new map on every read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMineMineAbout.styles0))
        }
        // Keys match the class names used in the render function, and numeric values sit beside
        // strings with units such as "22px".
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("about-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "about-header" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to 40)), "about-logo" to _pS(_uM("width" to 76, "height" to 76)), "about-name" to _pS(_uM("marginTop" to 12, "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "about-version" to _pS(_uM("marginTop" to 8, "fontSize" to 12, "color" to "#999AA8")), "about-desc-box" to _pS(_uM("marginTop" to 28, "marginLeft" to 16, "marginRight" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "about-desc-text" to _pS(_uM("fontSize" to 13, "color" to "#333333", "lineHeight" to "22px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // Props, inject, emits and components are all empty, so the page takes no properties and
        // registers no child components, even though it renders the nav bar directly from its
        // class.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
