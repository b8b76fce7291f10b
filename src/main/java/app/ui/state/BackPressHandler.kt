package app.ui.state

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Calls [onBack] on a system back press while composed (activity-compose's BackHandler). */
@Composable
fun BackPressHandler(onBack: () -> Unit) {
    // While this is composed, it takes the back press from the default handling, so onBack must
    // navigate itself if that is wanted.
    BackHandler(onBack = onBack)
}
