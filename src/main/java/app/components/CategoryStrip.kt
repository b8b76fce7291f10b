package app.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of category cards of one height that scrolls sideways when they do not fit. */
@Composable
fun CategoryStrip(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Each card gets at most 96 dp of height; rememberScrollState keeps the offset across
    // recompositions and saved-state restores.
    Row(modifier.height(96.dp).horizontalScroll(rememberScrollState())) {
        content()
    }
}
