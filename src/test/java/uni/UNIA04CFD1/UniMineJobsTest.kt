/*
 * Drives the Mine tab through UniHost taps and inputs, then checks each result in three places:
 * the rendered node tree, what UniApiRecord recorded (toasts, phone calls, clipboard) and the
 * server rows read through UniSteps.rows. Each test runs between UniSteps.start in setUp and
 * UniSteps.stop in tearDown. Most tests reach the profile page through openMine. Tests that need
 * extra data add it with UniSteps.row before logging in, so the first page load already sees it.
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
 * Jobs of the Mine tab of the uni part: the profile page and its menu, editing sex and avatar,
 * the settings with about, privacy policy and password change, and the abnormal-expense list.
 */
class UniMineJobsTest {
    @Before
    fun setUp() = UniSteps.start()

    @After
    fun tearDown() = UniSteps.stop()

    /**
     * The login must come before the tab switch. The route check then fails the test at once if
     * the tab did not reach the Mine page, so later lookups don't fail with a less clear message.
     */
    private fun openMine() {
        UniSteps.login()
        UniSteps.tab("我的")
        assertEquals("pages/mine/mine/mine", UniHost.route)
    }

    @Test
    fun mineShowsTheUserAndTheAdminMenu() {
        openMine()
        assertEquals("张工长", UniHost.textOf(UniHost.findByClass("mine-name")))
        assertEquals("工长", UniHost.textOf(UniHost.findByClass("mine-position")))
        // Reads the labels in tree order, so the list comparison checks both which entries appear
        // and their order.
        val menu = UniHost.findAllByClass("mine-tool-name").map { UniHost.textOf(it) }
        assertEquals(listOf("我的钱包", "意见反馈", "我的客服", "报销记录", "推荐优家工长", "个人资料", "设置"), menu)
        // The referral entry is checked only by its side effects: the copied text must start with
        // the https prefix, and the confirmation toast must have been shown.
        UniHost.click("推荐优家工长")
        assertTrue(UniApiRecord.clipboard!!.startsWith("https://"))
        assertTrue(UniApiRecord.toasts.contains("下载链接已复制，快去分享吧"))
        // phoneCalls must hold exactly one number, so any extra dial also fails the test.
        UniHost.click("我的客服")
        assertEquals(listOf("4000000000"), UniApiRecord.phoneCalls)
    }

    @Test
    fun chosenSexIsSavedOnTheServer() {
        openMine()
        UniHost.click("个人资料")
        assertEquals("pages/mine/mine/editMineInfo", UniHost.route)
        // Tapping 性别 opens the choice, and tapping 女 saves it. The next three assertions check the
        // toast, the page and the server in turn.
        UniHost.click("性别")
        UniHost.click("女")
        assertTrue(UniApiRecord.toasts.contains("保存成功"))
        // The sex is the first value row on the edit page, so index 0 is read.
        assertEquals("女", UniHost.textOf(UniHost.findAllByClass("editinfo-row-value")[0]))
        // The row holds a stored value rather than the label shown on the page, so the check
        // compares it with the exact string the save wrote.
        assertEquals("449700190002", UniSteps.rows("user")[0].get("sex").asString)
    }

    @Test
    fun uploadedAvatarShowsOnTheMinePage() {
        openMine()
        UniHost.click("个人资料")
        val photo = File.createTempFile("avatar", ".png").also { it.deleteOnExit(); it.writeBytes(byteArrayOf(1, 2, 3)) }
        // The temp file is registered before the avatar tap, which needs a file to pick for the
        // upload.
        UniApiRecord.imageFiles.add(photo.path)
        UniHost.click(UniHost.findByClass("editinfo-avatar-view"))
        assertTrue(UniApiRecord.toasts.contains("上传成功"))
        val url = UniHost.findByClass("editinfo-avatar").props!!["src"].toString()
        assertTrue(url, url.startsWith("http"))
        UniSteps.back()
        // After going back, the Mine page must show the same address that the edit page received
        // from the upload.
        assertEquals(url, UniHost.findByClass("mine-avatar").props!!["src"].toString())
        assertEquals(url, UniSteps.rows("user")[0].get("headPic").asString)
        // the avatar stays with the account after logging out and in again
        UniHost.click("设置")
        UniHost.click("退出登录")
        // openMine logs in a second time in this same test, after the logout.
        openMine()
        assertEquals(url, UniHost.findByClass("mine-avatar").props!!["src"].toString())
    }

    @Test
    fun settingsShowAboutAndThePrivacyPolicy() {
        openMine()
        UniHost.click("设置")
        // The settings row shows the bare version, while the about page adds a prefix; both must
        // carry the same number.
        assertEquals("3.4.3", UniHost.textOf(UniHost.findByClass("setting-row-dis")))
        // The about entry is tapped as a node, the second setting-row, not by its text.
        UniHost.click(UniHost.findAllByClass("setting-row")[1])
        assertEquals("版本号: v3.4.3", UniHost.textOf(UniHost.findByClass("about-version")))
        UniSteps.back()
        UniHost.click("隐私政策")
        val src = UniHost.findByClass("privacy-web").props!!["src"].toString()
        // Only the end of the path is checked, so the test holds whatever base address the server
        // runs on.
        assertTrue(src, src.endsWith("/h5/agreementfour"))
    }

    @Test
    fun passwordChangesOnlyWithTheCurrentPassword() {
        openMine()
        UniHost.click("设置")
        UniHost.click("修改密码")
        // The new passwords match, so the only reason left to refuse is the wrong current
        // password.
        UniHost.input("请输入您当前的登录密码", "wrong1")
        UniHost.input("设置新登录密码", "abc12345")
        UniHost.input("再输入一遍新登录密码", "abc12345")
        UniHost.click("完成")
        // The toast list is the failure message, so a failing run shows every toast that was
        // shown.
        assertTrue(UniApiRecord.toasts.toString(), !UniApiRecord.toasts.contains("密码修改成功"))
        assertTrue(UniApiRecord.toasts.toString(), UniApiRecord.toasts.contains("原密码错误"))
        assertEquals("pages/mine/mine/changePassword", UniHost.route)
        assertEquals("123456", UniSteps.rows("user")[0].get("password").asString)
        // Only the current password is typed again; the two new-password fields keep their earlier
        // input.
        UniHost.input("请输入您当前的登录密码", "123456")
        UniHost.click("完成")
        assertTrue(UniApiRecord.toasts.contains("密码修改成功"))
        assertEquals("abc12345", UniSteps.rows("user")[0].get("password").asString)
        // Moves the host clock 1500 ms on, after which the page must be back at settings.
        UniHost.advance(1500)
        assertEquals("pages/mine/mine/setting", UniHost.route)
    }

    @Test
    fun abnormalExpensesFilterByDirection() {
        UniSteps.row("adjustment", "projectCode" to "XM1", "workingProcedure" to "水电改造", "amount" to 300, "amountType" to "1", "createBy" to "HJ0001")
        // Two rows that differ in amountType (1 and -1). The 调高 and 调低 tabs each keep one of them,
        // 300 up and 120 down.
        UniSteps.row("adjustment", "projectCode" to "XM1", "workingProcedure" to "墙面找平", "amount" to 120, "amountType" to "-1", "createBy" to "HJ0001")
        UniSteps.login()
        // the Mine menu has no entry for it; the page is opened by its route
        UniHost.open("/pages/mine/mine/abnormalList")
        val all = UniHost.dump()
        assertTrue(all, all.contains("水电改造") && all.contains("墙面找平"))
        UniHost.click("调高")
        val up = UniHost.dump()
        assertTrue(up, up.contains("水电改造") && !up.contains("墙面找平"))
        UniHost.click("调低")
        val down = UniHost.dump()
        // The running total reads 120 because only the -1 row remains.
        assertTrue(down, down.contains("墙面找平") && !down.contains("水电改造") && down.contains("累计调低120元"))
    }
    @Test
    fun pendingReimbursementIsApproved() {
        // The applicant's zid 10002 matches the reimbursement's createBy of "10002", which lets
        // the row show this user's name.
        UniSteps.row("user", "userCode" to "GY0001", "zid" to 10002, "userName" to "李供货", "phone" to "13900000009", "status" to "1")
        UniSteps.row("reimburse", "id" to 701, "reason" to "材料运费", "price" to 128.5, "approvelStatus" to "449700050001", "createBy" to "10002", "pic" to "")
        openMine()
        UniHost.click("报销记录")
        assertEquals("pages/mine/mine/reimburse", UniHost.route)
        UniHost.click("立即审批")
        UniHost.input(UniHost.findByClass("reimburse-textarea"), "同意")
        UniHost.click(UniHost.findByClass("reimburse-submit-btn"))
        assertTrue(UniApiRecord.toasts.contains("操作成功"))
        // single() also proves that the approval changed the seeded row instead of adding another
        // one.
        val approved = UniSteps.rows("reimburse").single()
        assertEquals("449700050002", approved.get("approvelStatus").asString)
        assertEquals("同意", approved.get("approvalOpinion").asString)
        assertEquals("通过", UniHost.textOf(UniHost.findByClass("reimburse-cell-status")))
        // the rows name the applicant and the approver, not their codes
        assertTrue(UniHost.textOf(UniHost.findByClass("reimburse-cell-date")).startsWith("李供货:"))
        assertTrue(UniHost.textOf(UniHost.findByClass("reimburse-cell-approve-info")).startsWith("张工长于"))
    }
}
