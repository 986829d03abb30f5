/*
 * Renders a full-screen image viewer over the page: while show is true, a dark mask holds a swiper
 * of the images prop, a position counter and a close button. The shown slide is kept in a local
 * ref that starts from the index prop, is reset whenever index changes, and follows the user's
 * swipes. Tapping the mask or the close button emits close. The component never changes show
 * itself, so hiding it depends on whoever owns show. Clicks on the images and the counter are
 * stopped so they do not reach the mask.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.toString

open class GenPagesPublicCompsJZImageViewer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var show: Boolean by `$props`
    open var images: UTSArray<String> by `$props`
    open var index: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPublicCompsJZImageViewer) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesPublicCompsJZImageViewer
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Local copy of the current slide, needed because the swiper moves it while the index
            // prop stays fixed.
            val swiperIndex = ref(__props.index)
            // Reads only the prop, so swipes do not re-run it. A new index from the parent resets
            // swiperIndex even after the user has swiped elsewhere.
            watchEffect(fun(){
                swiperIndex.value = __props.index
            })
            val close = fun(){
                emit("close")
            }
            // Keeps swiperIndex in step with the swiper, which also drives the counter. For
            // example, swiping from the first to the second of 3 images sets 1, and the counter
            // reads 2 / 3.
            val handleChange = fun(e: UniSwiperChangeEvent){
                swiperIndex.value = e.detail.current
            }
            return fun(): Any? {
                // When hidden, only a v-if comment placeholder is produced, so no swiper or images
                // stay mounted.
                return if (isTrue(__ctx.show)) {
                    // The swiper key includes the index prop, so a new starting index rebuilds the
                    // swiper instead of reusing it. The close image stops propagation, so one tap
                    // emits close once rather than again through the mask.
                    _cE("view", _uM("key" to 0, "class" to "img-viewer-mask", "onClick" to close), _uA(
                        _cE("swiper", _uM("key" to ("swiper-" + __ctx.index.toString(10)), "class" to "img-viewer-swiper", "current" to swiperIndex.value, "onChange" to handleChange), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(__ctx.images, fun(img, index, __index, _cached): Any {
                                // 图片区域阻止点击冒泡，避免关闭预览
                                return _cE("swiper-item", _uM("key" to index), _uA(
                                    _cE("view", _uM("class" to "img-viewer-item", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                                        _cE("image", _uM("class" to "img-viewer-img", "src" to img, "mode" to "aspectFit"), null, 8, _uA("src"))
                                    ), 8, _uA("onClick"))
                                ))
                            }), 128)
                        ), 40, _uA("current")),
                        _cE("view", _uM("class" to "img-viewer-counter", "onClick" to withModifiers(fun(){}, _uA("stop"))), _tD(swiperIndex.value + 1) + " / " + _tD(__ctx.images.length), 9, _uA("onClick")),
                        _cE("image", _uM("class" to "img-viewer-close", "src" to "/static/x_circle.png", "onClick" to withModifiers(close, _uA("stop"))))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("img-viewer-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.92)", "zIndex" to 9999)), "img-viewer-swiper" to _pS(_uM("width" to "100%", "height" to "100%")), "img-viewer-item" to _pS(_uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")), "img-viewer-img" to _pS(_uM("width" to "100%", "height" to "100%")), "img-viewer-counter" to _pS(_uM("position" to "absolute", "top" to 20, "right" to 20, "color" to "#FFFFFF", "fontSize" to 13, "backgroundColor" to "rgba(0,0,0,0.4)", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "img-viewer-close" to _pS(_uM("position" to "absolute", "bottom" to 30, "left" to "50%", "transform" to "translateX(-50%)", "width" to 32, "height" to 32, "color" to "#FFFFFF", "fontSize" to 24, "lineHeight" to "32px", "textAlign" to "center", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FF0000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close is the only declared event, carrying no arguments.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * The images default is a factory, so each instance gets its own empty array. show
         * defaults to false, so the viewer starts hidden, and index defaults to 0, the first
         * image.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "images" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return _uA()
        }
        ), "index" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "images",
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
