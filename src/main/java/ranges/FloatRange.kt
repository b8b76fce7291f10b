package ranges

/** The float range 0..[endInclusive] (Kotlin's closed float range, as the merged progress semantics build it). */
fun FloatRange(endInclusive: Float): ClosedFloatingPointRange<Float> = 0f..endInclusive
