@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ClassName")

package ub

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure

/*
 * kotlinx-datetime's format builders under the names the merged format helpers (app/ui/categories/CategoryUtils.kt)
 * use, with their members under the obfuscated names.
 */

/** kotlinx-datetime's DateTimeFormatBuilder. */
typealias l = DateTimeFormatBuilder

/** DateTimeFormatBuilder.chars. */
fun DateTimeFormatBuilder.b(value: String) = chars(value)

/** kotlinx-datetime's AbstractDateTimeFormatBuilder (the builder behind every public one). */
typealias b_2<Target, ActualSelf> = AbstractDateTimeFormatBuilder<Target, ActualSelf>

/** AbstractDateTimeFormatBuilder.createEmpty: a new empty builder of the same kind. */
fun DateTimeFormatBuilder.i(): DateTimeFormatBuilder = (this as AbstractDateTimeFormatBuilder<*, *>).createEmpty() as DateTimeFormatBuilder

/** AbstractDateTimeFormatBuilder.actualBuilder: the structure the builder appends to. */
@Suppress("UNCHECKED_CAST")
fun DateTimeFormatBuilder.c(): AppendableFormats =
    AppendableFormats((this as AbstractDateTimeFormatBuilder<*, *>).actualBuilder as AppendableFormatStructure<Any?>)

/** A builder's AppendableFormatStructure seen through public types (the library's own are internal to it). */
class AppendableFormats internal constructor(private val structure: AppendableFormatStructure<Any?>) {
    /** The formats appended so far. */
    val a: List<Any?> get() = structure.build().formats

    /** AppendableFormatStructure.add. */
    @Suppress("UNCHECKED_CAST")
    fun a(format: Any) = structure.add(format as FormatStructure<Any?>)
}
