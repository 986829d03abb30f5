// Stand-in for the uni-app x runtime (not served by any registry): JS number operators and helpers, string helpers, RegExp, Date, Math.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

private fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** A double as the runtime keeps it: whole values within Int range become Int. */
fun jsNumber(d: Double): Number =
    if (!d.isNaN() && !d.isInfinite() && d == kotlin.math.floor(d) && d >= Int.MIN_VALUE && d <= Int.MAX_VALUE && !(d == 0.0 && 1 / d < 0)) d.toInt() else d

private fun jsLong(l: Long): Number = if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l

fun numberToString(n: Number): String {
    if (isIntegral(n)) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) return BigDecimal(d).toPlainString()
    // Output is always plain digits: 1e-7 gives "0.0000001" and 1e21 gives
    // "1000000000000000000000", while JavaScript prints "1e-7" and "1e+21".
    return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
}

operator fun Number.compareTo(other: Number): Int =
    if (isIntegral(this) && isIntegral(other)) toLong().compareTo(other.toLong()) else toDouble().compareTo(other.toDouble())

operator fun Number.plus(other: Number): Number =
    if (isIntegral(this) && isIntegral(other)) jsLong(toLong() + other.toLong()) else jsNumber(toDouble() + other.toDouble())

operator fun Number.plus(other: String): String = numberToString(this) + other

operator fun Number.minus(other: Number): Number =
    if (isIntegral(this) && isIntegral(other)) jsLong(toLong() - other.toLong()) else jsNumber(toDouble() - other.toDouble())

operator fun Number.times(other: Number): Number =
    if (isIntegral(this) && isIntegral(other)) jsLong(toLong() * other.toLong()) else jsNumber(toDouble() * other.toDouble())

operator fun Number.div(other: Number): Number = jsNumber(toDouble() / other.toDouble())

operator fun Number.rem(other: Number): Number =
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) jsLong(toLong() % other.toLong()) else jsNumber(toDouble() % other.toDouble())

operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1

fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

fun Any?.toString(radix: Number): String =
    if (this is Number && (isIntegral(this) || toDouble() == kotlin.math.floor(toDouble())) && !toDouble().isInfinite())
        java.lang.Long.toString(toLong(), radix.toInt())
    else jsString(this)

fun Any?.toString_number_nullable(radix: Number? = 10): String =
    if (this == null) "null" else this.toString(radix ?: 10)

/**
 * Rounds the double's shortest decimal text half up, so 1.005.toFixed(2) gives "1.01" in this
 * stub, while JavaScript rounds the exact binary value and gives "1.00".
 */
fun Number.toFixed(digits: Number = 0): String =
    BigDecimal(toDouble().toString()).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()

fun parseInt(s: String?, radix: Number = 10): Number {
    if (s == null) return Double.NaN
    val t = s.trim()
    val r = radix.toInt()
    var i = 0
    if (i < t.length && (t[i] == '-' || t[i] == '+')) i++
    val start = i
    while (i < t.length && Character.digit(t[i], r) >= 0) i++
    if (i == start) return Double.NaN
    return jsNumber(java.lang.Long.parseLong(t.substring(0, i).removePrefix("+"), r).toDouble())
}

fun parseFloat(s: String?): Number {
    if (s == null) return Double.NaN
    // Only digit forms match, so "Infinity" gives NaN in this stub, unlike JavaScript's
    // parseFloat, which returns Infinity.
    val m = Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(s.trim()) ?: return Double.NaN
    return jsNumber(m.value.toDouble())
}

fun isNaN(v: Any?): Boolean = when (v) {
    is Number -> v.toDouble().isNaN()
    is String -> parseFloat(v).toDouble().isNaN() && v.trim().isNotEmpty()
    null -> false
    else -> true
}

fun isFinite(v: Any?): Boolean = v is Number && !v.toDouble().isNaN() && !v.toDouble().isInfinite()

object Math {
    // Kotlin's Double comparison ranks NaN above every number, so min ignores a NaN when another
    // argument is a number, and max returns the NaN. JavaScript returns NaN from both.
    fun min(vararg n: Number): Number = n.minByOrNull { it.toDouble() } ?: Double.POSITIVE_INFINITY
    fun max(vararg n: Number): Number = n.maxByOrNull { it.toDouble() } ?: Double.NEGATIVE_INFINITY
    fun round(n: Number): Number = jsNumber(kotlin.math.floor(n.toDouble() + 0.5))
    fun floor(n: Number): Number = jsNumber(kotlin.math.floor(n.toDouble()))
}

// ---- strings ----

@JvmName("splitOf")
fun split(s: String, separator: String): UTSArray<String> = s.split(separator)

fun String.split(separator: String): UTSArray<String> =
    if (separator.isEmpty()) UTSArray(map { it.toString() }) else UTSArray(this.split(separator, ignoreCase = false, limit = 0))

@JvmName("substringOf")
fun substring(s: String, start: Number, end: Number? = null): String = s.substring(start, end)

fun String.substring(start: Number, end: Number? = null): String {
    var a = minOf(maxOf(start.toInt(), 0), length)
    var b = if (end == null) length else minOf(maxOf(end.toInt(), 0), length)
    if (a > b) a = b.also { b = a }
    return subSequence(a, b).toString()
}

fun String.charAt(index: Number): String {
    val i = index.toInt()
    return if (i in 0 until length) this[i].toString() else ""
}

@JvmName("charAtOf")
fun charAt(s: String, index: Number): String = s.charAt(index)

operator fun String.get(index: Number): String = charAt(index)

fun String.indexOf(search: String, from: Number? = null): Number = this.indexOf(search, from?.toInt() ?: 0, false)

/** JS replace: a string pattern replaces the first match only; a RegExp with "g" replaces all. */
fun String.replace(pattern: String, replacement: String): String {
    val i = this.indexOf(pattern, 0, false)
    return if (i < 0) this else substring(0, i) + replacement + substring(i + pattern.length)
}

fun String.replace(pattern: UTSRegExp, replacement: String): String {
    val repl = if (Regex("\\$\\d").containsMatchIn(replacement)) replacement else Regex.escapeReplacement(replacement)
    return if (pattern.global) pattern.regex.replace(this, repl) else pattern.regex.replaceFirst(this, repl)
}

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt()
    if (length >= n || padString.isEmpty()) return this
    val sb = StringBuilder()
    while (sb.length < n - length) sb.append(padString)
    return sb.substring(0, n - length) + this
}

fun encodeURIComponent(s: String): String =
    java.net.URLEncoder.encode(s, "UTF-8").replace(oldValue = "+", newValue = "%20").replace(oldValue = "%21", newValue = "!")
        .replace(oldValue = "%27", newValue = "'").replace(oldValue = "%28", newValue = "(").replace(oldValue = "%29", newValue = ")")
        .replace(oldValue = "%7E", newValue = "~")

fun decodeURIComponent(s: String): String = java.net.URLDecoder.decode(s.replace(oldValue = "+", newValue = "%2B"), "UTF-8")

class UTSRegExp(val source: String, val flags: String = "") {
    val global = flags.contains('g')
    val regex = Regex(source, if (flags.contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet())
}

// ---- Date (local time of this machine) ----

class Date {
    private val cal: Calendar = Calendar.getInstance()

    constructor()
    constructor(ms: Number) {
        cal.timeInMillis = ms.toLong()
    }

    constructor(text: String) {
        val t = text.trim()
        val m = Regex("^(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?").find(t)
        if (m == null) {
            cal.timeInMillis = 0; invalid = true
        } else {
            val g = m.groupValues
            cal.clear()
            cal.set(g[1].toInt(), g[2].toInt() - 1, g[3].toInt(), g[4].toIntOrNull() ?: 0, g[5].toIntOrNull() ?: 0, g[6].toIntOrNull() ?: 0)
        }
    }

    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0) {
        cal.clear()
        cal.isLenient = true
        cal.set(year.toInt(), month.toInt(), day.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
    }

    private var invalid = false

    fun getTime(): Number = if (invalid) Double.NaN else cal.timeInMillis
    fun getFullYear(): Number = cal.get(Calendar.YEAR)
    fun getMonth(): Number = cal.get(Calendar.MONTH)
    fun getDate(): Number = cal.get(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = cal.get(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = cal.get(Calendar.MINUTE)
    fun getSeconds(): Number = cal.get(Calendar.SECOND)
    val fullYear: Number @JvmName("fullYear") get() = getFullYear()
    val month: Number @JvmName("month") get() = getMonth()
    val date: Number @JvmName("date") get() = getDate()

    override fun toString(): String = cal.time.toString()
}
