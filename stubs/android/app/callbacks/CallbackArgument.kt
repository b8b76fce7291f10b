/*
 * STAND-IN for a library's private callback argument (not identified) that app/coroutines/LambdaDispatcher.kt kind 0 hands
 * to a callback.
 */
package app.callbacks

class CallbackArgument
