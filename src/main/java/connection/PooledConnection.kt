@file:OptIn(okhttp3.internal.OkHttpInternalApi::class)

package connection

/** OkHttp's pooled connection under the name the merged close lambda uses. */
typealias PooledConnection = okhttp3.internal.connection.RealConnection
