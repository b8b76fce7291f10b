package Ia

/** Kotlin's exception helpers under the obfuscated holder name the merged code calls. */
@Suppress("ClassName")
object f_2 {
    /** Adds [other] to [exception]'s suppressed exceptions (Throwable.addSuppressed). */
    @JvmStatic
    fun a(exception: Throwable, other: Throwable) = exception.addSuppressed(other)
}
