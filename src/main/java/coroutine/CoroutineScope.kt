package coroutine

/** A coroutine scope under the name the merged lambdas use. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
