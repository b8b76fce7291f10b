/*
 * Bundles many small callbacks in one class whose integer variant, fixed at construction, picks
 * the branch that each interface method runs. The branches cover transition-listener forwarding,
 * player-message and executor handling, value extraction, FLAC and MIDI extractor lookup, and
 * text-selection resolution. Each method has its own when over the variant, and any number it does
 * not list takes that method's else branch. The variant is the only state, so instances can be
 * created on the spot, as apply does with variant 9 when it maps snapshot items. Most of the logic
 * is in resolveSelection, whose default branch moves the dragged handle of the previous selection
 * and may snap it to a text break.
 */
package app.media

import anchors.Anchors
import android.graphics.Bitmap
import androidx.transition.Transition
import androidx.transition.Y_2
import androidx.transition.Z_2
import callbacks.TaskCallback
import androidx.media3.common.ParserException
import common.SnapshotItem
import config.Options
import decoding.ImageDecodeException
import extractor.Extractor
import extractor.ExtractorFactory
import flac.FlacExtractor
import java.util.function.Consumer
import com.google.common.base.Function
import imaging.BitmapDecoding
import layout.TextLayout
import listeners.EventCallback
import records.Record
import selection.HandleCrossing
import selection.SelectionAnchor
import selection.SelectionResolver
import selection.SelectionResolvers
import selection.SelectionState
import selection.TextSelection
import session.PlayerMessage
import session.SessionPlayer
import text.TextBreaks
import transforms.Collecting
import transforms.Mapping
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService

// One class for several small callbacks; [variant] selects which behaviour runs.
class MediaTask(
    @JvmField val variant: Int,
) : Consumer<Any?>, EventCallback, Function<Any?, Any?>, SelectionResolver, TaskCallback, Z_2, ExtractorFactory {

    /**
     * Variant 10 appears in no when, so an instance built from Options takes the else branch of
     * every method: g on listeners, executor shutdown, the secondary field, the MIDI constructor
     * and the previous-selection resolution.
     */
    constructor(options: Options) : this(10)

    private fun discard(value: Any?) {}

    /**
     * Variants 24 to 26 forward the transition to c, e and f, while variant 27 and every unlisted
     * variant call the no-argument methods a and g instead.
     */
    override fun a(listener: Y_2, transition: Transition, isReverse: Boolean) {
        when (variant) {
            24 -> listener.c(transition)
            25 -> listener.e(transition)
            26 -> listener.f(transition)
            27 -> listener.a()
            else -> listener.g()
        }
    }

    override fun accept(value: Any?) {
        when (variant) {
            // The !! throws NullPointerException when the message has no target; the target itself
            // is discarded, so this branch only asserts that it is there.
            7 -> (value as PlayerMessage).target!!
            // Variant 8 ignores its argument, and every other variant casts the argument to
            // ExecutorService and shuts it down.
            8 -> {}
            else -> (value as ExecutorService).shutdown()
        }
    }

    override fun apply(value: Any?): Any? {
        return when (variant) {
            5 -> (value as Extractor).javaClass.simpleName
            // Variant 6 uses a variant 9 instance as the mapping function, so the list holds the
            // value of each item in the player's current snapshot.
            6 -> Collecting.toList(Mapping.map((value as SessionPlayer).currentSnapshot().items, MediaTask(9)))
            9 -> (value as SnapshotItem).value
            12 -> (value as Record).primary
            else -> (value as Record).secondary
        }
    }

    override fun createExtractors(): Array<Extractor> {
        // Each call builds a fresh single-element array, so callers never share extractor
        // instances.
        return arrayOf(FlacExtractor())

    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun getExtractorConstructor(): Constructor<*>? {
        return when (variant) {
            // invoke gets null as its receiver because isAvailable is called statically, and
            // comparing against true treats a null or non-true result as unavailable.
            20 -> if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null)
            ) {
                // asSubclass throws ClassCastException if the loaded class is not an Extractor,
                // and the constructor looked up is the one taking a single int.
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(
                    Extractor::class.java
                ).getConstructor(Int::class.javaPrimitiveType)
            } else {
                // Callers must handle null here, since it means the FLAC library reported itself
                // unavailable.
                null
            }

            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(
                Extractor::class.java
            ).getConstructor()
        }
    }

    /**
     * Resolves the selection for the given [diffResult]; [variant] selects how the handles
     * are aligned.
     */
    override fun resolveSelection(diffResult: SelectionState): TextSelection {
        return when (variant) {
            // Variant 15 keeps the selectable text's own start and end offsets and only takes the
            // crossed flag from the cross status.
            15 -> {
                val info = diffResult.selectableText
                TextSelection(
                    info.anchorAt(info.startOffset),
                    info.anchorAt(info.endOffset),
                    diffResult.crossStatus == HandleCrossing.CROSSED
                )
            }

            16 -> {
                val crossStatus = diffResult.crossStatus
                val info = diffResult.selectableText
                val crossed = crossStatus == HandleCrossing.CROSSED
                // The third argument is true for the start anchor and false for the end anchor,
                // and both snap to word boundaries.
                TextSelection(
                    Anchors.anchorAtBoundary(info, crossed, true, SelectionResolvers.WordBoundary),
                    Anchors.anchorAtBoundary(info, crossed, false, SelectionResolvers.WordBoundary),
                    crossed
                )
            }

            17 -> {
                val crossStatus = diffResult.crossStatus
                val info = diffResult.selectableText
                val crossed = crossStatus == HandleCrossing.CROSSED
                // This is the same as variant 16, but both anchors snap to paragraph boundaries.
                TextSelection(
                    Anchors.anchorAtBoundary(info, crossed, true, SelectionResolvers.ParagraphBoundary),
                    Anchors.anchorAtBoundary(info, crossed, false, SelectionResolvers.ParagraphBoundary),
                    crossed
                )
            }

            else -> {
                var result = diffResult.previousSelection
                if (result == null) {
                    // no earlier selection: use the initial alignment
                    result = SelectionResolvers.initial.resolveSelection(diffResult)
                } else {
                    // After the if below, movedFrom holds the dragged handle's old anchor and
                    // adjusted holds its new one; a start drag therefore swaps the roles, and the
                    // untouched end stays the end.
                    var movedFrom = result.end
                    var start = result.start
                    val info = diffResult.selectableText
                    val adjusted: SelectionAnchor
                    val end: SelectionAnchor
                    if (diffResult.isStartHandle) {
                        adjusted = Anchors.adjustAnchor(diffResult, info, start)
                        end = movedFrom
                        movedFrom = start
                        start = adjusted
                    } else {
                        end = Anchors.adjustAnchor(diffResult, info, movedFrom)
                        adjusted = end
                    }
                    // If adjustment did not move the dragged handle, result stays the previous
                    // selection unchanged.
                    if (adjusted != movedFrom) {
                        // A collapsed status still counts as crossed when start sits after end,
                        // e.g. start offset 5 and end offset 3 give true.
                        val crossed = diffResult.crossStatus == HandleCrossing.CROSSED ||
                            diffResult.crossStatus == HandleCrossing.COLLAPSED && start.offset > end.offset
                        var adjustedSelection = TextSelection(start, end, crossed)
                        val currentInfo = diffResult.selectableText
                        val startAnchor = adjustedSelection.start
                        val startId = startAnchor.selectableId
                        val endAnchor = adjustedSelection.end
                        var spansWholeText = false
                        // Each return@check leaves adjustedSelection as built, without snapping to
                        // a text break.
                        run check@{
                            // only a collapsed selection, or one running from a text's start to
                            // another text's end, is moved to the next text boundary
                            if (startId == endAnchor.selectableId) {
                                // Two anchors in the same selectable with different offsets form a
                                // real range and are not snapped.
                                if (startAnchor.offset != endAnchor.offset) {
                                    return@check
                                }
                            } else {
                                val handlesCrossed = adjustedSelection.handlesCrossed
                                // When the handles are crossed the start anchor must be at offset
                                // 0, otherwise the end anchor must be.
                                if ((if (handlesCrossed) startAnchor else endAnchor).offset != 0) {
                                    return@check
                                }
                                val other = if (handlesCrossed) endAnchor else startAnchor
                                // The other anchor must sit at the current text's length, e.g. 12
                                // for a 12-character text, with the first anchor at 0.
                                if ((currentInfo.textLayout as TextLayout).input.content.text.length != other.offset) {
                                    return@check
                                }
                                spansWholeText = true
                            }
                            val text = (currentInfo.textLayout as TextLayout).input.content.text
                            val previous = diffResult.previousSelection
                            val isStartHandle = diffResult.isStartHandle
                            // With empty text there is no boundary
                            // to move to, so the selection stays as adjusted.
                            if (text.length != 0) {
                                val fullText = currentInfo.textLayout.input.content.text
                                // The selectable text's start offset decides which way the
                                // boundary search runs.
                                val offset = currentInfo.startOffset
                                val length = fullText.length
                                if (offset == 0) {
                                    // At offset 0 only a following break exists; dragging the
                                    // start there marks the handles crossed, and dragging the end
                                    // leaves them uncrossed.
                                    val boundary = TextBreaks.following(0, fullText)
                                    adjustedSelection = if (isStartHandle) {
                                        adjustedSelection.copy(
                                            start = Anchors.anchorWithOffset(startAnchor, currentInfo, boundary),
                                            handlesCrossed = true
                                        )
                                    } else {
                                        adjustedSelection.copy(
                                            end = Anchors.anchorWithOffset(endAnchor, currentInfo, boundary),
                                            handlesCrossed = false
                                        )
                                    }
                                } else if (offset == length) {
                                    // At the text's end only a preceding break exists, and the
                                    // crossed flags are the reverse of the offset-0 case.
                                    val boundary = TextBreaks.preceding(length, fullText)
                                    adjustedSelection = if (isStartHandle) {
                                        adjustedSelection.copy(
                                            start = Anchors.anchorWithOffset(startAnchor, currentInfo, boundary),
                                            handlesCrossed = false
                                        )
                                    } else {
                                        adjustedSelection.copy(
                                            end = Anchors.anchorWithOffset(endAnchor, currentInfo, boundary),
                                            handlesCrossed = true
                                        )
                                    }
                                } else {
                                    val crossedBefore = previous.handlesCrossed
                                    // A start handle on an uncrossed selection, or an end handle
                                    // on a crossed one, searches backwards; e.g. isStartHandle
                                    // true with crossedBefore false gives true, so preceding is
                                    // used.
                                    val boundary = if (isStartHandle xor crossedBefore) {
                                        TextBreaks.preceding(offset, fullText)
                                    } else {
                                        TextBreaks.following(offset, fullText)
                                    }
                                    // In the middle of the text the crossed flag is carried over
                                    // from the previous selection rather than derived again.
                                    adjustedSelection = if (isStartHandle) {
                                        adjustedSelection.copy(
                                            start = Anchors.anchorWithOffset(startAnchor, currentInfo, boundary),
                                            handlesCrossed = crossedBefore
                                        )
                                    } else {
                                        adjustedSelection.copy(
                                            end = Anchors.anchorWithOffset(endAnchor, currentInfo, boundary),
                                            handlesCrossed = crossedBefore
                                        )
                                    }
                                }
                            }
                        }
                        // result is the snapped selection, or the merely adjusted one if the check
                        // returned early.
                        result = adjustedSelection
                    }
                }
                result
            }
        }
    }

    override fun invoke(value: Any?) {
        // every variant only checks that the argument is a non-null Event
        value as Event
    }

    companion object {
        /**
         * Decodes image encoded [data] using the BitmapFactory.
         *
         * @param data Image encoded data to decode.
         * @param length Number of bytes of [data] that's part of the encoded image data.
         * @return Decoded bitmap.
         * @throws ImageDecodeException if [data] can't be decoded.
         */
        @JvmStatic
        @Throws(ImageDecodeException::class)
        fun decodeBitmap(data: ByteArray, length: Int): Bitmap {
            try {
                return BitmapDecoding.decode(data, length)
            } catch (e: ParserException) {
                // The message reports both the array size and the requested length, so a length
                // beyond the array can be told apart from bad image bytes, and the parser
                // exception is kept as the cause.
                throw ImageDecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.size +
                        ", input length = " + length + ")",
                    e
                )
            } catch (e: IOException) {
                // An I/O failure is wrapped directly, with no extra message.
                throw ImageDecodeException(e)
            }
        }
    }
}
