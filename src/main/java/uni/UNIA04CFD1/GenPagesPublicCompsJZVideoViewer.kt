/*
 * Renders a full-screen video overlay. When the show prop is true, the render closure builds a
 * dark fixed mask holding a video player and a close image. Otherwise it builds only a comment
 * placeholder. The src prop passes through toHttpsUrl in a computed value, which feeds both the
 * video's src and its key. Clicking the mask or the close image emits "close". Nothing here ever
 * changes show, so hiding the overlay depends on whoever listens for that event.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesPublicCompsJZVideoViewer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Both properties read through $props, so when the parent passes nothing they take the
     * defaults declared in props below: false and an empty string.
     */
    open var show: Boolean by `$props`
    open var src: String by `$props`
    companion object {
        /**
         * Setup runs once per instance: it builds the computed value and the handlers, then
         * returns the render closure, which is re-run on every update.
         */
        var setup: (__props: GenPagesPublicCompsJZVideoViewer) -> Any? = fun(__props: GenPagesPublicCompsJZVideoViewer): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesPublicCompsJZVideoViewer
            var __cache = __ins.renderCache
            // The computed result is cached and recalculated only when __props.src changes, so
            // repeated renders don't call toHttpsUrl again.
            val safeSrc: ComputedRef<String> = computed<String>(fun(): String {
                return toHttpsUrl(__props.src)
            }
            )
            // 视频加载失败处理
            val handleVideoError: (err: Any) -> Unit = fun(err: Any){
                // The log shows the raw src prop rather than the converted URL, while the player
                // loads the converted one.
                console.log("JZVideoViewer 视频加载失败 src=" + __props.src + " err=" + JSON.stringify(err))
                showToast(ShowToastOptions("视频加载失败", "none"))
            }
            // 视频加载中
            val handleVideoWaiting: () -> Unit = fun(){
            }
            // The video's key is safeSrc, so a new URL replaces the video node instead of patching
            // it, and the new video autoplays from the start.
            return fun(): Any {
                var _component_video = resolveComponent("video")
                return if (isTrue(_ctx.show)) {
                    // The inner content view wraps its click in a "stop" modifier, so taps on the
                    // video don't bubble up here and close the overlay.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "video-viewer-mask", "onClick" to fun(){
                        __ins.emit("close")
                    }
                    ), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "video-viewer-content", "onClick" to withModifiers(fun(){}, utsArrayOf(
                            "stop"
                        ))), utsArrayOf(
                            createVNode(_component_video, utsMapOf(
                                "key" to safeSrc.value,
                                "class" to "video-viewer-video",
                                "src" to safeSrc.value,
                                "controls" to "",
                                "autoplay" to "",
                                "show-fullscreen-btn" to "",
                                "show-center-play-btn" to true,
                                "object-fit" to "contain",
                                "onError" to handleVideoError,
                                "onWaiting" to handleVideoWaiting
                            ), null, 8, utsArrayOf(
                                "src"
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("image", utsMapOf("class" to "video-viewer-close", "src" to "/static/x_circle.png", "onClick" to withModifiers(fun(){
                            // The "stop" modifier keeps this click from also reaching the mask,
                            // which would otherwise emit close a second time.
                            __ins.emit("close")
                        }
                        , utsArrayOf(
                            "stop"
                        )))))
                    )
                } else {
                    // When show is false, only this comment node is rendered, so the video is torn
                    // down and playback stops.
                    createCommentVNode("v-if", true)
                }
            }
        }
        ;
        /**
         * The lazy block normalizes the styles once. styles0 is a getter that builds a new map on
         * every read, so it is read through here only once.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0)
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>> get() {
            // The close button is centered by left 50% plus translateX(-50%). A radius of 16 on a
            // 32 by 32 box makes it a circle. The mask's zIndex 9999 places it above the rest of
            // the page.
            return _uM("video-viewer-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.92)", "zIndex" to 9999, "alignItems" to "center", "justifyContent" to "center")), "video-viewer-content" to _pS(_uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")), "video-viewer-video" to _pS(_uM("width" to "100%", "height" to "60%", "backgroundColor" to "#000000")), "video-viewer-close" to _pS(_uM("position" to "absolute", "bottom" to 30, "left" to "50%", "transform" to "translateX(-50%)", "width" to 32, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close is the only event declared, and it carries no payload.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "src" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "src"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
