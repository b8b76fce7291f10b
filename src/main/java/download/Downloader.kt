package download

/** What the update manager downloads APKs with ([DownloadManager]). */
interface Downloader
