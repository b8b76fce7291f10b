package S

import android.app.PendingIntent

/** Pending-intent helpers (DispatchThunk kind 20: a remote action's intent). */
object PendingIntents {
    /** Performs the operation of [intent]. */
    fun dispatch(intent: PendingIntent) = intent.send()
}
