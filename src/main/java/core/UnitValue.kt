package core

/** The Unit value under the name the merged composable lambdas return it by. */
object UnitValue {
    @JvmField
    val instance: kotlin.Unit = kotlin.Unit
}
