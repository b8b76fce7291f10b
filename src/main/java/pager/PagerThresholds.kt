package pager

/** The pager's snap thresholds in dp: past [positional] of a page, a slow drag moves on. */
object PagerThresholds {
    /**
     * In dp, not pixels; convert with Density.toPx before comparing it with drag distances.
     */
    const val positional = 56f
}
