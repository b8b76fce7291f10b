/*
 * Shows a carousel that fades in while the list has items and is stepped forward every few seconds
 * by AutoAdvanceLoop, which shares the page counter countState with CategoryVisibilityContent.
 */
package app.carousel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.host.SettingsStore2
import org.koin.androidx.compose.koinViewModel

@Composable
fun AutoScrollCarousel(
    items: List<String>?,
    onClear: () -> Unit,
) {
    val gradientStore = koinViewModel<SettingsStore2>()
    // Read once on first composition; remember has no key, so later stateFlow values are not
    // picked up here.
    val labels = remember { gradientStore.stateFlow.value.labels }

    // Keyed on items, so passing a new list resets the page to 0.
    val countState = remember(items) { mutableStateOf(0) }
    val count = items?.size ?: 0

    // A new items list cancels the running loop and restarts it, including its initial
    // three-second wait.
    LaunchedEffect(items) {
        AutoAdvanceLoop(items, onClear, countState)
    }

    AnimatedVisibility(
        visible = count > 0,
        modifier = Modifier.fillMaxWidth(1.0f)
    ) {
        CategoryVisibilityContent(
            kind = 0,
            gradientColors = labels,
            countState = countState,
            broadcasts = items
        ).Content()
    }
}
