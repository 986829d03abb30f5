package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Global helpers the pages and models call. Values read from JSON may be strings, numbers,
 * booleans or null; each helper turns them into the text or number the screen shows.
 */
fun anyToString(value: Any?): String {
    if (value == null) {
        return ""
    }
    if (value is String) {
        return value
    }
    // Whole numbers print without a decimal part, as 12 and not 12.0.
    if (value is Double || value is Float) {
        val d = (value as Number).toDouble()
        if (d.isNaN() || d.isInfinite()) {
            return d.toString()
        }
        return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
    return value.toString()
}

fun anyToNumber(value: Any?): Number {
    if (value == null) {
        return 0
    }
    if (value is Number) {
        return value
    }
    return anyToString(value).trim().toDoubleOrNull() ?: 0
}

fun isTrueStr(value: String): Boolean {
    return value == "true" || value == "1"
}

fun jstr(obj: UTSJSONObject, key: String): String {
    return anyToString(obj[key])
}

@JvmName("jstrOf")
fun UTSJSONObject.jstr(key: String): String {
    return jstr(this, key)
}

fun jdate(obj: UTSJSONObject, key: String): String {
    return formatDateStr(obj[key], "yyyy-MM-dd HH:mm:ss")
}

@JvmName("jdateOf")
fun UTSJSONObject.jdate(key: String): String {
    return jdate(this, key)
}

/**
 * Upload URLs may come back as http://; they are shown over https. Files under the configured
 * server address stay as they are, because that server speaks plain http.
 */
fun toHttpsUrl(url: String): String {
    val u = url.trim()
    if (u.startsWith("//")) {
        return "https:" + u
    }
    if (u.startsWith("http://") && !u.startsWith(getBaseUrl())) {
        return "https://" + u.substring(7)
    }
    return u
}

private val DATE_TEXT = Regex("^(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?")

/**
 * Formats epoch seconds/milliseconds or a "yyyy-MM-dd HH:mm:ss" text with the tokens yyyy, MM,
 * dd, HH, mm, ss. Empty input gives "", text that is no date is returned as it is.
 */
fun formatDateStr(value: Any?, format: String): String {
    val s = anyToString(value).trim()
    if (s == "") {
        return ""
    }
    if (Regex("^\\d+(\\.\\d+)?$").matches(s)) {
        return DateUtil.formatTime(s, format)
    }
    val m = DATE_TEXT.find(s) ?: return s
    fun part(i: Int): String {
        return (m.groupValues[i].ifEmpty { "0" }).padStart(2, '0')
    }
    return format.replace("yyyy", m.groupValues[1]).replace("MM", part(2)).replace("dd", part(3))
        .replace("HH", part(4)).replace("mm", part(5)).replace("ss", part(6))
}

/**
 * Same as formatDateStr with the tokens YYYY and DD for year and day.
 */
fun formatTimestamp(value: Any?, format: String): String {
    return formatDateStr(value, format.replace("YYYY", "yyyy").replace("DD", "dd"))
}

/**
 * Status colours of the order cards: overdue or stopped work orders red, material orders waiting
 * to be published or grabbed orange, all others blue.
 */
fun statusTextColor(status: Any?): String {
    return when (anyToString(status)) {
        "449700530011", "449700530013", "449700530014" -> "#FF4D4F"
        "449700600001", "449700600002" -> "#FF8A00"
        else -> "#006CFF"
    }
}

fun statusBgColor(status: Any?): String {
    return when (anyToString(status)) {
        "449700530011", "449700530013", "449700530014" -> "#FFF1F0"
        "449700600001", "449700600002" -> "#FFF5E6"
        else -> "#EBF3FF"
    }
}

fun isPhoneValid(phone: String): Boolean {
    return Regex("^1\\d{10}$").matches(phone.trim())
}

fun callPhone(phone: String) {
    makePhoneCall(MakePhoneCallOptions(phoneNumber = phone))
}

fun getAppVersion(): String {
    return UniAppConfig().versionName
}

/**
 * The device position comes from the location setting of the host (system properties
 * uni.location.address and uni.location.latlng, "lat,lng" as the clock-in page splits it); an empty address means no fix.
 */
fun getCurrentLocation(): UTSPromise<LocationResult> {
    return wrapUTSPromise(suspend {
        val address = System.getProperty("uni.location.address", "北京市东城区")
        val latLng = System.getProperty("uni.location.latlng", "39.9042,116.4074")
        if (address.length == 0) {
            throw RuntimeException("定位失败")
        }
        LocationResult(realAddress = address, latitudeAndLongitude = latLng)
    })
}

fun getBeijingTime(): String {
    val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    f.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    return f.format(java.util.Date())
}

/**
 * WeChat sharing is not available on this host, so the user is told so.
 */
fun shareWeixinMiniProgram(options: ShareWeixinMiniProgramOptions) {
    console.log("shareWeixinMiniProgram: " + options.path)
    showToast(ShowToastOptions(title = "微信分享不可用", icon = "none"))
}

fun filterAndJoin(list: UTSArray<String>): String {
    return list.filter { it.trim().length > 0 }.joinToString("|")
}

fun getToday(): String {
    return SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
}

val today: String
    @JvmName("todayText")
    get() {
        return getToday()
    }
