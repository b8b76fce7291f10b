package seldafen

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import api.ktorfit.ApiProvider
import app.host.LoginManager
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
 * The task earnings log (GET personal/mytask) through the app's API client, signed in as alice: each filter of
 * [SeldaFenRequest] reaches the backend, and the app keeps the page and the totals it answers.
 */
@RunWith(RobolectricTestRunner::class)
class TaskEarningsLogTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    @Test
    fun eachFilterReachesTheBackendAndTheAppKeepsItsPageAndTotals() {
        host.signIn("alice@example.com", "alice123")
        // The first two requests differ only in taskType; the third sets page and limit
        // explicitly, which the others leave to defaults.
        for (request in listOf(
            SeldaFenRequest(dateType = 2, taskType = 0, settleStatus = 0, platform = 0),
            SeldaFenRequest(dateType = 2, taskType = 1, settleStatus = 0, platform = 0),
            SeldaFenRequest(dateType = 0, taskType = 0, settleStatus = 2, platform = 0, page = 1, limit = 2),
        )) {
            val page = page(request)
            // Built with the same serializer the app uses, so its keys are the names the backend
            // receives.
            val query = query(request)
            val alice = host.backend.state.userOf(host.koin.get<LoginManager>().token)!!
            // The expected page is computed from backend state with the same filters. A page or
            // limit the serializer left out falls back to 1 and 20.
            val sent = host.backend.state.earnings(
                alice, query["date_type"]!!, query["task_type"]!!, query["settle_status"]!!, query["platform"]!!,
                query["page"] ?: 1, query["limit"] ?: 20,
            )
            // The three totals are compared as one list, so a failure shows all of them together.
            assertEquals(listOf(sent.earned, sent.deducted, sent.net), listOf(page.earned, page.deducted, page.net))
            // Ids and rewards are compared in order, so a change of ordering also fails.
            assertEquals(sent.list.map { it.id to it.reward }, page.list.map { it.id to it.reward })
        }
    }

    /** [request] as the app sends it: its serialized query (the names of [SeldaFenRequestSerializer]). */
    private fun query(request: SeldaFenRequest) =
        Json.encodeToJsonElement(SeldaFenRequestSerializer, request).jsonObject.mapValues { it.value.jsonPrimitive.int }

    /** The page the app's API client decodes for [request]. */
    private fun page(request: SeldaFenRequest): SeldaFenData {
        // The API call suspends, so it runs under `runBlocking`.
        val response = runBlocking { host.koin.get<ApiProvider>().fetchEncryptedLogPage(query(request)) }
        // Code 0 is checked first; `data!!` then fails the test if the answer carried no data.
        assertEquals(0, response.code)
        return response.data!!
    }
}
