package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun uploadFile(filePath: String, success: (url: String) -> Unit): Unit {
    try {
        val res: UTSJSONObject = jzUploadFile("system/saveFile", filePath, "file").await() as UTSJSONObject;
        var url: String = res.getString("imgServerUrl").orEmpty();
        // A missing or empty imgServerUrl skips the callback with no toast.
        if (url.length > 0) {
            // The callback receives the URL after toHttpsUrl.
            success(toHttpsUrl(url));
        }
    }
     catch (e: Throwable) {
        console.log("上传失败:" + JSON.stringify(e));
        showToast(ShowToastOptions(title = "上传失败", icon = "none"));
    }
}
