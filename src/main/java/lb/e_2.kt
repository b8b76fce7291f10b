package lb

import kotlinx.coroutines.channels.Channel

/** A channel. */
typealias e_2 = Channel<Any?>
