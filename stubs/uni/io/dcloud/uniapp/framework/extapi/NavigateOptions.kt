// Stand-in for the uni-app x runtime (not served by any registry): option classes of the navigation APIs.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSJSONObject

open class NavigateToOptions(var url: String, var events: UTSJSONObject? = null)
open class NavigateBackOptions(var delta: Number? = 1)
open class ReLaunchOptions(var url: String)
open class RedirectToOptions(var url: String)
