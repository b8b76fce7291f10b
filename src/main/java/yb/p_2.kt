@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ClassName")

package yb

import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.ParseError
import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.datetime.internal.format.parser.UnconditionalModification

/*
 * kotlinx-datetime's parser structures (kotlinx.datetime.internal.format.parser) under the names the merged
 * format helpers (app/ui/categories/CategoryUtils.kt) and the parser walk (app/ui2/ViewHelpers.kt) use, with their members under the obfuscated names.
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

/** ParserOperation.consume: the position after what it consumed (an Int), or the [ParseError] that stopped it. */
fun <T> ParserOperation<T>.a(storage: T, input: CharSequence, startIndex: Int): Any = consume(storage, input, startIndex).value

/** kotlinx-datetime's Copyable: a parse result container that copies itself for each branch. */
typealias b_2 = Copyable<*>

/** kotlinx-datetime's ParseError: the position [a] and the message [b]. */
typealias h_2 = ParseError

/** ParseError.position. */
val ParseError.a: Int get() = this.position

/** ParseError.message. */
val ParseError.b: () -> String get() = this.message

/** The exception a failed parse ends with, carrying the combined message of its errors. */
typealias i_2 = IllegalArgumentException

/** One branch still to try in the parser walk: the container [a], the structure [b] and the input position [c]. */
class l(val a: Any?, val b: ParserStructure<Any?>, val c: Int)

/** Orders parse errors by position, the furthest first. */
class m_2 : Comparator<ParseError> {
    /**
     * The arguments are swapped so that larger positions sort first, e.g. positions 3 and 7 sort
     * as 7, 3. Equal positions compare as 0, so a stable sort keeps their order.
     */
    override fun compare(first: ParseError, second: ParseError): Int = second.position.compareTo(first.position)
}

/** The message of input left over after a complete parse. */
object n_2 {
    @JvmField
    val a: () -> String = { "Unexpected trailing input" }
}

