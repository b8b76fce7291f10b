/*
 * STAND-IN for the Crisp SDK's session-joined event (not served): its order of the session's operators (by name), as
 * app/sort/KindComparator.kt kind 22 hands on to it.
 */
package im.crisp.client.internal.network.events.inbound

import im.crisp.client.internal.data.Operator

class SessionJoinedEvent {
    companion object {
        @JvmStatic
        fun e(left: Operator, right: Operator): Int = left.name.compareTo(right.name)
    }
}
