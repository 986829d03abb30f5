/*
 * A login page that signs a user in with a phone number and an SMS verification code. setup
 * creates per-page reactive refs and handlers, then returns a render closure that binds the
 * inputs, buttons and agreement checkbox to them. Typing writes phoneNum and verificationCode;
 * getCheckCode posts the phone and, on success, starts a 60-second countdown that disables its own
 * button. loginNoPassword requires the agreement box, a valid phone and a non-empty code, then
 * posts them, stores the returned user and relaunches to a home page chosen from the user's main
 * role. Unloading the page stops the timer and clears every field.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives in the companion's setup function and style tables; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesMineLoginLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesMineLoginLogin): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineLoginLogin
            val _cache = __ins.renderCache
            // Becomes true after a code request succeeds and false after one fails.
            val isLogin = ref(false)
            //存放手机号
            val phoneNum = ref("")
            //存放验证码
            val verificationCode = ref("")
            // Seconds left before another code can be requested; any value above 0 disables the
            // code button and shows as its label.
            val countdown = ref<Number>(0)
            // Interval handle of the running countdown; 0 means no interval is active, which
            // resetCountdown relies on.
            val countdownTimer = ref<Number>(0)
            
            // 协议勾选相关状态
            val isAgree = ref(false)
            
            // 从 60 秒开始每秒递减，到 0 后调用 onFinish
            fun runCountdown(countdown: Ref<Number>, timer: Ref<Number>, onFinish: () -> Unit) {
                // Traced: 60 drops to 59 after one second and reaches 0 after 60 ticks; the
                // following tick calls onFinish. The interval is not cleared here, so onFinish
                // must clear it or it fires every second. Writing timer.value drops any earlier
                // handle, so callers must clear an old interval first.
                countdown.value = 60
                timer.value = setInterval(
                    {
                        if (countdown.value > 0) {
                            countdown.value--
                        } else {
                            onFinish();
                        }
                    }, 1000);
            }
            
            // 切换协议勾选状态
            fun toggleAgree() {
                isAgree.value = !isAgree.value
            }
            
            // 打开用户协议
            fun openUserAgreement() {
                // Both agreement links open the same privacyPolicy page and differ only in the
                // type query parameter.
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/privacyPolicy?type=agreementtwo"))
            }
            
            // 打开隐私政策
            fun openPrivacyPolicy() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/privacyPolicy?type=agreementfour"))
            }
            
            // Safe to call repeatedly: the interval is cleared only when a handle is stored, and
            // the handle is zeroed so a second call skips clearInterval. Setting countdown to 0
            // re-enables the code button.
            fun resetCountdown() {
                if (!numberEquals(countdownTimer.value, 0)) {
                    clearInterval(countdownTimer.value)
                    countdownTimer.value = 0
                }
                countdown.value = 0
            }
            onLoad(fun(_: OnLoadOptions) {
                
            }
            )
            onUnload(fun() {
                // Stops the interval so its callback no longer changes this page's refs after the
                // page is gone.
                resetCountdown()
                phoneNum.value = ""
                verificationCode.value = ""
                isAgree.value = false
            }
            )
            
            // 开始倒计时
            fun startCountdown() {
                // Clears any running interval before starting a new one, so its handle is never
                // overwritten and lost. The finish callback reuses resetCountdown to stop the
                // interval once the count hits 0.
                resetCountdown()
                runCountdown(countdown, countdownTimer, fun() {
                    resetCountdown()
                })
            }
            // Bound to the code button, which stays disabled while countdown is above 0, so a new
            // request is possible only after the 60 seconds or after an unload.
            val getCheckCode = {
                
                
                wrapUTSPromise(suspend label@{
                    if (!isPhoneValid(phoneNum.value)) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none", duration = 2000))
                        return@label
                    }
                    try {
                        // The `as` cast throws if the response is not a UTSJSONObject; that throw
                        // is caught below like a network error.
                        val res = await(post("system/getCheckCode", _uO("phone" to phoneNum.value, "type" to "1"))) as UTSJSONObject
                        
                        //成功
                        if (JZCheckCodeModel.fromJson(res).success == "true") {
                            uni_showToast(ShowToastOptions(title = "获取验证码成功", duration = 2000))
                            isLogin.value = true
                            startCountdown()
                        } else {
                            uni_showToast(ShowToastOptions(title = "获取验证码失败", icon = "none", duration = 2000))
                            isLogin.value = false
                        }
                    }
                     catch (e: Throwable) {
                        // Failures are only logged: no toast appears and no countdown starts, so
                        // the button stays enabled for another attempt.
                        console.log(JSON.stringify(e))
                    }
                }

                )
            }
            val loginNoPassword = {
                
                
                wrapUTSPromise(suspend label@{
                    // Checks run in a fixed order (agreement, phone, code) and the first failing
                    // one shows its toast and stops, so without agreement a bad phone number is
                    // not reported.
                    if (!isAgree.value) {
                        uni_showToast(ShowToastOptions(
                            title = "请先阅读并同意协议",
                            icon = "none",
                            duration = 2000
                        ))
                        return@label
                    }
                    if (!isPhoneValid(phoneNum.value)) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none", duration = 2000))
                        return@label
                    }
                    // Only an empty code is rejected; the code's content and length are left for
                    // the server to judge.
                    if (verificationCode.value.length <= 0) {
                        uni_showToast(ShowToastOptions(
                            title = "请输入验证码",
                            icon = "none",
                            duration = 2000
                        ))
                        return@label
                    }
                    try {
                        val res = await(post("user/loginNoPassword", _uO("verfiyCode" to verificationCode.value, "phone" to phoneNum.value))) as UTSJSONObject
                        console.log(JSON.stringify(res))
                        
                        val loginModel = JZLoginNoPasswordModel.fromJson(res)
                        // A non-empty userCode is the only signal of success taken from the
                        // response.
                        if (loginModel.user.userCode.length > 0) {
                            //存储user
                            UserStorage.setUser(loginModel.user.toJson())
                            // Navigation happens only if UserStorage.isLogin is true after
                            // setUser; otherwise a failure toast is shown and the user stays on
                            // this page.
                            if (UserStorage.isLogin) {
                                //判断主角色跳转到首页
                                val homePage = getHomePageByRole(loginModel.user.mainRole)
                                // The chosen path is recorded before reLaunch, which closes the
                                // open pages and opens homePage.
                                currentTabPath = homePage
                                uni_reLaunch(ReLaunchOptions(url = homePage))
                            } else {
                                uni_showToast(ShowToastOptions(title = "登录失败", icon = "none"))
                            }
                            
                            
                        } else {
                            uni_showToast(ShowToastOptions(
                                title = "登录失败",
                                icon = "none",
                                duration = 2000
                            ))
                        }
                    }
                     catch (e: Throwable) {
                        // Errors here are only logged. The user stays on the page and sees the
                        // message post has shown.
                        console.log(JSON.stringify(e))
                    }
                }

                )
            }
            return fun(): Any? {
                // Both inputs bind modelValue to their ref and write the typed text back in
                // onInput, so the refs always hold what the user sees.
                return _cE("view", _uM("class" to "bigView"), _uA(
                    _cE("text", _uM("class" to "login"), "登录示例居工长端"),
                    _cE("view", _uM("class" to "phone"), _uA(
                        _cE("text", _uM("class" to "phoneName"), "手机号"),
                        _cE("input", _uM("modelValue" to phoneNum.value, "onInput" to fun(`$event`: UniInputEvent) {
                            phoneNum.value = `$event`.detail.value
                        }
                        , "class" to "phoneNum", "placeholder" to "请输入手机号"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "phone"), _uA(
                        _cE("text", _uM("class" to "phoneName"), "验证码"),
                        _cE("input", _uM("modelValue" to verificationCode.value, "onInput" to fun(`$event`: UniInputEvent) {
                            verificationCode.value = `$event`.detail.value
                        }
                        , "class" to "phoneNum", "placeholder" to "请输入验证码"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        _cE("button", _uM("onClick" to getCheckCode, "class" to "codeBtn", "disabled" to (countdown.value > 0)), _tD(if (countdown.value > 0) {
                            countdown.value + "s"
                        } else {
                            "获取验证码"
                        }
                        ), 9, _uA(
                            "disabled"
                        ))
                    )),
                    _cE("button", _uM("onClick" to loginNoPassword, "class" to "loginBtn"), "立即登录"),
                    // 用户协议勾选区域
                    _cE("view", _uM("class" to "agreeView"), _uA(
                        _cE("view", _uM("class" to "agreeBox", "style" to _nS(_uM("backgroundColor" to if (isAgree.value) {
                            "#006CFF"
                        } else {
                            "#FFFFFF"
                        }
                        , "borderColor" to if (isAgree.value) {
                            "#006CFF"
                        } else {
                            "#CCCCCC"
                        }
                        )), "onClick" to ::toggleAgree), _uA(
                            if (isTrue(isAgree.value)) {
                                // The check mark exists only while agreed; otherwise a v-if
                                // placeholder comment node holds its place in the child list.
                                _cE("text", _uM("key" to 0, "class" to "agreeBoxMark"), "✓")
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4),
                        _cE("view", _uM("class" to "agreeTextView"), _uA(
                            _cE("text", _uM("class" to "agreeText", "onClick" to ::toggleAgree), "已阅读并同意"),
                            _cE("text", _uM("class" to "agreeLink", "onClick" to ::openUserAgreement), "《示例居服务协议》"),
                            _cE("text", _uM("class" to "agreeText"), "和"),
                            _cE("text", _uM("class" to "agreeLink", "onClick" to ::openPrivacyPolicy), "《隐私政策》")
                        ))
                    ))
                ))
            }
        }
        ;
        // This page declares no props, emits, injections or child components; the empty maps
        // satisfy the framework's component shape.
        var inheritAttrs = true
        var components = _uM<String, CreateVueComponent>()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var emits: Map<String, Any?> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Built once on first access; styles0 itself is a getter that creates fresh maps on every
        // read, so the lazy wrapper avoids rebuilding them.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // agreeBox's default grey border matches the unchecked inline value; when agreed,
                // the inline backgroundColor and borderColor set in render override these
                // defaults.
                return _uM("bigView" to _pS(_uM("backgroundColor" to "#FFFFFF", "width" to "100%", "height" to "100%", "paddingLeft" to 20, "paddingRight" to 20, "paddingTop" to 60)), "login" to _pS(_uM("fontSize" to 24)), "phone" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 20, "height" to 40, "alignItems" to "center")), "phoneName" to _pS(_uM("fontSize" to 18, "color" to "#191636", "fontWeight" to "bold")), "phoneNum" to _pS(_uM("marginLeft" to 8, "width" to 160)), "codeBtn" to _pS(_uM("backgroundColor" to "#006CFF", "marginLeft" to 4, "color" to "#FFFFFF", "fontSize" to 12)), "loginBtn" to _pS(_uM("backgroundColor" to "#006CFF", "color" to "#FFFFFF", "fontSize" to 12, "width" to 90, "marginTop" to 20, "alignSelf" to "center")), "agreeView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "marginTop" to 16)), "agreeBox" to _pS(_uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CCCCCC", "borderRightColor" to "#CCCCCC", "borderBottomColor" to "#CCCCCC", "borderLeftColor" to "#CCCCCC", "alignItems" to "center", "justifyContent" to "center")), "agreeBoxMark" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 12, "lineHeight" to 1)), "agreeTextView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexWrap" to "wrap", "marginLeft" to 6)), "agreeText" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "agreeLink" to _pS(_uM("fontSize" to 12, "color" to "#006CFF")))
            }
        
    }
}
