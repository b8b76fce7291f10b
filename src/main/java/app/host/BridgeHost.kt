package app.host

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The app's host object (a Koin singleton): the application context, for what screens and actions do outside
 * Compose.
 */
open class BridgeHost(val context: Context) {
    /** Shows [text] as a short toast; callable from any thread (the toast is posted to the main thread). */
    fun showToast(text: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
