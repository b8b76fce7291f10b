package functions

import com.google.common.base.Function

/** Guava's [Function] under the name app/media/MediaTask.kt uses. */
typealias ValueMapper = Function<Any?, Any?>
