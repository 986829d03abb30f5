/*
 * Builds a profile-editing page that shows the signed-in user's avatar, display name, sex, phone,
 * department and duties, and lets the user replace the avatar, change sex or open the password
 * page. onLoad first fills the reactive refs from the user record kept in UserStorage so the page
 * has content at once, then getUserInfo asks the server for fresh data and overwrites those refs.
 * The render closure reads the refs, so each assignment redraws the rows that use it. The user
 * object and sexCode are plain captured variables shared by the handlers and cause no redraw. An
 * avatar upload is written back to storage, while a sex change updates only the shown label.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives wholly in the companion's setup closure and style maps; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesMineMineEditMineInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMineEditMineInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            __ins.proxy as GenPagesMineMineEditMineInfo
            val _cache = __ins.renderCache
            // Starts as an empty model and is replaced in onLoad; until then userCode is empty,
            // which getUserInfo treats as nothing to fetch.
            var user: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel()
            val headPic = ref("")
            val displayName = ref("")
            val phone = ref("")
            val sexStr = ref("")
            val departmentName = ref("")
            val dutiesName = ref("")
            val sexPickerVisible = ref(false)
            // Sex code from the last server fetch, held outside a ref because nothing in the
            // render closure reads it.
            var sexCode: String = ""
            // masks the middle four digits of an 11-digit phone number
            val formatPhone = fun(phone: String): String {
                // Example: "13812345678" keeps substring(0,3) = "138" and substring(7) = "5678",
                // giving "138****5678"; any other length, including empty, comes back unchanged.
                if (phone.length == 11) {
                    return phone.substring(0, 3) + "****" + phone.substring(7)
                }
                return phone
            }
            // Fetches the profile for the stored userCode and copies each field into the refs; the
            // promise resolves on failure too, because errors are caught and only logged.
            val getUserInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // With no userCode there is nothing to query, so the values shown from storage
                    // stay as they are.
                    if (user.userCode.length == 0) {
                        return@w
                    }
                    try {
                        // The await suspends until the request settles; a rejected request, or a
                        // result that is not a UTSJSONObject, throws into the catch below.
                        val res = post("user/findByUserCode", _uO("userCode" to user.userCode)).await() as UTSJSONObject
                        val userData = res["user"]
                        // A response with no user entry leaves the storage-derived values in
                        // place.
                        if (userData != null) {
                            val userInfo = JZMineUserInfoModel.fromJson(userData as UTSJSONObject)
                            headPic.value = userInfo.headPic
                            phone.value = userInfo.phone
                            sexStr.value = userInfo.sexStr
                            sexCode = userInfo.sex
                            departmentName.value = userInfo.departmentName
                            dutiesName.value = userInfo.dutiesName
                            // Same fallback as onLoad: an empty userName shows the masked phone,
                            // so the heading is never left blank while a phone is known.
                            if (userInfo.userName.length > 0) {
                                displayName.value = userInfo.userName
                            } else {
                                displayName.value = formatPhone(userInfo.phone)
                            }
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Uploads the chosen file and, on success, updates the shown avatar, the in-memory
            // user and the stored copy together, so storage matches the screen.
            val uploadAvatar = fun(filePath: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = jzUploadFile("user/updateHeadPic", filePath, "avatar").await() as UTSJSONObject
                        // A missing headPic becomes an empty string, which the check below treats
                        // as a failed upload.
                        val newHeadPic = res.getString("headPic") ?: ""
                        if (newHeadPic.length > 0) {
                            headPic.value = newHeadPic
                            user.headPic = newHeadPic
                            // Stores the whole user model, not only the avatar, so the next onLoad
                            // reads the new picture from storage.
                            UserStorage.setUser(user.toJson())
                            uni_showToast(ShowToastOptions(title = "上传成功", icon = "none"))
                        } else {
                            uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        // Network or cast errors show the same failure toast as an empty headPic.
                        uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                    }
                    Unit
                })
            }
            // Opens the picker for one compressed image from album or camera; the upload starts
            // from the success callback and its promise is not awaited, so any feedback comes from
            // uploadAvatar's toasts.
            val pickAvatar = fun() {
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(res: ChooseImageSuccess) {
                    // Guards against an empty path list before taking the first entry.
                    if (res.tempFilePaths.length > 0) {
                        val filePath = res.tempFilePaths[0]
                        uploadAvatar(filePath)
                    }
                }, fail = fun(err: IMediaError) {
                    // A picker failure is only logged; no toast is shown.
                    console.log("选择图片失败:" + JSON.stringify(err))
                }))
            }
            val openSexPicker = fun() {
                // Setting this makes the render closure add the sex sheet and its mask on the next
                // render.
                sexPickerVisible.value = true
            }
            // Hides the sheet before the request starts, then sends the code; sexStr changes only
            // after the await returns, so a failed save keeps the old label.
            val selectSex = fun(code: String, name: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    sexPickerVisible.value = false
                    try {
                        // The response body is ignored: the save counts as done unless the await
                        // throws.
                        post("user/updateUser", _uO("userCode" to user.userCode, "sex" to code)).await()
                        sexStr.value = name
                        uni_showToast(ShowToastOptions(title = "保存成功", icon = "none"))
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "保存失败,请重试", icon = "none"))
                    }
                })
            }
            val openChangePassword = fun() {
                // Pushes the password page on top of this one, so going back returns here with the
                // current state kept.
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/changePassword"))
            }
            // Runs when the page loads, after setup: fills the refs from the cached user so the
            // page shows data before any network call, then starts the refresh.
            onLoad(fun(options: OnLoadOptions) {
                // Replaces the placeholder user; every later handler reads userCode and the other
                // fields from this instance.
                user = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                headPic.value = user.headPic
                phone.value = user.phone
                departmentName.value = user.departmentName
                dutiesName.value = user.dutiesName
                if (user.userName.length > 0) {
                    displayName.value = user.userName
                } else {
                    displayName.value = formatPhone(user.phone)
                }
                // Not awaited: onLoad returns at once and the refs change when the response
                // arrives.
                getUserInfo()
            })
            // Render closure; it reads the refs' current values each time it runs, and the
            // handlers above are wired to the taps through the onClick entries.
            return fun(): Any? {
                return _cE("view", _uM("class" to "editinfo-page"), _uA(
                    _cV(unref(GenPagesPublicCompsJZNavBarClass), _uM("title" to "编辑个人资料")),
                    _cE("scroll-view", _uM("class" to "editinfo-scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "editinfo-avatar-view", "onClick" to pickAvatar), _uA(
                            _cE("view", _uM("class" to "editinfo-avatar-wrap"), _uA(
                                _cE("image", _uM("class" to "editinfo-avatar", "src" to (if (headPic.value.length > 0) {
                                    // An empty headPic falls back to the bundled logo, so the
                                    // avatar image always has a source.
                                    headPic.value
                                } else {
                                    "/static/logo.png"
                                }), "mode" to "aspectFill"), null, 8, _uA("src")),
                                _cE("image", _uM("class" to "editinfo-camera", "src" to "/static/camera.png", "mode" to "aspectFit"))
                            ))
                        )),
                        _cE("text", _uM("class" to "editinfo-name"), _tD(displayName.value), 1),
                        _cE("view", _uM("class" to "editinfo-card"), _uA(
                            _cE("text", _uM("class" to "editinfo-card-title"), "个人信息"),
                            _cE("view", _uM("class" to "editinfo-line")),
                            _cE("view", _uM("class" to "editinfo-row", "onClick" to openSexPicker), _uA(
                                _cE("text", _uM("class" to "editinfo-row-title"), "性别"),
                                _cE("view", _uM("class" to "editinfo-row-right"), _uA(
                                    _cE("text", _uM<String, Any?>("class" to "editinfo-row-value", "style" to _nS(_uM("color" to (if (sexStr.value.length > 0) {
                                        "#191636"
                                    } else {
                                        "#999AA8"
                                    })))), _tD(if (sexStr.value.length > 0) {
                                        // The label and its colour both depend on sexStr being
                                        // non-empty: dark text for a known value, a grey prompt
                                        // otherwise.
                                        sexStr.value
                                    } else {
                                        "请选择您的性别"
                                    }), 5 /* TEXT, STYLE */),
                                    _cE("image", _uM("class" to "editinfo-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "editinfo-line")),
                            _cE("view", _uM("class" to "editinfo-row"), _uA(
                                _cE("text", _uM("class" to "editinfo-row-title"), "手机"),
                                _cE("text", _uM("class" to "editinfo-row-value"), _tD(phone.value), 1)
                            )),
                            _cE("view", _uM("class" to "editinfo-line")),
                            _cE("view", _uM("class" to "editinfo-row", "onClick" to openChangePassword), _uA(
                                _cE("text", _uM("class" to "editinfo-row-title"), "密码"),
                                _cE("view", _uM("class" to "editinfo-row-right"), _uA(
                                    _cE("text", _uM<String, Any?>("class" to "editinfo-row-value", "style" to _nS(_uM("color" to "#999AA8"))), "去修改", 4 /* STYLE */),
                                    _cE("image", _uM("class" to "editinfo-row-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "editinfo-line")),
                            _cE("view", _uM("class" to "editinfo-row"), _uA(
                                _cE("text", _uM("class" to "editinfo-row-title"), "公司"),
                                _cE("text", _uM("class" to "editinfo-row-value"), "示例集团")
                            )),
                            _cE("view", _uM("class" to "editinfo-line")),
                            _cE("view", _uM("class" to "editinfo-row"), _uA(
                                _cE("text", _uM("class" to "editinfo-row-title"), "部门"),
                                _cE("text", _uM("class" to "editinfo-row-value"), _tD(departmentName.value), 1)
                            )),
                            _cE("view", _uM("class" to "editinfo-line")),
                            _cE("view", _uM("class" to "editinfo-row"), _uA(
                                _cE("text", _uM("class" to "editinfo-row-title"), "职务"),
                                _cE("text", _uM("class" to "editinfo-row-value"), _tD(dutiesName.value), 1)
                            ))
                        ))
                    )),
                    if (isTrue(sexPickerVisible.value)) {
                        // Tapping the dimmed area around the sheet closes it without sending
                        // anything.
                        _cE("view", _uM("key" to 0, "class" to "editinfo-sex-mask", "onClick" to fun() {
                            sexPickerVisible.value = false
                        }), _uA(
                            _cE("view", _uM("class" to "editinfo-sex-sheet"), _uA(
                                // sex codes sent to user/updateUser
                                _cE("view", _uM("class" to "editinfo-sex-item", "onClick" to fun() {
                                    // Passes the code together with its label so that selectSex
                                    // can show the label once the save succeeds.
                                    selectSex("449700190001", "男")
                                }), _uA(
                                    _cE("text", _uM("class" to "editinfo-sex-text"), "男")
                                ), 8, _uA("onClick")),
                                _cE("view", _uM("class" to "editinfo-line")),
                                _cE("view", _uM("class" to "editinfo-sex-item", "onClick" to fun() {
                                    selectSex("449700190002", "女")
                                }), _uA(
                                    _cE("text", _uM("class" to "editinfo-sex-text"), "女")
                                ), 8, _uA("onClick")),
                                _cE("view", _uM("class" to "editinfo-sex-gap")),
                                _cE("view", _uM("class" to "editinfo-sex-item", "onClick" to fun() {
                                    // Cancel only hides the sheet; no request is made and the
                                    // current sex stays as shown.
                                    sexPickerVisible.value = false
                                }), _uA(
                                    _cE("text", _uM<String, Any?>("class" to "editinfo-sex-text", "style" to _nS(_uM("color" to "#999AA8"))), "取消", 4 /* STYLE */)
                                ), 8, _uA("onClick"))
                            ))
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }

        // Built once, on first access, from styles0; styles0 is a getter, so each direct read of
        // it builds a new map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names match the class entries in the render closure. The avatar is 56 by
                // 56 with every corner radius 28, half its size, so it is drawn as a circle; the
                // 20-wide camera icon at left and top 18 is centred, since 18 + 20 + 18 = 56. The
                // sex mask is fixed to all four edges and pushes the sheet to the bottom with
                // flex-end.
                return _uM("editinfo-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "editinfo-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "editinfo-avatar-view" to _pS(_uM("marginTop" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "editinfo-avatar-wrap" to _pS(_uM("width" to 56, "height" to 56, "position" to "relative")), "editinfo-avatar" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 28, "borderTopRightRadius" to 28, "borderBottomRightRadius" to 28, "borderBottomLeftRadius" to 28, "backgroundColor" to "#ffffff")), "editinfo-camera" to _pS(_uM("position" to "absolute", "width" to 20, "height" to 20, "left" to 18, "top" to 18)), "editinfo-name" to _pS(_uM("marginTop" to 8, "textAlign" to "center", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "editinfo-card" to _pS(_uM("marginTop" to 16, "marginRight" to 20, "marginBottom" to 16, "marginLeft" to 20, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "editinfo-card-title" to _pS(_uM("height" to 40, "lineHeight" to "40px", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "editinfo-line" to _pS(_uM("height" to 0.5, "backgroundColor" to "#EEEEEE")), "editinfo-row" to _pS(_uM("height" to 51, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "editinfo-row-title" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "editinfo-row-right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "editinfo-row-value" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "editinfo-row-arrow" to _pS(_uM("width" to 16, "height" to 16, "marginLeft" to 4)), "editinfo-sex-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end", "zIndex" to 999)), "editinfo-sex-sheet" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "paddingBottom" to 20)), "editinfo-sex-item" to _pS(_uM("height" to 52, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "editinfo-sex-text" to _pS(_uM("fontSize" to 16, "color" to "#191636")), "editinfo-sex-gap" to _pS(_uM("height" to 8, "backgroundColor" to "#f5f7fa")))
            }
        var inheritAttrs = true
        // No inject entries are declared, so the page reads nothing provided by ancestor
        // components.
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props are declared, so there are no keys to list in propsNeedCastKeys and setup reads
        // no input from __props.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
