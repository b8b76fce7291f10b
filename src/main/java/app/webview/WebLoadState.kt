package app.webview

/** How far the in-app web page has loaded. */
sealed class WebLoadState {
    /** Nothing requested yet. */
    data object Initializing : WebLoadState()

    /** Loading, [progress] from 0 to 1. */
    data class Loading(val progress: Float) : WebLoadState()

    /** Loaded. */
    data object Finished : WebLoadState()

    /** Loading failed. */
    data object Error : WebLoadState()
}
