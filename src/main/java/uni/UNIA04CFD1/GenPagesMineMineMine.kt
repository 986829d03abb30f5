/*
 * Builds the personal-center page: a header with avatar, display name and optional duty name,
 * followed by a tappable list of tool rows that open other pages or trigger clipboard and phone
 * actions. The setup function keeps the full user model in a local variable and copies its fields
 * into reactive refs, which the returned render function reads. On load it fills the refs from
 * UserStorage and then starts a server request for fresh profile data, which writes the merged
 * model back to storage; on each show it reloads from storage only. The menu titles and icons are
 * two parallel arrays rebuilt from the user's main role.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose styles and setup logic live in the companion object; the framework creates
 * each instance with its internal instance and renderer name.
 */
open class GenPagesMineMineMine : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Normalized once, on first access, from styles0, so the getter below builds its map only
        // when this lazy value is first read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Maps each class name used in the render tree to its style properties; numeric sizes
        // carry no unit, while lineHeight is given as a string with px.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("mine-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f7fa", "display" to "flex", "flexDirection" to "column")), "header-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to 270)), "mine-nav-title" to _pS(_uM("marginTop" to 44, "height" to 40, "lineHeight" to "40px", "textAlign" to "center", "fontSize" to 18, "fontWeight" to "bold", "color" to "#191636")), "mine-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "height" to 95)), "mine-avatar" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 28, "borderTopRightRadius" to 28, "borderBottomRightRadius" to 28, "borderBottomLeftRadius" to 28, "backgroundColor" to "#ffffff")), "mine-header-info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginLeft" to 16)), "mine-name" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "mine-position" to _pS(_uM("fontSize" to 14, "color" to "#465165", "marginTop" to 6)), "mine-tool-card" to _pS(_uM("marginTop" to 10, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingBottom" to 8)), "mine-tool-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "mine-tool-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 44, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "mine-tool-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "mine-tool-icon" to _pS(_uM("width" to 20, "height" to 20, "marginRight" to 8)), "mine-tool-name" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "mine-tool-arrow" to _pS(_uM("width" to 16, "height" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance; the locals declared here are captured by the lifecycle
        // hooks and by the render closure it returns, so they live as long as the page does.
        var setup = fun(__props: GenPagesMineMineMine): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMineMine
            val _cache = __ins.renderCache
            // Plain, non-reactive holder of the whole user model; loadUserInfo replaces it
            // wholesale, while fetchUserInfo changes its fields in place and persists it.
            var user: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel()
            var headPic = ref("")
            var userName = ref("")
            var phone = ref("")
            var dutiesName = ref("")
            // Derived value, never read from storage directly; updateDisplay must run after
            // userName or phone changes or the header shows a stale name.
            var displayName = ref("")
            var toolTitles = ref<UTSArray<String>>(_uA())
            // Must stay index-aligned with toolTitles, because each rendered row takes its icon as
            // toolIcons.value[index] for the title at that index.
            var toolIcons = ref<UTSArray<String>>(_uA())
            // Masks only strings of exactly 11 characters, keeping the first three and last four:
            // "12345678901" becomes "123****8901". Any other length, including an empty string, is
            // returned unchanged.
            val maskPhone = fun(phoneNumber: String): String {
                if (phoneNumber.length == 11) {
                    return substring(phoneNumber, 0, 3) + "****" + substring(phoneNumber, 7)
                }
                return phoneNumber
            }
            val updateDisplay = fun() {
                // An empty user name falls back to the masked phone, so a user with neither a name
                // nor a phone shows an empty name.
                if (userName.value.length > 0) {
                    displayName.value = userName.value
                } else {
                    displayName.value = maskPhone(phone.value)
                }
            }
            val updateMenus = fun() {
                // These roles also get the reimbursement record entry
                if (user.mainRole == "4677031800050001" || user.mainRole == "4677031800050006" || user.mainRole == "4677031800050007" || user.mainRole == "4677031800050008" || user.mainRole == "4677031800050011" || user.mainRole == "0000") {
                    // Both branches assign equal-length title and icon arrays; this one adds the
                    // reimbursement entry and its icon at the fourth position, so titles and icons
                    // shift together.
                    toolTitles.value = _uA(
                        "我的钱包",
                        "意见反馈",
                        "我的客服",
                        "报销记录",
                        "推荐优家工长",
                        "个人资料",
                        "设置"
                    )
                    toolIcons.value = _uA(
                        "/static/icon_money.png",
                        "/static/icon_opinion.png",
                        "/static/icon_customer.png",
                        "/static/icon_bxjl.png",
                        "/static/icon_recommend.png",
                        "/static/icon_data.png",
                        "/static/icon_seting.png"
                    )
                } else {
                    // Same list without the reimbursement entry: six items in the same order as
                    // above.
                    toolTitles.value = _uA(
                        "我的钱包",
                        "意见反馈",
                        "我的客服",
                        "推荐优家工长",
                        "个人资料",
                        "设置"
                    )
                    toolIcons.value = _uA(
                        "/static/icon_money.png",
                        "/static/icon_opinion.png",
                        "/static/icon_customer.png",
                        "/static/icon_recommend.png",
                        "/static/icon_data.png",
                        "/static/icon_seting.png"
                    )
                }
            }
            // Reads the stored user info and casts it to UTSJSONObject, which throws if storage
            // returns null or another type. It then sets every ref and rebuilds the display name
            // and menus from the new model.
            val loadUserInfo = fun() {
                val userInfo = UserStorage.getUserInfo()
                user = JZLoginNoPasswordUserModel.fromJson(userInfo as UTSJSONObject)
                headPic.value = user.headPic
                userName.value = user.userName
                phone.value = user.phone
                dutiesName.value = user.dutiesName
                updateDisplay()
                updateMenus()
            }
            // Returns a promise that resolves with no value. It exits at once when the user code
            // is empty, so no request is sent before loadUserInfo has filled the model.
            val fetchUserInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (user.userCode.length == 0) {
                        return@wrapUTSPromise
                    }
                    try {
                        // await suspends until the post resolves; the response is expected to be
                        // an object holding the user under the "user" key.
                        val res = await(post("user/findByUserCode", _uO("userCode" to user.userCode))) as UTSJSONObject
                        val userObj = res.get("user")
                        // A missing "user" key leaves both the model and the refs untouched.
                        if (userObj != null) {
                            val info = JZMineUserInfoModel.fromJson(userObj as UTSJSONObject)
                            user.userName = info.userName
                            user.headPic = info.headPic
                            // An empty duty name from the server keeps the stored one, whereas an
                            // empty user name or head picture overwrites the current values.
                            if (info.dutiesName.length > 0) {
                                user.dutiesName = info.dutiesName
                            }
                            // Persisting here lets the next onShow, which reads only storage,
                            // display the fetched values.
                            UserStorage.setUser(user.toJson())
                            headPic.value = user.headPic
                            userName.value = user.userName
                            dutiesName.value = user.dutiesName
                            // The phone is not refreshed from the response, so the display
                            // fallback still uses the stored phone.
                            updateDisplay()
                        }
                    } catch (e: Throwable) {
                        // Any failure in the request, cast or parsing is logged and swallowed, so
                        // the promise still resolves and the page keeps the stored values.
                        console.log("获取用户信息失败:" + JSON.stringify(e))
                    }
                }
            }
            val openProfile = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/editMineInfo"))
            }
            // Dispatches on the exact title string shown in the row. Renaming a title in
            // updateMenus without changing its branch here makes that row do nothing, because
            // unmatched titles fall through silently.
            val onToolClick = fun(title: String) {
                if (title == "意见反馈") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/feedback"))
                    return
                } else if (title == "我的客服") {
                    callPhone("4000000000")
                    return
                } else if (title == "推荐优家工长") {
                    // Copies a share link to the clipboard; the toast appears only in the success
                    // callback, so a failed copy shows nothing.
                    uni_setClipboardData(SetClipboardDataOptions(
                        data = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app",
                        success = fun(res){
                            uni_showToast(ShowToastOptions(
                                title = "下载链接已复制，快去分享吧",
                                icon = "none"
                            ))
                        }
                    ))
                    return
                } else if (title == "个人资料") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/editMineInfo"))
                    return
                } else if (title == "设置") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/setting"))
                    return
                } else if (title == "我的钱包") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/wallet"))
                    return
                } else if (title == "异常支出") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/abnormalList"))
                    return
                } else if (title == "报销记录") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/mine/mine/reimburse"))
                    return
                }
            }
            // On first load, storage is read synchronously before the fetch starts, so the fetch
            // sees the stored user code; the returned promise is not awaited.
            onLoad(fun(options: OnLoadOptions){
                loadUserInfo()
                fetchUserInfo()
            })
            // Re-reads storage each time the page is shown, so changes saved there by other pages
            // appear here; this hook does not call the server.
            onShow(fun(){
                loadUserInfo()
            })
            // Render function; it reads the refs on every render, so a change to any of them
            // re-renders the page.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "mine-page"), _uA(
                        _cE("image", _uM("class" to "header-bg", "src" to "/static/pic_minebj.png", "mode" to "aspectFill")),
                        " > ",
                        _cE("text", _uM("class" to "mine-nav-title"), "个人中心"),
                        _cE("view", _uM("class" to "mine-header", "onClick" to openProfile), _uA(
                            _cE("image", _uM("class" to "mine-avatar", "src" to (if (headPic.value.length > 0) {
                                // The avatar falls back to the bundled logo when headPic is empty;
                                // flag 8 with "src" marks src as the only dynamic prop to patch.
                                headPic.value
                            } else {
                                "/static/logo.png"
                            }), "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "mine-header-info"), _uA(
                                _cE("text", _uM("class" to "mine-name"), _tD(displayName.value), 1 /* TEXT */),
                                if (dutiesName.value.length > 0) {
                                    // Key 0 here, paired with the comment node in the else branch,
                                    // lets the renderer tell the two v-if states apart.
                                    _cE("text", _uM("key" to 0, "class" to "mine-position"), _tD(dutiesName.value), 1 /* TEXT */)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        _cE("view", _uM("class" to "mine-tool-card"), _uA(
                            _cE("text", _uM("class" to "mine-tool-title"), "我的工具"),
                            _cE(Fragment, null, RenderHelpers.renderList(toolTitles.value, fun(title, index, __index, _cached): Any {
                                // Each row gets a new click closure that captures its own title,
                                // which is why onClick is listed as a dynamic prop below.
                                return _cE("view", _uM("class" to "mine-tool-row", "key" to index, "onClick" to fun(){
                                    onToolClick(title)
                                }), _uA(
                                    _cE("view", _uM("class" to "mine-tool-left"), _uA(
                                        _cE("image", _uM("class" to "mine-tool-icon", "src" to toolIcons.value[index], "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "mine-tool-name"), _tD(title), 1 /* TEXT */)
                                    )),
                                    _cE("image", _uM("class" to "mine-tool-arrow", "src" to "/static/chevron_compact_right.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ))
                    )),
                    _cV(unref(genComponentsJZCustomTabBarClass))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
    }
}
