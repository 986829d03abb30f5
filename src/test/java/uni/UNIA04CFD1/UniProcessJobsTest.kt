/*
 * Drives, through UniHost, the pages that act on one process of the seeded project XM1:
 * acceptance, configuring its standard and worker, adding a process, raising a change and
 * reporting work. setUp puts the project, its sub-project 11 and the process 301 into the stub
 * server before logging in, so the pages opened later find them. Each test opens a page by its
 * route and query and taps or types by visible text or CSS class. It then checks the toasts and
 * modals UniApiRecord captured and the rows the server stored.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.UniApiRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unihost.UniHost

/**
 * Jobs of the pages the project detail opens for one project or process (their routes carry the
 * query the detail page builds): acceptance, configure, add process, raise a change, report work.
 */
class UniProcessJobsTest {
    @Before
    fun setUp() {
        // The server has to run first, because every seeded row and the login go to it.
        UniSteps.start()
        UniSteps.project("XM1", "阳光小区")
        // orderSubProjectId 11 matches the sub-project id that project seeds.
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectCode" to "XM1", "projectName" to "阳光小区", "processName" to "水电改造",
            "processCode" to "P001", "address" to "朝阳区1号", "status" to "449700530001", "orderSubProjectId" to 11, "totalPrice" to 5000)
        // Login comes after seeding, so the pages opened next load the seeded rows.
        UniSteps.login()
    }

    /**
     * tearDown stops the server, drops the base URL property and deletes the storage file.
     */
    @After
    fun tearDown() = UniSteps.stop()

    @Test
    fun acceptancePassesAfterConfirming() {
        UniHost.open("/pages/projects/check/check?id=301")
        // The shown address is not the row's 朝阳区1号. It is the 北京市东城区 that clock-in also stores as
        // its location.
        assertEquals("定位地址：北京市东城区", UniHost.textOf(UniHost.findByClass("check-location-address")))
        UniHost.click("验收通过")
        // single() also requires that exactly one modal was shown. The toast that follows shows
        // the host answered the modal as confirmed.
        assertEquals("确认验收通过?", UniApiRecord.modals.single().content)
        assertTrue(UniApiRecord.toasts.contains("验收通过"))
    }

    @Test
    fun configureSavesTheStandards() {
        UniSteps.row("supplier", "uid" to "9001", "name" to "宏达建材", "linkMan" to "王经理", "linkPhone" to "13900000001", "type" to "449700410002")
        // orderSubProjectId is left empty in the query, and constructionId repeats the process id.
        UniHost.open("/pages/projects/toConfigure/toConfigure?id=301&projectCode=XM1&orderSubProjectId=&constructionId=301")
        UniHost.input(UniHost.findByClass("toconfigure-check-input"), "横平竖直")
        UniHost.click("施工方")
        val fields = UniHost.findAllByClass("toconfigure-popup-input")
        // The popup's four fields are filled by index. The fourth, 500, equals 10 × 50 from the
        // first and third, and the stored worker row later reports it as totalPrice.
        UniHost.input(fields[0], "10")
        UniHost.input(fields[1], "米")
        UniHost.input(fields[2], "50")
        UniHost.input(fields[3], "500")
        UniHost.click("2天")
        UniHost.click("日结")
        // 供应商 leaves for the supplier picker. The route is compared without its leading slash.
        UniHost.click("供应商")
        assertEquals("pages/supplier/jumpSupplier/jumpSupplier", UniHost.route)
        // Picking the supplier returns to this page and fills the popup's value field.
        UniHost.click("宏达建材")
        assertEquals("宏达建材", UniHost.textOf(UniHost.findByClass("toconfigure-popup-action-value")))
        UniHost.click("立即保存")
        // 立即保存 already writes the worker row, before the page's own 保存. Its constructionWorker
        // holds the picked supplier's uid.
        val worker = UniSteps.rows("workReport").single()
        assertEquals("9001", worker.get("constructionWorker").asString)
        assertEquals("449700640001", worker.get("settlementMethod").asString)
        UniHost.click("保存")
        assertTrue(UniApiRecord.toasts.contains("保存成功"))
        val process = UniSteps.rows("orderConstruction").single()
        assertEquals("横平竖直", process.get("checkStandard").asString)
        // Saving moves the process status away from the code seeded in setUp.
        assertEquals("449700530002", process.get("status").asString)
        assertEquals("500", UniSteps.rows("workReport").single().get("totalPrice").asString)
    }

    @Test
    fun addedProcessIsStored() {
        UniHost.open("/pages/projects/addProcess/addProcess?projectCode=XM1&userCode=HJ0001")
        // a new process name is saved, then offered and picked
        UniHost.click(UniHost.findByClass("nav-bar-back-right"))
        UniHost.input(UniHost.findByClass("add-process-name-popup-input"), "防水涂刷")
        UniHost.click("立即添加")
        assertTrue(UniApiRecord.toasts.contains("新增工序名称成功"))
        UniHost.click("防水涂刷")
        UniHost.click("否")
        UniHost.input(UniHost.findByClass("add-process-check-input"), "无渗漏")
        UniHost.click("提交")
        assertTrue(UniApiRecord.toasts.contains("提交成功"))
        // last() is used because the seeded process 301 stays first and the new one is appended.
        val added = UniSteps.rows("orderConstruction").last()
        // The name added through the popup is stored as a define row, and that row's code becomes
        // the new process's processCode.
        assertEquals(UniSteps.rows("define").last().get("defineCode").asString, added.get("processCode").asString)
        assertEquals("防水涂刷", added.get("name").asString)
        // The route carries no sub-project, so "11" comes from XM1's only seeded sub-project.
        assertEquals("11", added.get("orderSubProjectId").asString)
        assertEquals("无渗漏", added.get("checkStandard").asString)
        assertEquals("0", added.get("isPostpone").asString)
    }

    @Test
    fun processNameOfAProjectWithoutSubProjectsAsksForOne() {
        // XM9 has no seeded project or sub-project, so the page refuses the name.
        UniHost.open("/pages/projects/addProcess/addProcess?projectCode=XM9&userCode=HJ0001")
        UniHost.click(UniHost.findByClass("nav-bar-back-right"))
        UniHost.input(UniHost.findByClass("add-process-name-popup-input"), "防水涂刷")
        UniHost.click("立即添加")
        assertTrue(UniApiRecord.toasts.contains("请先选择分项工程"))
    }

    @Test
    fun changeIsRaised() {
        UniHost.open("/pages/projects/addchange/addchange?projectCode=XM1")
        UniHost.click("业主要求")
        UniHost.input(UniHost.findAllByClass("addchange-change-input")[0], "水电改造")
        UniHost.input(UniHost.findByClass("addchange-change-textarea"), "加两个插座")
        UniHost.click("增加")
        // The second change input is only present after 增加 has been tapped.
        UniHost.input(UniHost.findAllByClass("addchange-change-input")[1], "200")
        UniHost.click("有变化")
        UniHost.click("设计变更")
        UniHost.click("增项")
        UniHost.click("提交变更")
        assertTrue(UniApiRecord.toasts.contains("提交成功"))
        // single() proves exactly one change row was stored. reason and desginType hold codes, not
        // the tapped labels.
        val change = UniSteps.rows("modify").single()
        assertEquals("449700220001", change.get("reason").asString)
        assertEquals("449700220002", change.get("desginType").asString)
        // createBy is 10001 here, unlike the HJ0001 code that the other tables get.
        assertEquals("10001", change.get("createBy").asString)
        assertEquals("加两个插座", change.getAsJsonArray("modifyDetailList")[0].asJsonObject.get("content").asString)

        UniHost.open("/pages/projects/projectDetail/projectDetail?projectCode=XM1")
        UniSteps.tap("pd-tab", "变更")
        val card = UniHost.findAllByClass("change-card-value").map { UniHost.textOf(it) }
        assertTrue(card.contains("业主要求"))
        assertEquals("提交人:张工长", UniHost.textOf(UniHost.findByClass("change-card-submitter")))
    }

    @Test
    fun workIsReported() {
        // the work-log list never wires its add handler to a button; the page is opened by its route
        UniHost.open("/pages/workLog/addworklog/addworklog")
        // The pickers are chained: project, then its sub-project 水电工程 seeded by project, then the
        // process, each closed with 保存.
        UniHost.click("项目")
        UniHost.click("阳光小区")
        UniHost.click("分项工程")
        UniHost.click("水电工程")
        UniHost.click("保存")
        UniHost.click("工序")
        UniHost.click("水电改造")
        UniHost.click("保存")
        UniHost.confirm(UniHost.findByClass("jz-date-picker"), "2026-12-18")
        val fields = UniHost.findAllByClass("addworklog-row-input")
        // 3 × 400 gives the 1200 typed into the fourth field, which is stored as totalPrice.
        UniHost.input(fields[0], "3")
        UniHost.input(fields[1], "天")
        UniHost.input(fields[2], "400")
        UniHost.input(fields[3], "1200")
        // The image has to be queued before 选择图片, or chooseImage has nothing to return.
        UniSteps.pickableImage()
        UniHost.click("选择图片")
        assertTrue(UniHost.findAllByClass("addworklog-row-value").map { UniHost.textOf(it) }.contains("已选 1 张"))
        UniHost.click("立即报工")
        assertTrue(UniApiRecord.toasts.contains("报工成功"))
        val report = UniSteps.rows("workReport").single()
        // The upload makes one file row, and the report's img holds that row's url.
        assertEquals(UniSteps.rows("file").single().get("url").asString, report.get("img").asString)
        assertEquals("301", report.get("constructionId").asString)
        assertEquals("2026-12-18", report.get("planStartDate").asString)
        assertEquals("1200", report.get("totalPrice").asString)
    }
}
