package images

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.runComposable
import app.webview.WebLoadState
import app.webview.WebScreenState

/** The in-app web page's view (the content of the web page screen, ComposeBlock kind 3). */
object ImageViews {
    /**
     * A WebView loading what [state] holds (its url with its extra headers, loaded again when that changes); the
     * page's title and how far it has loaded go back into [state]. [captureBackPresses]: back goes back in the
     * page's history before it leaves the screen (not done here: the callers pass false).
     */
    @Composable
    fun display(state: WebScreenState?, modifier: Modifier, captureBackPresses: Boolean = false) {
        val content = state?.content
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Pages are loaded with JavaScript on.
                    settings.javaScriptEnabled = true
                    // The factory runs once, so these callbacks keep writing to the state given at
                    // first composition.
                    webChromeClient = object : WebChromeClient() {
                        override fun onReceivedTitle(view: WebView?, title: String?) {
                            state?.title?.value = title
                        }

                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            // Below 100 only: onPageFinished sets Finished, and a late 100 must
                            // not undo it. For example, 40 becomes Loading(0.4f). An Error stays
                            // until the next page start.
                            if (state != null && state.loadState.value !is WebLoadState.Error && newProgress < 100) {
                                state.loadState.value = WebLoadState.Loading(newProgress / 100f)
                            }
                        }
                    }
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            // A new page start clears any earlier Error or Finished.
                            state?.loadState?.value = WebLoadState.Loading(0f)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            // A failed page stays in Error rather than showing Finished.
                            if (state != null && state.loadState.value !is WebLoadState.Error) state.loadState.value = WebLoadState.Finished
                        }

                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            // Only a main-frame failure marks the page as failed; failed images or
                            // scripts do not.
                            if (request?.isForMainFrame == true) state?.loadState?.value = WebLoadState.Error
                        }
                    }
                }
            },
            modifier = modifier,
            update = { view ->
                if (content != null && view.tag != content) {
                    // The tag keeps the last content loaded, so a recomposition with equal content
                    // does not reload it.
                    view.tag = content
                    // A null content never loads anything.
                    view.loadUrl(content.url, content.additionalHttpHeaders)
                }
            },
        )
    }

    /** [display] in the compiled form the merged content lambda (app/adapters/ComposeBlock kind 3) calls, with the composer passed in. */
    @JvmStatic
    fun display(
        state: WebScreenState?, modifier: Modifier, captureBackPresses: Boolean, navigator: Any?, client: Any?,
        chromeClient: Any?, composer: Composer, changed: Int,
    ) = composer.runComposable { display(state, modifier, captureBackPresses) }
}
