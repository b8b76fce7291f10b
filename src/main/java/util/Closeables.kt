@file:OptIn(okhttp3.internal.OkHttpInternalApi::class)

package util

import connection.PooledConnection
import java.io.Closeable
import okhttp3.internal.closeQuietly

/** Closes without throwing. */
object Closeables {
    /** OkHttp's closeQuietly. */
    fun closeQuietly(closeable: Closeable) = closeable.closeQuietly()

    /** Closes the pooled connection's socket. */
    fun closeQuietly(connection: PooledConnection) {
        // Any exception from getting or closing the socket is swallowed, so cleanup paths need no
        // try. An Error still propagates.
        try {
            connection.socket().close()
        } catch (ignored: Exception) {
        }
    }
}
