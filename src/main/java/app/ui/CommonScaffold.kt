package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/** A screen with its own [topBar] over a list of [content] (the mission screen's; [showContent] has a titled bar). */
@Composable
fun CommonScaffold(topBar: @Composable () -> Unit, content: LazyListScope.() -> Unit) {
    // With zero window insets, padding covers only the top bar; system bars add nothing to it.
    Scaffold(topBar = topBar, contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
        LazyColumn(contentPadding = padding, content = content)
    }
}
