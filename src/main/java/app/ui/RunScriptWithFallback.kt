package app.ui

import app.remote.AppMetaLoader

/**
 * Asks the companion script app for its service's state (app.remote) and hands it to [onValue] as text; null, the
 * fallback, when the companion can't be bound within 3 s or does not answer.
 */
suspend fun runScriptWithFallback(appMetaLoader: AppMetaLoader, onValue: (String?) -> Unit) {
    val client = appMetaLoader.client
    // Any exception while binding counts as unbound. onValue is called exactly once either way.
    val bound = runCatching { client.bindWithTimeout(3000) }.getOrDefault(false)
    // The state is queried only after a successful bind, and a query that throws also gives null.
    onValue(if (bound) runCatching { client.queryState().toString() }.getOrNull() else null)
}
