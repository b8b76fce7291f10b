package app.ui

/** Receives a loading bar's progress (0 to 1) while it animates ([app.loading.LoadingProgressBlock]). */
fun interface LoadingDispatcher {
    /**
     * As a fun interface, a Kotlin lambda can be passed as a dispatcher.
     */
    fun dispatch(progress: Float)
}
