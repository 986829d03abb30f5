// Stand-in for the uni-app x runtime (not served by any registry): UTS core collection and JSON types, console, typeof.
package io.dcloud.uts

import java.lang.reflect.Modifier

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    var length: Number
        get() = size
        set(value) {
            // Only shrinks: a larger value leaves the array as it is, whereas setting a JS array's
            // length higher adds empty slots.
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
        }

    operator fun get(index: Number): E = get(index.toInt())
    operator fun set(index: Number, element: E): E {
        val i = index.toInt()
        while (size <= i) @Suppress("UNCHECKED_CAST") add(null as E)
        return set(i, element)
    }

    fun push(vararg items: E): Number {
        addAll(items)
        return size
    }

    fun unshift(vararg items: E): Number {
        addAll(0, items.toList())
        return size
    }

    fun concat(vararg lists: List<E>): UTSArray<E> {
        val r = UTSArray<E>(this)
        for (l in lists) r.addAll(l)
        return r
    }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsString(it) }

    private fun clampIndex(i: Number?, default: Int): Int {
        if (i == null) return default
        val v = i.toInt()
        return if (v < 0) maxOf(0, size + v) else minOf(v, size)
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val a = clampIndex(start, 0)
        val b = clampIndex(end, size)
        return if (a >= b) UTSArray() else UTSArray(subList(a, b))
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val a = clampIndex(start, 0)
        val n = if (deleteCount == null) size - a else maxOf(0, minOf(deleteCount.toInt(), size - a))
        val removed = UTSArray<E>(subList(a, a + n))
        subList(a, a + n).clear()
        addAll(a, items.toList())
        return removed
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val r = UTSArray<E>()
        for (e in this) if (predicate(e)) r.add(e)
        return r
    }

    fun <R> map(transform: (E) -> R): UTSArray<R> {
        val r = UTSArray<R>()
        for (e in this) r.add(transform(e))
        return r
    }

    fun findIndex(predicate: (E) -> Boolean): Number {
        for (i in indices) if (predicate(get(i))) return i
        return -1
    }

    override fun toString(): String = JSON.stringify(this)
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.asList())
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.asList())

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(m: kotlin.collections.Map<out K, V>) : super(m)

    override fun toString(): String = JSON.stringify(this)
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for (p in pairs) m[p.first] = p.second
    return m
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

/** A plain JS-like object: keys in insertion order. */
open class UTSObject {
    internal val fields = LinkedHashMap<String, Any?>()

    open operator fun get(key: String): Any? = fields[key]
    open operator fun set(key: String, value: Any?) {
        fields[key] = value
    }

    override fun toString(): String = JSON.stringify(this)
}

class UTSJSONObject() : UTSObject() {
    constructor(map: kotlin.collections.Map<String, Any?>) : this() {
        fields.putAll(map)
    }

    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean

    @Suppress("UNCHECKED_CAST")
    fun getArray(key: String): UTSArray<Any?>? = get(key) as? UTSArray<Any?>

    val keys: Set<String> get() = fields.keys
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for (p in pairs) o[p.first] = p.second
    return o
}

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class JsonNotNull

/** JS text of a value, as string concatenation and join show it. */
fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Number -> numberToString(v)
    is UTSJSONObject, is kotlin.collections.Map<*, *> -> "[object Object]"
    is List<*> -> v.joinToString(",") { if (it == null) "" else jsString(it) }
    else -> v.toString()
}

object JSON {
    fun stringify(value: Any?): String {
        val sb = StringBuilder()
        write(sb, value, HashSet())
        return sb.toString()
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            '\b' -> sb.append("\\b")
            '\u000c' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }

    private fun writeEntries(sb: StringBuilder, entries: Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen: HashSet<Any>) {
        sb.append('{')
        var first = true
        for ((k, v) in entries) {
            if (v is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k.toString())
            sb.append(':')
            write(sb, v, seen)
        }
        sb.append('}')
    }

    @Suppress("UNCHECKED_CAST")
    private fun write(sb: StringBuilder, v: Any?, seen: HashSet<Any>) {
        when (v) {
            null, Unit -> sb.append("null")
            is String -> quote(sb, v)
            is Boolean -> sb.append(v)
            is Number -> if (v.toDouble().isNaN() || v.toDouble().isInfinite()) sb.append("null") else sb.append(numberToString(v))
            is io.dcloud.uniapp.vue.IUTSReactive<*> -> write(sb, v.__v_raw, seen)
            is io.dcloud.uniapp.vue.Ref<*> -> write(sb, v.value, seen)
            else -> {
                val toJSON = v.javaClass.methods.firstOrNull { it.name == "toJSON" && it.parameterCount == 0 }
                if (toJSON != null) {
                    write(sb, toJSON.invoke(v), seen); return
                }
                // An object met again while it is still being written comes out as null, whereas
                // JSON.stringify in JS throws a TypeError on such a cycle.
                if (!seen.add(v)) {
                    sb.append("null"); return
                }
                when (v) {
                    is UTSObject -> writeEntries(sb, v.fields.entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                    is kotlin.collections.Map<*, *> -> writeEntries(sb, v.entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                    is Iterable<*> -> {
                        sb.append('[')
                        var first = true
                        for (e in v) {
                            if (!first) sb.append(',')
                            first = false
                            write(sb, e, seen)
                        }
                        sb.append(']')
                    }
                    is Array<*> -> write(sb, v.asList(), seen)
                    is Function<*> -> sb.append("null")
                    is Throwable -> writeEntries(sb, linkedMapOf<Any?, Any?>("name" to v.javaClass.simpleName, "message" to v.message).entries, seen)
                    else -> writeEntries(sb, beanFields(v).entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                }
                seen.remove(v)
            }
        }
    }

    /** The instance fields of a model class, as JSON keys. */
    internal fun beanFields(o: Any): LinkedHashMap<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        var c: Class<*>? = o.javaClass
        val chain = ArrayList<Class<*>>()
        while (c != null && c != Any::class.java && c != UTSObject::class.java) {
            chain.add(0, c); c = c.superclass
        }
        for (k in chain) for (f in k.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.contains('$')) continue
            if (f.name.startsWith("__v_")) continue
            f.isAccessible = true
            out[f.name] = f.get(o)
        }
        return out
    }

    fun parse(text: String): Any? = Parser(text).parseTop()

    /**
     * parse<T>(text): the typed form; a model class is filled from the JSON by its field names
     * (the unused vararg only keeps the two overloads apart).
     */
    @JvmName("parseAs")
    inline fun <reified T> parse(text: String, vararg none: Unit): T? = parseTyped(text, T::class.java)

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <T> parseTyped(text: String, type: Class<T>): T? {
        val plain = type == Any::class.java || type.isAssignableFrom(UTSJSONObject::class.java) || type.isAssignableFrom(UTSArray::class.java) ||
            type == String::class.java || Number::class.java.isAssignableFrom(type) || type == java.lang.Boolean::class.java
        return if (plain) parse(text) as T? else com.google.gson.Gson().fromJson(text, type)
    }

    private class Parser(val s: String) {
        var i = 0
        fun parseTop(): Any? {
            val v = value()
            ws()
            if (i != s.length) fail()
            return v
        }

        fun fail(): Nothing = throw SyntaxError("Unexpected token in JSON at position $i")
        /**
         * Skips every Unicode whitespace character, such as a no-break space, whereas JS
         * JSON.parse allows only space, tab, line feed and carriage return between tokens.
         */
        fun ws() {
            while (i < s.length && s[i].isWhitespace()) i++
        }

        fun value(): Any? {
            ws()
            if (i >= s.length) fail()
            return when (val c = s[i]) {
                '{' -> {
                    i++
                    val o = UTSJSONObject()
                    ws()
                    if (i < s.length && s[i] == '}') {
                        i++; return o
                    }
                    while (true) {
                        ws()
                        if (i >= s.length || s[i] != '"') fail()
                        val k = str()
                        ws()
                        if (i >= s.length || s[i] != ':') fail()
                        i++
                        o[k] = value()
                        ws()
                        if (i < s.length && s[i] == ',') { i++; continue }
                        if (i < s.length && s[i] == '}') { i++; return o }
                        fail()
                    }
                }
                '[' -> {
                    i++
                    val a = UTSArray<Any?>()
                    ws()
                    if (i < s.length && s[i] == ']') {
                        i++; return a
                    }
                    while (true) {
                        a.add(value())
                        ws()
                        if (i < s.length && s[i] == ',') { i++; continue }
                        if (i < s.length && s[i] == ']') { i++; return a }
                        fail()
                    }
                }
                '"' -> str()
                't' -> word("true", true)
                'f' -> word("false", false)
                'n' -> word("null", null)
                else -> if (c == '-' || c.isDigit()) number() else fail()
            }
        }

        fun word(w: String, v: Any?): Any? {
            if (!s.startsWith(w, i)) fail()
            i += w.length
            return v
        }

        /**
         * Leading zeros are let through ("01" gives 1, "-007" gives -7), whereas JS JSON.parse
         * throws a SyntaxError on them.
         */
        fun number(): Number {
            val start = i
            if (s[i] == '-') i++
            while (i < s.length && (s[i].isDigit() || s[i] in ".eE+-")) i++
            val t = s.substring(start, i)
            if (t.none { it in ".eE" }) {
                t.toLongOrNull()?.let { return if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
            }
            return t.toDoubleOrNull() ?: fail()
        }

        fun str(): String {
            i++
            val sb = StringBuilder()
            while (i < s.length) {
                val c = s[i++]
                when (c) {
                    '"' -> return sb.toString()
                    '\\' -> {
                        if (i >= s.length) fail()
                        when (val e = s[i++]) {
                            'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                            'b' -> sb.append('\b'); 'f' -> sb.append('\u000c')
                            'u' -> {
                                if (i + 4 > s.length) fail()
                                // Four characters that are not hex end in a NumberFormatException
                                // from toInt(16), not the SyntaxError that JS JSON.parse throws.
                                sb.append(s.substring(i, i + 4).toInt(16).toChar()); i += 4
                            }
                            else -> sb.append(e)
                        }
                    }
                    else -> sb.append(c)
                }
            }
            fail()
        }
    }
}

open class SyntaxError(message: String) : Exception(message)

object console {
    private fun line(args: Array<out Any?>) = args.joinToString(" ") { if (it is String) it else if (it is Throwable) it.toString() else JSON.stringify(it) }
    fun log(vararg args: Any?) = println(line(args))
    fun error(vararg args: Any?) = System.err.println(line(args))
}

object UTSAndroid {
    fun `typeof`(v: Any?): String = when (v) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}
