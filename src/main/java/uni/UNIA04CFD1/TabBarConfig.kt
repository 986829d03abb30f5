package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Role-based tab bar. The material roles (…0009, …000902, …000903, the ones the material order
 * list treats as suppliers) see material orders; everyone else sees every tab page. The first tab
 * is the role's home page.
 */
var currentTabPath: String = ""

@JvmName("changeCurrentTabPath")
fun setCurrentTabPath(path: String) {
    currentTabPath = path
}

private fun tab(pagePath: String, text: String, icon: String): TabBarItem {
    return TabBarItem(pagePath = pagePath, text = text, iconPath = "/static/tabbar/" + icon + ".png", selectedIconPath = "/static/tabbar/" + icon + "_active.png")
}

fun getTabBarByRole(role: String): UTSArray<TabBarItem> {
    val mine = tab("/pages/mine/mine/mine", "我的", "mine")
    if (role.indexOf("4677031800050009") >= 0) {
        return _uA(tab("/pages/materialorderlist/materialorderlist", "材料单", "material"), mine)
    }
    return _uA(
        tab("/pages/projects/projectsList/projectList", "项目", "project"),
        tab("/pages/workorderlist/workorderlist", "工单", "workorder"),
        tab("/pages/materialorderlist/materialorderlist", "材料单", "material"),
        tab("/pages/orderform/orderformlist/orderformlist", "报工单", "orderform"),
        tab("/pages/workLog/workloglist/workloglist", "报工记录", "worklog"),
        tab("/pages/voucher/list/voucherlist", "凭证", "voucher"),
        mine
    )
}

fun getHomePageByRole(role: String): String {
    return getTabBarByRole(role)[0].pagePath
}

private var versionChecked = false

/**
 * The update check runs once per app start, not on every tab switch.
 */
fun isVersionChecked(): Boolean {
    return versionChecked
}

fun markVersionChecked() {
    versionChecked = true
}
