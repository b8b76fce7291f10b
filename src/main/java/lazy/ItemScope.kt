package lazy

/** Compose's [androidx.compose.foundation.lazy.LazyItemScope] under the name the merged list lambdas use. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
