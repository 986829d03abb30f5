// Driver of the stand-in uni-app x host: starts the app from its own bootstrap, opens routes, prints and queries a page's node tree, fires events, and runs the coroutine loop.
package unihost

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.extapi.UniApiRecord
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.UniPageEntry
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.updateComponent
import io.dcloud.uts.UTSLoop
import io.dcloud.uts._uO
import io.dcloud.uts.jsString

object UniHost {
    const val APP_PACKAGE = "uni.UNIA04CFD1"

    var config: AppConfig? = null
        private set
    var app: ComponentInternalInstance? = null
        private set

    /**
     * Starts the app: UniAppConfig, the bootstrap's createApp() (registers the routes, returns
     * GenAppClass), GenUniApp, the app instance as appVm and its onLaunch; then opens the launch
     * page unless onLaunch navigated. [storage] is put into the app's storage before (e.g. a stored login).
     */
    fun start(storage: kotlin.collections.Map<String, Any?> = emptyMap(), bootstrap: String = "$APP_PACKAGE.IndexKt") {
        UTSLoop.reset()
        UniRouter.reset()
        UniApiRecord.reset()
        System.getProperty("uni.storage.file")?.let { UniApiRecord.storageFile = java.io.File(it) }
        UniApiRecord.storage.putAll(storage)
        config = Class.forName("$APP_PACKAGE.UniAppConfig").getDeclaredConstructor().newInstance() as AppConfig
        val appClass = Class.forName(bootstrap).getMethod("createApp").invoke(null) as CreateVueComponent
        Class.forName("$APP_PACKAGE.GenUniApp").getDeclaredConstructor().newInstance()
        val ins = createComponentInstance(appClass.type, null, emptyMap())
        app = ins
        io.dcloud.uniapp.framework.appVm = ins.proxy
        ins.callHook("onLaunch", _uO())
        settle()
        if (UniRouter.pages.isEmpty()) {
            val launch = UniRouter.launchPage ?: error("no routes registered by $bootstrap.createApp()")
            UTSLoop.post { UniRouter.push(launch) }
            settle()
        }
    }

    /** Opens [url] ("/pages/x/y?a=1") on top of the page stack, as navigateTo does. */
    fun open(url: String): UniPageEntry {
        UTSLoop.post { UniRouter.push(url) }
        settle()
        return page
    }

    val page: UniPageEntry get() = UniRouter.current ?: error("no page open")
    val route: String get() = page.route

    /**
     * Runs the loop until it is quiet: queued work, running promises (HTTP), short timeouts,
     * and the components a new render mounts (their setup may start work too).
     */
    fun settle(timeoutMs: Long = 15000) {
        repeat(20) {
            if (!UTSLoop.waitIdle(timeoutMs)) {
                io.dcloud.uts.console.error("settle: promises still running after " + timeoutMs + " ms")
                return
            }
            val p = UniRouter.current ?: return
            updateComponent(p.instance)
            if (UTSLoop.isQuiet()) return
        }
    }

    /** Moves the virtual clock (fires intervals too), then settles. */
    fun advance(ms: Long) {
        UTSLoop.advance(ms)
        settle()
    }

    /** The current page's node tree, rendered now. */
    fun tree(): VNode {
        val p = page.instance
        updateComponent(p)
        return (p.subTree ?: error("page rendered nothing")).also { lastTree = it }
    }

    /** The tree the last query returned nodes from (events are looked up in it). */
    private var lastTree: VNode? = null

    // ---- queries ----

    private fun walk(n: VNode, parents: List<VNode>, out: MutableList<Pair<VNode, List<VNode>>>) {
        if (n.isComment || !n.visible) return
        out.add(n to parents)
        val next = parents + n
        for (k in n.kids) walk(k, next, out)
    }

    private fun nodes(): List<Pair<VNode, List<VNode>>> = ArrayList<Pair<VNode, List<VNode>>>().also { walk(tree(), emptyList(), it) }

    fun classesOf(n: VNode): List<String> = io.dcloud.uniapp.vue.shared._nC(n.props?.get("class")).split(' ').filter { it.isNotEmpty() }

    /** All text inside [n] (its own and its descendants'), joined. */
    fun textOf(n: VNode): String {
        if (n.isComment || !n.visible) return ""
        return (n.text ?: "") + n.kids.joinToString("") { textOf(it) }
    }

    fun findAllByClass(cls: String): List<VNode> = nodes().map { it.first }.filter { cls in classesOf(it) }
    fun findByClass(cls: String): VNode = findAllByClass(cls).firstOrNull() ?: error("no node with class $cls on $route")

    /** The deepest visible node whose own text equals [text] (else contains it). */
    fun findByText(text: String): VNode {
        val all = nodes().map { it.first }
        return all.lastOrNull { it.text == text } ?: all.lastOrNull { it.text?.contains(text) == true }
            ?: all.lastOrNull { textOf(it).contains(text) } ?: error("no node with text '$text' on $route")
    }

    /** The inputs and textareas, in tree order. */
    fun inputs(): List<VNode> = nodes().map { it.first }.filter { it.typeName == "input" || it.typeName == "textarea" }

    fun findInput(placeholder: String): VNode =
        inputs().firstOrNull { it.props?.get("placeholder")?.toString()?.contains(placeholder) == true } ?: error("no input '$placeholder' on $route")

    // ---- events ----

    private fun handlerNode(n: VNode, event: String): VNode {
        val key = "on" + event.replaceFirstChar { it.uppercase() }
        if (n.props?.get(key) != null) return n
        val all = ArrayList<Pair<VNode, List<VNode>>>().also { out -> lastTree?.let { walk(it, emptyList(), out) } }
        val chain = all.firstOrNull { it.first === n }?.second ?: emptyList()
        return chain.lastOrNull { it.props?.get(key) != null } ?: error("no $key handler at or above <${n.typeName}> on $route")
    }

    /** Fires [event] ("click", "input", "confirm", "change", ...) on [n] or its nearest ancestor that handles it, then settles. */
    fun fire(n: VNode, event: String, vararg args: Any?) {
        val h = handlerNode(n, event).props!!["on" + event.replaceFirstChar { it.uppercase() }]
        UTSLoop.post { invokeHandler(h, args.asList()) }
        settle()
    }

    fun click(n: VNode) = fire(n, "click")
    fun click(text: String) = click(findByText(text))
    fun input(n: VNode, value: String) = fire(n, "input", UniInputEvent(value))
    fun input(placeholder: String, value: String) = input(findInput(placeholder), value)
    fun confirm(n: VNode, vararg args: Any?) = fire(n, "confirm", *args)

    // ---- printing ----

    fun dump(): String {
        val sb = StringBuilder()
        sb.append("page /").append(route).append(' ').append(page.query.toString()).append('\n')
        print(tree(), 0, sb)
        return sb.toString()
    }

    private val shownProps = listOf("modelValue", "value", "placeholder", "src", "disabled", "title", "checked")

    private fun print(n: VNode, depth: Int, sb: StringBuilder) {
        if (n.isComment || !n.visible) return
        if (n.typeName == "#fragment") {
            n.kids.forEach { print(it, depth, sb) }
            return
        }
        sb.append("  ".repeat(depth))
        if (n.component != null) sb.append('<').append(n.typeName).append('>') else sb.append(n.typeName)
        classesOf(n).forEach { sb.append('.').append(it) }
        n.text?.let { if (it.isNotEmpty()) sb.append(" \"").append(it.replace("\n", "\\n")).append('"') }
        if (n.component == null) for (p in shownProps) n.props?.get(p)?.let { sb.append(' ').append(p).append("=\"").append(jsString(it)).append('"') }
        n.props?.keys?.filter { it.startsWith("on") && it.length > 2 && it[2].isUpperCase() }?.let { if (it.isNotEmpty()) sb.append(" [").append(it.joinToString(",")).append(']') }
        sb.append('\n')
        n.kids.forEach { print(it, depth + 1, sb) }
    }
}

/** Starts the app (routes from its bootstrap), opens the launch page or the route given, and prints the node tree. */
fun main(args: Array<String>) {
    UniHost.start()
    if (args.isNotEmpty()) UniHost.open(args[0])
    println(UniHost.dump())
    if (UniApiRecord.toasts.isNotEmpty()) println("toasts: " + UniApiRecord.toasts)
    if (UniApiRecord.modals.isNotEmpty()) println("modals: " + UniApiRecord.modals.map { (it.title ?: "") + " " + (it.content ?: "") })
}
