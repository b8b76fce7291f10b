package J3

/**
 * The Navigation class whose static field app/loading/ScreenStackCallback.kt reads (kind 1, the argument-bundle
 * check) only to have the class initialized; not identified, and nothing here needs initializing.
 */
object U_2 {
    /**
     * Reading this field only triggers class initialization; its value carries nothing.
     */
    @JvmField
    val d: Unit = Unit
}
