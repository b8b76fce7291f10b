package app.host

/** What the host opens for a screen outside the app: a link, in the app that handles it. */
interface NativeBridge {
    /**
     * BridgeHost ignores a link that no app can open.
     */
    fun open(url: String)
}
