/*
 * STAND-IN for a library's private schedule entry (not identified) that app/sort/KindComparator.kt kinds 11, 13 and 14
 * order: first by [comparePrimary] (enabled first, then repeating first), then by start and order.
 */
package app.board

class Schedule(
    @JvmField val enabled: Boolean,
    @JvmField val repeats: Boolean,
    @JvmField val start: Long,
    @JvmField val order: Int,
) {
    companion object {
        @JvmStatic
        fun comparePrimary(a: Schedule, b: Schedule): Int =
            compareValuesBy(a, b, Schedule::enabled, Schedule::repeats)
    }
}
