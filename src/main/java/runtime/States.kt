package runtime

/** Compose's State and MutableState under the names the merged lambdas use. */
typealias ReadableState<T> = androidx.compose.runtime.State<T>

typealias WritableState<T> = androidx.compose.runtime.MutableState<T>
