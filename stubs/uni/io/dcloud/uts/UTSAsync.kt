// Stand-in for the uni-app x runtime (not served by any registry): UTSPromise, await, and timers on one coroutine loop with a virtual clock.
package io.dcloud.uts

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.util.PriorityQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * The single loop every page callback, promise body and timer runs on. It runs on the thread that
 * drives it (UniHost): runPending / waitIdle / advance. Work resumed from other threads (HTTP) is
 * queued here. Timers use a virtual clock that only advance() and waitIdle() move.
 */
object UTSLoop : CoroutineDispatcher() {
    private val queue = LinkedBlockingQueue<Runnable>()
    internal val active = AtomicInteger()
    private val timers = PriorityQueue<Timer>(compareBy<Timer>({ it.due }, { it.id }))
    private var nextId = 1
    var now: Long = 0
        private set

    internal class Timer(val id: Int, var due: Long, val interval: Long?, val fn: () -> Unit)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
    }

    val scope = CoroutineScope(this)

    fun post(task: () -> Unit) {
        queue.add(Runnable(task))
    }

    /** Runs the queued tasks until the queue is empty; true when any ran. */
    fun runPending(): Boolean {
        var ran = false
        while (true) {
            val r = queue.poll() ?: return ran
            ran = true
            runTask(r)
        }
    }

    /** Errors thrown by tasks (page code) that nobody caught, for the driver to look at. */
    val errors = java.util.Collections.synchronizedList(ArrayList<Throwable>())

    private fun runTask(r: Runnable) {
        try {
            r.run()
        } catch (e: Throwable) {
            errors.add(e)
            console.error("Uncaught", e.toString())
            e.printStackTrace()
        }
    }

    /** No queued task and no running promise (timers aside). */
    fun isQuiet(): Boolean = queue.isEmpty() && active.get() == 0

    /**
     * Runs tasks, waits for running promises (e.g. HTTP), and fires one-shot timers due within
     * [timerHorizon] virtual ms (while a promise runs, only after 200 real ms without progress),
     * until nothing is left or [timeoutMs] real ms have passed. Intervals are fired only by
     * advance(). Returns false on timeout.
     */
    fun waitIdle(timeoutMs: Long = 15000, timerHorizon: Long = 3000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        val horizon = now + timerHorizon
        var progress = System.currentTimeMillis()
        while (true) {
            if (runPending()) progress = System.currentTimeMillis()
            val busy = active.get() > 0
            val t = if (busy && System.currentTimeMillis() - progress < 200) null else synchronized(timers) {
                timers.filter { it.interval == null && it.due <= horizon }.minWithOrNull(compareBy({ it.due }, { it.id }))?.also { timers.remove(it) }
            }
            if (t != null) {
                if (t.due > now) now = t.due
                runTask(Runnable(t.fn))
                progress = System.currentTimeMillis()
                continue
            }
            if (!busy) return true
            val left = end - System.currentTimeMillis()
            if (left <= 0) return false
            queue.poll(minOf(left, 50), TimeUnit.MILLISECONDS)?.let {
                runTask(it)
                progress = System.currentTimeMillis()
            }
        }
    }

    /** Moves the virtual clock by [ms], firing every timer (intervals too) that falls due. */
    fun advance(ms: Long) {
        val target = now + ms
        while (true) {
            waitIdle(timerHorizon = 0)
            val t = synchronized(timers) { timers.peek()?.takeIf { it.due <= target }?.also { timers.poll() } } ?: break
            now = maxOf(now, t.due)
            if (t.interval != null) {
                t.due += maxOf(1L, t.interval)
                synchronized(timers) { timers.add(t) }
            }
            runTask(Runnable(t.fn))
        }
        now = target
        waitIdle(timerHorizon = 0)
    }

    internal fun addTimer(fn: () -> Unit, ms: Number, interval: Boolean): Number = synchronized(timers) {
        val d = maxOf(0L, ms.toLong())
        val t = Timer(nextId++, now + d, if (interval) d else null, fn)
        timers.add(t)
        t.id
    }

    internal fun removeTimer(id: Number?) {
        if (id == null) return
        synchronized(timers) { timers.removeIf { it.id == id.toInt() } }
    }

    /** Drops all queued work and timers (a fresh start of the host). */
    fun reset() {
        queue.clear()
        synchronized(timers) { timers.clear() }
        active.set(0)
        errors.clear()
    }
}

class UTSPromise<T> internal constructor() {
    internal val deferred = CompletableDeferred<T>()
    @Volatile
    internal var awaited = false

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) : this() {
        try {
            executor({ deferred.complete(it) }, { reject(it) })
        } catch (e: Throwable) {
            reject(e)
        }
    }

    internal fun reject(reason: Any?) {
        val e = reason as? Throwable ?: UTSError(reason)
        deferred.completeExceptionally(e)
        UTSLoop.post {
            if (!awaited) console.error("Uncaught (in promise)", e.toString())
        }
    }
}

/** A rejection reason that is not a Throwable. */
class UTSError(val reason: Any?) : Exception(if (reason is String) reason else JSON.stringify(reason))

fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> {
    val p = UTSPromise<T>()
    UTSLoop.active.incrementAndGet()
    // Runs at once up to its first suspension, as a JS async function does; resumes on the loop.
    UTSLoop.scope.launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            p.deferred.complete(block())
        } catch (e: Throwable) {
            p.reject(e)
        } finally {
            UTSLoop.active.decrementAndGet()
        }
    }
    return p
}

suspend fun <T> await(promise: UTSPromise<T>): T {
    promise.awaited = true
    return promise.deferred.await()
}

@JvmName("awaitThis")
suspend fun <T> UTSPromise<T>.await(): T = await(this)

fun setTimeout(callback: () -> Unit, ms: Number = 0): Number = UTSLoop.addTimer(callback, ms, false)
fun setInterval(callback: () -> Unit, ms: Number): Number = UTSLoop.addTimer(callback, ms, true)
fun clearTimeout(id: Number?) = UTSLoop.removeTimer(id)
fun clearInterval(id: Number?) = UTSLoop.removeTimer(id)
