package app.hall.me

import app.host.LoginManager
import app.log.Logger
import app.settings.AppSettings
import auth.LoginData
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import sync.ConnectionManager

/**
 * The push channel (Koin singleton created at start, registered as I4.SessionCoordinator): follows the session
 * ([StateCollector]) and, while a user is signed in, keeps the backend's WebSocket (`ws?uid=<uid>` under the base
 * URL) open; [WebSocketMessageHandler] puts what it pushes into [stateFlow] (announcements, notification) and runs
 * its commands (refresh the home data through [homeSections], check for an update).
 */
class SessionCoordinator(
    val json: Json,
    login: LoginManager,
    val homeSections: HomeSectionsRepository,
) : ConnectionManager {
    /** The pushed announcements and the latest notification. */
    val stateFlow = MutableStateFlow(MessageState())

    /**
     * The connection holds the login state it follows; its session is set only while a socket is
     * open.
     */
    override val connection = PushConnection(login.loginData)

    /**
     * One client serves every reconnect; webSocket below needs the WebSockets plugin installed
     * here.
     */
    private val client = HttpClient(OkHttp) { install(WebSockets) }

    init {
        // This scope is never cancelled, so the session collector lives as long as this singleton.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { StateCollector(this@SessionCoordinator).run() }
    }

    /** Closes an open connection, then connects as [userId] and handles the messages until the connection ends. */
    override suspend fun connect(userId: String) {
        // Closing first means a reconnect does not leave the previous socket open.
        connection.close()
        // Only the first "http" is replaced, so an https base becomes wss. The uid is URL-encoded
        // so characters like & or = cannot add query parameters.
        val url = AppSettings.baseUrl.replaceFirst("http", "ws") + "ws?uid=" + userId.encodeURLParameter()
        try {
            client.webSocket(url) {
                // The session is stored before handling starts, so a later connect can cancel this
                // socket through close().
                connection.session = this
                WebSocketMessageHandler(this@SessionCoordinator).handle(this)
            }
        } catch (e: Throwable) {
            // Any failure, from a refused connection to a dropped socket, is only logged, and
            // connect then returns normally.
            Logger.log(e.toString(), "WS closed")
        }
    }
}

/** The push connection: the session it follows ([state]) and the WebSocket open for it, if any ([close] ends it). */
class PushConnection(val state: StateFlow<LoginData?>) : AutoCloseable {
    /**
     * The session is set on the socket's coroutine and cleared from another connect, possibly on
     * another thread.
     */
    @Volatile
    var session: DefaultClientWebSocketSession? = null

    /**
     * This does nothing when no socket is open; cancel ends the socket session's coroutine scope.
     */
    override fun close() {
        session?.cancel()
        session = null
    }
}
