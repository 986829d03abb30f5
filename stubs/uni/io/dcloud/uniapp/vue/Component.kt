// Stand-in for the uni-app x runtime (not served by any registry): components, instances, lifecycle and the render helpers that build a plain node tree.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uM

/** A component or page class, as `_cV` and the route table take it. */
class CreateVueComponent(val type: Class<*>)

open class VueComponent(val `$`: ComponentInternalInstance) {
    val `$props`: Map<String, Any?> = PropsMap()
    val `$exposed`: Map<String, Any?> = Map()

    init {
        `$`.proxy = this
    }

    open fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)

    /** Calls a method the component exposed (expose(...)), missing arguments given as null. */
    open fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val fn = `$exposed`[name] ?: run {
            console.error("\$callMethod: no exposed method " + name)
            return null
        }
        return invokeHandler(unref(fn), args.asList())
    }
}

class SetupContext internal constructor(private val ins: ComponentInternalInstance) {
    val expose: (kotlin.collections.Map<String, Any?>) -> Unit = { m -> ins.proxy?.`$exposed`?.putAll(m) }
}

class ComponentInternalInstance internal constructor(val type: Class<*>, val parent: ComponentInternalInstance?) {
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()

    /** Props, handlers and attributes the parent passed (vnode props). */
    internal var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal val hooks = HashMap<String, MutableList<Function<*>>>()
    internal var render: (() -> Any?)? = null
    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    internal val stops = ArrayList<() -> Unit>()
    var subTree: VNode? = null
        internal set
    var isMounted = false
        internal set
    var isUnmounted = false
        internal set

    fun emit(event: String, vararg args: Any?) {
        val name = "on" + event.substring(0, 1).uppercase() + event.substring(1)
        val h = vnodeProps[name] ?: vnodeProps[name.replace(Regex("-(\\w)")) { it.groupValues[1].uppercase() }] ?: return
        invokeHandler(h, args.asList())
    }

    internal fun addHook(name: String, fn: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(fn)
    }

    fun callHook(name: String, vararg args: Any?) {
        for (h in hooks[name]?.toList() ?: return) invokeHandler(h, args.asList())
    }
}

internal var currentIns: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentIns

fun onMounted(hook: () -> Unit) = getCurrentInstance()!!.addHook("onMounted", hook)
fun onUnmounted(hook: () -> Unit) = getCurrentInstance()!!.addHook("onUnmounted", hook)

/** Calls an event handler (function of 0..4 parameters, a list of them, or a Ref holding one). */
@Suppress("UNCHECKED_CAST")
fun invokeHandler(h: Any?, args: List<Any?>): Any? {
    fun a(i: Int) = args.getOrNull(i)
    return when (h) {
        null -> null
        is Ref<*> -> invokeHandler(h.value, args)
        is List<*> -> h.forEach { invokeHandler(it, args) }
        is Function0<*> -> h()
        is Function1<*, *> -> (h as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (h as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (h as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (h as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
        is Function5<*, *, *, *, *, *> -> (h as (Any?, Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3), a(4))
        else -> throw IllegalArgumentException("not a handler: $h")
    }
}

// ---- building instances ----

private fun companionOf(type: Class<*>): Any? =
    try {
        type.getDeclaredField("Companion").also { it.isAccessible = true }.get(null)
    } catch (e: NoSuchFieldException) {
        null
    }

private fun companionValue(type: Class<*>, name: String): Any? {
    val c = companionOf(type) ?: return null
    val m = c.javaClass.methods.firstOrNull { it.name == "get" + name.replaceFirstChar { ch -> ch.uppercase() } && it.parameterCount == 0 }
        ?: return null
    return m.invoke(c)
}

private fun kebab(s: String) = s.replace(Regex("([A-Z])")) { "-" + it.value.lowercase() }

internal fun applyProps(ins: ComponentInternalInstance) {
    val declared = companionValue(ins.type, "props") as? kotlin.collections.Map<*, *> ?: return
    val target = ins.proxy!!.`$props`
    for ((k, decl) in declared) {
        val name = k as String
        val given = ins.vnodeProps
        val v = when {
            given.containsKey(name) -> given[name]
            given.containsKey(kebab(name)) -> given[kebab(name)]
            else -> {
                val d = decl as? kotlin.collections.Map<*, *>
                val def = d?.get("default")
                when {
                    def is Function0<*> -> def()
                    def != null -> def
                    d?.get("type") == "Boolean" -> false
                    else -> null
                }
            }
        }
        target[name] = v
    }
}

/**
 * Builds a component or page: constructor (ins) or (ins, renderer ""), props, then the companion's
 * setup (any generated shape), whose result is the render function.
 */
fun createComponentInstance(type: Class<*>, parent: ComponentInternalInstance?, props: kotlin.collections.Map<String, Any?>): ComponentInternalInstance {
    val ins = ComponentInternalInstance(type, parent)
    ins.vnodeProps = props
    val prev = currentIns
    currentIns = ins
    try {
        val ctor = type.constructors.firstOrNull { it.parameterCount == 2 && it.parameterTypes[0] == ComponentInternalInstance::class.java }
        if (ctor != null) ctor.newInstance(ins, "") else type.getConstructor(ComponentInternalInstance::class.java).newInstance(ins)
        applyProps(ins)
        val proxy = ins.proxy!!
        @Suppress("UNCHECKED_CAST")
        val r = when (val setup = companionValue(type, "setup")) {
            null -> null
            is Function2<*, *, *> -> (setup as (Any?, Any?) -> Any?)(proxy, SetupContext(ins))
            is Function1<*, *> -> (setup as (Any?) -> Any?)(proxy)
            is Function0<*> -> setup()
            else -> null
        }
        @Suppress("UNCHECKED_CAST")
        if (r is Function0<*>) ins.render = r as () -> Any?
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    } finally {
        currentIns = prev
    }
    return ins
}

/** Renders [ins] again: a fresh node tree; child components are kept by position/key, new ones mounted, gone ones unmounted. */
fun updateComponent(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) return
    val prev = currentIns
    currentIns = ins
    val root = try {
        ins.render?.invoke()
    } finally {
        currentIns = prev
    }
    val used = HashSet<String>()
    ins.subTree = resolveNode(ins, root, "", used)
    for (k in ins.children.keys.toList()) if (k !in used) unmountComponent(ins.children.remove(k)!!)
    if (!ins.isMounted) {
        ins.isMounted = true
        ins.callHook("onMounted")
    }
}

fun unmountComponent(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) return
    for (c in ins.children.values.toList()) unmountComponent(c)
    ins.children.clear()
    ins.callHook("onUnmounted")
    ins.isUnmounted = true
    for (s in ins.stops) s()
    ins.stops.clear()
}

private fun resolveNode(owner: ComponentInternalInstance, node: Any?, path: String, used: HashSet<String>): VNode? {
    if (node !is VNode) return null
    val key = node.props?.get("key")
    val t = node.type
    val compClass = when (t) {
        is CreateVueComponent -> t.type
        is Class<*> -> t
        else -> null
    }
    if (compClass != null) {
        val id = path + "#" + compClass.name + (if (key != null) "@" + key else "")
        used.add(id)
        var child = owner.children[id]
        val props = node.props ?: emptyMap()
        if (child == null) {
            child = createComponentInstance(compClass, owner, props)
            owner.children[id] = child
        } else {
            child.vnodeProps = props
            applyProps(child)
        }
        val r = props["ref"]
        @Suppress("UNCHECKED_CAST")
        if (r is Ref<*> && r.value !== child.proxy) (r as Ref<Any?>).value = child.proxy
        updateComponent(child)
        node.component = child
        node.kids = listOfNotNull(child.subTree)
        return node
    }
    val out = ArrayList<VNode>()
    fun add(c: Any?, p: String) {
        when (c) {
            is VNode -> resolveNode(owner, c, p, used)?.let { out.add(it) }
            is List<*> -> c.forEachIndexed { i, x -> add(x, p + "." + ((x as? VNode)?.props?.get("key") ?: i)) }
            is kotlin.collections.Map<*, *> -> add(invokeHandler(c["default"], emptyList()), "$p.slot")
            is String, is Number -> if (c !== node.children) out.add(VNode("#text", null, io.dcloud.uniapp.vue.shared._tD(c)))
            else -> {}
        }
    }
    add(node.children, path)
    node.kids = out
    return node
}

// ---- nodes and render helpers ----

/** One node of the rendered tree: an element ("view", "text", "input", ...), a fragment, a comment or a component. */
open class VNode(val type: Any?, val props: kotlin.collections.Map<String, Any?>?, val children: Any?) {
    internal var show = true
    var component: ComponentInternalInstance? = null
        internal set

    /** The resolved child nodes (a component node has its rendered root as only child). */
    var kids: List<VNode> = emptyList()
        internal set

    val visible: Boolean get() = show
    val isComment: Boolean get() = type == COMMENT
    val text: String? get() = children as? String
    val typeName: String
        get() = when (val t = type) {
            is String -> t
            is CreateVueComponent -> t.type.simpleName
            is Class<*> -> t.simpleName
            else -> t.toString()
        }
}

internal const val COMMENT = "#comment"
val Fragment: String = "#fragment"

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun createElementVNode(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun createVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(COMMENT, null, text)
fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = _cC(text, asBlock)

/** A built-in component (picker, video, web-view, ...) renders as an element of that name. */
fun resolveComponent(name: String): Any = name

fun <F : Function<*>> withSlotCtx(fn: F, ctx: Any? = null): F = fn

fun withModifiers(fn: Any?, modifiers: UTSArray<String>): Any? = fn

object vShow

fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) if (d.getOrNull(0) === vShow) vnode.show = io.dcloud.uniapp.vue.shared.isTrue(d.getOrNull(1))
    return vnode
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source?.forEachIndexed { i, v -> out.add(renderItem(v, i, i, null)) }
        return out
    }
}

// ---- styles and props options (kept as given; headless, nothing lays them out) ----

/** Merges the style maps of a component (typed as its `styles` declaration asks). */
@Suppress("UNCHECKED_CAST")
fun <R> _nCS(styles: UTSArray<*>, vararg more: Any?): R {
    if (styles.size == 1) return styles[0] as R
    val m = Map<String, Any?>()
    for (s in styles) (s as? kotlin.collections.Map<String, Any?>)?.let { m.putAll(it) }
    return m as R
}

fun <R> normalizeCssStyles(styles: UTSArray<*>, vararg more: Any?): R = _nCS(styles, *more)

fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> = _uM("" to style)
fun <V> padStyleMapOf(style: Map<String, V>): Map<String, Map<String, V>> = _pS(style)

@Suppress("UNCHECKED_CAST")
fun _nP(props: Map<String, Any?>): Map<String, Map<String, Any?>> = props as Map<String, Map<String, Any?>>
fun normalizePropsOptions(props: Map<String, Any?>): Map<String, Map<String, Any?>> = _nP(props)
