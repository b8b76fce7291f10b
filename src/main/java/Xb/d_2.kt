package Xb

import q0.y_2

/**
 * A merged no-argument lambda; [kind] picks the body. Kind 25 (the only one built, by SwitchFunction2 kind 28)
 * hands a snapshot observer's queued change sets on.
 */
@Suppress("ClassName")
class d_2(val kind: Int, val target: Any?) : () -> Unit {
    /**
     * Kind is never read; a target other than y_2 throws ClassCastException.
     */
    override fun invoke() {
        (target as y_2).notifyChanges()
    }
}
