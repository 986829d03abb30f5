// Stand-in for the uni-app x runtime (not served by any registry): option class of showToast.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(var title: String, var icon: String? = null, var duration: Number? = null, var mask: Boolean? = null)
