package snapping

/** The direction a pager snaps in after a fling (0: none). */
object SnapDirection {
    /**
     * Zero means no snap, so both directions must stay non-zero.
     */
    const val Forward = 1
    const val Backward = 2
}
