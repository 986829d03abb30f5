// Stand-in for the uni-app x runtime (not served by any registry): Page, app base, page lifecycle hooks, the route table and the page stack.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unmountComponent
import io.dcloud.uniapp.vue.updateComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent

typealias OnLoadOptions = UTSJSONObject
typealias OnLaunchOptions = UTSJSONObject

open class Page(ins: ComponentInternalInstance, val renderer: String?) : VueComponent(ins)

/** Base class of the app component (GenApp). */
open class BaseApp(ins: ComponentInternalInstance) : VueComponent(ins)

open class UniAppImpl

/** The app component instance (GenApp), set by the host at start. */
var appVm: VueComponent? = null

fun onLaunch(hook: (OnLaunchOptions) -> Unit) = hook(getCurrentInstance()!!, "onLaunch", hook)
fun onLoad(hook: (OnLoadOptions) -> Unit) = hook(getCurrentInstance()!!, "onLoad", hook)
fun onShow(hook: () -> Unit) = hook(getCurrentInstance()!!, "onShow", hook)
fun onUnload(hook: () -> Unit) = hook(getCurrentInstance()!!, "onUnload", hook)

private fun hook(ins: ComponentInternalInstance, name: String, fn: Function<*>) = ins.addHook(name, fn)

class UniPickerViewChangeEventDetail(val value: UTSArray<Number>)
open class UniPickerViewChangeEvent(val detail: UniPickerViewChangeEventDetail)

// ---- routes and page stack ----

/** Registers a page (path with or without the leading "/"); the first one registered is the launch page. */
fun definePageRoute(path: String, component: CreateVueComponent) {
    UniRouter.routes[path.trimStart('/')] = component
}

/** One open page: its route, the query it was opened with, and its instance. */
class UniPageEntry(val route: String, val query: UTSJSONObject, val instance: ComponentInternalInstance) {
    val page: Page get() = instance.proxy as Page
}

object UniRouter {
    internal val routes = LinkedHashMap<String, CreateVueComponent>()
    val pages = ArrayList<UniPageEntry>()

    val launchPage: String? get() = routes.keys.firstOrNull()
    val routeNames: Set<String> get() = routes.keys
    val current: UniPageEntry? get() = pages.lastOrNull()

    fun parseQuery(q: String): UTSJSONObject {
        val o = UTSJSONObject()
        for (part in q.split('&')) {
            if (part.isEmpty()) continue
            val i = part.indexOf('=')
            if (i < 0) o[decodeURIComponent(part)] = "" else o[decodeURIComponent(part.substring(0, i))] = decodeURIComponent(part.substring(i + 1))
        }
        return o
    }

    /** Opens [url] ("/pages/x/y?a=1") on top of the stack; false when no such route. */
    fun push(url: String): Boolean {
        val path = url.substringBefore('?').trimStart('/')
        val comp = routes[path] ?: run {
            console.error("page not found: " + url)
            return false
        }
        val query = parseQuery(url.substringAfter('?', ""))
        current?.instance?.callHook("onHide")
        val ins = createComponentInstance(comp.type, null, emptyMap())
        pages.add(UniPageEntry(path, query, ins))
        ins.callHook("onLoad", query)
        ins.callHook("onShow")
        updateComponent(ins)
        return true
    }

    private fun close(e: UniPageEntry) {
        pages.remove(e)
        e.instance.callHook("onUnload")
        unmountComponent(e.instance)
    }

    fun back(delta: Int) {
        var n = maxOf(1, delta)
        while (n-- > 0 && pages.size > 1) close(pages.last())
        current?.instance?.let { show(it) }
    }

    /** onShow runs in the page and in each of its components (page first). */
    private fun show(ins: io.dcloud.uniapp.vue.ComponentInternalInstance) {
        ins.callHook("onShow")
        for (c in ins.children.values.toList()) show(c)
    }

    fun redirect(url: String): Boolean {
        val top = current
        if (!hasRoute(url)) return push(url)
        if (top != null) close(top)
        return push(url)
    }

    fun relaunch(url: String): Boolean {
        if (!hasRoute(url)) return push(url)
        while (pages.isNotEmpty()) close(pages.last())
        return push(url)
    }

    fun hasRoute(url: String) = routes.containsKey(url.substringBefore('?').trimStart('/'))

    /** Closes every page and forgets the routes (a fresh start of the host). */
    fun reset() {
        while (pages.isNotEmpty()) close(pages.last())
        routes.clear()
    }
}
