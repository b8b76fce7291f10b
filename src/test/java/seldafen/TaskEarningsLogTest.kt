package seldafen

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import api.ktorfit.ApiProvider
import com.jalratro.hall.RouteHost
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seldafen.models.SeldaFenData
import seldafen.models.SeldaFenRequest
import seldafen.models.SeldaFenRequestSerializer

/**
 * The task earnings log (GET personal/mytask) through the app's API client, signed in as alice: the filters of
 * [SeldaFenRequest] narrow the records, and the totals cover what they leave.
 */
@RunWith(RobolectricTestRunner::class)
class TaskEarningsLogTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    @Test
    fun filtersNarrowTheRecordsAndTheTotalsFollow() {
        host.signIn("alice@example.com", "alice123")
        // The last 7 days: six settled records (850 points), one deducted (90).
        val week = page(SeldaFenRequest(dateType = 2, taskType = 0, settleStatus = 0, platform = 0))
        assertEquals(listOf(850L, 90L, 760L, 8), listOf(week.earned, week.deducted, week.net, week.list.size.toLong()))
        // Task type 1 in the same days: one settled (120), one deducted (90).
        val likes = page(SeldaFenRequest(dateType = 2, taskType = 1, settleStatus = 0, platform = 0))
        assertEquals(listOf(120L, 90L, 30L), listOf(likes.earned, likes.deducted, likes.net))
        assertEquals(listOf("e1", "e7"), likes.list.map { it.id })
        // A page of two of all her records, newest first; the totals still cover all of them.
        val first = page(SeldaFenRequest(dateType = 0, taskType = 0, settleStatus = 0, platform = 0, page = 1, limit = 2))
        assertEquals(listOf("e1", "e3"), first.list.map { it.id })
        assertEquals(950L, first.earned)
    }

    /** One page for [request], sent as its serialized query (the names of [SeldaFenRequestSerializer]). */
    private fun page(request: SeldaFenRequest): SeldaFenData {
        val query = Json.encodeToJsonElement(SeldaFenRequestSerializer, request).jsonObject.mapValues { it.value.jsonPrimitive.int }
        val response = runBlocking { host.koin.get<ApiProvider>().fetchEncryptedLogPage(query) }
        assertEquals(0, response.code)
        return response.data!!
    }
}
