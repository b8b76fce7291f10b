@file:JvmName("LogPageContent")

package app.input

import androidx.compose.ui.input.key.KeyEvent

/** Compose's [KeyEvent] around [nativeEvent], boxed for the Java key-input node (Java cannot build the value class). */
fun wrap(nativeEvent: android.view.KeyEvent): Any = KeyEvent(nativeEvent)
