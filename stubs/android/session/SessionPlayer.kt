/*
 * STAND-IN for a Media3 session player (not identified): the items of its current snapshot, as
 * app/media/MediaTask.kt variant 6 lists their values.
 */
package session

import common.SnapshotItem

class SessionPlayer(private val items: List<SnapshotItem>) {
    fun currentSnapshot(): Snapshot = Snapshot(items)

    class Snapshot(@JvmField val items: List<SnapshotItem>)
}
