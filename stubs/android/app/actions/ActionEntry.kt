/*
 * STAND-IN for a library's private entry (not identified) that app/coroutines/LambdaDispatcher.kt kind 2 hands to an effect disposer.
 */
package app.actions

class ActionEntry
