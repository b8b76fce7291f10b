/*
 * STAND-IN for Media3 ExoPlayer's PlayerMessage, ExoPlaybackException and the player that sends messages (media3-exoplayer
 * is not on the classpath): a message of [type] with its [payload] for its target [handler], and whether it was
 * processed. Only the members app/dispatch2/TaskRunnable.kt kind 2 uses.
 */
package app.player

import app.messaging.MessageHandler

class PlayerInternalTask(@JvmField val handler: MessageHandler, @JvmField val type: Int, @JvmField val payload: Any?) {
    @JvmField
    var processed = false

    fun markProcessed(processed: Boolean) {
        // Stores the argument as the processed flag. Media3's PlayerMessage.markAsProcessed always
        // marks the message processed, takes the argument as delivered and wakes waiting threads.
        this.processed = processed
    }
}

class PlaybackException(cause: Throwable?) : Exception(cause)

interface PlayerEventSource
