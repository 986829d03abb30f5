package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Network layer of every page: POST controller/method to the server with the body
 * {"data": Base64(AES(JSON(params)))}. The reply is the envelope {code, msg, data}; code 1001
 * resolves with the decrypted data object, any other code rejects with {msg}.
 * The base URL comes from the setting uni.base.url, the AES key from uni.aes.key.
 */
fun getBaseUrl(): String {
    val url = System.getProperty("uni.base.url") ?: "http://127.0.0.1:8090/"
    return if (url.endsWith("/")) url else url + "/"
}

private fun aesCipher(mode: Int): Cipher {
    val key = System.getProperty("uni.aes.key") ?: "hjzcrm0123456789"
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
    return cipher
}

fun aesEncrypt(text: String): String {
    return Base64.getEncoder().encodeToString(aesCipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8)))
}

fun aesDecrypt(text: String): String {
    return String(aesCipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text.trim())), Charsets.UTF_8)
}

/**
 * A rejected request: msg is what the server said, or the transport error. Like the runtime's
 * error objects it stringifies as {}; its string form is the msg.
 */
open class RequestError(val msg: String, val code: Number) : RuntimeException(msg) {
    fun toJSON(): UTSJSONObject {
        return _uO()
    }

    override fun toString(): String = msg
}

private fun openConnection(path: String): HttpURLConnection {
    val conn = URL(getBaseUrl() + path.trimStart('/')).openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.doOutput = true
    conn.connectTimeout = 10000
    conn.readTimeout = 30000
    return conn
}

private fun readReply(conn: HttpURLConnection): Any? {
    val (status, text) = try {
        val responseStatus = conn.responseCode
        val stream = if (responseStatus >= 400) conn.errorStream else conn.inputStream
        responseStatus to (stream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: "")
    } finally {
        conn.disconnect()
    }
    val envelope = try {
        JSON.parse(text) as UTSJSONObject
    } catch (e: Throwable) {
        throw RequestError("服务器异常(" + status + ")", status)
    }
    val code = envelope.getNumber("code") ?: 0
    val data = envelope.getString("data") ?: ""
    if (code.toInt() != 1001) {
        val msg = envelope.getString("msg") ?: "请求失败"
        uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        throw RequestError(msg, code)
    }
    if (data.trim().length == 0) {
        return _uO()
    }
    return JSON.parse(aesDecrypt(data))
}

fun post(path: String, data: Any?): UTSPromise<Any?> {
    return wrapUTSPromise(suspend {
        val body = JSON.stringify(_uO("data" to aesEncrypt(JSON.stringify(data ?: _uO()))))
        try {
            val conn = openConnection(path)
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            readReply(conn)
        } catch (e: java.io.IOException) {
            throw RequestError("网络异常", 0)
        }
    })
}

/**
 * Multipart upload: the file under fieldName and the text part data (the encrypted params: the
 * logged-in user's userCode). Resolves like post; the data carries imgServerUrl.
 */
fun jzUploadFile(path: String, filePath: String, fieldName: String): UTSPromise<Any?> {
    return wrapUTSPromise(suspend {
        val file = File(filePath.removePrefix("file://"))
        val boundary = "----uni" + System.currentTimeMillis()
        val userCode = (UserStorage.getUserInfo() as? UTSJSONObject)?.getString("userCode") ?: ""
        val out = ByteArrayOutputStream()
        fun text(s: String) {
            out.write(s.toByteArray(Charsets.UTF_8))
        }
        text("--" + boundary + "\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n" + aesEncrypt(JSON.stringify(_uO("userCode" to userCode))) + "\r\n")
        text("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + file.name + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
        try {
            out.write(file.readBytes())
            text("\r\n--" + boundary + "--\r\n")
            val conn = openConnection(path)
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary)
            conn.outputStream.use { it.write(out.toByteArray()) }
            readReply(conn)
        } catch (e: java.io.IOException) {
            throw RequestError("上传失败", 0)
        }
    })
}
