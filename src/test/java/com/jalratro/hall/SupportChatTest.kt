package com.jalratro.hall

import android.graphics.Color
import android.net.Uri
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import com.sun.net.httpserver.HttpServer
import im.crisp.client.external.Crisp
import im.crisp.client.internal.errors.SimpleException
import im.crisp.client.internal.http.FileUploadTask
import im.crisp.client.internal.markdown.MarkdownRenderer
import im.crisp.client.internal.network.events.inbound.SettingsEvent
import im.crisp.client.internal.settings.SettingsRestClient
import im.crisp.client.internal.ui2.AppUtils
import io.noties.markwon.image.AsyncDrawableSpan
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The support chat's own work: its settings fetch (prelude, then settings) against the stand-in backend's settings
 * host, a file upload, and the rendering of a message's markdown with the chat's colour markup and an image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class SupportChatTest : StandInBackend() {

    /** Fetches the settings of [websiteId]; the listener's settings or error. */
    private fun fetch(websiteId: String): Any {
        // The settings fetch takes no website argument, so it fetches whichever website this call
        // configured last.
        Crisp.configure(ApplicationProvider.getApplicationContext(), websiteId)
        // Stays null until one of the two callbacks runs; the settle below waits for exactly that
        // change.
        var result: Any? = null
        SettingsRestClient.fetchSettings(object : SettingsRestClient.SettingsListener {
            override fun onSettingsLoaded(settings: SettingsEvent) { result = settings }
            override fun onSettingsError(e: Throwable) { result = e }
        })
        // If neither callback ever fires, settle's result fails this assert instead of `result!!`
        // throwing further down.
        assertTrue(ScreenTree.settle { result != null })
        return result!!
    }

    @Test
    fun theSettingsFetchReturnsTheSeededSettingsAndAnUnknownWebsiteFails() {
        // Must be set before the first fetch, which builds its request from this URL; both fetches
        // in this test use it.
        AppSettings.chatSettingsUrl = backend.baseUrl + "chat/website/"
        val settings = fetch("hall-support") as SettingsEvent
        assertEquals("Hall support", settings.website)
        assertEquals("#2e7d32", settings.color)
        assertEquals("Hi! How can we help?", settings.options["welcome_message"].asString)
        assertEquals("hall-support", settings.websiteId)
        // The socket URL is taken from the backend's answer, so it carries the backend's own base
        // URL.
        assertEquals(backend.baseUrl + "ws", settings.socketUrl.toString())

        // A website the backend does not know goes to onSettingsError, with the message checked
        // below.
        val error = fetch("nobody") as SimpleException
        assertEquals("Socket disabled", error.message)
        // The prelude request's date, down to the minute, holds the day.
        assertTrue(AppUtils.formatCurrentDate().matches(Regex(SimpleDateFormat("yyyy-MM-dd").format(Date()) + "-\\d{2}-\\d{2}")))
    }

    @Test
    fun anUploadSendsTheWholeFileWhenItsStreamReportsNothingAvailable() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val uri = Uri.parse("content://hall.test/file.txt")
        // `available()` reporting 0 makes the upload read until end of stream; an upload that
        // trusted it would send an empty body.
        shadowOf(context.contentResolver).registerInputStream(uri, object : ByteArrayInputStream("hello, upload".toByteArray()) {
            override fun available() = 0
        })
        var received: String? = null
        // Port 0 lets the system pick a free port; the URL below reads it back from
        // `server.address`.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/upload") { exchange ->
            received = exchange.requestBody.readBytes().decodeToString()
            // A length of -1 means the response has no body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            val url = URL("http://127.0.0.1:${server.address.port}/upload")
            // 13 is the byte length of "hello, upload". `doInBackground` runs here on the test
            // thread and returns the HTTP status.
            assertEquals(200, FileUploadTask(context, uri, url, "text/plain", 13, null).doInBackground())
            assertEquals("hello, upload", received)
        } finally {
            // Runs even when an assert fails, so the server thread and port are always released.
            server.stop(0)
        }
    }

    @Test
    fun aMessageWithColourAndImageMarkupRendersWithThoseSpans() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val markwon = MarkdownRenderer.createMarkdown(context, TextView(context), Color.BLUE, Color.GREEN)
        val image = backend.baseUrl + "files/icons/coin.png"
        // The backslash keeps Kotlin from treating `${color}` as a template, so the renderer gets
        // the literal markup.
        val text: Spanned = markwon.toMarkdown("Paid: \${color}[#ff0000](120 coins) and ![coin]($image)")

        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("120 coins", text.substring(text.getSpanStart(colour), text.getSpanEnd(colour)))
        // The colour comes from the markup's #ff0000, not from the blue and green passed to the
        // renderer.
        assertEquals(Color.RED, colour.foregroundColor)
        val media = text.getSpans(0, text.length, AsyncDrawableSpan::class.java).single()
        assertEquals(image, media.drawable.destination)
        // The image span covers the alt text "coin".
        assertEquals("coin", text.substring(text.getSpanStart(media), text.getSpanEnd(media)))
    }
}
