package api.ktorfit

import auth.LoginRequest
import com.jalratro.hall.standin.backend.Backend
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API client against the stand-in backend: requests built by the tree's builders, answers decoded by its models. */
@RunWith(RobolectricTestRunner::class)
class KtorfitApiServiceTest {
    private val backend = Backend.start()
    private val client = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; isLenient = true }) }
    }
    private val api = KtorfitApiService(Ktorfit.Builder().baseUrl(backend.baseUrl).httpClient(client).build())

    @After
    fun stop() {
        client.close()
        backend.stop()
    }

    @Test
    fun loginAnswersDecodeIntoTheLoginModels() = runBlocking {
        val ok = api.performLogin(LoginRequest(channel = 1, account = "alice@example.com", password = "alice123"))
        assertEquals(0, ok.code)
        val data = ok.data!!
        assertEquals("alice@example.com", data.user.email)
        assertNotEquals("", data.token)

        val refused = api.performLogin(LoginRequest(channel = 1, account = "alice@example.com", password = "wrong"))
        assertNotEquals(0, refused.code)
        assertNull(refused.data)
    }
}
