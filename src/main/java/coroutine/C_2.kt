package coroutine

/** kotlinx.coroutines' [kotlinx.coroutines.CoroutineStart] under its obfuscated name. */
@Suppress("ClassName")
typealias C_2 = kotlinx.coroutines.CoroutineStart
