/*
 * Uploads a local file to system/saveFile under the field "file" and appends the returned server
 * URL to the images list, skipping empty URLs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun uploadOfflinePayImage(filePath: String, offlinePayImages: Ref<UTSArray<String>>) {
	val resultData = await(jzUploadFile("system/saveFile", filePath, "file")) as UTSJSONObject
	val result = AddImageModel.fromJson(resultData)
	if (result.imgServerUrl.length > 0) {
		offlinePayImages.value.push(result.imgServerUrl)
	}
}
