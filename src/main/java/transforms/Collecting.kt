package transforms

/** A copy of the items as a list (Guava's `ImmutableList.copyOf`, which refuses null items) under the name app/media/MediaTask.kt uses. */
object Collecting {
    /**
     * Unlike copyOf, this keeps null items instead of throwing.
     */
    @JvmStatic
    fun toList(items: Iterable<Any?>): List<Any?> = items.toList()
}
