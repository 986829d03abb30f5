/*
 * Drives the record tabs through UniHost against the stub server. It covers vouchers split by
 * archive state, the user's work-log list with its paging, and the add-mark sheet that takes its
 * project from a picker page. Each test seeds rows, logs in and switches tab by its bar text. It
 * then checks node texts, toasts and the rows the server stored.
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
 * Jobs of the record tabs of the uni part: vouchers by archive state, the work-log list, and
 * the add-mark sheet of the work-report list with its project picker.
 */
class UniRecordJobsTest {
    @Before
    fun setUp() = UniSteps.start()

    @After
    fun tearDown() = UniSteps.stop()

    @Test
    fun voucherTabsSplitByArchiveState() {
        // One voucher is unarchived ("0") and one is archived ("1"), and both have empty img and
        // video.
        UniSteps.row("voucher", "id" to 5001, "projectCode" to "XM1", "projectName" to "阳光小区", "processName" to "水电改造", "img" to "", "video" to "", "archiveStatus" to "0", "reporter" to "HJ0001", "createBy" to "HJ0001")
        UniSteps.row("voucher", "id" to 5002, "projectCode" to "XM1", "projectName" to "幸福家园", "processName" to "墙面找平", "img" to "", "video" to "", "archiveStatus" to "1", "reporter" to "HJ0001", "createBy" to "HJ0001")
        UniSteps.login()
        UniSteps.tab("凭证")
        val projects = { UniHost.findAllByClass("voucher-card-text").map { UniHost.textOf(it) }.filter { it.startsWith("项目:") } }
        // The default tab shows both vouchers, the later-seeded 5002 first.
        assertEquals(listOf("项目:幸福家园", "项目:阳光小区"), projects())
        // Only the unarchived voucher offers an archive button.
        assertEquals(1, UniHost.findAllByClass("voucher-card-archive-btn").size)
        UniSteps.tap("voucher-select-btn", "已归档")
        assertEquals(listOf("项目:幸福家园"), projects())
    }

    @Test
    fun workLogListShowsTheUsersReports() {
        UniSteps.row("workReport", "id" to 501, "projectCode" to "XM1", "title" to "水电改造报工", "type" to "renji", "number" to 10, "unit" to "米", "totalPrice" to 200, "status" to "449700670001", "createBy" to "HJ0001")
        // Report 502 is made by another user, HJ0002, so the list leaves it out.
        UniSteps.row("workReport", "id" to 502, "projectCode" to "XM1", "title" to "别人的报工", "type" to "renji", "number" to 1, "unit" to "米", "totalPrice" to 20, "status" to "449700670001", "createBy" to "HJ0002")
        UniSteps.login()
        UniSteps.tab("报工记录")
        assertEquals(listOf("水电改造报工"), UniHost.findAllByClass("worklog-card-title").map { UniHost.textOf(it) })
        assertEquals("待结算", UniHost.textOf(UniHost.findByClass("worklog-card-status")))
    }

    @Test
    fun workLogListAsksForAFailedPageAgain() {
        // Eleven reports make a scroll to the bottom ask for more. The offline request fails, and
        // the next scroll has to repeat it.
        for (i in 1..11) UniSteps.row("workReport", "id" to 600 + i, "title" to "报工$i", "createBy" to "HJ0001")
        UniSteps.login()
        UniSteps.tab("报工记录")
        UniSteps.offline { UniHost.fire(UniHost.findByClass("worklog-scroll"), "scrolltolower") }
        UniHost.fire(UniHost.findByClass("worklog-scroll"), "scrolltolower")
        assertEquals(11, UniHost.findAllByClass("worklog-card-title").size)
    }

    @Test
    fun addMarkTakesTheProjectFromThePicker() {
        UniSteps.project("XM1", "阳光小区")
        UniSteps.login()
        UniSteps.tab("报工单")
        UniHost.click(UniHost.findByClass("orderform-create-btn"))
        val fields = UniHost.findAllByClass("addmark-view-input")
        UniHost.input(fields[0], "钢筋绑扎")
        UniHost.input(fields[1], "300")
        // The fields are filled by index, and 300 × 2 gives the 600 typed as the total.
        UniHost.input(fields[2], "2")
        UniHost.input(fields[3], "天")
        UniHost.input(fields[4], "600")
        // The first pick leaves for the project picker page.
        UniHost.click(UniHost.findAllByClass("addmark-view-pick")[0])
        assertEquals("pages/workLog/selectprojectlist/selectprojectlist", UniHost.route)
        UniHost.click("阳光小区")
        assertEquals("阳光小区", UniHost.textOf(UniHost.findAllByClass("addmark-view-pick")[0]))
        UniHost.click("提交")
        assertTrue(UniApiRecord.toasts.contains("填报成功"))
        val saved = UniSteps.rows("workReport").single()
        // The stored project code comes from the pick, because no code is typed anywhere.
        assertEquals("XM1", saved.get("projectCode").asString)
        assertEquals("钢筋绑扎", saved.get("name").asString)
    }
}
