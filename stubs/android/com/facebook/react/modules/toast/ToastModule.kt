/*
 * STAND-IN for React Native's toast module (React Native cannot run here): shows a toast with Android's Toast, as
 * app/dispatch3/DispatchRunnable.kt kind 5 posts it.
 */
package com.facebook.react.modules.toast

import android.widget.Toast
import com.facebook.react.bridge.ReactApplicationContext

class ToastModule(@JvmField val context: ReactApplicationContext) {
    companion object {
        @JvmStatic
        fun a(module: ToastModule, message: String, duration: Int) {
            Toast.makeText(module.context, message, duration).show()
        }
    }
}
