/*
 * STAND-IN for AndroidX Transition's listener as app/media/MediaTask.kt notifies it under R8's member names (the
 * library's notification interface is package-private): started [c], ended [e], cancelled [f], paused [a], resumed
 * [g].
 */
package androidx.transition

interface Y_2 {
    fun c(transition: Transition)

    fun e(transition: Transition)

    fun f(transition: Transition)

    fun a()

    fun g()
}
