package eb

/** Kotlin's callable reference ([kotlin.reflect.KCallable]; its [name]) under its obfuscated name. */
@Suppress("ClassName")
typealias g_2 = kotlin.reflect.KCallable<*>
