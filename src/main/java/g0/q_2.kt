package g0

/** The Compose composer ([androidx.compose.runtime.Composer]) under the name the merged content lambdas take it. */
@Suppress("ClassName")
typealias q_2 = androidx.compose.runtime.Composer
