package core

/** The Unit value under the name (Unit.INSTANCE) the merged lambdas return it by. */
object Unit {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}
