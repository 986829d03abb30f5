// Stand-in for the uni-app x runtime (not served by any registry): option and result classes of the third-party sign-in API (uni.login).
package uts.sdk.modules.DCloudUniLogin

open class LoginSuccess(val code: String)
open class LoginFail(val errCode: Number, val errMsg: String)

open class LoginOptions(var provider: String, var success: ((LoginSuccess) -> Unit)? = null, var fail: ((LoginFail) -> Unit)? = null)
