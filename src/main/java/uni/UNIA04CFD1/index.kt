package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.vue.CreateVueComponent

/**
 * The app's start: component handles, the page route table and the app component.
 * The host calls createApp(), makes the app vm from the handle it returns and runs its onLaunch;
 * the host builds each page and component from the class a handle names.
 */
val __uniLaunchPage: String = "/pages/mine/login/login"

val GenComponentsJZCustomTabBarClass = CreateVueComponent(GenComponentsJZCustomTabBar::class.java)
val GenPagesMaterialorderlistCompsJZMaterialOrderCardClass = CreateVueComponent(GenPagesMaterialorderlistCompsJZMaterialOrderCard::class.java)
val GenPagesOrderformOrderformdetailCompsJZOrderFormDetailInfoClass = CreateVueComponent(GenPagesOrderformOrderformdetailCompsJZOrderFormDetailInfo::class.java)
val GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPayPingzClass = CreateVueComponent(GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPayPingz::class.java)
val GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPinzClass = CreateVueComponent(GenPagesOrderformOrderformdetailCompsJZOrderFormDetailPinz::class.java)
val GenPagesOrderformOrderformlistCompsJZOrderFormListAddMarkClass = CreateVueComponent(GenPagesOrderformOrderformlistCompsJZOrderFormListAddMark::class.java)
val GenPagesOrderformOrderformlistCompsJZOrderFormListCardClass = CreateVueComponent(GenPagesOrderformOrderformlistCompsJZOrderFormListCard::class.java)
val GenPagesOrderformOrderformlistCompsJZOrderFormListOffLineClass = CreateVueComponent(GenPagesOrderformOrderformlistCompsJZOrderFormListOffLine::class.java)
val GenPagesOrderformOrderformlistCompsJZOrderFormListSelectClass = CreateVueComponent(GenPagesOrderformOrderformlistCompsJZOrderFormListSelect::class.java)
val GenPagesProjectsFollowlogCompsJZFollowLogCardClass = CreateVueComponent(GenPagesProjectsFollowlogCompsJZFollowLogCard::class.java)
val GenPagesProjectsProcessdetailCompJZProccessAddCheckMaskClass = CreateVueComponent(GenPagesProjectsProcessdetailCompJZProccessAddCheckMask::class.java)
val GenPagesProjectsProcessdetailCompJZProcessListLogClass = CreateVueComponent(GenPagesProjectsProcessdetailCompJZProcessListLog::class.java)
val GenPagesProjectsProjectDetailCompsJZFundLogClass = CreateVueComponent(GenPagesProjectsProjectDetailCompsJZFundLog::class.java)
val GenPagesProjectsProjectDetailCompsJZFundSummaryClass = CreateVueComponent(GenPagesProjectsProjectDetailCompsJZFundSummary::class.java)
val GenPagesProjectsProjectDetailCompsJZMaterialCheckMaskClass = CreateVueComponent(GenPagesProjectsProjectDetailCompsJZMaterialCheckMask::class.java)
val GenPagesProjectsProjectDetailCompsJZMaterialSettlementMaskClass = CreateVueComponent(GenPagesProjectsProjectDetailCompsJZMaterialSettlementMask::class.java)
val GenPagesProjectsProjectsListCompsJZProjectsListCardClass = CreateVueComponent(GenPagesProjectsProjectsListCompsJZProjectsListCard::class.java)
val GenPagesProjectsProjectsListCompsJZProjectsListSearchBarClass = CreateVueComponent(GenPagesProjectsProjectsListCompsJZProjectsListSearchBar::class.java)
val GenPagesPublicCompsJZDatePickerClass = CreateVueComponent(GenPagesPublicCompsJZDatePicker::class.java)
val GenPagesPublicCompsJZImageViewerClass = CreateVueComponent(GenPagesPublicCompsJZImageViewer::class.java)
val GenPagesPublicCompsJZNavBarClass = CreateVueComponent(GenPagesPublicCompsJZNavBar::class.java)
val GenPagesPublicCompsJZVideoViewerClass = CreateVueComponent(GenPagesPublicCompsJZVideoViewer::class.java)
val GenPagesVoucherDetailCompsJZVoucherDetailArchiveClass = CreateVueComponent(GenPagesVoucherDetailCompsJZVoucherDetailArchive::class.java)
val GenPagesVoucherListCompsJZVoucherListCardClass = CreateVueComponent(GenPagesVoucherListCompsJZVoucherListCard::class.java)
val GenPagesVoucherListCompsJZVoucherListCreateCompClass = CreateVueComponent(GenPagesVoucherListCompsJZVoucherListCreateComp::class.java)
val GenPagesWorkLogSelectprojectlistCompsJZSelectProjectListCardClass = CreateVueComponent(GenPagesWorkLogSelectprojectlistCompsJZSelectProjectListCard::class.java)
val GenPagesWorkLogWorkloglistCompsJZWorkLogListCardClass = CreateVueComponent(GenPagesWorkLogWorkloglistCompsJZWorkLogListCard::class.java)
val GenPagesWorkorderlistCompsJZWorkOrderCardClass = CreateVueComponent(GenPagesWorkorderlistCompsJZWorkOrderCard::class.java)
@JvmField
val genComponentsJZCustomTabBarClass = GenComponentsJZCustomTabBarClass
@JvmField
val genPagesPublicCompsJZNavBarClass = GenPagesPublicCompsJZNavBarClass
@JvmField
val genPagesPublicCompsJZDatePickerClass = GenPagesPublicCompsJZDatePickerClass

val GenPagesMineLoginLoginClass = CreateVueComponent(GenPagesMineLoginLogin::class.java)
val GenPagesMineMineMineClass = CreateVueComponent(GenPagesMineMineMine::class.java)
val GenPagesMineMineSettingClass = CreateVueComponent(GenPagesMineMineSetting::class.java)
val GenPagesMineMineAboutClass = CreateVueComponent(GenPagesMineMineAbout::class.java)
val GenPagesMineMinePrivacyPolicyClass = CreateVueComponent(GenPagesMineMinePrivacyPolicy::class.java)
val GenPagesMineMineChangePasswordClass = CreateVueComponent(GenPagesMineMineChangePassword::class.java)
val GenPagesMineMineEditMineInfoClass = CreateVueComponent(GenPagesMineMineEditMineInfo::class.java)
val GenPagesMineMineAbnormalListClass = CreateVueComponent(GenPagesMineMineAbnormalList::class.java)
val GenPagesMineMineReimburseClass = CreateVueComponent(GenPagesMineMineReimburse::class.java)
val GenPagesMaterialorderlistMaterialorderlistClass = CreateVueComponent(GenPagesMaterialorderlistMaterialorderlist::class.java)
val GenPagesMaterialorderlistMaterialorderdetailClass = CreateVueComponent(GenPagesMaterialorderlistMaterialorderdetail::class.java)
val GenPagesMaterialorderlistAddmaterialorderClass = CreateVueComponent(GenPagesMaterialorderlistAddmaterialorder::class.java)
val GenPagesOrderformOrderformlistOrderformlistClass = CreateVueComponent(GenPagesOrderformOrderformlistOrderformlist::class.java)
val GenPagesOrderformOrderformdetailOrderformdetailClass = CreateVueComponent(GenPagesOrderformOrderformdetailOrderformdetail::class.java)
val GenPagesProjectsProjectsListProjectListClass = CreateVueComponent(GenPagesProjectsProjectsListProjectList::class.java)
val GenPagesProjectsProcessdetailProcessDetailClass = CreateVueComponent(GenPagesProjectsProcessdetailProcessDetail::class.java)
val GenPagesProjectsProcessdetailCheckDetailClass = CreateVueComponent(GenPagesProjectsProcessdetailCheckDetail::class.java)
val GenPagesProjectsCheckCheckClass = CreateVueComponent(GenPagesProjectsCheckCheck::class.java)
val GenPagesProjectsClockinClockinClass = CreateVueComponent(GenPagesProjectsClockinClockin::class.java)
val GenPagesProjectsFollowupFollowupClass = CreateVueComponent(GenPagesProjectsFollowupFollowup::class.java)
val GenPagesProjectsFollowlogFollowlogClass = CreateVueComponent(GenPagesProjectsFollowlogFollowlog::class.java)
val GenPagesProjectsToConfigureToConfigureClass = CreateVueComponent(GenPagesProjectsToConfigureToConfigure::class.java)
val GenPagesProjectsAddProcessAddProcessClass = CreateVueComponent(GenPagesProjectsAddProcessAddProcess::class.java)
val GenPagesProjectsAddchangeAddchangeClass = CreateVueComponent(GenPagesProjectsAddchangeAddchange::class.java)
val GenPagesProjectsAddmaterialAddmaterialClass = CreateVueComponent(GenPagesProjectsAddmaterialAddmaterial::class.java)
val GenPagesSupplierJumpSupplierJumpSupplierClass = CreateVueComponent(GenPagesSupplierJumpSupplierJumpSupplier::class.java)
val GenPagesSupplierCreatSupplierCreatSupplierClass = CreateVueComponent(GenPagesSupplierCreatSupplierCreatSupplier::class.java)
val GenPagesSupplierSupplierDetailSupplierDetailClass = CreateVueComponent(GenPagesSupplierSupplierDetailSupplierDetail::class.java)
val GenPagesVoucherListVoucherlistClass = CreateVueComponent(GenPagesVoucherListVoucherlist::class.java)
val GenPagesWorkLogWorkloglistWorkloglistClass = CreateVueComponent(GenPagesWorkLogWorkloglistWorkloglist::class.java)
val GenPagesWorkLogAddworklogAddworklogClass = CreateVueComponent(GenPagesWorkLogAddworklogAddworklog::class.java)
val GenPagesWorkLogSelectprojectlistSelectprojectlistClass = CreateVueComponent(GenPagesWorkLogSelectprojectlistSelectprojectlist::class.java)
val GenPagesWorkorderlistWorkorderlistClass = CreateVueComponent(GenPagesWorkorderlistWorkorderlist::class.java)
val GenPagesWorkorderlistWorkerlistClass = CreateVueComponent(GenPagesWorkorderlistWorkerlist::class.java)
val GenAppClass = CreateVueComponent(GenApp::class.java)

fun definePageRoutes() {
    definePageRoute("/pages/mine/login/login", GenPagesMineLoginLoginClass)
    definePageRoute("/pages/mine/mine/mine", GenPagesMineMineMineClass)
    definePageRoute("/pages/mine/mine/setting", GenPagesMineMineSettingClass)
    definePageRoute("/pages/mine/mine/about", GenPagesMineMineAboutClass)
    definePageRoute("/pages/mine/mine/privacyPolicy", GenPagesMineMinePrivacyPolicyClass)
    definePageRoute("/pages/mine/mine/changePassword", GenPagesMineMineChangePasswordClass)
    definePageRoute("/pages/mine/mine/editMineInfo", GenPagesMineMineEditMineInfoClass)
    definePageRoute("/pages/mine/mine/abnormalList", GenPagesMineMineAbnormalListClass)
    definePageRoute("/pages/mine/mine/reimburse", GenPagesMineMineReimburseClass)
    definePageRoute("/pages/materialorderlist/materialorderlist", GenPagesMaterialorderlistMaterialorderlistClass)
    definePageRoute("/pages/materialorderlist/materialorderdetail", GenPagesMaterialorderlistMaterialorderdetailClass)
    definePageRoute("/pages/materialorderlist/addmaterialorder", GenPagesMaterialorderlistAddmaterialorderClass)
    definePageRoute("/pages/orderform/orderformlist/orderformlist", GenPagesOrderformOrderformlistOrderformlistClass)
    definePageRoute("/pages/orderform/orderformdetail/orderformdetail", GenPagesOrderformOrderformdetailOrderformdetailClass)
    definePageRoute("/pages/projects/projectsList/projectList", GenPagesProjectsProjectsListProjectListClass)
    definePageRoute("/pages/projects/processdetail/processDetail", GenPagesProjectsProcessdetailProcessDetailClass)
    definePageRoute("/pages/projects/processdetail/checkDetail", GenPagesProjectsProcessdetailCheckDetailClass)
    definePageRoute("/pages/projects/check/check", GenPagesProjectsCheckCheckClass)
    definePageRoute("/pages/projects/clockin/clockin", GenPagesProjectsClockinClockinClass)
    definePageRoute("/pages/projects/followup/followup", GenPagesProjectsFollowupFollowupClass)
    definePageRoute("/pages/projects/followlog/followlog", GenPagesProjectsFollowlogFollowlogClass)
    definePageRoute("/pages/projects/toConfigure/toConfigure", GenPagesProjectsToConfigureToConfigureClass)
    definePageRoute("/pages/projects/addProcess/addProcess", GenPagesProjectsAddProcessAddProcessClass)
    definePageRoute("/pages/projects/addchange/addchange", GenPagesProjectsAddchangeAddchangeClass)
    definePageRoute("/pages/projects/addmaterial/addmaterial", GenPagesProjectsAddmaterialAddmaterialClass)
    definePageRoute("/pages/supplier/jumpSupplier/jumpSupplier", GenPagesSupplierJumpSupplierJumpSupplierClass)
    definePageRoute("/pages/supplier/creatSupplier/creatSupplier", GenPagesSupplierCreatSupplierCreatSupplierClass)
    definePageRoute("/pages/supplier/supplierDetail/supplierDetail", GenPagesSupplierSupplierDetailSupplierDetailClass)
    definePageRoute("/pages/voucher/list/voucherlist", GenPagesVoucherListVoucherlistClass)
    definePageRoute("/pages/workLog/workloglist/workloglist", GenPagesWorkLogWorkloglistWorkloglistClass)
    definePageRoute("/pages/workLog/addworklog/addworklog", GenPagesWorkLogAddworklogAddworklogClass)
    definePageRoute("/pages/workLog/selectprojectlist/selectprojectlist", GenPagesWorkLogSelectprojectlistSelectprojectlistClass)
    definePageRoute("/pages/workorderlist/workorderlist", GenPagesWorkorderlistWorkorderlistClass)
    definePageRoute("/pages/workorderlist/workerlist", GenPagesWorkorderlistWorkerlistClass)
}

fun createApp(): CreateVueComponent {
    definePageRoutes()
    return GenAppClass
}
