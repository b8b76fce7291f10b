@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ClassName")

package yb

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.datetime.internal.format.parser.UnconditionalModification

/*
 * kotlinx-datetime's parser structures (kotlinx.datetime.internal.format.parser) under the names the merged
 * format helpers (app/ui/categories/CategoryUtils.kt) use, with their members under the obfuscated names.
 */

/** kotlinx-datetime's ParserStructure: operations, then the structures that may follow. */
typealias p_2<T> = ParserStructure<T>

/** ParserStructure.operations. */
val <T> ParserStructure<T>.a: List<ParserOperation<T>> get() = operations

/** ParserStructure.followedBy. */
val <T> ParserStructure<T>.b: List<ParserStructure<T>> get() = followedBy

/** kotlinx-datetime's ParserOperation. */
typealias o_2<T> = ParserOperation<T>

/** kotlinx-datetime's NumberSpanParserOperation (adjacent number fields parsed as one span). */
typealias g_2<T> = NumberSpanParserOperation<T>

/** NumberSpanParserOperation.consumers. */
val <T> NumberSpanParserOperation<T>.a: List<Any?> get() = consumers

/** kotlinx-datetime's UnconditionalModification. */
typealias t_2<T> = UnconditionalModification<T>
