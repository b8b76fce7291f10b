/*
 * Packs many small closures into one Function1 class, which holds only an integer kind and one
 * captured object. The kind is fixed at construction and picks the branch in invoke. Each branch
 * casts captured and the caller's argument to the types it expects. It then returns Unit, a
 * Boolean, a String, or whatever the call it forwards to returns. The branches cover URL byte
 * encoding, text edit logging, link styling, recomposer shutdown, progress semantics, type
 * rendering and serialization descriptor building. Any state lives in the captured objects, not in
 * the dispatcher.
 */
package app.coroutines

import app.actions.ActionEntry
import androidx.collection.MutableScatterSet
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import app.callbacks.CallbackArgument
import app.effects.EffectDisposer
import okio.ForwardingFileSystem
import okio.Path
import app.typeface.FontRequest
import app.typeface.FontResolver
import app.geometry.PackedSize
import app.graphics.LayerScope
import app.handlers.CompletionHandler
import app.input.CommandSink
import app.jobs.Cancellations
import app.layout.EntryKey
import app.layout.KeyedEntry
import app.lists.IndexedSource
import androidx.compose.ui.node.TraversableNode
import app.progress.ProgressModifier
import app.progress.ProgressState
import ranges.FloatRange
import app.runtime.Builders
import app.runtime.ChangeRecorder
import app.runtime.CompositionRunner
import app.runtime.IntHolder
import app.runtime.MutableIntHolder
import androidx.compose.runtime.Recomposer
import app.runtime.ValueHolder
import semantics.ProgressInfo as ProgressRangeInfo
import semantics.SemanticsKeys as SemanticKeys
import semantics.SemanticsReceiver as SemanticReceiver
import app.snapshots.ObservedState
import app.text.StringBuilderUtils
import app.urls.UrlEncoding
import app.coil.DiskLruCache
import app.coil.ImageRequestsKt
import coil3.transform.Transformation
import com.facebook.react.animated.NativeAnimatedModule
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableArrayBuilder
import com.facebook.react.views.scroll.ReactScrollViewHelper
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.ScreenStackFragment
import com.swmansion.rnscreens.ScreenViewManager
import com.swmansion.rnscreens.SearchBarView
import java.io.IOException
import java.lang.ref.WeakReference
import app.coil.F_2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

/** Runs one of several small callbacks, chosen by [kind], on the [captured] value. */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {
    // The third argument is ignored.
    constructor(captured: Any?, kind: Int, dummy: Any?) : this(kind, captured)

    /**
     * Every branch uses unchecked casts, so a kind paired with the wrong captured or caller
     * argument fails with ClassCastException. Kinds above 28 or below 0 fall to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(callerArg: Any?): Any? = when (kind) {
        0 -> {
            // Calls the caller's function with the captured argument and drops its result, so the
            // caller always gets Unit back.
            val argument = captured as CallbackArgument
            (callerArg as (CallbackArgument) -> Any?).invoke(argument)
            Unit
        }
        1 -> {
            // The captured object is another dispatcher, so this branch nests one kind inside
            // another.
            val dispatcher = captured as LambdaDispatcher
            val node = callerArg as TraversableNode
            if (node !is MenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            dispatcher.invoke(node.data)
            // Returns true whatever the nested dispatcher returned. A node of any other type
            // throws instead of returning false.
            true
        }
        // Ignores callerArg and builds a new disposer around the captured entry on every call.
        2 -> EffectDisposer(7, captured as ActionEntry)
        3 -> {
            val builder = captured as StringBuilder
            // The byte is compared and looked up boxed, and appended through its Int value.
            val boxed = callerArg as Byte
            val byteValue: Byte = boxed
            // A space byte (32) becomes "%20". A byte found in neither UrlEncoding set is
            // percent-encoded, and any other byte is appended as the character with that code.
            if (byteValue.toInt() == 32) {
                builder.append("%20")
            } else if (!UrlEncoding.unreservedBytes.contains(boxed) && !UrlEncoding.allowedBytes.contains(boxed)) {
                builder.append(UrlEncoding.percentEncode(byteValue))
            } else {
                builder.append(byteValue.toInt().toChar())
            }
            Unit
        }
        4 -> {
            (captured as CommandSink).submit(callerArg as EditCommand)
            Unit
        }
        // Returns whatever onPathResult returns for this path, tagged with the operation name.
        5 -> (captured as ForwardingFileSystem).onPathResult(callerArg as Path, "listRecursively")
        6 -> {
            val holder = captured as IntHolder
            // Shifting right by 32 keeps the high half of the packed Long. For example,
            // packedValue 0x0000000A00000014 gives 10, and the low half (20) is dropped.
            val high = ((callerArg as PackedSize).packedValue shr 32).toInt()
            (holder as MutableIntHolder).setInt(high)
            Unit
        }
        7 -> {
            val holder = captured as ValueHolder
            (callerArg as LayerScope).applyValue((holder.value as Number).toFloat())
            Unit
        }
        8 -> {
            val key = captured as EntryKey
            (callerArg as KeyedEntry).key == key
        }
        9 -> {
            val styles = captured as TextLinkStyles
            // The returned range is a copy with a new annotation when styles are added, or the
            // same range object otherwise.
            val range = callerArg as AnnotatedString.Range<LinkAnnotation>
            val item = range.item
            // A link that already has styles is left as it is; only an unstyled Url or Clickable
            // link gets the captured styles.
            if (item is LinkAnnotation.Url && item.styles == null) {
                range.copy(item = LinkAnnotation.Url(item.url, styles, item.linkInteractionListener))
            } else if (item is LinkAnnotation.Clickable && item.styles == null) {
                range.copy(item = LinkAnnotation.Clickable(item.tag, styles, item.linkInteractionListener))
            } else {
                range
            }
        }
        10 -> DiskLruCache.a(captured as DiskLruCache, callerArg as IOException)
        11 -> ImageRequestsKt.a(captured as F_2, callerArg as Transformation)
        // Forwards to static helpers on those classes and returns their results unchanged.
        12 -> NativeAnimatedModule.d(captured as Set<*>, callerArg as ReadableArrayBuilder)
        13 -> ReactScrollViewHelper.b(captured as ReactScrollViewHelper.ScrollListener, callerArg as WeakReference<*>)
        14 -> ReactScrollViewHelper.c(captured as ReactScrollViewHelper.LayoutChangeListener, callerArg as WeakReference<*>)
        15 -> ScreenStackFragment.M(captured as ScreenStackFragment, callerArg as Number)
        16 -> ScreenViewManager.a(captured as ReadableArray, callerArg as Int)
        17 -> SearchBarView.b(captured as SearchBarView, callerArg as CustomSearchView)
        18 -> {
            val modifier = captured as ProgressModifier
            val receiver = callerArg as SemanticReceiver
            // Sets the progress range only when current progress is above zero. At zero or below,
            // the receiver is left untouched. For example, 0.4 yields ProgressRangeInfo(0.4,
            // FloatRange(1.0f)). current() is read twice, once for the check and once for the
            // value.
            if (((modifier.state as ProgressState).progress.current() as Number).toFloat() > 0.0f) {
                val info = ProgressRangeInfo(
                    (modifier.state.progress.current() as Number).toFloat(),
                    FloatRange(1.0f)
                )
                SemanticKeys.progressRange.set(receiver, info)
            }
            Unit
        }
        19 -> {
            (captured as ChangeRecorder).record(callerArg)
            Unit
        }
        20 -> {
            val runner = captured as CompositionRunner
            val cause = callerArg as Throwable?
            val cancellation = Cancellations.create("Recomposer effect job completed", cause)
            // Both paths change the runner's state under stateLock, so code that takes the same
            // lock sees each change as one step.
            synchronized(runner.stateLock) {
                val job = runner.runnerJob
                if (job != null) {
                    // With a live job, the state moves to ShuttingDown, the job is cancelled and
                    // the pending continuation dropped. The completion handler then receives the
                    // runner and the original cause.
                    runner.state.updateState(null, Recomposer.State.ShuttingDown)
                    job.cancel(cancellation)
                    runner.workContinuation = null
                    job.invokeOnCompletion(CompletionHandler(runner, 14, cause))
                } else {
                    // Without a job there is nothing to wait for, so the close cause is stored and
                    // the state goes straight to ShutDown.
                    runner.closeCause = cancellation
                    runner.state.updateState(null, Recomposer.State.ShutDown)
                }
            }
            Unit
        }
        21 -> {
            val set = captured as MutableScatterSet<Any?>
            // An ObservedState is marked before being added. The set ignores a value it already
            // holds, so duplicates are stored once, but they are still marked each time.
            if (callerArg is ObservedState) {
                callerArg.markRead(4)
            }
            set.add(callerArg)
            Unit
        }
        22 -> (captured as IndexedSource).valueAt(callerArg as Int)
        23 -> {
            val resolver = captured as FontResolver
            val request = callerArg as FontRequest
            val weight = request.weight
            val style = request.style
            val synthesis = request.synthesis
            val cacheKey = request.cacheKey
            // Resolves a copy of the request whose first field is null, keeping weight, style,
            // synthesis and cacheKey. It returns only the value of the result.
            resolver.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
        }
        24 -> {
            val current = captured as EditCommand
            val command = callerArg as EditCommand
            // The command that is the same instance (===) as the captured one gets " > ". Every
            // other command gets three spaces so the lines stay aligned.
            val builder = Builders.startWith(if (current === command) " > " else "   ")
            val description = when (command) {
                is CommitTextCommand -> {
                    // Commit and composing commands show only the text length, not the text
                    // itself.
                    val details = StringBuilder("CommitTextCommand(text.length=")
                    details.append(command.annotatedString.text.length)
                    details.append(", newCursorPosition=")
                    StringBuilderUtils.appendAndClose(details, command.newCursorPosition, ')')
                }
                is SetComposingTextCommand -> {
                    val details = StringBuilder("SetComposingTextCommand(text.length=")
                    details.append(command.annotatedString.text.length)
                    details.append(", newCursorPosition=")
                    StringBuilderUtils.appendAndClose(details, command.newCursorPosition, ')')
                }
                is SetComposingRegionCommand -> command.toString()
                is DeleteSurroundingTextCommand -> command.toString()
                is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                is SetSelectionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is BackspaceCommand -> "BackspaceCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> {
                    // simpleName is null for anonymous classes, so those get a fixed placeholder.
                    val name = command::class.simpleName
                    "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                }
            }
            builder.append(description).toString()
        }
        25 -> {
            val projection = callerArg as KTypeProjection
            val variance = projection.variance
            val type = projection.type
            // A null variance is a star projection and prints as "*".
            if (variance == null) {
                "*"
            } else {
                // A TypeReference is rendered through its public toString() (its asString(true) is
                // private to the standard library), and any other type the same way.
                val typeString = (type as? TypeReference)?.toString() ?: type.toString()
                // For a type rendered as T, invariant gives "T", IN gives "in T" and OUT gives
                // "out T".
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        // Copies the object serializer's descriptor annotations onto the builder being filled.
        26 -> (callerArg as ClassSerialDescriptorBuilder).annotations = (captured as ObjectSerializer<*>).descriptor.annotations
        // Describes one element by index as "name: serialName", using callerArg as the element
        // index.
        27 -> (captured as SerialDescriptor).let { "${it.getElementName(callerArg as Int)}: ${it.getElementDescriptor(callerArg).serialName}" }
        28 -> (captured as TripleSerializer<*, *, *>).descriptor.let { triple ->
            val builder = callerArg as ClassSerialDescriptorBuilder
            // Adds the triple's three elements to the builder in index order 0, 1, 2, with their
            // names and descriptors.
            for (i in 0 until 3) builder.element(triple.getElementName(i), triple.getElementDescriptor(i))
        }
        else -> (captured as KSerializer<*>).also { callerArg as List<*> }
    }

}
