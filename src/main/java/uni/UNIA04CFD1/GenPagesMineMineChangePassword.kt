/*
 * Builds a change-password page as a uni-app Vue component whose setup keeps three password fields
 * in refs, loads the signed-in user in onLoad, and returns a render function for the form. Typing
 * writes into the refs through each input's onInput handler. The "完成" button runs submit, which
 * checks the fields locally, then awaits post with the user code and both passwords. On success it
 * shows a toast and navigates back after a delay. The companion object also holds this page's
 * styles and its empty props, emits, inject and components settings.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMineMineChangePassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMineChangePassword) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMineMineChangePassword;
            val _cache = __ins.renderCache;
            // Starts as a default model and is replaced in onLoad, so submit reads the stored
            // user's userCode only if onLoad has already run.
            var user: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel();
            val currentPassword = ref("");
            val firstPassword = ref("");
            val secondPassword = ref("");
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The checks run in a fixed order and the first failure shows its toast and
                    // stops. For example, current "abc", new "x" and confirm "" show the
                    // confirm-empty toast. New "a1" with confirm "a2" passes the empty checks and
                    // shows the mismatch toast.
                    if (currentPassword.value.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请输入您当前的登录密码", icon = "none"));
                        return@w;
                    }
                    if (firstPassword.value.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请输入新登录密码", icon = "none"));
                        return@w;
                    }
                    if (secondPassword.value.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请再输入一遍新登录密码", icon = "none"));
                        return@w;
                    }
                    // Only new and confirm are compared here, and only for exact string equality.
                    // Nothing else about the new password's content is checked before the request.
                    if (firstPassword.value != secondPassword.value) {
                        uni_showToast(ShowToastOptions(title = "新密码和确认密码不一致", icon = "none"));
                        return@w;
                    }
                    try {
                        // Because of await, the success toast and navigation run only if the post
                        // resolves. A rejection jumps straight to the catch, so no success toast
                        // is shown and the page stays open.
                        post("user/updatePassWord", _uO("userCode" to user.userCode, "oldPassword" to currentPassword.value, "newPassword" to firstPassword.value)).await();
                        uni_showToast(ShowToastOptions(title = "密码修改成功", icon = "none"));
                        // Waiting 1500 ms before going back keeps the success toast on screen long
                        // enough to be read.
                        setTimeout(fun(){
                            uni_navigateBack(null);
                        }
                        , 1500);
                    }
                    catch (error: Throwable) {
                        // A failure is only logged, so the user sees no toast and the typed fields
                        // keep their values for another attempt.
                        console.log(JSON.stringify(error));
                    }
                }
                );
            };
            onLoad(fun(options: OnLoadOptions){
                // This reads the stored user info and converts it to the model. The cast on the
                // next line expects that value to be a UTSJSONObject.
                var userItem = UserStorage.getUserInfo();
                var userJson = userItem as UTSJSONObject;
                user = JZLoginNoPasswordUserModel.fromJson(userJson);
            }
            );
            return fun(): Any? {
                // Each input shows its ref through modelValue and writes back through onInput, so
                // the refs always hold the latest typed text for submit to read.
                return _cE("view", _uM("class" to "changepwd-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "修改密码")),
                    _cE("view", _uM("class" to "changepwd-row"), _uA(
                        _cE("text", _uM("class" to "changepwd-title"), "当前密码"),
                        _cE("input", _uM("modelValue" to currentPassword.value, "onInput" to fun(`$event`: UniInputEvent){
                            // The new text comes from the input event's detail.value and replaces
                            // the whole ref value, so submit always reads what is currently in the
                            // field.
                            currentPassword.value = `$event`.detail.value;
                        }
                        , "class" to "changepwd-input", "password" to "true", "placeholder" to "请输入您当前的登录密码", "placeholder-style" to "color:#999AA8"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "changepwd-gap")),
                    _cE("view", _uM("class" to "changepwd-row"), _uA(
                        _cE("text", _uM("class" to "changepwd-title"), "新密码"),
                        _cE("input", _uM("modelValue" to firstPassword.value, "onInput" to fun(`$event`: UniInputEvent){
                            firstPassword.value = `$event`.detail.value;
                        }
                        , "class" to "changepwd-input", "password" to "true", "placeholder" to "设置新登录密码", "placeholder-style" to "color:#999AA8"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "changepwd-gap")),
                    _cE("view", _uM("class" to "changepwd-row"), _uA(
                        _cE("text", _uM("class" to "changepwd-title"), "确认密码"),
                        _cE("input", _uM("modelValue" to secondPassword.value, "onInput" to fun(`$event`: UniInputEvent){
                            secondPassword.value = `$event`.detail.value;
                        }
                        , "class" to "changepwd-input", "password" to "true", "placeholder" to "再输入一遍新登录密码", "placeholder-style" to "color:#999AA8"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "changepwd-btn", "onClick" to submit), _uA(
                        _cE("text", _uM("class" to "changepwd-btn-text"), "完成")
                    )),
                    _cE("text", _uM("class" to "changepwd-dis"), "温馨提示：密码由8位-16位英文字母、数字或符号组成，且必须包含英文字母和数字，不可以包含空格以及注册手机号/邮箱/用户名。")
                ));
            }
            ;
        }
        ;
        /**
         * Computed once, on first access, by passing styles0 to _nCS. Later reads return the
         * cached result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render function, such as changepwd-row and
                // changepwd-btn. Most sizes are plain numbers, while lineHeight is given as a
                // "18px" string.
                return _uM("changepwd-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "changepwd-row" to _pS(_uM("height" to 51, "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)), "changepwd-gap" to _pS(_uM("height" to 4)), "changepwd-title" to _pS(_uM("width" to 84, "fontSize" to 14, "color" to "#191636")), "changepwd-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "fontSize" to 14, "color" to "#191636")), "changepwd-btn" to _pS(_uM("marginTop" to 24, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "height" to 40, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#006CFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "changepwd-btn-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#ffffff")), "changepwd-dis" to _pS(_uM("marginTop" to 24, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "fontSize" to 12, "color" to "#465165", "lineHeight" to "18px")));
            }
        /**
         * The page declares no props, emits, injections or child components. The nav bar is
         * rendered through its class value rather than a registered name.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
