package coroutine

/** kotlinx.coroutines' [kotlinx.coroutines.CoroutineScope] under the name the merged suspend lambdas take it. */
@Suppress("ClassName")
typealias B_2 = kotlinx.coroutines.CoroutineScope
