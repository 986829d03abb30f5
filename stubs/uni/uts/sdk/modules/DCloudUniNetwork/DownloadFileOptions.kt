// Stand-in for the uni-app x runtime (not served by any registry): option, result and task classes of downloadFile.
package uts.sdk.modules.DCloudUniNetwork

open class DownloadFileSuccess(val tempFilePath: String, val statusCode: Number)
open class DownloadFileFail(val errCode: Number, val errMsg: String)
open class OnProgressDownloadResult(val progress: Number, val totalBytesWritten: Number, val totalBytesExpectedToWrite: Number)

open class DownloadFileOptions(
    var url: String,
    var success: ((DownloadFileSuccess) -> Unit)? = null,
    var fail: ((DownloadFileFail) -> Unit)? = null,
)

open class DownloadTask {
    internal val progressListeners = ArrayList<(OnProgressDownloadResult) -> Unit>()
    fun onProgressUpdate(listener: (OnProgressDownloadResult) -> Unit) {
        progressListeners.add(listener)
    }

    /** Tells the listeners (the host's download calls this). */
    fun progress(r: OnProgressDownloadResult) {
        for (l in progressListeners.toList()) l(r)
    }
}
