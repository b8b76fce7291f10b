package N7

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

/** Back-key helpers of API 33 and later. */
object LogPageContent {
    /** Registers [callback] on [dispatcher] at the default priority. */
    @JvmStatic
    fun registerOnBackInvokedCallback(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) {
        // Callbacks registered at a higher priority on the same dispatcher get the back event
        // first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
    }
}
