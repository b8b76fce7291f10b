package base

/** Kotlin's [Unit] under the name the merged lambdas return it as. */
object UnitMarker {
    /**
     * JvmField makes INSTANCE a static field that Java callers read directly.
     */
    @JvmField val INSTANCE: Unit = Unit
}
