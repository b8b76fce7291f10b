package app.loading

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** Loading indicators used as content of other composables. */
object LoadingIndicators {
    /** A circular progress spinner, as AnimatedVisibility content. */
    val indicator: @Composable AnimatedVisibilityScope.() -> Unit = { CircularProgressIndicator() }
}
