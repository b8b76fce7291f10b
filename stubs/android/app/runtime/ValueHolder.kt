/*
 * STAND-IN for a Compose runtime value holder (not identified) whose value app/coroutines/LambdaDispatcher.kt kind 7 reads.
 */
package app.runtime

class ValueHolder(@JvmField val value: Any?)
