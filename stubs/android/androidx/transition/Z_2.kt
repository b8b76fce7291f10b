/*
 * STAND-IN for AndroidX Transition's TransitionNotification (package-private in transition): tells one listener
 * of one transition event.
 */
package androidx.transition

interface Z_2 {
    fun a(listener: Y_2, transition: Transition, isReverse: Boolean)
}
