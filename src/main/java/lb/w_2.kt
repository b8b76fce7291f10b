package lb

import kotlinx.coroutines.channels.SendChannel

/** A channel's sending side. */
typealias w_2 = SendChannel<Any?>

/** SendChannel.trySend: sends [element] without suspending. */
fun SendChannel<Any?>.o(element: Any?) = trySend(element)
