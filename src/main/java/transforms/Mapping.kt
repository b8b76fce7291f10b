package transforms

import com.google.common.base.Function
import com.google.common.collect.Iterables

/** Guava's [Iterables.transform] under the name app/media/MediaTask.kt uses. */
object Mapping {
    /**
     * This is a lazy view, so the function runs again on every iteration.
     */
    @JvmStatic
    fun map(items: Iterable<Any?>, function: Function<Any?, Any?>): Iterable<Any?> = Iterables.transform(items, function)
}
