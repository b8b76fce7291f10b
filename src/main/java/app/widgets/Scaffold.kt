package app.widgets

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A styled list screen's body: a lazy column of [content]. */
@Composable
fun Scaffold(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    // Adds nothing to LazyColumn; padding, spacing and styling must come through modifier.
    LazyColumn(modifier = modifier, content = content)
}
