package classify

import android.app.PendingIntent

/** Sends a text classification's pending intent (the action the context menu item stands for). */
object ActionSender {
    fun send(intent: PendingIntent) {
        // PendingIntent.send throws CanceledException when the intent was cancelled; nothing here
        // catches it.
        intent.send()
    }
}
