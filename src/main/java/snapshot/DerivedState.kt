package snapshot

/** Compose's DerivedState under the name the merged lambdas use. */
internal typealias DerivedState<T> = androidx.compose.runtime.DerivedState<T>
