package j8

import io.ktor.client.utils.unwrapCancellationException
import androidx.compose.runtime.Composable
import app.loading.LoadingDialog

/** App composables that R8 merged under this name. */
@Suppress("ClassName")
object b_2 {
    /** The loading overlay shown while a request runs: the app's [LoadingDialog]. */
    @Composable
    @JvmStatic
    fun d() {
        LoadingDialog()
    }

    /** The cause inside a cancellation ([io.ktor.client.utils.unwrapCancellationException]). */
    @JvmStatic
    fun P(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
