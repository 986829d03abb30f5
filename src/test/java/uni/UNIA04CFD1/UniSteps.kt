package uni.UNIA04CFD1

import com.google.gson.JsonObject
import io.dcloud.uniapp.extapi.UniApiRecord
import org.junit.Assert.assertEquals
import server.StubServer
import unihost.UniHost
import java.io.File

/** Shared steps of the uni part's job tests: the in-process server, a fresh storage file and the SMS-code login. */
object UniSteps {
    lateinit var server: StubServer
    private var storage: File? = null

    fun start() {
        server = StubServer.start(0, StubServer.DEFAULT_KEY)
        System.setProperty("uni.base.url", "http://127.0.0.1:" + server.port() + "/")
        storage = File.createTempFile("uni-storage", ".json").also { it.delete() }
        UniApiRecord.storageFile = storage
    }

    fun stop() {
        server.stop()
        System.clearProperty("uni.base.url")
        UniApiRecord.storageFile = null
        storage?.delete()
    }

    /** Starts the app on its login page and logs in with the code the server sent. */
    fun login(phone: String = "13800000000") {
        UniHost.start()
        assertEquals("pages/mine/login/login", UniHost.route)
        UniHost.input("请输入手机号", phone)
        UniHost.click("获取验证码")
        val sent = server.store().rows("checkCode").first { it.get("phone").asString == phone }
        UniHost.input("请输入验证码", sent.get("code").asString)
        UniHost.click(UniHost.findByClass("agreeBox"))
        UniHost.click("立即登录")
    }

    /** Puts a row into the server's store, as another client would have made it. */
    fun row(entity: String, vararg fields: Pair<String, Any>): JsonObject {
        val r = JsonObject()
        for ((k, v) in fields) {
            when (v) {
                is Number -> r.addProperty(k, v)
                is Boolean -> r.addProperty(k, v)
                else -> r.addProperty(k, v.toString())
            }
        }
        server.store().rows(entity).add(r)
        return r
    }

    /** Taps the node of class [cls] whose text is [text]. */
    fun tap(cls: String, text: String) = UniHost.click(UniHost.findAllByClass(cls).first { UniHost.textOf(it) == text })

    /** Taps the tab bar entry [text]. */
    fun tab(text: String) = tap("jz-tab-text", text)

    /** Taps the nav bar's back arrow. */
    fun back() = UniHost.click(UniHost.findByClass("nav-bar-back-left"))

    /** A seeded project with one sub-project, as the back office would have made it. */
    fun project(code: String, name: String) {
        row("project", "projectCode" to code, "projectName" to name, "name" to name, "customerName" to "李业主", "districtCode" to "110105", "constructionStatus" to "449700660002")
        row("subProject", "id" to 11, "projectCode" to code, "name" to "水电工程")
    }

    /** An image the next chooseImage of the page picks. */
    fun pickableImage() {
        val photo = File.createTempFile("photo", ".png").also { it.deleteOnExit(); it.writeBytes(byteArrayOf(1, 2, 3)) }
        UniApiRecord.imageFiles.add(photo.path)
    }

    fun rows(entity: String): List<JsonObject> = server.store().rows(entity)

    /** Runs [block] with the server out of reach, as on a lost network. */
    fun offline(block: () -> Unit) {
        System.setProperty("uni.base.url", "http://127.0.0.1:1/")
        try { block() } finally { System.setProperty("uni.base.url", "http://127.0.0.1:" + server.port() + "/") }
    }
}
