/*
 * STAND-IN for a library's private defaults (not identified) whose byte order app/sort/KindComparator.kt kind 4 reads
 * before comparing byte arrays.
 */
package app.defaults

import java.nio.ByteOrder

object Defaults {
    @JvmField
    val byteOrder: ByteOrder = ByteOrder.nativeOrder()
}
