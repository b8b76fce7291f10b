package pointer

import androidx.compose.ui.input.pointer.PointerType

/** Pointer types as the merged pointer filter (app/adapters/ActionLambda kind 3) reads them: mouse pointers do not drag. */
object PointerKind {
    /**
     * Compared with a pointer's type; touch, stylus and other kinds are not excluded.
     */
    val excludedKind: PointerType = PointerType.Mouse
}
