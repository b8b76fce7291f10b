package app.mission.group

import app.host.BridgeHost

/** Callbacks that receive a text; [kind] picks which: 2 shows the text as a toast through the [BridgeHost] [target]. */
class TextValueAction(private val target: Any?, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            // Any other kind throws. A target that is not a BridgeHost fails the cast with
            // ClassCastException.
            2 -> (target as BridgeHost).showToast(text)
            else -> throw IllegalArgumentException("TextValueAction: unknown kind $kind")
        }
    }
}
