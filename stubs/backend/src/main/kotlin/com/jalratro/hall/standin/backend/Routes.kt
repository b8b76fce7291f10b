// Stands in for the app's backend, which can't be had here: every endpoint the app calls (paths
// relative to the base URL), the files they point to, the WebSocket push channel and admin/push.
package com.jalratro.hall.standin.backend

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.route
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap

/** Connected WebSocket clients, each with the uid it connected as (null = anonymous). */
class PushHub {
    private val clients = ConcurrentHashMap<DefaultWebSocketServerSession, String>()

    /** Sends [message] to the clients of [uid] (every client when null); returns how many got it. */
    fun push(uid: String?, message: WsMessage): Int {
        val text = jsonFormat.encodeToString(WsMessage.serializer(), message)
        return clients.count { (session, owner) ->
            (uid == null || owner == uid) && session.outgoing.trySend(Frame.Text(text)).isSuccess
        }
    }

    fun add(session: DefaultWebSocketServerSession, uid: String?) { clients[session] = uid ?: "" }
    fun remove(session: DefaultWebSocketServerSession) { clients.remove(session) }
}

/** One request: the call, the signed-in account (if any) and readers for query and body. */
class Request(val call: ApplicationCall, val s: BackendState, val token: String?, val user: Account?, private val bodyText: String) {
    val me: Account get() = user ?: throw Refused(Codes.NOT_LOGGED_IN, "Please log in first")

    val body: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject(emptyMap())
        else runCatching { jsonFormat.parseToJsonElement(bodyText).jsonObject }.getOrElse { throw Refused(Codes.BAD_REQUEST, "Malformed JSON body") }
    }

    fun query(name: String): String? = call.request.queryParameters[name]?.takeIf { it.isNotEmpty() }
    fun int(name: String, default: Int): Int = query(name)?.let { it.toIntOrNull() ?: throw Refused(Codes.BAD_REQUEST, "$name must be a number") } ?: default
    fun intOrNull(name: String): Int? = query(name)?.let { it.toIntOrNull() ?: throw Refused(Codes.BAD_REQUEST, "$name must be a number") }
}

/** A JSON field as text (numbers and booleans too); null when absent or null. */
fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

private suspend inline fun <reified T> Request.ok(value: T, msg: String = "success") =
    call.respond(Envelope(Codes.OK, msg, jsonFormat.encodeToJsonElement(value)))

private suspend fun Request.done(msg: String) = call.respond(Envelope(Codes.OK, msg))

/**
 * The session token comes as `Authorization: Bearer <token>` (a `token: <token>` header is accepted
 * too). Refused requests answer HTTP 200 with {code != 0, msg}.
 */
private fun Route.api(method: HttpMethod, path: String, state: () -> BackendState, handler: suspend Request.() -> Unit) {
    route(path, method) {
        handle {
            val token = call.request.headers["Authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
                ?: call.request.headers["token"]
            val bodyText = if (method == HttpMethod.Post) call.receiveText() else ""
            val state = state()
            val request = Request(call, state, token, state.userOf(token), bodyText)
            try {
                request.handler()
            } catch (refused: Refused) {
                call.respond(Envelope(refused.code, refused.msg))
            }
        }
    }
}

fun Route.backendRoutes(state: () -> BackendState, hub: PushHub) {
    fun GET(path: String, handler: suspend Request.() -> Unit) = api(HttpMethod.Get, path, state, handler)
    fun POST(path: String, handler: suspend Request.() -> Unit) = api(HttpMethod.Post, path, state, handler)

    // ---- system
    GET("system/config") { ok(s.seed.config) }
    GET("system/plugin") { ok(s.plugin(int("version", 0))) }
    GET("system/script") { ok(s.script(query("version") ?: "0", int("task_type", 0))) }
    POST("system/packageinfo") {
        val bundle = body["bundle"] as? JsonObject
        ok(s.bundle(bundle?.text("id"), bundle?.text("version")))
    }
    // Not called by the app's client: the update-SDK stand-in asks here ({code, msg, data: strategy or null}).
    GET("system/upgrade") {
        val strategy = s.upgrade(int("version_code", 0))
        ok(strategy, if (strategy == null) "up to date" else "success")
    }

    // ---- accounts
    POST("personal/login") {
        ok(s.login(body.text("login_type")?.toIntOrNull() ?: 1, body.text("account"), body.text("pwd"), body.text("user_token")), "Login successful")
    }
    // {token}: an e-mail (what the Google sign-in stand-in hands the app) signs that account in; any
    // other token, sent with a session, is kept as the account's push token.
    POST("personal/gtoken") {
        val googleToken = listOf("token", "gtoken", "user_token", "id_token").firstNotNullOfOrNull { body.text(it) }
            ?: throw Refused(Codes.BAD_REQUEST, "No token")
        if ('@' in googleToken || user == null) ok(s.googleLogin(googleToken), "Login successful")
        else { s.setPushToken(me, googleToken); done("Push token saved") }
    }
    GET("personal/logout") { me; s.logout(token!!); done("Logged out") }
    GET("personal/summary") { ok(s.summary(me)) }
    GET("personal/getpasswordstatus") { ok(s.passwordState(me)) }
    POST("personal/setpassword") { s.setPassword(me, body.text("new_pwd"), body.text("old_pwd")); done("Password saved") }
    POST("personal/invitationcode") {
        val code = body.text("invitation_code") ?: throw Refused(Codes.BAD_REQUEST, "No invitation code")
        s.applyInvitationCode(me, code.trim().toLongOrNull())
        done("Invitation code applied")
    }
    GET("personal/mywithdraw") {
        ok(s.withdraws(me, int("date_type", 0), int("settle_status", 0), int("page", 1), int("limit", 20)))
    }
    GET("personal/mytask") {
        ok(s.earnings(me, int("date_type", 0), int("task_type", 0), int("settle_status", 0), int("platform", 0), int("page", 1), int("limit", 20)))
    }

    // ---- home
    GET("home/signinfo") { ok(s.signInfo(me)) }
    GET("home/dosign") { val reward = s.doSign(me); done("Signed in: +$reward points") }
    GET("home/banners") { ok(s.homeBanners()) }
    GET("home/categories") { ok(s.categories()) }
    GET("home/points") { ok(s.points(query("uid") ?: me.uid)) }
    GET("home/tasks") { ok(s.homeTasks(user, intOrNull("category"), int("is_recommend", 0) == 1)) }

    // ---- promo
    GET("promo/tabs") { ok(s.seed.promoTabs) }
    GET("promo/banners") { ok(s.promoBanners()) }
    GET("promo/activities") { ok(s.promoActivities(int("category", 0))) }

    // ---- team
    GET("team/myteam") { ok(s.team(me)) }
    GET("team/teamuser") { ok(s.teamUsers(me, int("page", 1), int("limit", 20))) }

    // ---- tasks
    POST("task/execute") {
        val action = body.text("ptype")?.toIntOrNull() ?: 2
        val many = body["auto_ws_ids"] as? JsonArray
        if (many != null) {
            // Elements are task ids (numbers or strings) or {id, uniqueId} objects.
            val ids = many.map { (it as? JsonObject)?.text("id") ?: (it as JsonPrimitive).content }
            val n = s.executeAll(me, ids, action)
            done("$n tasks updated")
        } else {
            val id = body.text("id") ?: throw Refused(Codes.BAD_REQUEST, "No task id")
            val status = s.execute(me, id, action)
            ok(buildJsonObject { put("id", id); put("status", status) }, "Task updated")
        }
    }
    POST("task/report") {
        val id = body.text("id") ?: body.text("key") ?: throw Refused(Codes.BAD_REQUEST, "No task id")
        // The app's report queue sends {key, index}: the step index 1 ongoing, 2 finished, 3 failed.
        val status = body.text("status") ?: when (body.text("index")) { "1" -> "ONGOING"; "3" -> "FAILED"; else -> "FINISHED" }
        s.report(me, id, status)
        done("Reported")
    }
    GET("task/gettutorialinfo") { ok(s.tutorial(int("task_type", 0), query("enable")?.toBooleanStrictOrNull() ?: false)) }
    GET("task/getexecuteinfo") {
        ok(s.executionInfo(me, query("id") ?: throw Refused(Codes.BAD_REQUEST, "No task id"), query("uniqueid")))
    }
    GET("task/gettasklist") { ok(s.taskDetails(me, int("task_type", 0), query("id"), intOrNull("limit"))) }
    GET("task/getgroupinfo") { ok(s.groupInfo(me, query("id"), intOrNull("group_id"))) }

    // ---- the support chat's settings host: chat/website/{id}/prelude/ and chat/website/{id}/ (bare JSON)
    GET("chat/website/{path...}") {
        val path = call.parameters.getAll("path").orEmpty().filter { it.isNotEmpty() }
        val website = path.firstOrNull()?.let { s.seed.chatWebsites[it] }
        val part = when (path.drop(1)) { emptyList<String>() -> "settings"; listOf("prelude") -> "prelude"; else -> null }
        val answer = part?.let { website?.get(it) }
        if (answer == null) call.respond(HttpStatusCode.NotFound, "not found") else call.respond(answer)
    }

    // ---- stand-in controls
    POST("admin/push") {
        val type = body.text("type")?.toIntOrNull() ?: throw Refused(Codes.BAD_REQUEST, "No message type")
        val sent = hub.push(body.text("uid"), WsMessage(type, body["data"] ?: JsonNull))
        ok(buildJsonObject { put("sent", sent) })
    }

    // ---- files the endpoints point to (bundle zip, plugin, scripts, APK, icons, pages)
    GET("files/{path...}") {
        val path = call.parameters.getAll("path").orEmpty().joinToString("/")
        val file = path.takeUnless { ".." in it }?.let { s.servedFile(it) }
        if (file == null) call.respond(HttpStatusCode.NotFound, "not found")
        else call.respondBytes(file.bytes, contentTypeOf(path))
    }

    // ---- push channel: ws://127.0.0.1:PORT/ws?uid=<uid> (or ?token=<session token>, or the Authorization header)
    webSocket("ws") {
        val token = call.request.queryParameters["token"] ?: call.request.headers["Authorization"]?.removePrefix("Bearer")?.trim()
        val uid = call.request.queryParameters["uid"] ?: state().userOf(token)?.uid
        hub.add(this, uid)
        try {
            state().onConnect(uid).forEach { send(Frame.Text(jsonFormat.encodeToString(WsMessage.serializer(), it))) }
            for (frame in incoming) {
                if (frame is Frame.Text && frame.readText() == "ping") send(Frame.Text("pong"))
            }
        } finally {
            hub.remove(this)
        }
    }
}

private fun contentTypeOf(path: String): ContentType = when (path.substringAfterLast('.').lowercase()) {
    "png" -> ContentType.Image.PNG
    "gif" -> ContentType.Image.GIF
    "webp" -> ContentType("image", "webp")
    "html" -> ContentType.Text.Html
    "js" -> ContentType.Application.JavaScript
    "json" -> ContentType.Application.Json
    "zip" -> ContentType.Application.Zip
    "apk" -> ContentType("application", "vnd.android.package-archive")
    else -> ContentType.Application.OctetStream
}
