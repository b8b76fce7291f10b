package j8

import io.ktor.client.utils.unwrapCancellationException
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.hall.me.MeRepository
import app.images.ResourceIcon
import app.loading.LoadingDialog
import app.wallet.BalanceText
import org.koin.compose.koinInject

/** App composables that R8 merged under this name. */
@Suppress("ClassName")
object b_2 {
    /** The loading overlay shown while a request runs: the app's [LoadingDialog]. */
    @Composable
    @JvmStatic
    fun d() {
        // The overlay is drawn while this call stays in the composition. Removing it is how the
        // overlay is hidden.
        LoadingDialog()
    }

    /** The cause inside a cancellation ([io.ktor.client.utils.unwrapCancellationException]). */
    @JvmStatic
    fun P(cause: Throwable): Throwable = cause.unwrapCancellationException()

    /** The user's coin balance with the coin icon (as in the top bars), in the form the merged content lambdas call. */
    @JvmStatic
    fun CoinDisplay(composer: Composer, changed: Int) {
        // The repository is taken from Koin for each call; nothing is passed in.
        composer.runComposable {
            // collectAsState recomposes the row when the state changes. The value may be null, for
            // example before anything has loaded.
            val me = koinInject<MeRepository>().state.collectAsState().value
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is 24dp with a 4dp gap, matching the top bars.
                ResourceIcon("coin", Modifier.size(24.dp))
                Spacer(Modifier.width(4.dp))
                // Null coins, whether from no state or no summary, are passed on as they are.
                BalanceText(me?.summary?.coins)
            }
        }
    }
}
