package q0

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

/** A snapshot state object that records which kinds of readers have read it (the runtime's StateObjectImpl). */
internal typealias E_2 = StateObjectImpl

/** StateObjectImpl.isReadIn: whether a reader of the kind with mask [kind] has read this state. */
internal fun StateObjectImpl.c(kind: Int): Boolean = isReadIn(ReaderKind(kind))
