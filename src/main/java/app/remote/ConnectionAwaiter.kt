/*
 * Suspends until the owner's connectDeferred completes, throwing if it is null.
 */
package app.remote

class ConnectionAwaiter(private val owner: RemoteScriptClient) {
    suspend operator fun invoke() {
        owner.connectDeferred!!.await()
    }
}
