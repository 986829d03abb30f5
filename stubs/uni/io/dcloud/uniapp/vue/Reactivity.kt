// Stand-in for the uni-app x runtime (not served by any registry): Vue reactivity (Ref, computed, watch, reactive objects) with dependency tracking.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSLoop
import io.dcloud.uts.numberEquals
import java.util.WeakHashMap

/** A set of effects that read one reactive value. */
internal class Dep {
    val subscribers = LinkedHashSet<ReactiveEffect>()

    fun track() {
        val e = activeEffect ?: return
        subscribers.add(e)
        e.deps.add(this)
    }

    fun trigger() {
        for (e in subscribers.toList()) e.schedule()
    }
}

internal var activeEffect: ReactiveEffect? = null

/** Runs [fn] while recording what it reads; [onChange] is called when any of that changes. */
internal class ReactiveEffect(val fn: () -> Unit, val onChange: (ReactiveEffect) -> Unit) {
    val deps = HashSet<Dep>()
    var stopped = false
    private var scheduled = false

    fun run() {
        if (stopped) return
        for (d in deps) d.subscribers.remove(this)
        deps.clear()
        val prev = activeEffect
        activeEffect = this
        try {
            fn()
        } finally {
            activeEffect = prev
        }
    }

    fun schedule() {
        if (stopped || scheduled) return
        scheduled = true
        UTSLoop.post {
            scheduled = false
            onChange(this)
        }
    }

    fun stop() {
        stopped = true
        for (d in deps) d.subscribers.remove(this)
        deps.clear()
    }
}

internal fun changed(a: Any?, b: Any?) = !(a === b || numberEquals(a, b))

open class Ref<T>(initial: T) {
    internal val dep = Dep()
    private var raw: T = initial

    open var value: T
        get() {
            dep.track()
            return raw
        }
        set(v) {
            val old = raw
            raw = v
            if (changed(old, v)) dep.trigger()
        }

    override fun toString(): String = "Ref(" + raw + ")"
}

/** A computed value: worked out again on every read, so it never goes stale. */
open class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    /**
     * Writes are dropped silently here, whereas Vue warns in development when a computed without a
     * setter is written.
     */
    override var value: T
        get() = getter()
        set(_) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)

/**
 * Starts at null, where Vue's ref() with no argument holds undefined.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ref(): Ref<T?> = Ref(null as T?)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

@Suppress("UNCHECKED_CAST")
fun <T> unref(v: Ref<T>): T = v.value

@Suppress("UNCHECKED_CAST")
fun <T> unref(v: T): T = if (v is Ref<*>) v.value as T else v

/**
 * Gives back its argument unchanged, so a generated *ReactiveObject wrapper stays the wrapper,
 * whereas Vue's toRaw returns the raw object behind a reactive proxy.
 */
fun <T> toRaw(v: T): T = v

fun <T> trySetRefValue(ref: Any?, value: T) {
    @Suppress("UNCHECKED_CAST")
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

fun setRefValue(target: MutableMap<String, Any?>, key: String, value: Any?) {
    val cur = target[key]
    @Suppress("UNCHECKED_CAST")
    if (cur is Ref<*>) (cur as Ref<Any?>).value = value else target[key] = value
}

/** A reactive object: model classes answer their generated *ReactiveObject wrapper; other values stay as they are. */
@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = if (target is UTSReactiveObject && target !is IUTSReactive<*>) target.__v_create(false, false, false) as T else target

/** Stops a watcher. */
typealias WatchStopHandle = () -> Unit

private fun <T> watchInternal(source: () -> T, cb: (T, T?) -> Unit): WatchStopHandle {
    var old: T? = null
    lateinit var effect: ReactiveEffect
    effect = ReactiveEffect({ old = source() }, { e ->
        val prev = old
        e.run()
        if (changed(prev, old)) cb(old as T, prev)
    })
    effect.run()
    val stop: WatchStopHandle = { effect.stop() }
    currentIns?.stops?.add(stop)
    return stop
}

fun <T> watch(source: Ref<T>, cb: (T) -> Unit): WatchStopHandle = watchInternal({ source.value }) { n, _ -> cb(n) }
fun <T> watch(source: Ref<T>, cb: (T, T) -> Unit): WatchStopHandle = watchInternal({ source.value }) { n, o -> cb(n, o as T) }
fun <T> watch(source: Ref<T>, cb: () -> Unit): WatchStopHandle = watchInternal({ source.value }) { _, _ -> cb() }
fun <T> watch(source: () -> T, cb: (T) -> Unit): WatchStopHandle = watchInternal(source) { n, _ -> cb(n) }

fun watchEffect(fn: () -> Unit): WatchStopHandle {
    val effect = ReactiveEffect(fn) { it.run() }
    effect.run()
    val stop: WatchStopHandle = { effect.stop() }
    currentIns?.stops?.add(stop)
    return stop
}

/** Component props: reads are tracked and changed writes trigger, so watchers see the parent's new values. */
internal class PropsMap : io.dcloud.uts.Map<String, Any?>() {
    private val deps = HashMap<String, Dep>()

    override fun get(key: String): Any? {
        deps.getOrPut(key) { Dep() }.track()
        return super.get(key)
    }

    override fun put(key: String, value: Any?): Any? {
        val had = containsKey(key)
        val old = super.put(key, value)
        if (had && changed(old, value)) deps[key]?.trigger()
        return old
    }
}

// ---- reactive model objects (generated *ReactiveObject classes call _tRG / _tRS) ----

private val objectDeps = WeakHashMap<Any, HashMap<String, Dep>>()

private fun depOf(raw: Any, key: String): Dep = synchronized(objectDeps) {
    objectDeps.getOrPut(raw) { HashMap() }.getOrPut(key) { Dep() }
}

@Suppress("UNCHECKED_CAST")
fun <R, T> _tRG(raw: R, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    if (!isReadonly && raw != null) depOf(raw, key).track()
    return if (!isShallow && value is UTSReactiveObject && value !is IUTSReactive<*>) value.__v_create(isReadonly, false, false) as T else value
}

fun <R, T> _tRS(raw: R, key: String, oldValue: T, newValue: T) {
    if (raw != null && changed(oldValue, newValue)) depOf(raw, key).trigger()
}

open class UTSReactiveObject {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this

    @Suppress("UNCHECKED_CAST")
    open fun __v_canSet(key: String): Boolean = !((this as? IUTSReactive<Any>)?.__v_isReadonly ?: false)
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun toJSON(): Any = __v_raw as Any
    fun toLog(): Any = __v_raw as Any
    fun toLogV2Simple(): Any = __v_raw as Any
}
