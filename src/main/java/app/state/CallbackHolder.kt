package app.state

import androidx.compose.runtime.State

/**
 * What [ValueSelector] reads: a holder whose [state] keeps the latest of a function (as `rememberUpdatedState`
 * keeps a callback), so that calling it runs the current one.
 */
class CallbackHolder(val state: State<() -> Any?>)
