package q0

import androidx.compose.runtime.snapshots.Snapshot

/** A state snapshot (the one an apply observer is told about). */
typealias j_2 = Snapshot
