package qb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' IO dispatcher under its obfuscated holder name. */
@Suppress("ClassName")
object e_2 {
    /** Dispatchers.IO. */
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
