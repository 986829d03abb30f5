/*
 * Lets the signed-in user send free-text feedback. The textarea writes into remarks on each input
 * event. Tapping the submit button runs onSubmit, which trims the text, reads the stored user and
 * posts the text to activity/activityAdd. A toast reports each outcome, and the page goes back
 * only when the post finishes without throwing. The styles are built once, on first use, from
 * styles0.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * 意见反馈: the text is stored as an activity record of type "feedback" on the user; on success
 * the page closes.
 */
open class GenPagesMineMineFeedback : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMineFeedback) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMineFeedback
            val _cache = __ins.renderCache
            // Holds the textarea text, starting empty; the textarea caps it at 500 characters.
            val remarks = ref("")
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The text is trimmed, so input of only spaces or line breaks counts as empty.
                    // Such input is stopped here with a toast, before any request is made.
                    val content = remarks.value.trim()
                    if (content.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请输入内容", icon = "none"))
                        return@w
                    }
                    // The user is read from storage at submit time, not at page load. This read is
                    // outside the try, so only failures of the request itself reach the failure
                    // toast.
                    val userModel = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                    try {
                        // The user's code goes out both as relationId and as userCode, so the
                        // record points at the user who sent it. imgUrl is sent empty because the
                        // page has no image input.
                        await(post("activity/activityAdd", _uO("relationId" to userModel.userCode, "remarks" to content, "activityType" to "feedback", "imgUrl" to "", "userCode" to userModel.userCode)))
                        uni_showToast(ShowToastOptions(title = "提交成功"))
                        // The page goes back only after the awaited post succeeds, so on failure
                        // the text stays on screen and can be sent again.
                        uni_navigateBack(null)
                    }
                     catch (e: Throwable) {
                        // Network errors and rejected requests land here alike, and no detail of
                        // the error is shown to the user.
                        uni_showToast(ShowToastOptions(title = "提交失败", icon = "none"))
                    }
                })
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "feedback-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "意见反馈")),
                    _cE("view", _uM("class" to "feedback-box"), _uA(
                        _cE("textarea", _uM("class" to "feedback-input", "modelValue" to remarks.value, "onInput" to fun(`$event`: UniInputEvent) {
                            // Copies each edit into remarks; modelValue is bound to the same ref,
                            // so the textarea and the state stay in step.
                            remarks.value = `$event`.detail.value
                        }, "maxlength" to "500", "placeholder" to "请输入您的意见或建议"), null, 40, _uA("modelValue", "onInput"))
                    )),
                    _cE("view", _uM("class" to "feedback-submit-btn", "onClick" to onSubmit), _uA(
                        _cE("text", _uM("class" to "feedback-submit-btn-text"), "提交")
                    ))
                ))
            }
        }
        /**
         * Computed once, on first use, from styles0, whose getter builds a new map on every
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMineMineFeedback.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("feedback-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "feedback-box" to _pS(_uM("marginTop" to 12, "marginLeft" to 16, "marginRight" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "feedback-input" to _pS(_uM("width" to "100%", "height" to 160, "fontSize" to 14, "color" to "#191636")), "feedback-submit-btn" to _pS(_uM("marginTop" to 24, "marginLeft" to 16, "marginRight" to 16, "height" to 44, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)), "feedback-submit-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff")))
            }
        /**
         * Default component options: attributes are inherited, and there are no injections,
         * events, props or registered child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
