package functions

import java.util.function.Consumer

/** A value consumer (Media3's `Consumer`; Java's [Consumer], which also takes null) under the name app/media/MediaTask.kt uses. */
typealias ValueConsumer = Consumer<Any?>
