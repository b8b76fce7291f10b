/*
 * STAND-IN for Google Play services measurement's flag suppliers (play-services-measurement keeps them internal and
 * obfuscated; no API to point at): the supplier type and the flag lists app/bridge's *Flag classes read first.
 */
package app.bridge

/** Supplies one measurement flag's value. */
interface ValueSupplier {
    fun getValue(): Any?
}

/** The flag definitions of the measurement client (here none are registered). */
object FlagDefinitions {
    @JvmField
    val all: List<ValueSupplier> = emptyList()
}
