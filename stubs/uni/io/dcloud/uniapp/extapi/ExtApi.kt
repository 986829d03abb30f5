// Stand-in for the uni-app x runtime (not served by any registry): the uni.* APIs the app calls (prompts, navigation, storage, media, download, clipboard, event bus), recorded for the host driver.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniLogin.LoginFail
import uts.sdk.modules.DCloudUniLogin.LoginOptions
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

open class AsyncApiSuccessResult(val errMsg: String = "ok")

/** What the APIs recorded, and what the driver answers for the user (modal choice, picked files). */
object UniApiRecord {
    val toasts = ArrayList<String>()
    val modals = ArrayList<ShowModalOptions>()
    /** The button the user presses in the next modals: true = confirm. */
    var modalConfirm = true
    var loading: String? = null
    /** Files "picked" by chooseImage (all of them, up to count); empty = the user cancels. */
    val imageFiles = ArrayList<String>()
    /** The file "picked" by chooseVideo; null = the user cancels. */
    var videoFile: String? = null
    val previews = ArrayList<PreviewImageOptions>()
    val installedApks = ArrayList<String>()
    var clipboard: String? = null
    val phoneCalls = ArrayList<String>()
    /** Providers asked by login(); the sign-in service is not available here. */
    val logins = ArrayList<String>()

    /** Storage; kept in memory, and in [storageFile] (JSON) when set. */
    val storage = LinkedHashMap<String, Any?>()
    var storageFile: File? = null
        set(f) {
            field = f
            storage.clear()
            if (f != null && f.exists()) (JSON.parse(f.readText()) as? UTSJSONObject)?.let { o -> o.keys.forEach { storage[it] = o[it] } }
        }

    internal fun saveStorage() {
        storageFile?.writeText(JSON.stringify(storage))
    }

    internal val listeners = LinkedHashMap<String, MutableList<Any>>()

    fun reset() {
        toasts.clear(); modals.clear(); modalConfirm = true; loading = null
        imageFiles.clear(); videoFile = null; previews.clear(); installedApks.clear(); clipboard = null
        phoneCalls.clear(); logins.clear(); listeners.clear()
        storage.clear()
        storageFile = storageFile
    }
}

private fun later(task: () -> Unit) = UTSLoop.post(task)

// ---- prompts ----

fun showToast(options: ShowToastOptions) {
    // Only records and logs the title; unlike uni.showToast, nothing appears on screen, and every
    // option except the title is ignored.
    UniApiRecord.toasts.add(options.title)
    console.log("[toast] " + options.title)
}

fun showModal(options: ShowModalOptions) {
    UniApiRecord.modals.add(options)
    // No dialog appears: the answer comes from modalConfirm instead of a user tap, and a modal
    // with showCancel false always confirms.
    val confirm = UniApiRecord.modalConfirm || options.showCancel == false
    console.log("[modal] " + (options.title ?: "") + " " + (options.content ?: "") + " -> " + (if (confirm) "confirm" else "cancel"))
    later { options.success?.invoke(ShowModalSuccess(confirm)) }
}

fun showLoading(options: ShowLoadingOptions) {
    // Only records the title; no loading box is shown, unlike uni.showLoading.
    UniApiRecord.loading = options.title ?: ""
}

fun hideLoading(options: Any? = null) {
    UniApiRecord.loading = null
}

// ---- navigation (runs on the loop, after the current handler) ----

private fun navigate(action: () -> Boolean): UTSPromise<AsyncApiSuccessResult> =
    UTSPromise { resolve, reject ->
        later {
            if (action()) resolve(AsyncApiSuccessResult()) else reject("page not found")
        }
    }

fun navigateTo(options: NavigateToOptions): UTSPromise<AsyncApiSuccessResult> = navigate { UniRouter.push(options.url) }
fun redirectTo(options: RedirectToOptions): UTSPromise<AsyncApiSuccessResult> = navigate { UniRouter.redirect(options.url) }
fun reLaunch(options: ReLaunchOptions): UTSPromise<AsyncApiSuccessResult> = navigate { UniRouter.relaunch(options.url) }
fun navigateBack(options: NavigateBackOptions? = null): UTSPromise<AsyncApiSuccessResult> =
    navigate { UniRouter.back(options?.delta?.toInt() ?: 1); true }

// ---- storage ----

fun getStorageSync(key: String): Any? = UniApiRecord.storage[key] ?: ""

fun setStorageSync(key: String, data: Any?) {
    UniApiRecord.storage[key] = data
    UniApiRecord.saveStorage()
}

fun removeStorageSync(key: String) {
    UniApiRecord.storage.remove(key)
    UniApiRecord.saveStorage()
}

// ---- media ----

fun chooseImage(options: ChooseImageOptions) {
    val files = UniApiRecord.imageFiles.take(options.count?.toInt() ?: 9)
    later {
        if (files.isEmpty()) options.fail?.invoke(IMediaError(11001, "chooseImage:fail cancel"))
        else options.success?.invoke(ChooseImageSuccess(UTSArray(files)))
    }
}

fun chooseVideo(options: ChooseVideoOptions) {
    val f = UniApiRecord.videoFile
    later {
        if (f == null) options.fail?.invoke(IMediaError(11001, "chooseVideo:fail cancel"))
        else options.success?.invoke(ChooseVideoSuccess(f, 10, File(f).length()))
    }
}

fun previewImage(options: PreviewImageOptions) {
    // Only records the options; no image viewer opens, unlike uni.previewImage.
    UniApiRecord.previews.add(options)
}

/** Downloads over HTTP into a temporary file, on a worker thread; callbacks run on the loop. */
fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val task = DownloadTask()
    UTSLoop.active.incrementAndGet()
    Thread {
        try {
            val conn = URL(options.url).openConnection() as HttpURLConnection
            val code = conn.responseCode
            val total = conn.contentLengthLong
            val out = File.createTempFile("download", "-" + options.url.substringAfterLast('/').substringBefore('?').takeLast(40))
            (if (code < 400) conn.inputStream else conn.errorStream)?.use { input ->
                out.outputStream().use { o ->
                    val buf = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        o.write(buf, 0, n)
                        done += n
                        if (total > 0) {
                            val r = OnProgressDownloadResult(done * 100 / total, done, total)
                            later { task.progress(r) }
                        }
                    }
                }
            }
            later { options.success?.invoke(DownloadFileSuccess(out.path, code)) }
        } catch (e: Exception) {
            later { options.fail?.invoke(DownloadFileFail(602001, "downloadFile:fail " + e.message)) }
        } finally {
            UTSLoop.post { UTSLoop.active.decrementAndGet() }
        }
    }.start()
    return task
}

fun installApk(options: InstallApkOptions) {
    // Only records the path; no installer starts, unlike uni.installApk.
    UniApiRecord.installedApks.add(options.filePath)
}

fun setClipboardData(options: SetClipboardDataOptions) {
    UniApiRecord.clipboard = options.data
    later { options.success?.invoke(SetClipboardDataSuccess()) }
}

fun makePhoneCall(options: MakePhoneCallOptions) {
    // Only records the number; no dialer opens, unlike uni.makePhoneCall.
    UniApiRecord.phoneCalls.add(options.phoneNumber)
}

/** Third-party sign-in: a stand-in that records the provider and always fails (no such service here). */
fun login(options: LoginOptions) {
    UniApiRecord.logins.add(options.provider)
    later { options.fail?.invoke(LoginFail(-1, "login:fail service not available")) }
}

// ---- global event bus ----

fun `$on`(eventName: String, callback: Any): Number {
    UniApiRecord.listeners.getOrPut(eventName) { ArrayList() }.add(callback)
    return UniApiRecord.listeners[eventName]!!.size
}

fun `$off`(eventName: String, callback: Any? = null) {
    if (callback == null) UniApiRecord.listeners.remove(eventName) else UniApiRecord.listeners[eventName]?.remove(callback)
}

fun `$emit`(eventName: String, vararg args: Any?) {
    for (l in UniApiRecord.listeners[eventName]?.toList() ?: return) invokeHandler(l, args.asList())
}
