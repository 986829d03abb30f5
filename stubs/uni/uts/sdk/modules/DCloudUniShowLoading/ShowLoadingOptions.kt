// Stand-in for the uni-app x runtime (not served by any registry): option class of showLoading.
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(var title: String? = null, var mask: Boolean? = null)
