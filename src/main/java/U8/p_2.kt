package U8

/** Merged rulers blocks of a layout; [kind] 23 (ComposableLambdaDispatcher kind 14) provides no rulers. */
@Suppress("ClassName")
class p_2(private val kind: Int)
