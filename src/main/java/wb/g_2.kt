@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "FunctionName")

package wb

import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure

/*
 * kotlinx-datetime's format structures (kotlinx.datetime.internal.format) built under the names the merged
 * format helpers (app/ui/categories/CategoryUtils.kt) use; typed loosely (the library's types are internal to it).
 */

/** ConcatenatedFormatStructure of [formats]. */
fun g_2(formats: List<*>): Any =
    ConcatenatedFormatStructure(formats as List<NonConcatenatedFormatStructure<Any?>>)

/** AlternativesParsingFormatStructure: formats with [mainFormat], parses with it or any of [formats]. */
fun b_2(mainFormat: Any, formats: List<*>): Any =
    AlternativesParsingFormatStructure(mainFormat as FormatStructure<Any?>, formats as List<FormatStructure<Any?>>)

/** OptionalFormatStructure: [format], written as [onZero] when its fields hold their zero values. */
fun r(onZero: String, format: Any): Any =
    OptionalFormatStructure(onZero, format as FormatStructure<Any?>)
