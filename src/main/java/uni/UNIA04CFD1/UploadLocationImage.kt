/*
 * Uploads a local file to system/saveFile and, when the response has a non-empty server URL,
 * appends it to the shared locationImages list; upload errors reach the caller.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun uploadLocationImage(filePath: String, locationImages: Ref<UTSArray<String>>): Unit {
    val response = await(jzUploadFile("system/saveFile", filePath, "file")) as UTSJSONObject
    val model = AddImageModel.fromJson(response)
    if (model.imgServerUrl.length > 0) {
        locationImages.value.push(model.imgServerUrl)
    }
}
