/*
 * STAND-IN for a Compose WebView library's state (url, title and the holder of the WebView), as the merged
 * dispatcher's state saver reads it.
 */
package webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface WebViewHolder

class WebViewHolderImpl(val view: WebView) : WebViewHolder

class WebViewState {
    val url: MutableState<String?> = mutableStateOf(null)
    val title: MutableState<String?> = mutableStateOf(null)
    val holder: MutableState<WebViewHolder?> = mutableStateOf(null)
}
