package I

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose's [SnapshotStateList] under the name the merged list saver (app.dispatch.LogEntriesContent kind 7) takes it. */
@Suppress("ClassName")
typealias n0_2 = SnapshotStateList<Any?>

/** The list's current values (SnapshotStateList.toList). */
fun SnapshotStateList<Any?>.b(): List<Any?> = toList()
