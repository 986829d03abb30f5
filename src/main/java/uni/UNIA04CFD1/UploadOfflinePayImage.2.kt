package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun uploadOfflinePayImage(filePath: String, offlinePayImages: Ref<UTSArray<String>>) {
	val res = await(jzUploadFile("system/saveFile", filePath, "file"))
	val imgModel = AddImageModel.fromJson(res as UTSJSONObject)
	// An empty server URL is dropped, so only uploaded images reach the voucher list.
	if (imgModel.imgServerUrl.length > 0) {
		offlinePayImages.value.push(imgModel.imgServerUrl)
	}
}
