package snapping

/** The slowest fling in dp per second that counts as a fling when a pager snaps. */
object FlingDefaults {
    /**
     * Units are dp per second; multiply by screen density before comparing with pixel velocities.
     */
    const val minVelocity = 400f
}
