/*
 * Drives the order tabs through UniHost and checks what each page renders, what UniApiRecord
 * recorded and how the server rows changed. setUp seeds two construction orders of project XM1,
 * 301 and 302. Helpers add material orders or work reports, then log in and open the matching tab,
 * so the data is there when the list first loads. cards reads the text of every node with a given
 * class, and most list assertions compare that list in order. Rows are read back through
 * UniSteps.rows and picked by id wherever an entity holds more than one row.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.UniApiRecord
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unihost.UniHost

/**
 * Jobs of the order tabs of the uni part: work orders and their workers, material orders (filter,
 * publish, start delivery, arrive) and work reports (filter, offline pay, detail edit).
 */
class UniOrderJobsTest {
    @Before
    fun setUp() {
        UniSteps.start()
        // Both orders share projectCode XM1 and orderSubProjectId 11 but differ in status. The
        // status tab and the process picker rely on this, and only 301 has a totalPrice.
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectCode" to "XM1", "projectName" to "阳光小区", "processName" to "水电改造",
            "address" to "朝阳区1号", "status" to "449700530003", "orderSubProjectId" to 11, "totalPrice" to 5000)
        UniSteps.row("orderConstruction", "id" to 302, "name" to "墙面找平", "projectCode" to "XM1", "projectName" to "阳光小区", "processName" to "墙面找平",
            "address" to "朝阳区1号", "status" to "449700530004", "orderSubProjectId" to 11)
    }

    @After
    fun tearDown() = UniSteps.stop()

    /**
     * Texts come back in tree order, so equality with a list also checks the order of the cards.
     */
    private fun cards(cls: String) = UniHost.findAllByClass(cls).map { UniHost.textOf(it) }

    @Test
    fun workOrderTabAndSearchFilterTheList() {
        UniSteps.login()
        UniSteps.tab("工单")
        // 302 is listed before 301, the reverse of the order the rows were added.
        assertEquals(listOf("墙面找平", "水电改造"), cards("work-card-name"))
        // 施工中 leaves only 302, and the count text follows the filtered list, 共1条.
        UniSteps.tap("workorder-tab-text", "施工中")
        assertEquals(listOf("墙面找平"), cards("work-card-name"))
        assertEquals("共1条", UniHost.textOf(UniHost.findByClass("workorder-num-text")))
        // The tab is reset to 全部 before searching, so the status filter does not narrow the
        // result; 水电 then matches only 301.
        UniSteps.tap("workorder-tab-text", "全部")
        UniHost.input("请输入", "水电")
        assertEquals(listOf("水电改造"), cards("work-card-name"))
    }

    @Test
    fun workOrderCallsItsWorkerThroughTheServer() {
        // The worker is named on order 301 by user code only. The number dialled is not in this
        // row, so it comes from the server's lookup of that code.
        UniSteps.rows("orderConstruction").first().apply { addProperty("constructionWorkerUserCode", "HJ0001"); addProperty("constructionWorkerName", "张工长") }
        UniSteps.login()
        UniSteps.tab("工单")
        UniHost.click(UniHost.findByClass("work-card-phone"))
        assertEquals(listOf("13800000000"), UniApiRecord.phoneCalls)
    }

    /**
     * Seeds two material orders in different statuses. 401 has amounts and a constructionWorker of
     * 9001, the uid of the supplier row. 402 has no amounts. The helper then logs in and opens the
     * material tab.
     */
    private fun materialOrders() {
        UniSteps.row("materialOrder", "id" to 401, "orderConstructionId" to 301, "materialStr" to "水泥", "projectName" to "阳光小区", "processName" to "水电改造",
            "address" to "朝阳区1号", "status" to "449700600003", "number" to 50, "unit" to "袋", "unitPrice" to 30, "totalPrice" to 1500, "constructionWorker" to "9001")
        UniSteps.row("supplier", "uid" to "9001", "name" to "宏达建材", "linkMan" to "王经理", "linkPhone" to "13900000001", "type" to "449700410001")
        UniSteps.row("materialOrder", "id" to 402, "orderConstructionId" to 302, "materialStr" to "瓷砖", "projectName" to "阳光小区", "status" to "449700600001")
        UniSteps.login()
        UniSteps.tab("材料单")
    }

    @Test
    fun materialOrderTabFiltersByStatus() {
        materialOrders()
        assertEquals(listOf("瓷砖", "水泥"), cards("mat-card-name"))
        // 待配送 keeps only 401, whose status differs from 402's.
        UniSteps.tap("mat-page-tab-text", "待配送")
        assertEquals(listOf("水泥"), cards("mat-card-name"))
    }

    @Test
    fun openMaterialOrderIsGrabbed() {
        // a material supplier: his home is the material list, and open orders show the grab button to him
        UniSteps.row("user", "userCode" to "GY0001", "zid" to 10002, "userName" to "李供货", "phone" to "13900000009", "mainRole" to "467703180005000902", "status" to "1")
        UniSteps.row("materialOrder", "id" to 403, "orderConstructionId" to 301, "materialStr" to "黄沙", "projectName" to "阳光小区", "status" to "449700600002")
        UniSteps.row("materialOrder", "id" to 401, "orderConstructionId" to 301, "materialStr" to "水泥", "projectName" to "阳光小区", "status" to "449700600003")
        // Logs in with the supplier's phone. The route and the two-tab bar assert the supplier's
        // layout.
        UniSteps.login("13900000009")
        assertEquals("pages/materialorderlist/materialorderlist", UniHost.route)
        assertEquals(listOf("材料单", "我的"), UniHost.findAllByClass("jz-tab-text").map { UniHost.textOf(it) })
        // 403 is the only order in the status that shows the grab button, so this single tap grabs
        // it.
        UniHost.click("立即抢单")
        assertTrue(UniApiRecord.toasts.contains("抢单成功"))
        // After the grab, 403 has the same status as 401 and carries the supplier's user code,
        // which is why 待配送 then lists both.
        val grabbed = UniSteps.rows("materialOrder").first { it.get("id").asInt == 403 }
        assertEquals("449700600003", grabbed.get("status").asString)
        assertEquals("GY0001", grabbed.get("materialUserCode").asString)
        UniSteps.tap("mat-page-tab-text", "待配送")
        // Compared as sets, so the result does not depend on the order of the two cards.
        assertEquals(setOf("黄沙", "水泥"), cards("mat-card-name").toSet())
    }

    @Test
    fun materialOrderIsDeliveredFromItsDetail() {
        materialOrders()
        UniHost.click("水泥")
        assertEquals("pages/materialorderlist/materialorderdetail", UniHost.route)
        // The supplier page is reached through the order's constructionWorker value, and its title
        // must be the seeded supplier's name.
        UniHost.click("查看详情 >")
        assertEquals("pages/supplier/supplierDetail/supplierDetail", UniHost.route)
        assertEquals("宏达建材", UniHost.textOf(UniHost.findByClass("conifgure-num-title")))
        UniSteps.back()
        // Starting delivery changes the status text and adds an activity entry whose subtitle
        // starts with the acting user's name and a space.
        UniHost.click("开始配送")
        assertEquals("配送中", UniHost.textOf(UniHost.findByClass("matdetail-base-status")))
        assertTrue(UniHost.dump().contains("开始配送"))
        assertTrue(UniHost.textOf(UniHost.findAllByClass("matdetail-activity-sub")[0]).startsWith("张工长 "))
        // 送达现场 leads to the clock-in page. The clock-in tap returns to the detail and moves 401 to
        // the status asserted below.
        UniHost.click("送达现场")
        assertEquals("pages/projects/clockin/clockin", UniHost.route)
        UniHost.click(UniHost.findByClass("follow-up-card"))
        assertTrue(UniApiRecord.toasts.contains("打卡成功"))
        assertEquals("pages/materialorderlist/materialorderdetail", UniHost.route)
        val order = UniSteps.rows("materialOrder").first { it.get("id").asInt == 401 }
        assertEquals("449700600005", order.get("status").asString)
        // The last activity row is the one the clock-in wrote, and its adress field holds the
        // location text sent with it.
        assertEquals("北京市东城区", UniSteps.rows("activity").last().get("adress").asString)
    }

    @Test
    fun publishedMaterialOrderIsStored() {
        materialOrders()
        // Publishing works on 402, the order without amounts, which the form now fills in.
        UniHost.click("立即发单")
        assertEquals("pages/materialorderlist/addmaterialorder", UniHost.route)
        // The date is given through a change event fired at the date field, as a picker would send
        // it, rather than by typing.
        UniHost.fire(UniHost.findByClass("addmat-row-value"), "change", _uO("detail" to _uO("value" to "2026-12-20")))
        UniHost.input("请输入数量", "20")
        UniHost.input("请输入单位", "箱")
        UniHost.input("请输入单价", "50")
        UniHost.input("请输入人工总价", "1000")
        UniHost.click("发布并指定供应商")
        assertTrue(UniApiRecord.toasts.contains("发布成功"))
        val order = UniSteps.rows("materialOrder").first { it.get("id").asInt == 402 }
        assertEquals("449700600012", order.get("status").asString)
        // The stored planArriveDate is the picked day with 09:00:00 added, and the unit is the one
        // typed.
        assertEquals("2026-12-20 09:00:00", order.get("planArriveDate").asString)
        assertEquals("箱", order.get("unit").asString)
        // Moves the clock 2000 ms on, after which the page must be back on the list.
        UniHost.advance(2000)
        assertEquals("pages/materialorderlist/materialorderlist", UniHost.route)
        UniHost.click("瓷砖")
        val shown = UniHost.findAllByClass("matdetail-base-dark").map { UniHost.textOf(it) }
        // The detail shows the unit price as 50元 and the arrival time without seconds.
        assertTrue(shown.toString(), shown.containsAll(listOf("50元", "2026-12-20 09:00")))
    }

    /**
     * Seeds two reports of XM1 in the same status. 501 is a renji report of 200 for order 301 with
     * share set. 502 is a material report of 150 for 302. The helper then logs in and opens 报工单.
     */
    private fun workReports() {
        UniSteps.row("workReport", "id" to 501, "projectCode" to "XM1", "constructionId" to 301, "title" to "水电改造报工", "type" to "renji",
            "number" to 10, "unit" to "米", "totalPrice" to 200, "status" to "449700670001", "createBy" to "HJ0001", "share" to true)
        UniSteps.row("workReport", "id" to 502, "projectCode" to "XM1", "constructionId" to 302, "title" to "水泥报工", "type" to "material",
            "number" to 5, "unit" to "袋", "totalPrice" to 150, "status" to "449700670001", "createBy" to "HJ0001")
        UniSteps.login()
        UniSteps.tab("报工单")
    }

    @Test
    fun workReportFilterSplitsLabourAndMaterial() {
        workReports()
        // 502 is listed first, the higher id first as on the other tabs. Both applicant lines show
        // the creator by name rather than by the code HJ0001.
        assertEquals(listOf("水泥报工", "水电改造报工"), cards("orderform-card-title"))
        assertEquals(listOf("申请人：张工长", "申请人：张工长"), cards("orderform-card-applicant"))
        // The first amount is the sum of both reports, 200 + 150 = 350, shown with two decimals.
        assertEquals("350.00元", UniHost.textOf(UniHost.findAllByClass("orderform-select-item-amount")[0]))
        // 材料 keeps only the material-type report, and the total drops to its 150.00.
        UniSteps.tap("orderform-select-btn", "材料")
        assertEquals(listOf("水泥报工"), cards("orderform-card-title"))
        assertEquals("150.00元", UniHost.textOf(UniHost.findAllByClass("orderform-select-item-amount")[0]))
    }

    @Test
    fun offlinePaymentSettlesTheWorkReport() {
        workReports()
        // The first pay button belongs to 501, the report the assertions read back.
        UniHost.click(UniHost.findByClass("orderform-card-pay-btn"))
        UniHost.click(UniHost.findAllByClass("offline-view-pay-type")[0])
        // The image is made pickable before the add-image tap, which needs a file to upload.
        UniSteps.pickableImage()
        UniHost.click(UniHost.findByClass("offline-view-image-add"))
        UniHost.click(UniHost.findByClass("offline-view-submit"))
        assertTrue(UniApiRecord.toasts.toString(), UniApiRecord.toasts.contains("提交成功"))
        val paid = UniSteps.rows("workReport").first { it.get("id").asInt == 501 }
        assertEquals("449700670002", paid.get("status").asString)
        // The voucher field holds the address returned for the uploaded image.
        assertTrue(paid.toString(), paid.get("offlineVoucher").asString.startsWith("http"))
        // Once 501's 200 is settled, the third summary amount reads 150.00, which is 502's amount
        // alone.
        assertEquals("150.00元", UniHost.textOf(UniHost.findAllByClass("orderform-select-item-amount")[2]))
    }

    @Test
    fun workReportDetailTakesAnotherProject() {
        // Project XM2 must exist before the detail opens, so that the project picker can offer it.
        UniSteps.project("XM2", "幸福家园")
        workReports()
        UniHost.click("水泥报工")
        assertEquals("pages/orderform/orderformdetail/orderformdetail", UniHost.route)
        UniHost.click(UniHost.findByClass("orderformdetailinfo-pick"))
        assertEquals("pages/workLog/selectprojectlist/selectprojectlist", UniHost.route)
        // Choosing the project saves at once. The asserts below show that projectCode changes
        // while unit keeps its seeded value.
        UniHost.click("幸福家园")
        assertTrue(UniApiRecord.toasts.contains("保存成功"))
        val report = UniSteps.rows("workReport").first { it.get("id").asInt == 502 }
        assertEquals("XM2", report.get("projectCode").asString)
        assertEquals("袋", report.get("unit").asString)
        assertEquals("项目:幸福家园", UniHost.textOf(UniHost.findByClass("orderformdetailinfo-project")))
    }

    @Test
    fun workReportGoneFromTheServerShowsItsWord() {
        workReports()
        // another client removed the report after the list was shown
        UniSteps.server.store().rows("workReport").removeIf { it.get("id").asInt == 502 }
        // Opening the detail asks the server again, so the removed row shows up as a failure toast
        // carrying the server's message.
        UniHost.click("水泥报工")
        assertTrue(UniApiRecord.toasts.toString(), UniApiRecord.toasts.contains("加载详情失败:数据不存在"))
    }

    @Test
    fun workReportDetailTakesAProcessOfItsProject() {
        UniSteps.project("XM1", "阳光小区")
        // 503 has no constructionId, so its process stays unset until one is picked from the
        // orders of its project.
        UniSteps.row("workReport", "id" to 503, "projectCode" to "XM1", "title" to "零星报工", "type" to "renji", "totalPrice" to 80, "status" to "449700670001", "createBy" to "HJ0001")
        workReports()
        UniHost.click("零星报工")
        // the picker sends no sub-project: the project's processes are offered
        UniHost.click(UniHost.findByClass("orderformdetailinfo-pick"))
        // Both seeded XM1 orders are offered, 301 before 302.
        assertEquals(listOf("水电改造", "墙面找平"), cards("orderformdetail-picker-item-text"))
        UniHost.click("墙面找平")
        // Picking 墙面找平 stores 302 as constructionId; it is read back as a string.
        assertEquals("302", UniSteps.rows("workReport").first { it.get("id").asInt == 503 }.get("constructionId").asString)
        assertEquals("工序:墙面找平", UniHost.textOf(UniHost.findByClass("orderformdetailinfo-process")))
    }

    @Test
    fun workerAddedToTheSupplierJoinsTheWorkOrder() {
        UniSteps.login()
        // nothing in the app links to the worker list; it is opened by its route
        UniHost.open("/pages/workorderlist/workerlist?orderConstructionId=301&orderConstructionWorkId=&supplierId=9001")
        UniHost.click("新增施工人员")
        // The three edit inputs are taken by position: name, phone and ID number.
        val fields = UniHost.findAllByClass("worker-edit-input")
        UniHost.input(fields[0], "赵师傅")
        UniHost.input(fields[1], "13900000003")
        UniHost.input(fields[2], "110101199001011234")
        UniHost.click("保存")
        // Saving puts the new worker on this page's list.
        assertEquals("姓名：赵师傅", UniHost.textOf(UniHost.findByClass("worker-card-name")))
        // 添加 joins that worker to order 301, the orderConstructionId in the route.
        UniHost.click("添加")
        assertTrue(UniApiRecord.toasts.contains("操作成功"))
        val joined = UniSteps.rows("cPersonnel").single()
        assertEquals("301", joined.get("orderConstructionId").asString)
        // The join row must point at the personnel row that the save created. single() checks that
        // each table got exactly one row.
        assertEquals(UniSteps.rows("personnel").single().get("id").asString, joined.get("supplierPersonnerId").asString)
        assertEquals("已添加", UniHost.textOf(UniHost.findByClass("worker-card-tag")))
    }
}
