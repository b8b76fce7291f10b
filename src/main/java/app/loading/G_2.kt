package app.loading

import androidx.compose.runtime.MutableFloatState

/** The holder whose float target ([p]) an [InitialFloatCoroutine] sets (merged code; nothing in the tree builds one). */
@Suppress("ClassName")
class G_2(@JvmField val p: MutableFloatState)

/** MutableFloatState's setter under the name the merged code calls. */
fun MutableFloatState.f(value: Float) {
    floatValue = value
}
