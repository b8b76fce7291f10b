/*
 * STAND-IN for Compose's IntSize (its packed value is internal to ui-unit): width in the high, height in the low
 * 32 bits.
 */
package app.geometry

class PackedSize(@JvmField val packedValue: Long)
