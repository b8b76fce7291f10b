@file:OptIn(okhttp3.internal.OkHttpInternalApi::class)

package util

import connection.PooledConnection
import java.io.Closeable

/** Closes without throwing, as OkHttp's closeQuietly does. */
object Closeables {
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    /** Closes the pooled connection's socket. */
    fun closeQuietly(connection: PooledConnection) {
        try {
            connection.socket().close()
        } catch (ignored: Exception) {
        }
    }
}
