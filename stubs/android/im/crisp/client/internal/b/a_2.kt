/*
 * STAND-IN for a Crisp SDK internal (not served): its order of chat messages (by id, which grows with time), as
 * app/sort/KindComparator.kt's last kind hands on to it.
 */
package im.crisp.client.internal.b

import im.crisp.client.internal.data.ChatMessage

class a_2 {
    companion object {
        @JvmStatic
        fun b(left: ChatMessage, right: ChatMessage): Int = left.id.compareTo(right.id)
    }
}
