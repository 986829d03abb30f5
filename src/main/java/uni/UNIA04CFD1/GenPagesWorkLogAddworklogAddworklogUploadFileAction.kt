/*
 * Uploads a picture or video and records the server's reply in the page's refs. Any type other
 * than "pic" is sent to the video endpoint.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun uploadFileAction(type: String, filePath: String, imageList: Ref<UTSArray<String>>, videoUrl: Ref<String>): Unit {
    val url = if (type === "pic") {
        "system/saveFile"
    } else {
        "system/saveVideo"
    }
    // The form field name differs per type.
    val path = jzUploadFile(url, filePath, if (type === "pic") "file" else "vidoFile").await()
    val data = AddImageModel.fromJson(path as UTSJSONObject)
    if (type === "pic") {
        // Empty returned values are ignored. Pictures are appended to the list, while a video
        // replaces the previous URL.
        if (data.imgServerUrl.length > 0) {
            imageList.value.push(data.imgServerUrl)
        }
    } else {
        if (data.html.length > 0) {
            videoUrl.value = data.html
        }
    }
}
