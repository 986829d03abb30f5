/*
 * Runs page flows against a StubServer started on a free port for each test. The app's base URL
 * points at it through a system property, and the app's storage goes to a fresh temp path. login
 * goes through the real sign-in form and reads the verification code the server stored. row puts
 * JSON rows straight into the server's store. Tests seed before or after login depending on which
 * page must see the data first. They then check the node dump, UniApiRecord and the seeded
 * JsonObjects, which the server changes in place, as the status checks on commission, node and
 * project show.
 */
package uni.UNIA04CFD1

import com.google.gson.JsonObject
import io.dcloud.uniapp.extapi.UniApiRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.StubServer
import unihost.UniHost
import java.io.File

/**
 * Jobs of the pages the uni part opens from its menus and lists (feedback, voucher detail,
 * work-order detail, supplier list), each reached as a user reaches it, against the replacement
 * server.
 */
class UniPagesTest {
    /**
     * Made anew in setUp with port 0, so the server takes any free port, which port() reports.
     */
    private lateinit var server: StubServer
    private lateinit var storage: File

    @Before
    fun setUp() {
        server = StubServer.start(0, StubServer.DEFAULT_KEY)
        System.setProperty("uni.base.url", "http://127.0.0.1:" + server.port() + "/")
        // Only a unique path is wanted: the file is deleted straight after it is created, so each
        // test begins with no storage file.
        storage = File.createTempFile("uni-storage", ".json")
        storage.delete()
        UniApiRecord.storageFile = storage
    }

    @After
    fun tearDown() {
        // Undoes setUp. The base URL property and storageFile are cleared so that later tests do
        // not reach this stopped server or this file.
        server.stop()
        System.clearProperty("uni.base.url")
        UniApiRecord.storageFile = null
        storage.delete()
    }

    /**
     * Signs in through the form with a fixed phone. The code is read from the checkCode row the
     * server created for that phone, so the send tap must come first.
     */
    private fun login() {
        UniHost.start()
        UniHost.input("请输入手机号", "13800000000")
        UniHost.click("获取验证码")
        val sent = server.store().rows("checkCode").first { it.get("phone").asString == "13800000000" }
        UniHost.input("请输入验证码", sent.get("code").asString)
        // The agreement box is ticked before 立即登录 is tapped.
        UniHost.click(UniHost.findByClass("agreeBox"))
        UniHost.click("立即登录")
    }

    /**
     * Adds a row to the server's store and returns the same object, so a test can read the
     * server's later changes from it. Numbers keep their type and every other value is stored as
     * its string, so "id" to 6001 gives a number and "id" to "6001" a string.
     */
    private fun row(entity: String, vararg fields: Pair<String, Any>): JsonObject {
        val r = JsonObject()
        for ((k, v) in fields) {
            if (v is Number) r.addProperty(k, v) else r.addProperty(k, v.toString())
        }
        server.store().rows(entity).add(r)
        return r
    }

    @Test
    fun feedbackFromTheMineMenuIsStored() {
        login()
        UniHost.click("我的")
        UniHost.click("意见反馈")
        assertEquals("pages/mine/mine/feedback", UniHost.route)
        // The feedback text goes into the first input of the page.
        UniHost.input(UniHost.inputs()[0], "希望增加夜间模式")
        UniHost.click("提交")
        assertTrue(UniApiRecord.toasts.contains("提交成功"))
        assertEquals("pages/mine/mine/mine", UniHost.route)
        // Feedback is stored as an activity row with activityType feedback, and exactly one such
        // row must exist.
        val saved = server.store().rows("activity").filter { it.get("activityType")?.asString == "feedback" }
        assertEquals(1, saved.size)
        assertEquals("希望增加夜间模式", saved[0].get("remarks").asString)
    }

    @Test
    fun voucherCardOpensItsDetail() {
        login()
        // Added after login but before the 凭证 tab opens, so the list loads it.
        row("voucher", "id" to 5001, "projectCode" to "XM1", "projectName" to "阳光小区", "processName" to "水电改造",
            "img" to "", "video" to "", "archiveStatus" to "0", "reporter" to "HJ0001", "createBy" to "HJ0001")
        UniHost.click("凭证")
        UniHost.click(UniHost.findByClass("voucher-card"))
        assertEquals("pages/voucher/detail/voucherdetail", UniHost.route)
        val shown = UniHost.dump()
        assertTrue(shown, shown.contains("项目:阳光小区") && shown.contains("工序:水电改造"))
    }

    @Test
    fun workOrderDetailShowsTheOrderAndCallsTheWorker() {
        login()
        // The ids here are strings, unlike the numeric ids that other tests seed.
        row("orderConstruction", "id" to "6001", "name" to "客厅吊顶", "status" to "449700540001", "statusStr" to "待接单",
            "address" to "朝阳区1号", "constructionWorkerName" to "张工长", "constructionWorkerUserCode" to "HJ0001",
            "orderConstructionWorkId" to "7001", "planStartDate" to "2026-12-25")
        UniHost.click("工单")
        UniHost.click(UniHost.findByClass("work-card"))
        assertEquals("pages/workorderlist/workorderdetail", UniHost.route)
        val shown = UniHost.dump()
        // The date is matched with its quotes, the form it takes in the dump.
        assertTrue(shown, shown.contains("客厅吊顶") && shown.contains("朝阳区1号") && shown.contains("\"2026-12-25\""))
        // The row carries no phone, so the number dialled comes from the worker's user code.
        UniHost.click("联系师傅")
        assertEquals(listOf("13800000000"), UniApiRecord.phoneCalls)
    }

    @Test
    fun supplierListFiltersByCategory() {
        login()
        // The categories are the define rows under parent code 44970041, and the two suppliers
        // take the first two of them.
        val cates = server.store().rows("define").filter { it.get("parentCode")?.asString == "44970041" }
        // the property row has no "全部": the first property filters from the start
        val property = server.store().rows("define").first { it.get("parentCode")?.asString == "44970042" }.get("defineCode").asString
        row("supplier", "uid" to "S1", "name" to "宏达建材", "type" to cates[0].get("defineCode").asString, "attribute" to property, "serviceArea" to "朝阳区", "linkPhone" to "13900000001")
        row("supplier", "uid" to "S2", "name" to "顺发五金", "type" to cates[1].get("defineCode").asString, "attribute" to property, "serviceArea" to "海淀区", "linkPhone" to "13900000002")
        // Opened by route after seeding. Both suppliers share the first property, so before any
        // category tap the count is 共2条.
        UniHost.open("/pages/supplier/supplierList/supplierList")
        var shown = UniHost.dump()
        assertTrue(shown, shown.contains("共2条") && shown.contains("宏达建材") && shown.contains("顺发五金"))
        // Tapping the second category's name leaves only the supplier of that type.
        UniHost.click(cates[1].get("defineName").asString)
        shown = UniHost.dump()
        assertTrue(shown, shown.contains("共1条") && shown.contains("顺发五金"))
        assertFalse(shown, shown.contains("宏达建材"))
        UniHost.click("顺发五金")
        assertEquals("pages/supplier/supplierDetail/supplierDetail", UniHost.route)
    }

    @Test
    fun walletWithdrawsAPendingCommission() {
        login()
        // A commission of 500 with a penalty of 20; the withdrawal must store 500 - 20 = 480.
        val commission = row("commission", "commissionId" to "C1", "name" to "客厅吊顶佣金", "commission" to 500, "punishMoney" to 20, "status" to "449900210001")
        val trade = row("withdrawal", "userId" to "10001", "tradeNo" to "")
        val sub = com.google.gson.JsonArray()
        // The trade holds a deep copy in its sublist, so the assertions on the stored commission
        // row show that this row itself was updated.
        sub.add(commission.deepCopy())
        trade.add("sublist", sub)
        UniHost.click("我的")
        UniHost.click("我的钱包")
        assertEquals("pages/mine/mine/wallet", UniHost.route)
        assertTrue(UniHost.dump().contains("客厅吊顶佣金"))
        UniHost.click("提现")
        assertTrue(UniHost.dump().contains("提现申请已提交"))
        assertEquals("449900210002", commission.get("status").asString)
        assertEquals(480.0, commission.get("withdrawalMoney").asDouble, 0.001)
    }

    @Test
    fun walletBindingChecksTheCodeThenAsksWechat() {
        login()
        UniHost.click("我的")
        UniHost.click("我的钱包")
        // The wallet starts with no WeChat account bound.
        assertTrue(UniHost.dump().contains("微信账号：未绑定"))
        UniHost.click("绑定微信")
        UniHost.click("获取验证码")
        val sent = server.store().rows("checkCode").first { it.get("phone").asString == "13800000000" }
        UniHost.input("请输入验证码", sent.get("code").asString)
        UniHost.click("确定")
        // WeChat sign-in is not available on this host: the check passed, the binding is refused
        assertEquals(listOf("weixin"), UniApiRecord.logins)
        assertTrue(UniApiRecord.toasts.contains("微信授权失败"))
        // No wallet row is written when the sign-in is refused.
        assertTrue(server.store().rows("wallet").isEmpty())
    }

    @Test
    fun projectDetailShowsTheScheduleAndTakesAnOfflinePayment() {
        // Takes the first region under parent code 110100, so the project row points at a region
        // the server holds.
        val district = server.store().rows("region").first { it.get("parentCode")?.asString == "110100" }.get("code").asString
        row("project", "projectCode" to "XM9", "name" to "阳光小区", "projectName" to "阳光小区", "districtCode" to district,
            "constructionStatus" to "449700660002", "isTop" to "0")
        // node is kept so its payStatus and voucher can be read after the payment.
        val node = row("payNode", "uid" to "PN1", "projectCode" to "XM9", "payType" to "1", "procedureName" to "开工款", "price" to 5000,
            "payStatus" to "449700180001")
        row("orderConstruction", "id" to "OC1", "projectCode" to "XM9", "name" to "水电改造", "totalPrice" to 8000)
        // Of OC1's two reports, the 1200 one is counted as paid and the 300 one as unpaid in the
        // node's figures.
        row("workReport", "id" to 7001, "constructionId" to "OC1", "name" to "电工", "totalPrice" to 1200, "status" to "449700670002")
        row("workReport", "id" to 7002, "constructionId" to "OC1", "name" to "辅料", "totalPrice" to 300, "status" to "449700670001")
        val process = JsonObject()
        process.addProperty("id", "OC1")
        process.addProperty("name", "水电改造")
        process.addProperty("statusName", "施工中")
        // list2 names process OC1, which ties the node to that construction order and its reports.
        node.add("list2", com.google.gson.JsonArray().also { it.add(process) })
        login()
        UniHost.click(UniHost.findByClass("list-card"))
        assertEquals("pages/projects/projectDetail/projectDetail", UniHost.route)
        val shown = UniHost.dump()
        assertTrue(shown, shown.contains("施工状态：施工中") && shown.contains("开工款") && shown.contains("水电改造"))
        // the node's figures come from its process's price and its paid and unpaid work reports
        assertTrue(shown, shown.contains("¥5000") && shown.contains("预算：8000  已付：1200  待付：300") && shown.contains("辅料 300元"))
        UniHost.click("线下付款")
        UniHost.click(UniHost.findByClass("pdcard-date"))
        // The date is set by opening the picker and confirming its preset value.
        UniHost.click(UniHost.findByClass("jz-date-picker__confirm"))
        val photo = File.createTempFile("pay", ".png")
        photo.deleteOnExit()
        photo.writeBytes(byteArrayOf(1, 2, 3))
        // The three-byte temp image is registered before 上传凭证, so the upload has a file to take.
        UniApiRecord.imageFiles.add(photo.path)
        UniHost.click("上传凭证")
        UniHost.click("提交")
        assertTrue(UniApiRecord.toasts.contains("提交成功"))
        // The payment writes straight into the seeded node row.
        assertEquals("449700180002", node.get("payStatus").asString)
        assertTrue(node.toString(), node.get("paymentVoucherImg").asString.startsWith("http"))
        assertTrue(UniHost.dump().contains("已线下付款"))
    }

    @Test
    fun projectMadeByTheClientShowsEachPayNodeWithTheProcessesItPaysFor() {
        login()
        // the client's 新建项目 saves the project; the server plans its stages, processes and pay nodes
        post("project/editSave", io.dcloud.uts._uO("projectName" to "滨江小区", "createBy" to "HJ0001"))
        // The project row is read only after settle, once the save has reached the server.
        UniHost.settle()
        val code = server.store().rows("project").single().get("projectCode").asString
        // Gives the planned 放线 process a budget of 600, which the pay node shows both as its
        // amount and in its budget line.
        server.store().rows("orderConstruction").first { it.get("name").asString == "放线" }.addProperty("totalPrice", 600)
        UniHost.open("/pages/projects/projectDetail/projectDetail?projectCode=" + code)
        val shown = UniHost.dump()
        // 开工款 pays for the 基础工程 processes; no amount was agreed, so it asks their budget
        assertTrue(shown, shown.contains("¥600") && shown.contains("预算：600  已付：0  待付：0") && shown.contains("放线")
            && shown.contains("基础开挖") && shown.contains("未派单"))
    }

    @Test
    fun projectPausedAndResumedShowsItsStatus() {
        val district = server.store().rows("region").first { it.get("parentCode")?.asString == "110100" }.get("code").asString
        val project = row("project", "projectCode" to "XM9", "name" to "阳光小区", "projectName" to "阳光小区", "districtCode" to district,
            "constructionStatus" to "449700660002", "isTop" to "0")
        login()
        UniHost.click(UniHost.findByClass("list-card"))
        UniHost.click("暂停施工")
        UniHost.input("暂停日期(YYYY-MM-DD)", "2026-12-20")
        UniHost.input("暂停天数", "3")
        // The first submit has no reason chosen, so only the reminder toast appears. The second,
        // after 天气原因, pauses the project.
        UniHost.click(UniHost.findByClass("pd-dialog-submit"))
        assertTrue(UniApiRecord.toasts.contains("请选择停工原因"))
        UniHost.click("天气原因")
        UniHost.click(UniHost.findByClass("pd-dialog-submit"))
        assertTrue(UniHost.dump().contains("施工状态：已暂停"))
        // The pause is written into the seeded project row itself.
        assertEquals("449700660004", project.get("constructionStatus").asString)
        UniHost.click("复工")
        assertTrue(UniApiRecord.toasts.contains("恢复施工成功"))
        assertTrue(UniHost.dump().contains("施工状态：施工中"))
    }

    @Test
    fun workHoursApprovalPassesTheCheck() {
        val district = server.store().rows("region").first { it.get("parentCode")?.asString == "110100" }.get("code").asString
        row("project", "projectCode" to "XM9", "name" to "阳光小区", "projectName" to "阳光小区", "districtCode" to district,
            "constructionStatus" to "449700660002", "isTop" to "0")
        row("subProject", "id" to "S1", "projectCode" to "XM9", "name" to "水电阶段")
        row("orderConstruction", "id" to "OC1", "orderSubProjectId" to "S1", "projectCode" to "XM9", "name" to "水电改造", "processName" to "水电改造")
        row("workReport", "id" to 7001, "constructionId" to "OC1", "orderSubProjectId" to "S1", "projectCode" to "XM9", "type" to "1",
            "title" to "水电改造报工", "status" to "449700670001", "statusStr" to "待审批", "img" to "", "video" to "")
        // The check is linked to OC1, whose pending report is what the approval page lists.
        val check = row("orderCheck", "id" to 8001, "orderConstructionId" to "OC1", "status" to "449700550001")
        login()
        UniHost.click(UniHost.findByClass("list-card"))
        UniHost.click("工时")
        UniHost.click("去审批")
        assertTrue(UniHost.dump().contains("水电改造报工"))
        UniHost.click("通过")
        assertTrue(UniApiRecord.toasts.contains("审核完成"))
        // 通过 sets the check row's status, read straight from the seeded object.
        assertEquals("449700550004", check.get("status").asString)
    }

    @Test
    fun workHoursImageBesideAVideoOpensItself() {
        row("project", "projectCode" to "XM9", "name" to "阳光小区", "projectName" to "阳光小区", "constructionStatus" to "449700660002")
        row("subProject", "id" to "S1", "projectCode" to "XM9", "name" to "水电阶段")
        row("orderConstruction", "id" to "OC1", "orderSubProjectId" to "S1", "projectCode" to "XM9", "name" to "水电改造", "processName" to "水电改造")
        row("workReport", "id" to 7001, "constructionId" to "OC1", "orderSubProjectId" to "S1", "projectCode" to "XM9", "type" to "1",
            "title" to "水电改造报工", "status" to "449700670001", "img" to "a.png|b.png", "video" to "v.mp4")
        login()
        UniHost.open("/pages/projects/projectDetail/projectDetail?projectCode=XM9")
        UniHost.click("工时")
        // the first icon is the video's snapshot, the second the first image
        UniHost.click(UniHost.findAllByClass("workhours-name-icon")[1])
        // The viewer counts only the two images, so opening the first reads 1 / 2.
        assertEquals("1 / 2", UniHost.textOf(UniHost.findByClass("img-viewer-counter")))
    }
}
