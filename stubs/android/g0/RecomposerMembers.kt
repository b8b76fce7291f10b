package g0

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.StateFlow

/*
 * The recomposer's members that a merged copy of its own snapshot apply observer reads (SwitchFunction2 kind
 * 19, which nothing in the app builds). Its lock, pending invalidations and work-loop continuation are private to
 * Recomposer, so those three are stand-ins: the lock is the recomposer object, and the invalidation sink and the
 * continuation are inert, because only the recomposer itself can schedule its recomposition.
 */

/** The lock the merged recomposer code synchronizes on (the real one is private): the recomposer itself. */
val Recomposer.b: Any get() = this

/** Recomposer.currentState. */
val Recomposer.t: StateFlow<Recomposer.State> get() = currentState

/** Where the merged apply observer records invalidated state objects; inert, see above. */
val Recomposer.g: InvalidationSink get() = InvalidationSink

/** The work loop's continuation to resume after recording invalidations; none is reachable from outside, so null. */
fun Recomposer.w(): Any? = null

/** Takes the invalidations a merged recomposer observer records, without a recomposer behind it. */
object InvalidationSink {
    /** Records [element] as invalidated (nothing reads it). */
    fun d(element: Any?) = Unit
}

/**
 * The recomposer's close cause (private to Recomposer, which sets it itself when its runner job completes): reads
 * as none, and a merged completion handler's write is dropped.
 */
var Recomposer.d: Throwable?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) = Unit

/**
 * The compare-and-set of the recomposer's state (its MutableStateFlow is private; the recomposer moves itself to
 * ShutDown when its runner job completes): from outside it only tells whether the state already is [update].
 */
fun StateFlow<Recomposer.State>.j(@Suppress("UNUSED_PARAMETER") expect: Recomposer.State?, update: Recomposer.State): Boolean =
    value == update
