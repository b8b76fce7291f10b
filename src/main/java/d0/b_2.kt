package d0

/**
 * The insets (in dp) by which the merged layout lambdas (ComposableLambdaDispatcher kinds 16 and 17) let a child
 * overlap its parent: [a] on both horizontal sides, [b] on both vertical sides; the elevation a stretched or clipped
 * scroll container leaves room for.
 */
@Suppress("ClassName")
object b_2 {
    @JvmField
    val a: Float = 30f

    @JvmField
    val b: Float = 30f
}
