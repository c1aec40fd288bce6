// Stand-in for the cloud server, which commands generator sets (start, stop, breakers, parameter
// writes) and so is not rebuilt. This file holds its in-memory state, seeded from seed.json, and
// one handler per path of /work/shared/notes/endpoints.md; every answer is computed from the request.
package cloud.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

internal class Fail(msg: String) : Exception(msg)

internal fun fail(msg: String): Nothing = throw Fail(msg)

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

internal fun JsonObject.s(k: String): String {
    val e = get(k) ?: return ""
    return if (e.isJsonNull) "" else if (e.isJsonPrimitive) e.asString else e.toString()
}

internal fun JsonObject.arr(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray().also { add(k, it) }
internal fun JsonObject.obj(k: String): JsonObject = getAsJsonObject(k) ?: JsonObject().also { add(k, it) }
internal val JsonArray.objs: List<JsonObject> get() = map { it.asJsonObject }
internal fun List<Any?>.toJson(): JsonArray = JsonArray().also { a -> forEach { a.add(gson.toJsonTree(it)) } }

internal fun jo(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().apply {
    kv.forEach { (k, v) -> if (v != null) add(k, v as? JsonElement ?: gson.toJsonTree(v)) }
}

/** Request parameters: query ∪ form ∪ JSON body ∪ multipart fields; uploaded files by field name. */
internal class Params(val map: Map<String, String>, val files: Map<String, ByteArray> = emptyMap()) {
    operator fun get(k: String): String = map[k] ?: ""
    fun any(vararg ks: String): String = ks.map { get(it) }.firstOrNull { it.isNotEmpty() } ?: ""
}

internal class CloudState(private val db: JsonObject, private val base: () -> String) {
    private val users = db.arr("users")
    private val devices = db.arr("devices")
    private val transfers = db.arr("transfers")
    private val codes = HashMap<String, Pair<String, String>>() // account -> (act, code)
    val uploads = HashMap<String, ByteArray>()
    private val rnd = java.util.Random()
    private val minute = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    private val routes: Map<String, (Params) -> JsonObject> = mapOf(
        // account (endpoints.md §2)
        "welcomjson" to ::welcome, "checkloginjson" to ::checkLogin, "phoneloginjson" to ::login,
        "phonelogoutjson" to ::logout, "getcaptcha" to ::captcha, "registercapjson" to ::register,
        "findpasswordcapjson" to ::resetPassword, "changepwjson" to ::changePassword, "upnamejson" to ::rename,
        "upuserphotojson" to ::photo, "upaccountjson" to ::changeAccount, "upmessagejson" to ::messageFlags,
        "syncaccountjson" to ::syncAccount, "delusercode" to ::deleteUser, "feedbackaddjson" to ::feedback,
        // devices (§3, §4, §10)
        "gensetlistjson" to ::deviceList, "gensetmapsearchjson" to ::mapSearch, "gensetmaplistjson" to ::mapList,
        "gensetgeneratejson" to ::summary, "gensetuserallauthjson" to ::myRights, "gensetdeletejson" to ::deleteDevice,
        "unsubscribejson" to ::unsubscribe, "devicedata/updatasetmodem" to ::upgrade, "iotcard/getinfo" to ::traffic,
        "modeljson" to { _ -> ok(catalog("model")) }, "brandjson" to { _ -> ok(catalog("brand")) },
        "baudjson" to { _ -> ok(catalog("baud")) }, "portjson" to { _ -> ok(catalog("port")) }, "modulejson" to ::modules,
        "gensetaddjson" to ::addDevice, "subscribejson" to ::subscribe, "genseteditjson" to ::editDevice,
        "codeeditjson" to ::codeEdit, "gensetfencejson" to ::fence, "gensettrackjson" to ::track,
        // monitoring (§5); M1 and M2 have no path in the app, these two names are the stand-in's choice
        "devicedata/getmonitorstate" to ::monitorState, "devicedata/control" to ::control,
        "devicedata/getmonitor" to ::realData, "devicedata/getmonitorwithselect" to ::chartSet,
        "devicedata/gethistory" to ::history, "devicedata/getalarmhistory" to ::alarmHistory,
        "deviceitems/selectphone" to ::selectItems, "deviceitems/edit" to { p -> customItems(p, false) },
        "deviceitems/reset" to { p -> customItems(p, true) }, "gensetlogjson" to ::logs, "gensetrunningtimejson" to ::runtime,
        // maintenance (§7)
        "getmaintainitemjson" to ::maintItems, "maintainitemaddjson" to ::maintAdd, "maintainitemeditjson" to ::maintEdit,
        "maintainitemdeljson" to ::maintDelete, "maintainitemstatusjson" to ::maintStatus,
        "getmaintaincyclejson" to ::cycles, "maintaincycleaddjson" to { p -> cycleSave(p, true) },
        "maintaincycleeditjson" to { p -> cycleSave(p, false) }, "maintaincycledeljson" to ::cycleDelete,
        "getmaintaindetailjson" to ::details, "maintaindetailaddjson" to { p -> detailSave(p, true) },
        "maintaindetaileditjson" to { p -> detailSave(p, false) }, "maintaindetaildeljson" to ::detailDelete,
        // remote parameters (§8)
        "getnavjson" to ::nav, "getzuitemjson" to ::navItems, "getconfigdefault" to { p -> ok(registers(module(p["moduleid"]), JsonObject())) },
        "getconfigread" to { p -> ok(module(p["moduleid"]).arr("ranges")) }, "configdata/readconfig" to ::readConfig,
        "configdata/writeconfig" to ::writeConfig,
        // transfers and permissions (§9)
        "transferdevicejson" to ::transferStart, "transferlistjson" to ::transferList, "revokejson" to { p -> transferEnd(p, "revoke") },
        "receivejson" to { p -> transferEnd(p, "receive") }, "rejectjson" to { p -> transferEnd(p, "reject") },
        "gensetalluserauthjson" to ::deviceUsers, "gensetusereditjson" to ::editDeviceUser,
        // misc (§11)
        "versioncheckjson" to { _ -> ok(db.obj("version")) },
        "index" to { _ -> jo("code" to 200, "msg" to "", "state" to "ok", "data" to db.obj("index")) },
    )

    fun handle(path: String, p: Params): JsonObject = synchronized(this) {
        val route = routes[path.lowercase()] ?: return err("Unknown path: $path")
        try {
            route(p)
        } catch (e: Exception) {
            val msg = if (e is Fail) e.message ?: "error" else "Bad request: $e"
            when (path.lowercase()) {
                "gensettrackjson" -> jo("state" to "error", "info" to JsonArray()) // the app reads info as the point list
                in listPaths -> jo("state" to "error", "info" to msg, "count" to 0, "data" to JsonArray())
                else -> err(msg)
            }
        }
    }

    private val listPaths = setOf("gensetlistjson", "gensetmapsearchjson", "transferlistjson", "gensetlogjson", "gensetrunningtimejson")

    // ---- envelope and lookups -------------------------------------------------------------------

    private fun ok(data: Any? = null, info: String = "ok", count: Int? = null) =
        jo("state" to "ok", "info" to info, "code" to 200, "msg" to "", "data" to data, "count" to count)

    private fun err(info: String) = jo("state" to "error", "info" to info)
    private fun now() = LocalDateTime.now().format(minute)
    fun url(path: String) = if (path.startsWith("http")) path else base() + path.trimStart('/')
    private fun nextId(list: List<JsonObject>, key: String) = (list.maxOfOrNull { it.s(key).toIntOrNull() ?: 0 } ?: 0) + 1

    fun account(id: String): JsonObject? = if (id.isEmpty()) null else
        users.objs.firstOrNull { it.s("userid") == id || it.s("phone") == id || it.s("email") == id }

    private fun me(p: Params): JsonObject = p["utoken"].let { t -> users.objs.firstOrNull { t.isNotEmpty() && it.s("utoken") == t } }
        ?: fail("Please log in again")

    fun device(token: String): JsonObject? = devices.objs.firstOrNull { it.s("token") == token }
    fun transfer(id: String): JsonObject? = transfers.objs.firstOrNull { it.s("id") == id }
    private fun dev(p: Params): JsonObject = device(p["token"]) ?: fail("Device not found")
    private fun online(d: JsonObject) = d.s("status") == "2" || d.s("status") == "3"
    private fun activeAlarms(d: JsonObject) = d.arr("alarms").objs.filter { it.s("endtime").isEmpty() }

    fun lastCode(account: String): String? = synchronized(this) { codes[account]?.second }
    fun productName(id: String): String? = db.obj("index").arr("xinpin").objs.firstOrNull { it.s("product_id") == id }?.s("product_name")

    private fun userOut(u: JsonObject) = JsonObject().apply {
        for (k in listOf("userid", "utoken", "name", "phone", "email", "password", "alarmflag", "statusflag", "actionflag")) addProperty(k, u.s(k))
        addProperty("photo", url(u.s("photo").ifEmpty { "Public/pic/user.jpg" }))
    }

    /** Rights of [userid] on [d]: all "1" for the creator, the shared flags otherwise, null when none. */
    private fun role(d: JsonObject, userid: String): JsonObject? =
        if (d.s("owner") == userid) jo("created" to "1", "manage" to "1", "control" to "1", "subscribe" to "1")
        else d.obj("users").getAsJsonObject(userid)?.let {
            jo("created" to "0", "manage" to it.s("manage").ifEmpty { "0" }, "control" to it.s("control").ifEmpty { "0" },
                "subscribe" to it.s("subscribe").ifEmpty { "1" })
        }

    private fun need(d: JsonObject, u: JsonObject, vararg rights: String) {
        val r = role(d, u.s("userid")) ?: fail("No permission for this device")
        if (rights.none { r.s(it) == "1" }) fail("No permission for this action")
    }

    private fun log(d: JsonObject, u: JsonObject?, text: String) =
        d.arr("logs").add(listOf(now(), u?.s("userid") ?: "", text).toJson())

    // ---- account ----------------------------------------------------------------------------------

    private fun welcome(p: Params) = db.obj("welcome").let { ok(jo("image" to it.s("image").let { i -> if (i.isEmpty()) i else url(i) }, "title" to it.s("title"), "url" to url(it.s("url")))) }

    /** Sets the welcome page's image path; with none ("") the server offers no image. */
    fun welcomeImage(path: String) = synchronized(this) { db.obj("welcome").addProperty("image", path) }

    private fun login(p: Params): JsonObject {
        val u = account(p["userid"].trim()) ?: fail("The account is not registered")
        if (u.s("password") != p["password"]) fail("Wrong password")
        if (u.s("utoken").isEmpty()) u.addProperty("utoken", UUID.randomUUID().toString().replace("-", ""))
        if (p["devicetoken"].isNotEmpty()) u.addProperty("devicetoken", p["devicetoken"])
        return ok(userOut(u), "Logged in")
    }

    private fun checkLogin(p: Params): JsonObject {
        val u = account(p["userid"].trim())
        if (u == null || u.s("utoken").isEmpty() || u.s("utoken") != p["utoken"]) fail("Login expired, please log in again")
        return ok(userOut(u))
    }

    private fun logout(p: Params): JsonObject = me(p).let { it.addProperty("utoken", ""); ok(JsonObject(), "Logged out") }

    private fun captcha(p: Params): JsonObject {
        val acc = p["userid"].trim().ifEmpty { fail("Enter an account") }
        val act = p["act"]
        when (act) {
            "reg", "mdacc" -> if (account(acc) != null) fail("The account is already registered")
            "respw", "deluser" -> if (account(acc) == null) fail("The account is not registered")
            else -> fail("Unknown act: $act")
        }
        codes[acc] = act to "%06d".format(rnd.nextInt(1_000_000))
        return ok(info = "Verification code sent")
    }

    private fun takeCode(acc: String, act: String, code: String) {
        val c = codes[acc]
        if (code.isEmpty() || c == null || c.first != act || c.second != code) fail("Wrong verification code")
        codes.remove(acc)
    }

    private fun register(p: Params): JsonObject {
        val acc = p["userid"].trim().ifEmpty { fail("Enter an account") }
        if (account(acc) != null) fail("The account is already registered")
        if (p["code"].isEmpty() && p["password"].isEmpty()) return ok(info = "The account can be registered")
        takeCode(acc, "reg", p["code"])
        if (p["password"].isEmpty()) fail("Enter a password")
        val mail = acc.contains('@')
        users.add(jo("userid" to acc, "password" to p["password"], "utoken" to "", "name" to p["name"].ifEmpty { acc },
            "phone" to if (mail) "" else acc, "email" to if (mail) acc else "", "photo" to "",
            "alarmflag" to "1", "statusflag" to "1", "actionflag" to "1"))
        return ok(info = "Registered")
    }

    private fun resetPassword(p: Params): JsonObject {
        val acc = p["userid"].trim()
        val u = account(acc) ?: fail("The account is not registered")
        if (p["code"].isEmpty() && p["password"].isEmpty()) return ok(info = "The account exists")
        takeCode(acc, "respw", p["code"])
        u.addProperty("password", p["password"].ifEmpty { fail("Enter a password") })
        return ok(info = "Password reset")
    }

    private fun changePassword(p: Params): JsonObject {
        val u = me(p)
        val new = p.any("newpassword", "newpw", "newpass").ifEmpty { fail("Enter a new password") }
        if (p.any("oldpassword", "oldpw", "oldpass", "password") != u.s("password")) fail("Wrong old password")
        u.addProperty("password", new)
        return ok(userOut(u), "Password changed")
    }

    private fun rename(p: Params): JsonObject =
        me(p).let { it.addProperty("name", p.any("name", "nickname").ifEmpty { fail("Enter a name") }); ok(info = "Saved") }

    private fun photo(p: Params): JsonObject {
        val u = me(p)
        val bytes = p.files.values.firstOrNull() ?: p.any("photo", "image", "img", "pic", "file").let { b64 ->
            runCatching { Base64.getMimeDecoder().decode(b64.substringAfter("base64,")) }.getOrNull()?.takeIf { it.size > 8 }
        } ?: fail("No image received")
        val path = "Public/pic/avatar/${uploads.size + 1}.${if (bytes[0] == 0xFF.toByte()) "jpg" else "png"}"
        uploads[path] = bytes
        u.addProperty("photo", path)
        return ok(userOut(u), "Photo saved")
    }

    private fun changeAccount(p: Params): JsonObject {
        val u = me(p)
        val acc = listOf("account", "newuserid", "newaccount", "userid", "phone", "email").map { p[it].trim() }
            .firstOrNull { codes[it]?.first == "mdacc" } ?: fail("Wrong verification code")
        takeCode(acc, "mdacc", p["code"])
        if (account(acc) != null) fail("The account is already registered")
        val old = u.s("userid")
        u.addProperty("userid", acc)
        u.addProperty(if (acc.contains('@')) "email" else "phone", acc)
        devices.objs.forEach { d ->
            if (d.s("owner") == old) d.addProperty("owner", acc)
            d.obj("users").remove(old)?.let { d.obj("users").add(acc, it) }
        }
        transfers.objs.forEach { t -> for (k in listOf("cuserid", "ruserid")) if (t.s(k) == old) t.addProperty(k, acc) }
        return ok(userOut(u), "Account changed")
    }

    private fun messageFlags(p: Params): JsonObject {
        val u = me(p)
        for (k in listOf("alarmflag", "statusflag", "actionflag")) if (p[k].isNotEmpty()) u.addProperty(k, p[k])
        return ok(userOut(u), "Saved")
    }

    private fun syncAccount(p: Params): JsonObject {
        val acc = p["userid"].trim().ifEmpty { fail("Enter an account") }
        val u = account(acc) ?: jo("userid" to acc, "password" to p["password"], "utoken" to p["utoken"], "photo" to "").also { users.add(it) }
        if (u.s("password") != p["password"] && u.s("utoken") != p["utoken"]) fail("Account check failed")
        for (k in listOf("name", "phone", "email", "alarmflag", "statusflag", "actionflag")) if (p[k].isNotEmpty()) u.addProperty(k, p[k])
        if (u.s("utoken").isEmpty()) u.addProperty("utoken", UUID.randomUUID().toString().replace("-", ""))
        return ok(userOut(u), "Synchronised")
    }

    private fun deleteUser(p: Params): JsonObject {
        val u = me(p)
        val acc = listOf("userid", "phone", "email").map { u.s(it) }.firstOrNull { it.isNotEmpty() && codes[it]?.first == "deluser" }
            ?: fail("Wrong verification code")
        takeCode(acc, "deluser", p["code"])
        val id = u.s("userid")
        users.remove(u)
        devices.objs.filter { it.s("owner") == id }.forEach { devices.remove(it) }
        devices.objs.forEach { it.obj("users").remove(id) }
        transfers.objs.filter { it.s("status") == "0" && (it.s("cuserid") == id || it.s("ruserid") == id) }.forEach { transfers.remove(it) }
        return ok(info = "Account deleted")
    }

    private fun feedback(p: Params): JsonObject {
        val u = me(p)
        db.arr("feedback").add(jo("userid" to u.s("userid"), "info" to p["info"].ifEmpty { fail("Enter your feedback") }, "time" to now()))
        return ok(userOut(u), "Thank you for your feedback")
    }

    // ---- devices ----------------------------------------------------------------------------------

    private val statusText = mapOf("0" to "Offline", "1" to "Offline", "2" to "Standby", "3" to "Running")
    private val infoFields = listOf("gsname", "gsaddress", "hostid", "card", "iccid", "gsbrand", "gstype", "gsnumber", "gsfactory", "gsexp",
        "gspower", "gsvoltage", "gscurrent", "gsfrequency", "gsrpm", "gsvbatt", "gsmpa", "egbrand", "egtype", "egnumber", "egfactory",
        "egexp", "egpower", "grbrand", "grtype", "grnumber", "grfactory", "grexp", "grpower", "mdnumber", "mdfactory", "mdexp", "mdsubaddr")

    private fun deviceOut(d: JsonObject) = JsonObject().apply {
        addProperty("id", d.get("id")?.asInt ?: 0)
        for (k in listOf("token", "hostid", "gsname", "gsaddress", "status", "modulename", "seriesname", "template", "latitude",
            "longitude", "cmmsw", "cmmnv", "card", "fenceradius", "fencestatus")) addProperty(k, d.s(k))
        // a unit without a fence answers its own position as the fence's
        for (k in listOf("latitude", "longitude")) addProperty("fence$k", d.s("fence$k").ifEmpty { d.s(k) })
        addProperty("statustext", statusText[d.s("status")] ?: "Offline")
        addProperty("alarmnum", activeAlarms(d).size.toString())
        addProperty("updatemodem", d.s("updatemodem").toIntOrNull() ?: 0)
        addProperty("gsimg", url(d.s("gsimg").ifEmpty { "Public/pic/device/${d.s("token")}.png" }))
    }

    private fun visible(u: JsonObject, tag: String, keyword: String) = devices.objs.filter { d ->
        role(d, u.s("userid")) != null && d.s("gsname").contains(keyword, true) && when (tag) {
            "", "all" -> true
            "alarm" -> activeAlarms(d).isNotEmpty()
            "3", "running" -> d.s("status") == "3"
            "2", "standby" -> d.s("status") == "2"
            "0", "1", "offline" -> !online(d)
            else -> d.s("status") == tag
        }
    }.sortedBy { it.get("id").asInt }

    private fun page(all: List<JsonElement>, p: Params): JsonObject {
        val n = p.any("p", "page").toIntOrNull()?.coerceAtLeast(1) ?: 1
        val slice = all.drop((n - 1) * 20).take(20)
        return if (slice.isEmpty()) jo("state" to "error", "info" to "No data", "count" to all.size, "data" to JsonArray())
        else ok(slice.toJson(), count = all.size)
    }

    private fun deviceList(p: Params) = page(visible(me(p), p.any("tag", "type", "status"), p["keyword"].trim()).map(::deviceOut), p)

    private fun mapSearch(p: Params): JsonObject {
        val list = visible(me(p), p.any("tag", "type"), p["keyword"].trim()).map(::deviceOut)
        return if (list.isEmpty()) jo("state" to "error", "info" to "No data", "count" to 0, "data" to JsonArray()) else ok(list.toJson(), count = list.size)
    }

    /** GeoJSON FeatureCollection of the user's devices, with the plain list under "data" as well. */
    private fun mapList(p: Params): JsonObject {
        val list = visible(me(p), p.any("tag", "type"), p["keyword"].trim()).map(::deviceOut)
        val features = list.map {
            jo("type" to "Feature", "properties" to it, "geometry" to jo("type" to "Point",
                "coordinates" to listOf(it.s("longitude").toDoubleOrNull() ?: 0.0, it.s("latitude").toDoubleOrNull() ?: 0.0)))
        }
        return ok(list.toJson(), count = list.size).apply { addProperty("type", "FeatureCollection"); add("features", features.toJson()) }
    }

    private fun summary(p: Params): JsonObject {
        val list = visible(me(p), "all", "")
        return ok(jo("total" to "${list.size}", "running" to "${list.count { it.s("status") == "3" }}",
            "standby" to "${list.count { it.s("status") == "2" }}", "offline" to "${list.count { !online(it) }}",
            "alarm" to "${list.count { activeAlarms(it).isNotEmpty() }}"))
    }

    private fun myRights(p: Params): JsonObject {
        val d = dev(p)
        val r = role(d, me(p).s("userid")) ?: fail("No permission for this device")
        r.addProperty("configstatus", if (r.s("created") == "1" || r.s("manage") == "1" || r.s("control") == "1") "0" else "1")
        return ok(r)
    }

    private fun deleteDevice(p: Params): JsonObject {
        val d = dev(p)
        if (d.s("owner") != me(p).s("userid")) fail("Only the creator can delete this device")
        devices.remove(d)
        transfers.objs.filter { it.s("token") == d.s("token") && it.s("status") == "0" }.forEach { transfers.remove(it) }
        return ok(info = "Device deleted")
    }

    private fun unsubscribe(p: Params): JsonObject {
        val d = dev(p)
        val id = me(p).s("userid")
        if (d.s("owner") == id) fail("The creator cannot unsubscribe; delete the device instead")
        d.obj("users").remove(id) ?: fail("You are not subscribed to this device")
        return ok(info = "Unsubscribed")
    }

    private fun upgrade(p: Params): JsonObject {
        val d = dev(p)
        if (!online(d)) fail("The device is offline")
        if (d.s("updatemodem") != "1") fail("The modem is already up to date")
        d.addProperty("cmmsw", d.s("cmmnv"))
        d.addProperty("updatemodem", 0)
        log(d, p["utoken"].let { t -> users.objs.firstOrNull { t.isNotEmpty() && it.s("utoken") == t } }, "Modem upgrade to ${d.s("cmmnv")}")
        return ok(info = "Upgrade command sent")
    }

    private fun traffic(p: Params): JsonObject {
        val d = devices.objs.firstOrNull { it.s("id") == p["gensetid"] } ?: device(p["token"]) ?: fail("Device not found")
        if (d.s("card").isEmpty() || (p["card"].isNotEmpty() && p["card"] != d.s("card"))) fail("No IoT card on this device")
        val total = d.s("cardtotal").toDoubleOrNull() ?: 0.0
        val used = d.s("cardused").toDoubleOrNull() ?: 0.0
        return ok(jo("total" to "%.2f MB".format(total), "used" to "%.2f MB".format(used), "left" to "%.2f MB".format(total - used)))
    }

    private fun catalog(k: String) = db.obj("catalog").arr(k)
    private fun modules(p: Params) = ok(catalog("module").objs.filter { p["brandid"].isEmpty() || it.s("brandid") == p["brandid"] }.toJson())

    private fun addDevice(p: Params): JsonObject {
        val hostid = p.any("hostid", "id", "code").trim()
        val found = devices.objs.firstOrNull { hostid.isNotEmpty() && it.s("hostid") == hostid }
        val name = p.any("gsname", "name")
        if (name.isEmpty()) { // scan look-up
            if (hostid.isEmpty()) fail("Enter the device ID")
            return ok(jo("hostid" to hostid, "exists" to if (found == null) "0" else "1", "gsname" to found?.s("gsname")),
                if (found == null) "The device can be added" else "The device is registered; subscribe with its code")
        }
        val u = me(p)
        if (hostid.isEmpty()) fail("Enter the device ID")
        if (found != null) fail("The device is already registered")
        val id = nextId(devices.objs, "id")
        val d = jo("id" to id, "token" to "GS${1000 + id}", "hostid" to hostid, "status" to "0", "owner" to u.s("userid"),
            "moduleid" to "1", "template" to "1", "updatemodem" to 0, "fencestatus" to "0")
        for ((k, v) in p.map) if (k in infoFields || k in listOf("latitude", "longitude", "modulename", "seriesname", "moduleid",
                "concode", "subcode", "template")) d.addProperty(k, v)
        d.addProperty("gsname", name)
        devices.add(d)
        return ok(info = "Device added")
    }

    private fun subscribe(p: Params): JsonObject {
        val u = me(p)
        val d = devices.objs.firstOrNull { it.s("hostid") == p["hostid"].trim() } ?: dev(p)
        if (d.s("owner") == u.s("userid")) fail("This device is already yours")
        val code = p.any("subcode", "code", "concode")
        val control = code == d.s("concode")
        if (code.isEmpty() || (!control && code != d.s("subcode"))) fail("Wrong subscribe code")
        d.obj("users").add(u.s("userid"), jo("manage" to "0", "control" to if (control) "1" else "0", "subscribe" to "1"))
        return ok(info = "Subscribed")
    }

    private fun editDevice(p: Params): JsonObject {
        val d = dev(p)
        val u = me(p)
        val edits = p.map.filterKeys { it in infoFields || it == "latitude" || it == "longitude" }
        if (edits.isNotEmpty()) {
            need(d, u, "created", "manage")
            edits.forEach { (k, v) -> d.addProperty(k, v) }
            p.files.values.firstOrNull()?.let { uploads["Public/pic/device/${d.s("token")}.png"] = it }
        } else if (role(d, u.s("userid")) == null) fail("No permission for this device")
        val data = JsonObject().apply { infoFields.forEach { addProperty(it, d.s(it)) } }
        deviceOut(d).entrySet().forEach { (k, v) -> if (!data.has(k)) data.add(k, v) }
        return ok(data, if (edits.isEmpty()) "ok" else "Saved")
    }

    private fun codeEdit(p: Params): JsonObject {
        val d = dev(p)
        need(d, me(p), "created", "manage", "control")
        if (p.map.keys.any { it in listOf("subcode", "concode", "lockcode") }) {
            need(d, me(p), "created", "manage")
            for (k in listOf("subcode", "concode")) if (p.map.containsKey(k)) {
                if (p[k].length < 4) fail("Codes need at least 4 characters")
                d.addProperty(k, p[k])
            }
            if (p.map.containsKey("lockcode")) d.addProperty("lockcode", p["lockcode"])
            return ok(jo("concode" to d.s("concode"), "subcode" to d.s("subcode"), "lockcode" to d.s("lockcode")), "Saved")
        }
        return ok(jo("concode" to d.s("concode"), "subcode" to d.s("subcode"), "lockcode" to d.s("lockcode")))
    }

    private fun fence(p: Params): JsonObject {
        val d = dev(p)
        val radius = p["fenceradius"].toIntOrNull() ?: 0
        if (p["fencestatus"] == "1" && radius !in 100..10000) fail("The fence radius must be 100 to 10000 m")
        for (k in listOf("fencelongitude", "fencelatitude", "fenceradius", "fencestatus")) if (p.map.containsKey(k)) d.addProperty(k, p[k])
        return ok(info = "Fence saved")
    }

    /** Points whose time t is in [start, end); a date-only end on or before the start day covers that day. */
    private fun inRange(t: String, start: String, end: String): Boolean {
        var e = end
        if (e.length == 10 && start.length >= 10 && e <= start.take(10)) e = LocalDate.parse(start.take(10)).plusDays(1).toString()
        return t >= start && (e.isEmpty() || if (e.length == 10) t < e else t <= e)
    }

    private fun track(p: Params): JsonObject {
        val d = dev(p)
        val pts = d.arr("track").map { it.asJsonArray }.filter { inRange(it[0].asString, p["starttime"], p["endtime"]) }
            .map { jo("time" to it[0], "latitude" to it[1], "longitude" to it[2]) }
        return jo("state" to "ok", "info" to pts.toJson(), "count" to pts.size)
    }

    // ---- monitoring -------------------------------------------------------------------------------

    private fun templateItems() = db.arr("realdata").objs.flatMap { it.arr("items").objs }
    private fun value(d: JsonObject, add: String) = d.obj("values").s(add).ifEmpty { templateItems().firstOrNull { it.s("add") == add }?.s("value") ?: "0" }

    private fun itemOut(d: JsonObject, t: JsonObject): JsonObject {
        val c = d.obj("custom").getAsJsonObject(t.s("add"))
        return jo("item" to (c?.s("item")?.ifEmpty { null } ?: t.s("item")), "itemadd" to t.s("add"), "add" to t.s("add"),
            "unit" to (c?.get("unit")?.takeUnless { it.isJsonNull }?.asString ?: t.s("unit")), "value" to value(d, t.s("add")),
            "valaction" to (t.s("valaction").toIntOrNull() ?: 0))
    }

    private fun monitorState(p: Params) = dev(p).let { ok(db.obj("monitorstate")) }

    private fun realData(p: Params): JsonObject {
        val d = dev(p)
        return ok(JsonObject().apply { db.arr("realdata").objs.forEach { s -> add(s.s("key"), s.arr("items").objs.map { itemOut(d, it) }.toJson()) } })
    }

    private fun chartSet(p: Params): JsonObject {
        val d = dev(p)
        val sel = d.obj("select")
        fun on(type: String, add: String) = if (sel.arr(type).any { it.asString == add }) 1 else 0
        return ok(db.arr("realdata").objs.map { s ->
            jo("title" to s.s("title"), "list" to s.arr("items").objs.map {
                val o = itemOut(d, it)
                jo("add" to o.s("add"), "item" to o.s("item"), "unit" to o.s("unit"), "history" to on("history", o.s("add")), "alarm" to on("alarm", o.s("add")))
            })
        }.toJson())
    }

    private fun series(d: JsonObject, adds: List<String>, start: String, end: String) = adds.map { a ->
        val o = templateItems().firstOrNull { it.s("add") == a }?.let { itemOut(d, it) } ?: jo("item" to a, "unit" to "")
        jo("item" to o.s("item"), "valtype" to "1", "unit" to o.s("unit"), "add" to a, "point" to
            (d.obj("history").getAsJsonArray(a) ?: JsonArray()).map { it.asJsonArray }.filter { inRange(it[0].asString, start, end) }
                .map { jo("rate" to it[1], "date" to it[0]) })
    }.toJson()

    private fun chosen(d: JsonObject, type: String) =
        d.obj("select").arr(type).map { it.asString }.ifEmpty { d.obj("history").keySet().toList() }

    private fun history(p: Params): JsonObject {
        val d = dev(p)
        val adds = p.any("address", "add").split(',').map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { chosen(d, "history") }
        return ok(series(d, adds, p.any("starttime", "start", "begintime"), p.any("endtime", "end")))
    }

    private fun alarmHistory(p: Params): JsonObject {
        val d = dev(p)
        val a = d.arr("alarms").objs.firstOrNull { it.s("alarm") == p["alarmid"] } ?: fail("Alarm not found")
        val from = LocalDateTime.parse(a.s("starttime"), minute).minusHours(2).format(minute)
        val to = LocalDateTime.parse(a.s("endtime").ifEmpty { a.s("starttime") }, minute).plusHours(2).format(minute)
        return ok(series(d, chosen(d, "alarm"), from, to))
    }

    private fun selectItems(p: Params): JsonObject {
        val d = dev(p)
        val type = p["type"].takeIf { it == "history" || it == "alarm" } ?: fail("Unknown type")
        val set = d.obj("select").arr(type).map { it.asString }.toMutableSet()
        JsonParser.parseString(p["data"].ifEmpty { "[]" }).asJsonArray.objs.forEach {
            if ((it.s("select").ifEmpty { it.s("state") }) == "1") set.add(it.s("address")) else set.remove(it.s("address"))
        }
        if (set.size > 20) fail("At most 20 items can be selected")
        d.obj("select").add(type, set.toList().toJson())
        return ok(info = "Saved")
    }

    private fun customItems(p: Params, reset: Boolean): JsonObject {
        val d = dev(p)
        JsonParser.parseString(p["data"].ifEmpty { "[]" }).asJsonArray.objs.forEach {
            val add = it.s("address")
            val named = it.has("item") && !it.get("item").isJsonNull || it.has("unit") && !it.get("unit").isJsonNull
            if (reset && !named) d.obj("custom").remove(add)
            else if (named) d.obj("custom").add(add, d.obj("custom").obj(add).apply {
                if (it.has("item") && !it.get("item").isJsonNull) addProperty("item", it.s("item"))
                if (it.has("unit") && !it.get("unit").isJsonNull) addProperty("unit", it.s("unit"))
            })
        }
        return ok(info = if (reset) "Reset" else "Saved")
    }

    private fun logs(p: Params) = dev(p).let { d ->
        page(d.arr("logs").map { it.asJsonArray }.sortedByDescending { it[0].asString }.mapIndexed { i, r ->
            jo("id" to "${i + 1}", "addtime" to r[0], "userid" to r[1], "name" to (account(r[1].asString)?.s("name") ?: ""), "content" to r[2])
        }, p)
    }

    private fun runtime(p: Params) = dev(p).let { d ->
        page(d.arr("runtime").map { it.asJsonArray }.sortedByDescending { it[0].asString }.map {
            jo("date" to it[0], "runtime" to it[1], "energy" to it[2], "starts" to it[3])
        }, p)
    }

    /** The unit's other commands (endpoints.md M2), each flipping the register at the button's address. */
    private val commands = setOf("test", "auto", "manual", "open", "close", "gensetcloseopen", "maincloseopen", "speedupX1", "speeddownX1",
        "speedupX10", "speeddownX10", "onunload", "busbarcloseopen", "lightoff", "alllightoff", "lighton", "alllighton")

    private fun control(p: Params): JsonObject {
        val u = me(p)
        val d = dev(p)
        need(d, u, "created", "control")
        if (!online(d)) fail("The device is offline")
        val act = p["act"].ifEmpty { fail("No command") }
        val lockAdd = db.obj("monitorstate").obj("s109").s("add")
        if (act == "lock" || act == "unlock") {
            if (d.s("lockcode").isEmpty()) fail("No lock code is set")
            if (p["lockcode"] != d.s("lockcode")) fail("Wrong lock code")
            d.obj("values").addProperty(lockAdd, if (act == "lock") "1" else "0")
        } else {
            if (act != "stop" && value(d, lockAdd) != "0") fail("The device is locked")
            val running = db.obj("monitorstate").obj("s100").s("add")
            when (act) {
                "start", "start1", "start2" -> { d.addProperty("status", "3"); d.obj("values").addProperty(running, "1") }
                "stop" -> { d.addProperty("status", "2"); d.obj("values").addProperty(running, "0") }
                "alarmreset" -> activeAlarms(d).forEach { it.addProperty("endtime", now()) }
                !in commands -> fail("Unknown command: $act")
                else -> if (p["address"].isNotEmpty()) d.obj("values").addProperty(p["address"], if (value(d, p["address"]) == "1") "0" else "1")
            }
        }
        log(d, u, "Command: $act")
        return ok(info = "Command sent: $act")
    }

    /** Alarm channel → AlarmSocketBean; any other method → StateSocketBean (endpoints.md §12). */
    fun socketFrame(text: String): String = synchronized(this) {
        val m = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
        val d = device(m.s("token"))
        val out = if (m.s("method") == "alarm") {
            val all = d?.arr("alarms")?.objs.orEmpty().sortedByDescending { it.s("starttime") }
                .map { jo("alarm" to it.s("alarm"), "item" to it.s("item"), "starttime" to it.s("starttime"), "endtime" to it.s("endtime"), "color" to it.s("color")) }
            jo("alarm" to all.filter { it.s("endtime").isEmpty() }.toJson(), "hisalarm" to all.filter { it.s("endtime").isNotEmpty() }.toJson())
        } else {
            val adds = (templateItems().map { it.s("add") } + db.obj("monitorstate").entrySet().map { it.value.asJsonObject.s("add") }).distinct()
            jo("monitorflag" to if (d != null && online(d)) 1 else 0, "monitor" to if (d == null) JsonArray() else adds.map {
                val v = value(d, it)
                jo("add" to it, "value" to v, "color" to when (v) { "1" -> "#00C853"; "0" -> "#9E9E9E"; else -> null })
            }.toJson())
        }
        gson.toJson(out)
    }

    // ---- maintenance ------------------------------------------------------------------------------

    private fun items(d: JsonObject) = d.arr("maintenance")
    private fun allCycles() = devices.objs.flatMap { d -> items(d).objs.flatMap { it.arr("cycles").objs } }
    private fun item(d: JsonObject, id: String) = items(d).objs.firstOrNull { it.s("itemid") == id } ?: fail("Maintenance item not found")

    private fun maintOut(i: JsonObject) = JsonObject().apply {
        for (k in listOf("itemid", "itemname", "cycleday", "cyclehours", "recentday", "recenthours", "aheadday", "aheadhours", "itemstatus")) addProperty(k, i.s(k))
        val day = runCatching { LocalDate.parse(i.s("recentday").take(10)).plusDays(i.s("cycleday").toLong()).toString() }.getOrDefault("")
        addProperty("nextday", day)
        addProperty("nexthours", ((i.s("recenthours").toIntOrNull() ?: 0) + (i.s("cyclehours").toIntOrNull() ?: 0)).toString())
    }

    private fun maintItems(p: Params) = ok(items(dev(p)).objs.map(::maintOut).toJson())

    private fun writable(p: Params): JsonObject = dev(p).also { need(it, me(p), "created", "manage") }

    private fun maintAdd(p: Params): JsonObject {
        val d = writable(p)
        val i = jo("itemid" to "${nextId(devices.objs.flatMap { items(it).objs }, "itemid")}", "itemname" to p["name"].ifEmpty { fail("Enter a name") },
            "itemstatus" to "1", "cycles" to JsonArray())
        for (k in listOf("cycleday", "cyclehours", "aheadday", "aheadhours", "recentday", "recenthours")) i.addProperty(k, p[k])
        items(d).add(i)
        return ok(items(d).objs.map(::maintOut).toJson(), "Added")
    }

    private fun maintEdit(p: Params): JsonObject {
        val d = writable(p)
        val i = item(d, p["id"])
        if (p["name"].isNotEmpty()) i.addProperty("itemname", p["name"])
        for (k in listOf("cycleday", "cyclehours", "aheadday", "aheadhours", "recentday", "recenthours")) if (p.map.containsKey(k)) i.addProperty(k, p[k])
        return ok(items(d).objs.map(::maintOut).toJson(), "Saved")
    }

    private fun maintDelete(p: Params) = writable(p).let { items(it).remove(item(it, p["id"])); ok(info = "Deleted") }
    private fun maintStatus(p: Params) = writable(p).let { item(it, p["id"]).addProperty("itemstatus", p["status"].ifEmpty { "0" }); ok(info = "Saved") }

    private fun cycleOut(itemid: String, c: JsonObject) =
        jo("id" to c.s("id"), "itemid" to itemid, "name" to c.s("name"), "recentday" to c.s("recentday"), "recenthours" to c.s("recenthours"))

    private fun cycles(p: Params): JsonObject = item(dev(p), p["itemid"]).let { i -> ok(i.arr("cycles").objs.map { cycleOut(i.s("itemid"), it) }.toJson()) }

    private fun cycleSave(p: Params, add: Boolean): JsonObject {
        val i = item(writable(p), p["itemid"])
        val c = if (add) jo("id" to "${nextId(allCycles(), "id")}", "details" to JsonArray()).also { i.arr("cycles").add(it) }
        else i.arr("cycles").objs.firstOrNull { it.s("id") == p["id"] } ?: fail("Maintenance record not found")
        for (k in listOf("name", "recentday", "recenthours")) if (p.map.containsKey(k)) c.addProperty(k, p[k])
        // the latest record is when the item was last done
        i.arr("cycles").objs.maxByOrNull { it.s("recentday") }?.let { i.addProperty("recentday", it.s("recentday")); i.addProperty("recenthours", it.s("recenthours")) }
        return ok(i.arr("cycles").objs.map { cycleOut(i.s("itemid"), it) }.toJson(), "Saved")
    }

    private fun cycleDelete(p: Params): JsonObject {
        val i = item(writable(p), p["itemid"])
        i.arr("cycles").remove(i.arr("cycles").objs.firstOrNull { it.s("id") == p["id"] } ?: fail("Maintenance record not found"))
        return ok(i.arr("cycles").objs.map { cycleOut(i.s("itemid"), it) }.toJson(), "Deleted")
    }

    private fun cycle(id: String) = allCycles().firstOrNull { it.s("id") == id } ?: fail("Maintenance record not found")
    private fun detailOut(cycleid: String, x: JsonObject) = jo("id" to x.s("id"), "cycleid" to cycleid, "time" to x.s("time"),
        "project" to x.s("project"), "model" to x.s("model"), "remark" to x.s("remark"))

    private fun details(p: Params) = cycle(p["cycleid"]).let { c -> ok(c.arr("details").objs.map { detailOut(c.s("id"), it) }.toJson()) }

    private fun detailSave(p: Params, add: Boolean): JsonObject {
        writable(p)
        val all = allCycles().flatMap { c -> c.arr("details").objs.map { c to it } }
        val (c, x) = if (add) cycle(p["cycleid"]).let { c -> c to jo("id" to "${nextId(all.map { it.second }, "id")}").also { c.arr("details").add(it) } }
        else all.firstOrNull { it.second.s("id") == p["id"] } ?: fail("Maintenance detail not found")
        for (k in listOf("time", "project", "model", "remark")) if (p.map.containsKey(k)) x.addProperty(k, p[k])
        return ok(c.arr("details").objs.map { detailOut(c.s("id"), it) }.toJson(), "Saved")
    }

    private fun detailDelete(p: Params): JsonObject {
        writable(p)
        val (c, x) = allCycles().flatMap { c -> c.arr("details").objs.map { c to it } }.firstOrNull { it.second.s("id") == p["id"] }
            ?: fail("Maintenance detail not found")
        c.arr("details").remove(x)
        return ok(c.arr("details").objs.map { detailOut(c.s("id"), it) }.toJson(), "Deleted")
    }

    // ---- remote parameters ------------------------------------------------------------------------

    private fun module(id: String) = db.obj("modules").getAsJsonObject(id) ?: fail("Module not found")

    private fun nav(p: Params): JsonObject {
        val id = dev(p).s("moduleid")
        val nav = module(id).arr("nav").deepCopy()
        nav.objs.forEach { n -> n.addProperty("moduleid", id); n.arr("children").objs.forEach { it.addProperty("moduleid", id) } }
        return ok(nav)
    }

    private fun navItems(p: Params) = ok(module(p["moduleid"]).obj("groups").getAsJsonArray(p.any("id", "navid")) ?: JsonArray())

    /** Every register of the module's ranges (contiguous, as the app reads neighbours): value, else default, else 0. */
    private fun registers(m: JsonObject, values: JsonObject) = JsonObject().apply {
        m.arr("ranges").objs.forEach { r ->
            val start = r.s("startadd").toInt()
            for (a in start until start + r.s("datalen").toInt()) {
                val k = a.toString()
                addProperty(k, values.s(k).toIntOrNull() ?: m.obj("defaults").s(k).toIntOrNull() ?: 0)
            }
        }
    }

    private fun readConfig(p: Params): JsonObject {
        val d = dev(p)
        need(d, me(p), "created", "manage", "control")
        if (!online(d)) fail("The device is offline")
        return ok(registers(module(d.s("moduleid")), d.obj("params")))
    }

    private fun writeConfig(p: Params): JsonObject {
        val d = dev(p)
        val u = me(p)
        need(d, u, "created", "manage", "control")
        if (!online(d)) fail("The device is offline")
        val data = runCatching { JsonParser.parseString(p["data"]).asJsonObject }.getOrNull() ?: fail("No parameters")
        val known = registers(module(d.s("moduleid")), JsonObject())
        data.entrySet().forEach { (k, v) ->
            if (!known.has(k)) fail("Register $k is not writable")
            if (runCatching { v.asInt }.isFailure) fail("Register $k needs an integer")
        }
        data.entrySet().forEach { (k, v) -> d.obj("params").addProperty(k, v.asInt) }
        log(d, u, "Parameters written: ${data.keySet().joinToString(",")}")
        return ok(info = "Parameters written")
    }

    // ---- transfers and permissions ----------------------------------------------------------------

    private fun transferStart(p: Params): JsonObject {
        val u = users.objs.firstOrNull { p["cutoken"].isNotEmpty() && it.s("utoken") == p["cutoken"] } ?: me(p)
        if (p["cuserid"].isNotEmpty() && account(p["cuserid"]) != u) fail("Please log in again")
        val d = dev(p)
        if (d.s("owner") != u.s("userid")) fail("Only the creator can transfer this device")
        val r = account(p["ruserid"].trim()) ?: fail("The receiving account is not registered")
        if (r == u) fail("You cannot transfer a device to yourself")
        if (transfers.objs.any { it.s("token") == d.s("token") && it.s("status") == "0" }) fail("A transfer of this device is pending")
        transfers.add(jo("id" to "${nextId(transfers.objs, "id")}", "token" to d.s("token"), "gsname" to d.s("gsname"), "cuserid" to u.s("userid"),
            "ruserid" to r.s("userid"), "status" to "0", "result" to "Pending", "addtime" to now(), "endtime" to ""))
        return ok(info = "Transfer request sent")
    }

    private fun transferList(p: Params): JsonObject {
        val id = account(p["userid"].trim())?.s("userid") ?: me(p).s("userid")
        val rows = transfers.objs.filter { (it.s("cuserid") == id || it.s("ruserid") == id) && (it.s("status") == "0") == (p["status"] != "1") }
            .sortedByDescending { it.s("id").toIntOrNull() ?: 0 }.map { t ->
                val c = account(t.s("cuserid"))
                val r = account(t.s("ruserid"))
                jo("id" to t.s("id"), "gsname" to (device(t.s("token"))?.s("gsname") ?: t.s("gsname")), "cuserid" to t.s("cuserid"),
                    "cname" to c?.s("name"), "ruserid" to t.s("ruserid"), "rname" to r?.s("name"), "status" to t.s("status"),
                    "statustext" to t.s("result"), "addtime" to t.s("addtime"), "endtime" to t.s("endtime"),
                    "cutoken" to (c?.s("utoken") ?: ""), "rutoken" to (r?.s("utoken") ?: ""))
            }
        return if (rows.isEmpty()) jo("state" to "error", "info" to "No data", "count" to 0, "data" to JsonArray()) else ok(rows.toJson(), count = rows.size)
    }

    private fun transferEnd(p: Params, act: String): JsonObject {
        val t = transfers.objs.firstOrNull { it.s("id") == p["id"] } ?: fail("Transfer not found")
        if (t.s("status") != "0") fail("This transfer is already handled")
        val id = account(p["userid"].trim())?.s("userid") ?: me(p).s("userid")
        if (id != t.s(if (act == "revoke") "cuserid" else "ruserid")) fail("No permission for this transfer")
        if (act == "receive") {
            val d = device(t.s("token")) ?: fail("Device not found")
            d.addProperty("owner", id)
            d.obj("users").remove(id)
        }
        t.addProperty("status", if (act == "receive") "1" else "2")
        t.addProperty("result", mapOf("receive" to "Accepted", "reject" to "Rejected", "revoke" to "Revoked")[act])
        t.addProperty("endtime", now())
        return ok(info = t.s("result"))
    }

    private fun deviceUsers(p: Params): JsonObject {
        val d = dev(p)
        val ids = listOf(d.s("owner")) + d.obj("users").keySet()
        return ok(ids.map { id -> role(d, id)!!.apply { addProperty("userid", id); addProperty("name", account(id)?.s("name") ?: "") } }.toJson())
    }

    private fun editDeviceUser(p: Params): JsonObject {
        val d = dev(p)
        need(d, me(p), "created", "manage")
        val id = account(p["userid"].trim())?.s("userid") ?: fail("The account is not registered")
        val r = d.obj("users").getAsJsonObject(id) ?: fail("This account does not share the device")
        if (p["delete"] == "1" || p["del"] == "1") d.obj("users").remove(id)
        else for (k in listOf("manage", "control", "subscribe")) if (p[k].isNotEmpty()) r.addProperty(k, p[k])
        return ok(info = "Saved")
    }
}
