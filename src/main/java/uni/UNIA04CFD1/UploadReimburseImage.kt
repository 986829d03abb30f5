/*
 * Uploads a local file and appends the returned image URL to the caller's image list.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun uploadReimburseImage(filePath: String, addImages: Ref<UTSArray<String>>) {
    try {
        val resp = await(jzUploadFile("system/saveFile", filePath, "file"));
        val data = resp as UTSJSONObject;
        val imgUrl = data.getString("imgServerUrl") ?: "";
        // A missing or empty imgServerUrl adds nothing, so no blank entry enters the list.
        if (imgUrl.length > 0) {
            addImages.value.push(imgUrl);
        }
    } catch (e: Throwable) {
        // Errors are only logged, and the caller gets no failure signal.
        console.log(JSON.stringify(e));
    }
}
