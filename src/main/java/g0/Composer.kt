package g0

/** The Compose composer ([androidx.compose.runtime.Composer]) under the name the merged route lambdas use. */
typealias Composer = androidx.compose.runtime.Composer
