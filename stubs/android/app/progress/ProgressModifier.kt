/*
 * STAND-IN for Compose material3's progress indicator semantics (private to material3): the indicator's
 * state and its progress now, as app/coroutines/LambdaDispatcher.kt kind 18 reports it.
 */
package app.progress

class ProgressModifier(@JvmField val state: Any?)

class ProgressState(@JvmField val progress: Progress) {
    fun interface Progress {
        fun current(): Any?
    }
}
