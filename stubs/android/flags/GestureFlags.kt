package flags

/**
 * Stands for the Compose foundation flag that made detectTapGestures start its reset undispatched. Compose 1.11
 * dropped the flag and always does so, so it stays on.
 */
object GestureFlags {
    const val immediateDispatch = true
}
