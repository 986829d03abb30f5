/*
 * Drives the supplier, material and voucher pages through UniHost against the stub server. setUp
 * seeds project XM1 with sub-project 11, the process 301 and a fully described supplier 9001, then
 * logs in, so each test can open its page by route. Tests walk from a list to a picker or detail
 * page and back. They check shown texts, routes, captured toasts and the rows the server holds.
 * The voucher test keeps one stored row object across both creating and archiving.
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
 * Jobs around suppliers, material and vouchers of the uni part: a supplier's detail and edit,
 * material use with a picked supplier, and a construction voucher created and archived.
 */
class UniSupplyJobsTest {
    @Before
    fun setUp() {
        UniSteps.start()
        UniSteps.project("XM1", "阳光小区")
        UniSteps.row("orderConstruction", "id" to 301, "name" to "水电改造", "projectCode" to "XM1", "projectName" to "阳光小区", "processName" to "水电改造",
            "processCode" to "P001", "address" to "朝阳区1号", "status" to "449700530004", "orderSubProjectId" to 11, "totalPrice" to 5000)
        // Supplier 9001 carries every field the detail page checks, plus a bank branch that the
        // edit page does not touch.
        UniSteps.row("supplier", "uid" to "9001", "name" to "宏达建材", "linkMan" to "王经理", "linkPhone" to "13900000001", "type" to "449700410001", "attribute" to "449700420001", "scale" to 20,
            "supply" to "4497004200010001", "grade" to "449700430001", "serviceArea" to "朝阳区", "serviceAreaCode" to "110105", "bankBranch" to "朝阳支行")
        UniSteps.login()
    }

    @After
    fun tearDown() = UniSteps.stop()

    @Test
    fun supplierDetailOpensFromTheListAndEdits() {
        UniHost.open("/pages/supplier/supplierList/supplierList")
        // The list card's text joins the supplier name with its attribute label, 个人.
        UniHost.click("宏达建材个人")
        assertEquals("pages/supplier/supplierDetail/supplierDetail", UniHost.route)
        val shown = UniHost.findAllByClass("project-list-list-phoneNum").map { UniHost.textOf(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("联系方式：13900000001", "供应商类别：材料商", "团队规模：20", "供应属性：个人")))
        UniHost.click("编辑")
        assertEquals("pages/supplier/creatSupplier/creatSupplier", UniHost.route)
        // inputs()[1] is the field whose new value 35 is checked below as scale.
        UniHost.input(UniHost.inputs()[1], "35")
        // The nav bar's right button saves the edit.
        UniHost.click(UniHost.findByClass("nav-bar-back-right"))
        assertTrue(UniApiRecord.toasts.contains("添加成功"))
        // A single row shows that the edit updated 9001 in place and kept its bankBranch.
        assertEquals("35" to "朝阳支行", UniSteps.rows("supplier").single().let { it.get("scale").asString to it.get("bankBranch").asString })
    }

    @Test
    fun supplierListAsksForAFailedPageAgain() {
        // Ten more suppliers make 11 with the seeded one, enough for a second page.
        for (i in 1..10) UniSteps.row("supplier", "uid" to "95$i", "name" to "供应商$i", "type" to "449700410001", "attribute" to "449700420001", "supply" to "4497004200010001")
        UniHost.open("/pages/supplier/supplierList/supplierList")
        // The page requested while offline fails, and the next scroll has to ask for it again, so
        // all 11 cards appear.
        UniSteps.offline { UniHost.fire(UniHost.findByClass("supplier-list-scroll"), "scrolltolower") }
        UniHost.fire(UniHost.findByClass("supplier-list-scroll"), "scrolltolower")
        assertEquals(11, UniHost.findAllByClass("supplier-list-card").size)
    }

    @Test
    fun supplierPickerChipsNarrowTheList() {
        UniSteps.row("supplier", "uid" to "9002", "name" to "鑫源建材", "type" to "449700410001", "attribute" to "449700420002", "supply" to "4497004200020001", "serviceArea" to "海淀区,朝阳区")
        UniSteps.row("supplier", "uid" to "9003", "name" to "顺达施工队", "type" to "449700410002", "attribute" to "449700420002", "supply" to "4497004200020002", "serviceArea" to "朝阳区")
        UniHost.open("/pages/projects/addmaterial/addmaterial?projectCode=XM1&constructionId=301")
        UniHost.click("水泥")
        UniHost.click(UniHost.findAllByClass("material-info-supplier-select")[0])
        assertEquals("pages/supplier/jumpSupplier/jumpSupplier", UniHost.route)
        // Each check pairs the count text with those of the three names that appear anywhere in
        // the page dump.
        val shown = { UniHost.textOf(UniHost.findByClass("project-list-num-text")) to listOf("宏达建材", "鑫源建材", "顺达施工队").filter { UniHost.dump().contains(it) } }
        assertEquals("共3条" to listOf("宏达建材", "鑫源建材", "顺达施工队"), shown())
        UniSteps.tap("project-list-state-text", "材料商")
        // 材料商 drops 顺达施工队.
        assertEquals("共2条" to listOf("宏达建材", "鑫源建材"), shown())
        UniSteps.tap("project-list-state-text", "企业")
        // 企业 narrows further while 材料商 stays selected, leaving only 鑫源建材.
        assertEquals("共1条" to listOf("鑫源建材"), shown())
        UniSteps.tap("project-list-state-text", "黄沙")
        assertEquals("共0条" to listOf<String>(), shown())
        UniSteps.tap("project-list-state-text", "全部")
        // 全部 clears only the 黄沙 chip, so 鑫源建材 comes back under the other two chips.
        assertEquals("共1条" to listOf("鑫源建材"), shown())
        // a supplier serving several areas is found under each of them
        UniSteps.tap("project-list-state-text", "朝阳区")
        // 宏达建材 also serves 朝阳区 but is still kept out by 企业.
        assertEquals("共1条" to listOf("鑫源建材"), shown())
        UniSteps.tap("project-list-state-text", "东城区")
        assertEquals("共0条" to listOf<String>(), shown())
    }

    @Test
    fun materialUseIsSavedWithThePickedSupplier() {
        UniHost.open("/pages/projects/addmaterial/addmaterial?projectCode=XM1&constructionId=301")
        UniHost.click("水泥")
        val fields = UniHost.findAllByClass("material-info-input")
        // The fields go by index, and 50 × 30 gives the 1500 in the fourth.
        UniHost.input(fields[0], "50")
        UniHost.input(fields[1], "袋")
        UniHost.input(fields[2], "30")
        UniHost.input(fields[3], "1500")
        UniHost.click("月结")
        UniHost.click(UniHost.findAllByClass("material-info-supplier-select")[0])
        // Picking the supplier returns to the form, and its uid 9001 is later stored as
        // constructionWorker.
        UniHost.click("宏达建材")
        UniHost.confirm(UniHost.findByClass("jz-date-picker"), "2026-12-20")
        // The supplier text begins with the name and may carry more after it.
        assertTrue(UniHost.textOf(UniHost.findAllByClass("material-info-supplier-text")[0]).startsWith("宏达建材"))
        UniHost.click("保存")
        assertTrue(UniApiRecord.toasts.contains("保存成功"))
        val used = UniSteps.rows("ingredient").single()
        assertEquals("水泥", used.get("materialName").asString)
        assertEquals("9001", used.get("constructionWorker").asString)
        assertEquals("2026-12-20", used.get("planArriveDate").asString)
        // the material use also raises a material order, found on the material tab
        UniHost.open("/pages/materialorderlist/materialorderlist")
        assertEquals(listOf("水泥"), UniHost.findAllByClass("mat-card-name").map { UniHost.textOf(it) })
    }

    @Test
    fun voucherIsCreatedAndArchived() {
        // Two reports of process 301 are seeded: 501 for 200 and 502 for 40.
        UniSteps.row("workReport", "id" to 501, "projectCode" to "XM1", "constructionId" to 301, "orderSubProjectId" to "11", "title" to "水电改造报工", "name" to "水电改造报工",
            "type" to "renji", "number" to 10, "unit" to "米", "totalPrice" to 200, "status" to "449700670001", "createBy" to "HJ0001")
        UniSteps.row("workReport", "id" to 502, "projectCode" to "XM1", "constructionId" to 301, "orderSubProjectId" to "11", "title" to "墙面报工", "name" to "墙面报工",
            "type" to "renji", "number" to 2, "unit" to "米", "totalPrice" to 40, "status" to "449700670001", "createBy" to "HJ0001")
        UniSteps.tab("凭证")
        UniHost.click(UniHost.findByClass("voucher-create-btn"))
        val picks = { UniHost.findAllByClass("voucher-create-pick") }
        // The four picks are project, sub-project, process and work report, each answered from its
        // own list.
        UniHost.click(picks()[0])
        UniHost.click("阳光小区")
        UniHost.click(picks()[1])
        UniHost.click("水电工程")
        UniHost.click(picks()[2])
        UniHost.click(UniHost.findAllByClass("voucher-picker-item")[0])
        UniHost.click(picks()[3])
        // The first work report listed is 502, as the stored orderConstructionWorkId shows.
        UniHost.click(UniHost.findAllByClass("voucher-picker-item")[0])
        // The image is queued before 添加图片 so that chooseImage returns it.
        UniSteps.pickableImage()
        UniHost.click("添加图片")
        UniHost.click("提交")
        assertTrue(UniApiRecord.toasts.contains("创建成功"))
        val voucher = UniSteps.rows("voucher").single()
        assertEquals("502", voucher.get("orderConstructionWorkId").asString)
        // img holds the uploaded file's http URL, not the local path.
        assertTrue(voucher.get("img").asString.startsWith("http"))
        assertEquals(listOf("项目:阳光小区", "工序:水电改造"), UniHost.findAllByClass("voucher-card-text").map { UniHost.textOf(it) })
        UniHost.click("去归档")
        val fields = { UniHost.findAllByClass("voucherdetailarchive-field") }
        // The archive sheet asks again for project, sub-project, process and work report.
        UniHost.click(fields()[0])
        UniHost.click("阳光小区")
        UniHost.click(fields()[1])
        UniHost.click(UniHost.findAllByClass("voucherdetailarchive-picker-item")[0])
        UniHost.click(fields()[2])
        UniHost.click(UniHost.findAllByClass("voucherdetailarchive-picker-item")[0])
        UniHost.click(fields()[3])
        // the voucher is archived under the other work report: what the sheet sends is stored
        UniHost.click(UniHost.findAllByClass("voucherdetailarchive-picker-item")[1])
        UniHost.click(UniHost.findByClass("voucherdetailarchive-submit"))
        assertTrue(UniApiRecord.toasts.contains("归档成功"))
        // voucher was read before archiving. These checks pass because the server updates that
        // same stored object.
        assertEquals("1", voucher.get("archiveStatus").asString)
        // Picker item 1 is report 501, so the stored work report changes from 502 to 501.
        assertEquals("501", voucher.get("orderConstructionWorkId").asString)
        assertEquals("HJ0001", voucher.get("archiveBy").asString)
        assertEquals("报工单:水电改造报工", UniHost.textOf(UniHost.findByClass("voucher-card-desc")))
        // Once archived, the card no longer offers an archive button.
        assertEquals(0, UniHost.findAllByClass("voucher-card-archive-btn").size)
    }
}
