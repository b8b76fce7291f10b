package L5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.adapters.SwitchFunction2
import app.compose.runComposable
import app.webview.DateSortComparator
import app.webview.WebScreenState
import images.ImageViews

/**
 * The in-app web page on [url] (route "web", which the "terms" and "privacy" routes open), as
 * app/ui/theme/LabelComposables.java builds it: its state ([WebScreenState], kept across recompositions and
 * following [url]), the top bar with back, the page's title and a loading indicator (SwitchFunction2 kind 10) and
 * the page itself ([ImageViews.display], ComposeBlock kind 3).
 */
@Composable
fun WebScreen(url: String) {
    val state = remember { WebScreenState(DateSortComparator(url, emptyMap())) }
    if (state.content.url != url) state.webContent.value = DateSortComparator(url, emptyMap())
    val topBar = remember(state) { SwitchFunction2(10, state) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { topBar.invoke(currentComposer, 0) },
    ) { padding ->
        ImageViews.display(state, Modifier.padding(padding), false)
    }
}

/** [WebScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("WebScreenWithComposer")
fun WebScreen(url: String, composer: Composer, changed: Int) {
    composer.runComposable { WebScreen(url) }
}
