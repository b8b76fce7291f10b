package download

/** Hears how a download goes. */
interface DownloadListener {
    fun onProgress(progress: Float)

    /** The file is complete at [path]. */
    fun onDownloadFinish(path: String)

    fun onFail(exception: Exception)
}
