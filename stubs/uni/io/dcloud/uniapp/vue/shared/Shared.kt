// Stand-in for the uni-app x runtime (not served by any registry): shared template helpers (display string, class/style normalizing, truthiness).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.jsString

fun _tD(v: Any?): String = when (v) {
    null -> ""
    is Ref<*> -> _tD(v.value)
    is String -> v
    is UTSJSONObject, is Map<*, *>, is List<*> -> JSON.stringify(v)
    else -> jsString(v)
}

fun toDisplayString(v: Any?): String = _tD(v)

/**
 * Returns the value as given, so an array of style objects is not merged as Vue's normalizeStyle
 * merges it.
 */
fun _nS(v: Any?): Any? = v
fun normalizeStyle(v: Any?): Any? = v

fun _nC(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is List<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is Map<*, *> -> v.filter { isTrue(it.value) }.keys.joinToString(" ")
    is UTSJSONObject -> v.keys.filter { isTrue(v[it]) }.joinToString(" ")
    else -> v.toString()
}

fun normalizeClass(v: Any?): String = _nC(v)

/** JS truthiness. */
fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble() != 0.0 && !v.toDouble().isNaN()
    is String -> v.isNotEmpty()
    else -> true
}
