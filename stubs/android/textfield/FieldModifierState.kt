/*
 * STAND-IN for a Compose foundation text-field modifier node's state (internal) as app/adapters/ScopedLambda.kt kind 3
 * updates it from the field: value, input settings, controller, change callback, the field style's two states and the
 * text input service read from the style node.
 */
package textfield

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService

class FieldModifierState {
    var value: TextFieldValue? = null
    var inputConfig: InputConfig? = null
    var controller: Controller? = null
    var onChange: kotlin.jvm.functions.Function1<*, *>? = null
    var primaryState: Any? = null
    var secondaryState: Any? = null
    var platformService: TextInputService? = null

    /** The field's input settings. */
    class InputConfig

    /** The field's controller. */
    class Controller
}

/** The decorated field: its [style] node, if any. */
class DecoratedField(@JvmField val style: Style?) {
    class Style(@JvmField val primaryState: Any?, @JvmField val secondaryState: Any?) : Modifier.Node(),
        CompositionLocalConsumerModifierNode
}
