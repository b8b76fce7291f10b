package app.dispatch2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.textfield.TextInputLayout

/** The frame that holds the layout's edit text (Material's private `inputFrame`, the layout's first child). */
internal val TextInputLayout.e: View get() = getChildAt(0)

/** [LifecycleRegistry.handleLifecycleEvent] under its obfuscated name. */
internal fun LifecycleRegistry.g(event: Lifecycle.Event) = handleLifecycleEvent(event)
