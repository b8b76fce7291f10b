package g0

/** Compose's [androidx.compose.runtime.State] of any value, under the name the merged text-link code takes it. */
@Suppress("ClassName")
typealias v1_2 = androidx.compose.runtime.State<*>
