/*
 * Builds the settings screen: setup registers an onLoad hook and returns a render function that
 * lays out grouped rows for password change, about, app version, privacy policy, account
 * cancellation and logout. On load, the app version fills a reactive ref and the stored user
 * record is parsed into a local model, which the cancellation request later reads. Navigation rows
 * push new pages. Logout and cancellation first confirm in a modal, then call the server, clear
 * the stored user and redirect to login.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives in the companion object, where the framework reads setup,
 * props, emits and styles.
 */
open class GenPagesMineMineSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; its locals are shared by the handlers, the onLoad hook and
         * the returned render function through closures.
         */
        var setup: (__props: GenPagesMineMineSetting) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMineSetting
            val _cache = __ins.renderCache
            // Declared var so onLoad can replace it; handlers read it when called, so they see the
            // loaded model rather than this default.
            var user = JZLoginNoPasswordUserModel()
            // Empty until onLoad runs; since it is a ref, assigning it re-renders the version row
            // with the new text.
            val version = ref("")
            val toChangePassword = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/changePassword"))
            }
            val toAbout = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/about"))
            }
            val toPrivacy = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/privacyPolicy"))
            }
            // Clears the stored user before leaving; redirectTo replaces this page instead of
            // pushing one, so going back does not return here.
            val toLogin = fun() {
                UserStorage.removeUser()
                uni_redirectTo(RedirectToOptions(url = "/pages/mine/login/login"))
            }
            // The local logout still happens when the server call fails
            val doLogout = fun(): UTSPromise<Unit> {
                // Wraps the suspend block so the caller gets a promise; confirmLogout does not
                // await it, so errors must be caught inside.
                return wrapUTSPromise(suspend {
                    try {
                        // await suspends until the request settles; a rejected request is thrown
                        // into the catch below.
                        await(post("user/exit", _uO()))
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                    uni_showToast(ShowToastOptions(title = "退出成功", icon = "none"))
                    toLogin()
                })
            }
            val confirmLogout = fun() {
                uni_showModal(
                    ShowModalOptions(
                        title = "提示",
                        content = "确定要退出登录吗？",
                        success = fun(
                            _res: ShowModalSuccess
                        ) {
                            // confirm is true only when the user taps the confirm button;
                            // cancelling leaves the session untouched.
                            if (_res.confirm) {
                                doLogout()
                            }
                        }
                    )
                )
            }
            // Unlike doLogout, the user is cleared only after the server accepts the request; on
            // failure the user stays signed in on this page.
            val doCancelAccount = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Sends the userCode of the model parsed in onLoad.
                        await(post("user/cancel", _uO(
                            "userCode" to user.userCode
                        )))
                        uni_showToast(ShowToastOptions(title = "账号注销成功", icon = "none"))
                        toLogin()
                    } catch (e: Throwable) {
                        // Any thrown error, including a rejected request, ends here with a failure
                        // toast and no navigation.
                        uni_showToast(ShowToastOptions(title = "账号注销失败", icon = "none"))
                    }
                })
            }
            val confirmCancel = fun() {
                uni_showModal(
                    ShowModalOptions(
                        title = "提示",
                        content = "注销后账号数据将无法恢复，确定要注销账号吗？",
                        success = fun(
                            _res: ShowModalSuccess
                        ) {
                            if (_res.confirm) {
                                doCancelAccount()
                            }
                        }
                    )
                )
            }
            // Runs when the page loads, so the handlers normally see the parsed user and the
            // version is shown.
            onLoad(fun(_: OnLoadOptions) {
                version.value = getAppVersion()
                val userInfo = UserStorage.getUserInfo()
                // At run time a null or non-object value throws here, so the page expects a
                // stored user before it opens.
                user = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
            }
            );
            // Called on each re-render; reading version.value ties rendering to that ref.
            return fun(): Any? {
                // Rows sit in white groups over a gray page with small top margins; only the
                // version row has no click handler, and the extra setting-logout class centres the
                // logout text.
                return _cE("view", _uM("class" to "setting-page"), _uA(
                    _cV(unref(genPagesPublicCompsJZNavBarClass), _uM("title" to "设置")),
                    _cE("view", _uM("class" to "setting-group"), _uA(
                        _cE("view", _uM("class" to "setting-row", "onClick" to toChangePassword), _uA(
                            _cE("text", _uM("class" to "setting-row-title"), "修改密码"),
                            _cE("image", _uM("class" to "setting-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                        ))
                    )),
                    _cE("view", _uM("class" to "setting-group"), _uA(
                        _cE("view", _uM("class" to "setting-row", "onClick" to toAbout), _uA(
                            _cE("text", _uM("class" to "setting-row-title"), "关于示例应用"),
                            _cE("image", _uM("class" to "setting-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                        )),
                        _cE("view", _uM("class" to "setting-line")),
                        _cE("view", _uM("class" to "setting-row"), _uA(
                            _cE("text", _uM("class" to "setting-row-title"), "APP版本"),
                            _cE("text", _uM("class" to "setting-row-dis"), _tD(version.value), 1)
                        )),
                        _cE("view", _uM("class" to "setting-line")),
                        _cE("view", _uM("class" to "setting-row", "onClick" to toPrivacy), _uA(
                            _cE("text", _uM("class" to "setting-row-title"), "隐私政策"),
                            _cE("image", _uM("class" to "setting-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                        ))
                    )),
                    _cE("view", _uM("class" to "setting-group"), _uA(
                        _cE("view", _uM("class" to "setting-row", "onClick" to confirmCancel), _uA(
                            _cE("text", _uM("class" to "setting-row-title"), "账号注销")
                        ))
                    )),
                    _cE("view", _uM("class" to "setting-group"), _uA(
                        _cE("view", _uM("class" to "setting-row setting-logout", "onClick" to confirmLogout), _uA(
                            _cE("text", _uM("class" to "setting-row-title"), "退出登录")
                        ))
                    ))
                ))
            }
        }
        var inheritAttrs = true
        /**
         * The page declares no child component map, props, emits or injections.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        /**
         * The getter builds a fresh map on every read, which the lazy styles value avoids
         * repeating.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // setting-line is a 0.5-high gray rule indented 20 on the left, matching the 20
                // horizontal padding of each row.
                return _uM("setting-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "setting-group" to _pS(_uM("marginTop" to 4, "backgroundColor" to "#ffffff")), "setting-row" to _pS(_uM("height" to 51, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)), "setting-row-title" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "setting-row-dis" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "setting-row-arrow" to _pS(_uM("width" to 16, "height" to 16)), "setting-line" to _pS(_uM("marginLeft" to 20, "height" to 0.5, "backgroundColor" to "#EEEEEE")), "setting-logout" to _pS(_uM("justifyContent" to "center")))
            }
    }
}
