package app.common.net.config

import app.common.util.SpUtil

/**
 * The cloud server's addresses for the chosen region: the site with its json endpoints, the service port and
 * its websocket. The setting "smartgen.server" (a system property, e.g. http://127.0.0.1:8080/) points them
 * all at another host, as tests and the start do with the server stand-in on this machine.
 */
object AppConfig {
    /**
     * Read once, when AppConfig first loads; a later change of "isChina" needs a new process.
     */
    private val china = SpUtil.getMMKV().getBoolean("isChina", true)

    var baseUrl: String = if (china) "https://www.main-server.example/" else "https://www.alt-server.example/"
        get() = redirect(field)

    var webSocketUrl: String = if (china) "wss://www.main-server.example:8080/ws" else "wss://www.alt-server.example:8080/ws"
        get() = redirect(field)

    var serviceUrl: String = if (china) "https://www.main-server.example:8080/" else "https://www.alt-server.example:8080/"
        get() = redirect(field)

    /** The address on the host that the setting names, keeping its path. */
    private fun redirect(url: String): String {
        // Without the property the url is returned as it is; the trailing slash is trimmed so
        // exactly one joins host and path.
        val server = System.getProperty("smartgen.server")?.trimEnd('/') ?: return url
        val path = url.substringAfter("://").substringAfter('/', "")
        val host = server.substringAfter("://")
        return (if (url.startsWith("ws")) "ws://" else server.substringBefore("://") + "://") + host + "/" + path
    }
}
