// Stand-in for the uni-app x runtime (not served by any registry): option and result classes of chooseImage / chooseVideo.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class IMediaError(val errCode: Number, val errMsg: String)

open class ChooseImageSuccess(val tempFilePaths: UTSArray<String>)

open class ChooseImageOptions(
    var count: Number? = 9,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
)

open class ChooseVideoSuccess(val tempFilePath: String, val duration: Number, val size: Number, val width: Number = 0, val height: Number = 0)

open class ChooseVideoOptions(
    var sourceType: UTSArray<String>? = null,
    var maxDuration: Number? = 60,
    var camera: String? = null,
    var success: ((ChooseVideoSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
)
