package x

import kotlinx.coroutines.CoroutineScope

/**
 * Stands for the library coroutine that a merged effect starts for [target] (the merged suspend lambda form, with
 * its continuation [completion]); what the library's body did with the target did not survive, so it runs nothing.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class G0_2(private val target: I0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
