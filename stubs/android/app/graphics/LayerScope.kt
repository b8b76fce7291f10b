/*
 * STAND-IN for Compose's graphics layer scope as app/coroutines/LambdaDispatcher.kt kind 7 sets one of its values (the
 * property is not identified).
 */
package app.graphics

fun interface LayerScope {
    fun applyValue(value: Float)
}
