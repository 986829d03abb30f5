// Stand-in for the uni-app x runtime (not served by any registry): option classes of installApk.
package uts.sdk.modules.DCloudUniInstallApk

open class InstallApkFail(val errCode: Number, val errMsg: String)

open class InstallApkOptions(var filePath: String, var fail: ((InstallApkFail) -> Unit)? = null)
