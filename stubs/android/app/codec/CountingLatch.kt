/*
 * STAND-IN for Media3 ExoPlayer's asynchronous MediaCodec callback (package-private in media3-exoplayer, not on
 * the classpath): the flushes still pending under its lock, as app/dispatch2/TaskRunnable.kt kind 5 counts one done.
 */
package app.codec

class CountingLatch {
    @JvmField
    val lock = Any()

    @JvmField
    var shutDown = false

    @JvmField
    var pendingCount = 0L

    @JvmField
    var pendingError: IllegalStateException? = null

    @JvmField
    var flushed = 0

    /** Every pending flush is done. */
    fun flush() {
        flushed++
    }
}
