/*
 * A bottom tab bar that fills its tabs from the stored user's main role and highlights the tab
 * whose page path matches a path held outside the component. Tapping another tab stores that path
 * and relaunches the app at that page. Each mount and each show reloads the tabs and calls an app
 * update check. That check asks the server for the latest version, compares it with the installed
 * one, and may offer a dialog that downloads and installs an APK. setup creates two refs that the
 * local functions write and the returned render function reads, so any change to them re-renders
 * the bar.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The instance type holds no logic of its own; setup in the companion receives the instance and
 * builds all state and behaviour.
 */
open class GenComponentsJZCustomTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * setup runs once per instance, and the helper functions below close over its two refs.
         */
        var setup: (__props: GenComponentsJZCustomTabBar) -> Any? = fun(__props: GenComponentsJZCustomTabBar): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsJZCustomTabBar
            val __bindings = __ins.renderCache
            // The list starts empty, so the first render shows no tabs until loadTabs runs in
            // onMounted.
            val tabList = ref(_uA<TabBarItem>())
            // Seeded from the outside path so the correct tab is highlighted on the very first
            // render.
            var currentPath = ref(currentTabPath)
            // Shows a masked loading overlay before the download starts; the progress callback
            // keeps replacing its title, and the success and fail callbacks hide it.
            fun downloadAndInstall(url: String) {
                showLoading(ShowLoadingOptions(title = "正在下载更新...", mask = true))
                val task = downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess){
                    hideLoading(null)
                    // success also fires for HTTP error replies such as 404, so the status is
                    // checked before installing.
                    if (numberEquals(res.statusCode, 200)) {
                        installApk(InstallApkOptions(filePath = res.tempFilePath, fail = fun(err: InstallApkFail) {
                            showToast(ShowToastOptions(title = "安装失败，请稍后重试", icon = "none"))
                            console.log("安装apk失败:" + JSON.stringify(err))
                        }
                        ))
                    } else {
                        showToast(ShowToastOptions(title = "下载失败，请稍后重试", icon = "none"))
                    }
                }
                , fail = fun(err: DownloadFileFail){
                    hideLoading(null)
                    showToast(ShowToastOptions(title = "下载失败，请稍后重试", icon = "none"))
                    console.log("下载apk失败:" + JSON.stringify(err))
                }
                ))
                // Each progress event re-shows the overlay with a new title, for example progress
                // 42.6 rounds to 43 and reads "正在下载 43%"; Math.min keeps the figure at 100 or
                // below.
                task.onProgressUpdate(fun(res: OnProgressDownloadResult){
                    val percent = Math.min(100, Math.round(res.progress))
                    showLoading(ShowLoadingOptions(title = "正在下载 " + percent.toString(10) + "%", mask = true))
                }
                )
            }
            // When isForced is true the dialog has no cancel button, so confirm is the only
            // choice; cancelling a non-forced dialog does nothing.
            fun showUpdateDialog(isForced: Boolean, remarks: String, url: String) {
                showModal(ShowModalOptions(title = "发现新版本", content = remarks, showCancel = !isForced, cancelText = "以后再说", confirmText = "立即更新", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        downloadAndInstall(url)
                    }
                }
                ))
            }
            // Compares dot-separated versions part by part as integers and returns -1, 0 or 1, and
            // a missing part counts as "0". For example, "1.2" against "1.2.0" gives 0, and "1.10"
            // against "1.9" gives 1 because 10 > 9.
            fun compareVersion(v1: String, v2: String): Number {
                val parts1 = v1.split(".")
                val parts2 = v2.split(".")
                val maxLen = Math.max(parts1.length, parts2.length)
                run {
                    var i: Number = 0
                    while(i < maxLen){
                        val num1 = if (i < parts1.length) {
                            parts1[i]
                        } else {
                            "0"
                        }
                        val num2 = if (i < parts2.length) {
                            parts2[i]
                        } else {
                            "0"
                        }
                        val currentNum1 = parseInt(num1)
                        val currentNum2 = parseInt(num2)
                        // The first part that differs decides the result, so later parts are never
                        // read.
                        if (currentNum1 < currentNum2) {
                            return -1
                        }
                        if (currentNum1 > currentNum2) {
                            return 1
                        }
                        i++
                    }
                }
                return 0
            }
            // Runs on every mount and every show without being awaited, so the guard below keeps
            // repeat calls from reaching the server.
            fun checkAppUpdate(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isVersionChecked()) {
                        return@w
                    }
                    // The flag is set before the request, so a failed request is not retried by
                    // later calls while the flag stays set.
                    markVersionChecked()
                    try {
                        val res = post("system/getAppVersion", _uO(
                            "type" to "UNIAPP"
                        )).await() as UTSJSONObject
                        // Reads the payload from "result" when the reply wraps it and from the
                        // reply itself otherwise.
                        val data = (res.get("result") ?: res) as UTSJSONObject
                        val remarks = data.getString("remarks") ?: "发现新版本，请及时更新"
                        // Only the value 1 makes the update forced; the default of 2 gives a
                        // dialog that can be cancelled.
                        var isUpdate = data.getNumber("isUpdate") ?: 2
                        val version = data.getString("version") ?: ""
                        val url = data.getString("url") ?: ""
                        // Without both a version and a download url there is nothing to offer, so
                        // no dialog is shown.
                        if (version.length == 0 || url.length == 0) {
                            return@w
                        }
                        val current = getAppVersion()
                        if (current.length == 0) {
                            return@w
                        }
                        // An installed version equal to or newer than the server's ends the check,
                        // for example "1.0.3" against "1.0.2" gives 1.
                        if (compareVersion(current, version) >= 0) {
                            return@w
                        }
                        showUpdateDialog(isForced = numberEquals(isUpdate, 1), remarks = remarks, url = url)
                    }
                    catch (err: Throwable) {
                        console.log("版本检查失败:" + JSON.stringify(err))
                    }
                })
            }
            // Reads the stored user info as a JSON object and picks the tabs for the user's main
            // role.
            fun loadTabs() {
                val user = JZLoginNoPasswordUserModel.fromJson(UserStorage.getUserInfo() as UTSJSONObject)
                tabList.value = getTabBarByRole(user.mainRole)
                checkAppUpdate()
            }
            // Tapping the current tab does nothing; otherwise the outside path is written before
            // the relaunch, so a tab bar created after it starts on the new path.
            fun onTap(item: TabBarItem) {
                if (currentPath.value == item.pagePath) {
                    return
                }
                currentTabPath = item.pagePath
                currentPath.value = item.pagePath
                reLaunch(ReLaunchOptions(url = item.pagePath))
            }
            onMounted(fun() {
                loadTabs()
                // Resynced after loading in case the outside path changed since this instance was
                // created.
                currentPath.value = currentTabPath
            }
            )
            // Runs again when the page comes back into view, so the role-based tabs and the
            // highlight follow any change made elsewhere.
            onShow(fun() {
                loadTabs()
                currentPath.value = currentTabPath
            }
            )
            // Rebuilt whenever tabList or currentPath changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "jz-tabbar"), _uA(
                    _cE("view", _uM("class" to "jz-tabbar-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabList.value, fun(item, __key, __index, _cached): Any {
                            // Each tab is keyed by its pagePath, and the click handler passes the
                            // tapped item to onTap.
                            return _cE("view", _uM("key" to item.pagePath, "class" to "jz-tab-item", "onClick" to fun(){
                                onTap(item)
                            }
                            ), _uA(
                                _cE("image", _uM("src" to if (currentPath.value == item.pagePath) {
                                    item.selectedIconPath
                                } else {
                                    item.iconPath
                                }, "class" to "jz-tab-icon", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "jz-tab-text",
                                    _uM("active" to (currentPath.value == item.pagePath))
                                ))), _tD(item.text), 3)
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                ))
            }
        }
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The bar stays fixed to the bottom above other content and is padded by the
                // safe-area inset; a flexBasis of "0%" gives each tab an equal share of the row's
                // width.
                return _uM("jz-tabbar" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "backgroundColor" to "#ffffff", "zIndex" to 999, "paddingBottom" to "env(safe-area-inset-bottom)")), "jz-tabbar-row" to _pS(_uM("height" to 50, "display" to "flex", "flexDirection" to "row")), "jz-tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "jz-tab-icon" to _pS(_uM("width" to 24, "height" to 24)), "jz-tab-text" to _uM("" to _uM("fontSize" to 10, "color" to "#999AA8", "marginTop" to 2), ".active" to _uM("color" to "#006CFF")))
            }
        /**
         * The component declares no props, emits, injections or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
