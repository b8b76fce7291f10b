package app.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The in-app web page's state (the route with a url): what to load, the page's title and how far it has loaded.
 * The page's top bar (SwitchFunction2 kind 10) shows the title and a loading indicator.
 */
class WebScreenState(content: WebContent) {
    /** What the page loads; the screen sets it on every composition. */
    @JvmField
    val webContent: MutableState<WebContent> = mutableStateOf(content)

    /** What the page loads. */
    val content: WebContent get() = webContent.value

    /** The loaded page's title, null until one is known. */
    @JvmField
    val title: MutableState<String?> = mutableStateOf(null)

    /** How far the page has loaded. */
    @JvmField
    val loadState: MutableState<WebLoadState> = mutableStateOf(WebLoadState.Initializing)
}
