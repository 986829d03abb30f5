/*
 * Each test starts the uni part with UniSteps.start and stops it with UniSteps.stop; between them
 * UniHost drives pages, typing by placeholder or input index, clicking by text, class or element,
 * opening routes, and reading the route and a text dump. UniApiRecord holds the toasts shown and
 * the image paths a pick returns. Saved data is checked in the rows of the UniSteps server store.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.UniApiRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unihost.UniHost
import java.io.File

/**
 * Jobs of the uni part, from its entry page through the host stand-in against the replacement
 * server: log in by SMS code and out again, then add a reimbursement, a material name and a
 * supplier and find each in its list.
 */
class UniJobsTest {
    @Before
    fun setUp() = UniSteps.start()

    @After
    fun tearDown() = UniSteps.stop()

    private fun login(phone: String) = UniSteps.login(phone)

    @Test
    fun loginByCodeOpensTheRoleHomeAndStaysLoggedIn() {
        login("13800000000")
        // the seeded foreman is an admin (…0001): his home is the project list with the full tab bar
        assertEquals("pages/projects/projectsList/projectList", UniHost.route)
        // Tab labels are read in bar order, so the list comparison also checks the order.
        val tabs = UniHost.findAllByClass("jz-tab-text").map { UniHost.textOf(it) }
        assertEquals(listOf("项目", "工单", "材料单", "报工单", "报工记录", "凭证", "我的"), tabs)
        // the next start finds the stored user and skips the login page
        UniHost.start()
        assertEquals("pages/projects/projectsList/projectList", UniHost.route)
    }

    @Test
    fun refusedLoginKeepsTheLoginPageAndSaysWhy() {
        UniHost.start()
        UniHost.input("请输入手机号", "13800000000")
        UniHost.click("获取验证码")
        // The code "000000x" is refused while the agreement box is ticked, so the refusal comes
        // from the code alone.
        UniHost.input("请输入验证码", "000000x")
        UniHost.click(UniHost.findByClass("agreeBox"))
        UniHost.click("立即登录")
        assertEquals("pages/mine/login/login", UniHost.route)
        assertEquals(false, UserStorage.isLogin)
        assertTrue(UniApiRecord.toasts.toString(), UniApiRecord.toasts.contains("验证码错误"))
        // an account cancelled in the settings is refused with the right code too
        login("13800000000")
        UniSteps.tab("我的")
        UniHost.click("设置")
        // Cancelling the account here makes the next login with the same phone fail.
        UniHost.click("账号注销")
        assertTrue(UniApiRecord.toasts.contains("账号注销成功"))
        login("13800000000")
        assertEquals("pages/mine/login/login", UniHost.route)
        assertTrue(UniApiRecord.toasts.toString(), UniApiRecord.toasts.contains("账号已注销"))
    }

    @Test
    fun addedReimbursementShowsInTheList() {
        login("13800000000")
        UniHost.open("/pages/mine/mine/reimburse")
        // The list starts empty, so the later entry can only come from this test.
        assertTrue(UniHost.dump().contains("暂无报销记录"))
        UniHost.click(UniHost.findByClass("reimburse-add-btn"))
        // Fields are taken by position: 0 is the item, 1 the amount.
        val fields = UniHost.inputs()
        UniHost.input(fields[0], "材料运费")
        UniHost.input(fields[1], "128.5")
        val photo = File.createTempFile("receipt", ".png")
        photo.deleteOnExit()
        photo.writeBytes(byteArrayOf(1, 2, 3))
        // Queued before the add click, so the image pick returns this file; its three bytes are
        // enough as content.
        UniApiRecord.imageFiles.add(photo.path)
        UniHost.click(UniHost.findByClass("reimburse-pic-add"))
        assertEquals(1, UniHost.findAllByClass("reimburse-pic-item").size)
        UniHost.click(UniHost.findByClass("reimburse-submit-btn"))
        assertTrue(UniApiRecord.toasts.contains("操作成功"))
        val shown = UniHost.dump()
        assertTrue(shown, shown.contains("材料运费"))
        val saved = UniSteps.server.store().rows("reimburse")
        assertEquals(1, saved.size)
        // A "pic" starting with "http" shows the file was uploaded and saved as a link, not as the
        // local path.
        assertTrue(saved[0].toString(), saved[0].get("pic").asString.startsWith("http"))
    }

    @Test
    fun newMaterialNameJoinsTheMaterialChoices() {
        login("13800000000")
        // The page is opened with projectCode P1 and constructionId 1 in its query.
        UniHost.open("/pages/projects/addmaterial/addmaterial?projectCode=P1&constructionId=1")
        UniHost.click(UniHost.findByClass("nav-bar-back-right"))
        UniHost.input(UniHost.findByClass("add-popup-input"), "防水卷材")
        UniHost.click(UniHost.findByClass("add-popup-btn-confirm"))
        assertTrue(UniApiRecord.toasts.contains("保存成功"))
        val choices = UniHost.findAllByClass("material-select-item").map { UniHost.textOf(it) }
        assertTrue(choices.toString(), choices.contains("防水卷材"))
    }

    @Test
    fun createdSupplierShowsInTheSupplierPicker() {
        login("13800000000")
        UniHost.open("/pages/supplier/creatSupplier/creatSupplier")
        // Each required picker is opened by its label and answered with its first item.
        for (row in listOf("供应商类别*", "供应商属性*", "供应物*", "供应商评级*")) {
            UniHost.click(row)
            UniHost.click(UniHost.findAllByClass("picker-item")[0])
        }
        // inputs() is read again before each field and indexes are positional, so fields 2 and 5
        // to 7 stay empty.
        UniHost.input(UniHost.inputs()[0], "宏达建材")
        UniHost.input(UniHost.inputs()[1], "20")
        UniHost.click("服务区域*")
        UniHost.click("朝阳区")
        UniHost.click(UniHost.findByClass("area-btn-confirm"))
        UniHost.input(UniHost.inputs()[3], "王经理")
        UniHost.input(UniHost.inputs()[4], "13900000001")
        UniHost.input(UniHost.inputs()[8], "招商银行")
        UniHost.input(UniHost.inputs()[9], "朝阳支行")
        UniHost.click(UniHost.findByClass("nav-bar-back-right"))
        assertTrue(UniApiRecord.toasts.contains("添加成功"))
        val saved = UniSteps.rows("supplier").single()
        // Comparing a pair checks the bank and the branch in one assertion.
        assertEquals("招商银行" to "朝阳支行", saved.get("bankName").asString to saved.get("bankBranch").asString)
        UniHost.open("/pages/supplier/jumpSupplier/jumpSupplier")
        val shown = UniHost.dump()
        // "共1条" shows the list counts exactly the one supplier created.
        assertTrue(shown, shown.contains("共1条") && shown.contains("宏达建材"))
        assertTrue(shown, shown.contains("服务区域：朝阳区"))
    }

    @Test
    fun logoutReturnsToTheLoginPage() {
        login("13800000000")
        UniHost.open("/pages/mine/mine/setting")
        UniHost.click("退出登录")
        assertEquals("pages/mine/login/login", UniHost.route)
        // Starting again stays on the login page, so logging out also removed the stored user.
        UniHost.start()
        assertEquals("pages/mine/login/login", UniHost.route)
    }
}
