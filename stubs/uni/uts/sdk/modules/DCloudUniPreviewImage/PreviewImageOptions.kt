// Stand-in for the uni-app x runtime (not served by any registry): option class of previewImage.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(var current: Any? = null, var urls: UTSArray<String>)
