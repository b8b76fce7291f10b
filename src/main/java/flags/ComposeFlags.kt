package flags

/** The changed-flags conversion of a restart lambda (the runtime's updateChangedFlags). */
object ComposeFlags {
    /**
     * Pass a restarted call's flags through this before invoking the lambda again.
     */
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
