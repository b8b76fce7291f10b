package runtime

import androidx.compose.runtime.composer.gapbuffer.SlotWriter

/** Slot table writes the merged lambdas call. */
object SlotTableHelpers {
    /** Clears the slot at [slotIndex] of the group being written, which held [data]. */
    internal fun removeData(writer: SlotWriter, slotIndex: Int, data: Any?) {
        // data is not read; only slotIndex decides which slot is cleared.
        writer.clear(slotIndex)
    }
}
