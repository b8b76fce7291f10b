// Stands in for the app's backend, which can't be had here: starts the HTTP + WebSocket server on
// 127.0.0.1, in process for the app's tests (Backend.start) or from the command line (main).
package com.jalratro.hall.standin.backend

import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.nio.file.Files
import java.nio.file.Path
import java.time.LocalDate

val jsonFormat = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    isLenient = true
}

/** A started server. [baseUrl] ends with `/`; the app's Ktorfit base URL. */
class RunningBackend internal constructor(
    private val server: EmbeddedServer<*, *>,
    private val hub: PushHub,
    val state: BackendState,
    val port: Int,
) : AutoCloseable {
    val baseUrl: String = "http://127.0.0.1:$port/"
    val wsUrl: String = "ws://127.0.0.1:$port/ws"

    /** Sends a push message (type 1 announcements, 2 notification, 3 command) to [uid]'s clients, or all; returns how many got it. */
    fun push(type: Int, data: JsonElement, uid: String? = null): Int = hub.push(uid, WsMessage(type, data))

    fun stop() = server.stop(100, 1000)

    override fun close() = stop()
}

object Backend {
    /**
     * Starts the server. [port] 0 = a free port. [seed] null = the seed.json on the classpath (its
     * files too); a seed path serves the `files/` folder beside it, falling back to the classpath.
     * [today] fixes the server's date (default: the clock, UTC).
     */
    fun start(
        port: Int = 0,
        seed: Path? = System.getProperty("backend.seed")?.let { Path.of(it) },
        today: LocalDate? = System.getProperty("backend.today")?.let(LocalDate::parse),
    ): RunningBackend {
        val hub = PushHub()
        lateinit var state: BackendState
        val server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(ContentNegotiation) { json(jsonFormat) }
            install(WebSockets)
            routing { backendRoutes({ state }, hub) }
        }
        server.start(wait = false)
        val actualPort = runBlocking { server.engine.resolvedConnectors().first().port }
        val baseUrl = "http://127.0.0.1:$actualPort/"

        val seedText = seed?.let { Files.readString(it) } ?: resource("seed.json")!!.decodeToString()
        val filesDir = seed?.toAbsolutePath()?.parent?.resolve("files")
        val fileSource = { path: String ->
            filesDir?.resolve(path)?.takeIf { Files.isRegularFile(it) }?.let { Files.readAllBytes(it) } ?: resource("files/$path")
        }
        // "{base}" in the seed stands for the base URL, so URLs in it point at this server.
        val parsed = jsonFormat.decodeFromString(Seed.serializer(), seedText.replace("{base}", baseUrl))
        state = BackendState(parsed, baseUrl, fileSource, today) { uid, message -> hub.push(uid, message) }
        return RunningBackend(server, hub, state, actualPort)
    }

    private fun resource(path: String): ByteArray? =
        Backend::class.java.getResourceAsStream("/backend/$path")?.use { it.readBytes() }
}

/** `-Dbackend.port=N` (0 or absent = a free port), `-Dbackend.seed=path`, `-Dbackend.today=YYYY-MM-DD`. */
fun main() {
    if (System.getProperty("org.slf4j.simpleLogger.defaultLogLevel") == null) System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "warn")
    val backend = Backend.start(port = System.getProperty("backend.port")?.toIntOrNull() ?: 0)
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    println("Backend stand-in listening: base URL ${backend.baseUrl}  WebSocket ${backend.wsUrl}")
    Thread.currentThread().join()
}
