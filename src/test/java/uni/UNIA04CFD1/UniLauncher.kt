package uni.UNIA04CFD1

import org.junit.Test
import server.StubServer

/**
 * Starts the uni part for a person to look at: the replacement server runs in-process, the host
 * stand-in boots the app from its own bootstrap, opens the entry page (or -Duni.route=/pages/..?a=1)
 * and prints the page's node tree.
 *
 *   mvn -q test -Dtest=UniLauncher -Duni.skip=true [-Duni.route=/pages/mine/mine/mine]
 */
class UniLauncher {
    @Test
    fun launch() {
        val server = StubServer.start(0, StubServer.DEFAULT_KEY)
        System.setProperty("uni.base.url", "http://127.0.0.1:" + server.port() + "/")
        try {
            val route = System.getProperty("uni.route", "")
            unihost.main(if (route.isEmpty()) emptyArray() else arrayOf(route))
        } finally {
            server.stop()
        }
    }
}
