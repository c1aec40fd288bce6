// Stand-in for the cloud server. The real server commands generator sets, so it is not rebuilt:
// this plain okhttp3 MockWebServer on 127.0.0.1 answers every path of
// /work/shared/notes/endpoints.md from in-memory state (CloudState.kt, seeded from seed.json),
// serves the pages and images the app loads, and the alarm/monitor websocket at /ws.
package cloud.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class CloudServer(seedResource: String = "/cloud/server/seed.json") {
    // MockWebServer 4.x extends JUnit's ExternalResource and junit is on the test classpath only, so
    // main code cannot name the type: the one instance is made and driven by reflection (4 calls).
    private val server: Any = Class.forName("okhttp3.mockwebserver.MockWebServer").getConstructor().newInstance()

    private fun server(method: String, vararg args: Any): Any? = try {
        server.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(server, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

    /** The seed's times "now-Nh" count back from here, so the unit's history, alarms and track are recent. */
    private val now = LocalDateTime.now()

    private val state = CloudState(
        JsonParser.parseString(
            (CloudServer::class.java.getResourceAsStream(seedResource) ?: error("missing $seedResource")).use { it.readBytes().decodeToString() }
                .replace(Regex("now-(\\d+)h")) { now.minusHours(it.groupValues[1].toLong()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }
        ).asJsonObject
    ) { baseUrl }

    fun start(): CloudServer {
        server("setDispatcher", Router())
        server("start", InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    private val port: Int get() = server("getPort") as Int
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val socketUrl: String get() = "ws://127.0.0.1:$port/ws"

    fun shutdown() {
        server("shutdown")
    }

    /** The last verification code getcaptcha sent to [account] and not yet used. */
    fun lastCode(account: String): String? = state.lastCode(account)

    /** A copy of the stored device (bean fields plus owner, users, alarms, params, ...). */
    fun device(token: String): JsonObject? = synchronized(state) { state.device(token)?.deepCopy() }

    /** A copy of the stored user, found by userid, phone or e-mail. */
    fun user(account: String): JsonObject? = synchronized(state) { state.account(account)?.deepCopy() }

    /** A copy of the stored transfer [id] (token, cuserid, ruserid, status, result, ...). */
    fun transfer(id: String): JsonObject? = synchronized(state) { state.transfer(id)?.deepCopy() }

    /** Sets the welcome page's image path ("" for none). */
    fun welcomeImage(path: String) = state.welcomeImage(path)

    /** The session token of [account] ("" after log-out). */
    fun utokenOf(account: String): String? = user(account)?.s("utoken")

    private inner class Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val target = request.path ?: "/"
            val path = target.substringBefore('?').trim('/')
            if (path == "ws") return MockResponse().withWebSocketUpgrade(socket)
            staticFile(path, target.substringAfter('?', ""))?.let { return it }
            return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(state.handle(path, params(request, target))))
        }
    }

    private val socket = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            webSocket.send(state.socketFrame(text))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }
    }

    // ---- parameters: query ∪ form ∪ JSON object ∪ multipart ---------------------------------------

    private fun decode(s: String, plusIsSpace: Boolean) =
        runCatching { URLDecoder.decode(if (plusIsSpace) s else s.replace("+", "%2B"), "UTF-8") }.getOrDefault(s)

    private fun pairs(s: String, plusIsSpace: Boolean, into: MutableMap<String, String>) =
        s.split('&').filter { it.isNotEmpty() }.forEach { into[decode(it.substringBefore('='), plusIsSpace)] = decode(it.substringAfter('=', ""), plusIsSpace) }

    private fun params(request: RecordedRequest, target: String): Params {
        val map = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, ByteArray>()
        pairs(target.substringAfter('?', ""), false, map) // the app puts raw values into its query strings
        val type = request.getHeader("Content-Type")?.lowercase() ?: ""
        val body = request.body.clone()
        when {
            type.startsWith("multipart/") -> {
                val boundary = request.getHeader("Content-Type")!!.toMediaTypeOrNull()?.parameter("boundary") ?: ""
                MultipartReader(body, boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val cd = part.headers["Content-Disposition"] ?: ""
                        val name = Regex("name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                        val bytes = part.body.readByteArray()
                        if (cd.contains("filename=")) files[name] = bytes else map[name] = bytes.decodeToString()
                    }
                }
            }
            else -> {
                val text = body.readUtf8().trim()
                if (text.startsWith("{")) runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
                    ?.entrySet()?.forEach { (k, v) -> map[k] = if (v.isJsonNull) "" else if (v.isJsonPrimitive) v.asString else v.toString() }
                else if (text.isNotEmpty()) pairs(text, true, map)
            }
        }
        return Params(map, files)
    }

    // ---- pages and images -------------------------------------------------------------------------

    private val pageTitles = mapOf("agreement" to "User agreement", "pripolicy" to "Privacy policy", "apphelp" to "Help")

    private fun staticFile(path: String, query: String): MockResponse? {
        val ext = path.substringAfterLast('.', "").lowercase()
        if (ext in listOf("png", "jpg", "jpeg", "gif", "webp")) {
            val bytes = synchronized(state) { state.uploads[path] } ?: png(path.hashCode())
            val jpeg = bytes.size > 1 && bytes[0] == 0xFF.toByte()
            return MockResponse().setHeader("Content-Type", if (jpeg) "image/jpeg" else "image/png").setBody(Buffer().write(bytes))
        }
        if (ext == "apk") return MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody("")
        val title = when {
            ext == "html" -> pageTitles[path.substringAfterLast('/').substringBefore('.')] ?: path.substringAfterLast('/')
            path == "chanpin/xiangqing/xiangqing" -> {
                val id = query.split('&').firstOrNull { it.startsWith("id=") }?.substringAfter('=') ?: ""
                synchronized(state) { state.productName(id) } ?: "Product $id"
            }
            path.isEmpty() -> "Cloud server stand-in"
            else -> return null
        }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
                "<body><h1>$title</h1><p>Stand-in page of the generator-set cloud server.</p></body></html>"
        )
    }

    /** A 64x64 PNG of one colour picked from [seed]. */
    private fun png(seed: Int): ByteArray {
        val size = 64
        val rgb = byteArrayOf((64 + (seed ushr 16 and 127)).toByte(), (64 + (seed ushr 8 and 127)).toByte(), (64 + (seed and 127)).toByte())
        val raw = ByteArrayOutputStream()
        repeat(size) { raw.write(0); repeat(size) { raw.write(rgb) } }
        val zipped = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw.toByteArray()) } }.toByteArray()
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            val typed = type.toByteArray() + body
            data.writeInt(body.size)
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", zipped)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
