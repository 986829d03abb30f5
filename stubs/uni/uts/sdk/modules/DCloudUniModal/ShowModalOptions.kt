// Stand-in for the uni-app x runtime (not served by any registry): option and result classes of showModal.
package uts.sdk.modules.DCloudUniModal

open class ShowModalSuccess(val confirm: Boolean, val cancel: Boolean = !confirm, val content: String? = null)

open class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var confirmText: String? = null,
    var success: ((ShowModalSuccess) -> Unit)? = null,
)
