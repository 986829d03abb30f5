/*
 * Uploads a local file to system/saveFile and passes the returned server path, run through
 * toHttpsUrl, to the success callback.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 上传文件方法
suspend fun uploadFile(filePath: String, success: (filePath: String) -> Unit) {
    try {
        var result = jzUploadFile("system/saveFile", filePath, "file").await() as UTSJSONObject
        var imgPath = result.getString("imgServerUrl") ?: ""
        // When imgServerUrl is missing or empty, neither success nor the toast runs, so the upload
        // ends silently.
        if (imgPath.length > 0) {
            success(toHttpsUrl(imgPath))
        }
    } catch (err: Throwable) {
        console.log("上传失败:" + JSON.stringify(err))
        showToast(ShowToastOptions(
            title = "上传失败",
            icon = "none",
        ));
    }
}
