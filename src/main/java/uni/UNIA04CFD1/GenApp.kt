package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject

/**
 * App component. At launch a stored login opens the home page of the user's main role, otherwise
 * the login page.
 */
open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(_: OnLaunchOptions) {
            if (UserStorage.isLogin) {
                val user = JZLoginNoPasswordUserModel.fromJson(UserStorage.userInfo as UTSJSONObject)
                val homePage = getHomePageByRole(user.mainRole)
                currentTabPath = homePage
                uni_reLaunch(ReLaunchOptions(url = homePage))
            } else {
                uni_reLaunch(ReLaunchOptions(url = __uniLaunchPage))
            }
        })
    }
}
