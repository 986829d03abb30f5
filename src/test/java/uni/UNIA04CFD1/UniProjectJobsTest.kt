/*
 * Drives the project tab and the pages of one process through UniHost against the stub server. It
 * covers the district-filtered project list with its pins and paging, clock-in, follow-up,
 * postponing, the acceptance sheet and accepting a finished process. setUp only starts the server.
 * Each test seeds its own rows and then logs in, because login lands on the project list, which
 * loads straight away. Checks read node text by CSS class, the captured toasts and modals, the
 * current route and the rows stored on the server.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.UniApiRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unihost.UniHost
import java.time.LocalDate

/**
 * Jobs of the project tab of the uni part: the project list by district, clock-in, and the pages of
 * one process (detail, follow-up, acceptance sheet).
 */
class UniProjectJobsTest {
    @Before
    fun setUp() = UniSteps.start()

    @After
    fun tearDown() = UniSteps.stop()

    @Test
    fun projectListFiltersByDistrict() {
        // The two projects sit in different districts, 110101 and 110105. Only XM2 names a 商务 user
        // and has processes.
        UniSteps.row("project", "projectCode" to "XM1", "name" to "阳光小区", "projectName" to "阳光小区", "districtCode" to "110101", "constructionStatus" to "449700660002")
        UniSteps.row("project", "projectCode" to "XM2", "name" to "幸福家园", "projectName" to "幸福家园", "districtCode" to "110105", "constructionStatus" to "449700660001",
            "commerceUserCode" to "HJ0001")
        // One process starts today and one tomorrow, so the card fills both its 今日 and 明日 slots.
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectCode" to "XM2", "planStartDate" to LocalDate.now().toString(), "duration" to 1)
        UniSteps.row("orderConstruction", "id" to 302, "name" to "墙面找平", "projectCode" to "XM2", "planStartDate" to LocalDate.now().plusDays(1).toString())
        UniSteps.login()
        // the first district (东城区) is the list's filter at start
        assertEquals(listOf("阳光小区"), UniHost.findAllByClass("list-card-project-name").map { UniHost.textOf(it) })
        // Switching to 朝阳区 leaves only XM2, the project seeded with 110105.
        UniSteps.tap("project-list-state-text", "朝阳区")
        assertEquals(listOf("幸福家园"), UniHost.findAllByClass("list-card-project-name").map { UniHost.textOf(it) })
        // The count follows the filter, not the seeded total of two.
        assertEquals("共1条", UniHost.textOf(UniHost.findByClass("project-list-num-text")))
        // the card's 商务 is the user the project names; today and tomorrow its planned processes
        val card = listOf("list-card-owner-name", "list-card-time-left", "list-card-time-right").map { UniHost.textOf(UniHost.findAllByClass(it).last()) }
        // The phone shown is login's default number, so the 商务 user HJ0001 is the one who logged
        // in.
        assertEquals(listOf("商务电话：13800000000", "今日:水电改造", "明日:墙面找平"), card)
    }

    @Test
    fun fundLogShowsANegativeProfit() {
        UniSteps.project("XM1", "阳光小区")
        // A price of 100 against an allPayAmount of 300 gives 100 − 300 = −200, shown with two
        // decimals as the fourth value cell.
        UniSteps.row("payNode", "uid" to "PN1", "projectCode" to "XM1", "payType" to "1", "procedureName" to "开工款", "price" to 100, "allPayAmount" to 300, "payStatus" to "449700180001")
        UniSteps.login()
        UniHost.open("/pages/projects/projectDetail/projectDetail?projectCode=XM1")
        UniSteps.tap("pd-tab", "资金")
        assertEquals("-200.00", UniHost.textOf(UniHost.findAllByClass("fund-log-cell-value")[3]))
    }

    @Test
    fun projectIsPinnedAndUnpinned() {
        UniSteps.row("project", "projectCode" to "XM1", "name" to "阳光小区", "projectName" to "阳光小区", "districtCode" to "110101")
        // Both projects are in 110101, so both appear under the district the list starts with.
        UniSteps.row("project", "projectCode" to "XM2", "name" to "幸福家园", "projectName" to "幸福家园", "districtCode" to "110101")
        UniSteps.login()
        val names = { UniHost.findAllByClass("list-card-project-name").map { UniHost.textOf(it) } }
        val pins = { UniHost.findAllByClass("list-card-project-staut") }
        // Before any pin, the later-seeded XM2 is listed first.
        assertEquals(listOf("幸福家园", "阳光小区"), names())
        // Pinning the second card, XM1, moves it to the top.
        UniHost.click(pins()[1])
        assertEquals("置顶成功", UniApiRecord.modals.last().title)
        assertEquals(listOf("阳光小区", "幸福家园"), names())
        assertEquals(listOf("取消置顶", "置顶"), pins().map { UniHost.textOf(it) })
        // After the move XM1 is first, so index 0 unpins it.
        UniHost.click(pins()[0])
        assertEquals("取消置顶成功", UniApiRecord.modals.last().title)
        // Only the labels are checked after unpinning, not the order.
        assertEquals(listOf("置顶", "置顶"), pins().map { UniHost.textOf(it) })
    }

    @Test
    fun projectListAsksForAFailedPageAgain() {
        // Sixteen projects make a scroll to the bottom ask the server for a further page.
        for (i in 1..16) UniSteps.row("project", "projectCode" to "XM$i", "name" to "项目$i", "projectName" to "项目$i", "districtCode" to "110101")
        UniSteps.login()
        // The request made while offline fails, so the second scroll has to ask for the same page
        // again.
        UniSteps.offline { UniHost.fire(UniHost.findByClass("project-list-scroll"), "scrolltolower") }
        UniHost.fire(UniHost.findByClass("project-list-scroll"), "scrolltolower")
        // All 16 cards, with no gap and no repeat, show the failed page was requested again.
        assertEquals(16, UniHost.findAllByClass("list-card-project-name").size)
    }

    @Test
    fun clockInFromTheProjectListIsStored() {
        UniSteps.login()
        // The floating button on the project list opens clock-in.
        UniHost.click(UniHost.findByClass("floating-btn"))
        assertEquals("pages/projects/clockin/clockin", UniHost.route)
        UniHost.input(UniHost.findByClass("input"), "早班")
        // On this page, follow-up-card is the control that submits.
        UniHost.click(UniHost.findByClass("follow-up-card"))
        assertTrue(UniApiRecord.toasts.contains("打卡成功"))
        val clock = UniSteps.rows("clock").single()
        assertEquals("HJ0001", clock.get("createBy").asString)
        assertEquals("早班", clock.get("remarks").asString)
        // The address and latitude come from the host's location answer, because no seeded row
        // holds them.
        assertEquals("北京市东城区", clock.get("detailAddress").asString)
        assertEquals("39.9042", clock.get("latitude").asString)
        // After storing, the page goes back to the project list.
        assertEquals("pages/projects/projectsList/projectList", UniHost.route)
    }

    @Test
    fun processDetailTakesAFollowUp() {
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectCode" to "XM1", "projectName" to "阳光小区", "processName" to "水电改造",
            "address" to "朝阳区1号", "status" to "449700530004", "orderSubProjectId" to 11, "totalPrice" to 5000)
        UniSteps.login()
        // the project detail opens these pages; here they are opened by their routes
        UniHost.open("/pages/projects/processdetail/processDetail?id=301")
        assertEquals("施工中", UniHost.textOf(UniHost.findByClass("process-detail-status")))
        assertEquals("阳光小区", UniHost.textOf(UniHost.findByClass("process-detail-project-value")))
        UniHost.click("写跟进")
        assertEquals("pages/projects/followup/followup", UniHost.route)
        UniHost.input(UniHost.findByClass("input"), "水管已铺设")
        UniHost.click(UniHost.findByClass("follow-up-card"))
        assertTrue(UniApiRecord.toasts.contains("添加成功"))
        val note = UniSteps.rows("activity").single()
        // relationId ties the note to process 301 from the query.
        assertEquals("301", note.get("relationId").asString)
        assertEquals("水管已铺设", note.get("remarks").asString)
        // Submitting the note returns to the process detail.
        assertEquals("pages/projects/processdetail/processDetail", UniHost.route)
    }

    @Test
    fun addWorkerFormShowsTheProjectName() {
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectCode" to "XM1", "projectName" to "阳光小区", "status" to "449700530004")
        UniSteps.login()
        UniHost.open("/pages/projects/processdetail/processDetail?id=301")
        // The first pick of the add sheet is filled from the process row's projectName.
        UniHost.click("添加人机")
        assertEquals("阳光小区", UniHost.textOf(UniHost.findAllByClass("addmark-view-pick-text")[0]))
    }

    @Test
    fun acceptanceSheetShowsTheProcess() {
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectName" to "阳光小区", "address" to "朝阳区1号", "status" to "449700530004", "totalPrice" to 5000)
        UniSteps.row("orderCheck", "id" to 601, "orderConstructionId" to 301)
        UniSteps.login()
        // The sheet is opened by the check's id 601. It reaches the name, price and status through
        // that row's orderConstructionId, 301.
        UniHost.open("/pages/projects/processdetail/checkDetail?id=601&userCode=HJ0001")
        assertEquals("水电改造", UniHost.textOf(UniHost.findByClass("check-detail-name")))
        // totalPrice 5000 is shown with 元 appended.
        assertEquals("5000元", UniHost.textOf(UniHost.findByClass("check-detail-price")))
        assertEquals("施工中", UniHost.textOf(UniHost.findByClass("check-detail-status")))
    }

    @Test
    fun processIsPostponedToTheChosenDate() {
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectName" to "阳光小区", "status" to "449700530004")
        UniSteps.login()
        UniHost.open("/pages/projects/processdetail/processDetail?id=301")
        UniHost.click("延期")
        // The reason is chosen first, then the duration option whose text starts with 3.
        UniSteps.tap("postpone-option", "材料未到")
        UniHost.click(UniHost.findAllByClass("postpone-option").first { UniHost.textOf(it).startsWith("3") })
        UniHost.confirm(UniHost.findByClass("jz-date-picker"), "2026-12-25")
        UniHost.click(UniHost.findByClass("postpone-btn-submit"))
        assertTrue(UniApiRecord.toasts.contains("提交成功"))
        // Three days from 2026-12-25 count that day, so the range ends on the 27th.
        assertEquals("2026.12.25 - 2026.12.27 共3天", UniHost.textOf(UniHost.findByClass("process-detail-schedule-range")))
        val logged = UniHost.findAllByClass("process-detail-job").map { UniHost.textOf(it) }
        // One job log entry has to carry a yyyy-MM-dd HH:mm:ss stamp. The list itself is the
        // failure message.
        assertTrue(logged.toString(), logged.any { it.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) })
        val process = UniSteps.rows("orderConstruction").single()
        // Postponing stores the chosen start date, sets isPostpone and logs one 延期 activity.
        assertEquals("2026-12-25", process.get("planStartDate").asString)
        assertEquals("1", process.get("isPostpone").asString)
        assertEquals("延期", UniSteps.rows("activity").single().get("content").asString)
    }

    @Test
    fun finishedProcessIsAcceptedFromItsRecords() {
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectName" to "阳光小区", "status" to "449700530004")
        // The work report belongs to process 301 and to the logged-in user HJ0001.
        UniSteps.row("workReport", "id" to 501, "projectCode" to "XM1", "constructionId" to 301, "name" to "电工人工", "totalPrice" to 200, "status" to "449700670001", "createBy" to "HJ0001")
        UniSteps.login()
        UniHost.open("/pages/projects/processdetail/processDetail?id=301")
        assertEquals(listOf("电工人工"), UniHost.findAllByClass("proccess-list-log-name").map { UniHost.textOf(it) })
        // No check button is offered on the report list at this point.
        assertTrue(UniHost.findAllByClass("proccess-list-log-check-btn").isEmpty())
        // no page links the process's 完工 clock-in; it is opened by its route
        UniHost.open("/pages/projects/clockin/clockin?orderProjectId=301&type=完工")
        UniHost.click(UniHost.findByClass("follow-up-card"))
        // Advancing the host clock by 1500 ms lets the page's delayed return to the process detail
        // run.
        UniHost.advance(1500)
        assertEquals("pages/projects/processdetail/processDetail", UniHost.route)
        UniHost.click("去验收")
        UniHost.click("通过")
        assertTrue(UniApiRecord.toasts.contains("审核完成"))
        // 去验收 and 通过 leave a single orderCheck row, and both it and the process get new status
        // codes.
        assertEquals("449700550004", UniSteps.rows("orderCheck").single().get("status").asString)
        assertEquals("449700530007", UniSteps.rows("orderConstruction").single().get("status").asString)
    }
}
