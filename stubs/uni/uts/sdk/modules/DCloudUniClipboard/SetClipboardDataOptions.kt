// Stand-in for the uni-app x runtime (not served by any registry): option classes of setClipboardData.
package uts.sdk.modules.DCloudUniClipboard

open class SetClipboardDataSuccess(val errMsg: String = "setClipboardData:ok")

open class SetClipboardDataOptions(var data: String, var success: ((SetClipboardDataSuccess) -> Unit)? = null)
