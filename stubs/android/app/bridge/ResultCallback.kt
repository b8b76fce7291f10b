/*
 * STAND-IN for Google Play services measurement's result callback of a measurement service call and the
 * dispatcher that issued it (internal to play-services-measurement), as app/bridge/ResultWaiter.java uses them.
 */
package app.bridge

/** Receives a measurement service call's result list. */
abstract class ResultCallback {
    abstract fun onResult(list: List<*>?)
}

/** The service call that hands its result to a [ResultCallback]. */
class ResultDispatcher
