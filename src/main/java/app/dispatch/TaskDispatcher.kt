/*
 * Runs one of several unrelated small tasks each time it is invoked, choosing the task by an
 * integer kind from 0 to 28, with any other kind falling through to a web view state summary. The
 * two captured values are cast on every call to whatever the selected task needs, and the result
 * is either Unit for side-effect tasks or the value the task computes. The secondary constructors
 * fix the kind for link clicks (9) and undispatched launches (19). The HTTP/2 settings task (kind
 * 11) schedules another dispatcher of kind 12 on the connection's settings listener queue, handing
 * it the merged settings through a shared reference. Other kinds cover navigation loads, text
 * annotation and link handling, list item providers, selection magnifier placement, URL path
 * extraction and image pipeline builder setters.
 */
@file:OptIn(okhttp3.internal.OkHttpInternalApi::class)

package app.dispatch

import actions.Action
import actions.ActionSource
import actions.ActionSourceImpl
import androidx.activity.OnBackPressedCallback
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.lifecycle.viewModelScope
import app.host.BridgeHost
import app.host.NativeBridge
import classify.ActionSender
import coil3.fetch.Fetcher
import coil3.gif.AnimatedImageDecoder
import com.facebook.common.webp.WebpBitmapFactory
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import com.facebook.imagepipeline.platform.PlatformDecoderOptions
import com.facebook.react.views.modal.ReactModalHostView
import connection.PooledConnection
import content.ContentSource
import effects.ObservedValue
import effects.ObserverHolder
import filters.ValueFilter
import androidx.compose.ui.geometry.Offset
import okhttp3.internal.http2.ErrorCode
import http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import http2.ReaderRunnable
import okhttp3.internal.http2.Settings
import http2.execute
import http2.initialWindowSize
import input.FieldValue
import input.packedValue
import io.ktor.utils.io.T_2
import io.ktor.utils.io.b
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lazylayout.RangeKeyIndexMap
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListState
import model.LinkItem
import navigation.BackStackEntry
import navigation.HostController
import androidx.navigation.NavigatorState
import okhttp3.internal.platform.Platform
import platform.UriOpener
import androidx.compose.ui.layout.LayoutCoordinates
import position.positionIn
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import selection.LaunchedBlock
import selection.SelectionManager
import selection.lineBottom
import selection.lineForOffset
import selection.lineLeft
import selection.lineRight
import selection.lineTop
import selection.paragraphs
import selection.toTransformed
import androidx.compose.runtime.DerivedState
import snapshot.SnapshotHolder
import streaming.ChannelWriterBlock
import text.AnnotationRange
import text.ClickableLink
import text.LinkAnnotation
import text.StyledText
import text.UrlLink
import text.listener
import textinput.AnnotatorScope
import textinput.Handle
import textinput.LinkScope
import transition.TransitionListener
import transition.TransitionSpec
import unit.PixelOffset
import androidx.compose.ui.unit.IntSize
import unit.roundToPixels
import io.ktor.http.Url
import urls.urlString
import util.Closeables
import viewmodel.ScreenLoadTask
import viewmodel.ScreenViewModel
import webview.WebViewHolder
import webview.WebViewHolderImpl
import webview.WebViewState

/**
 * Several small actions bundled into one function object; [kind] selects
 * which one runs, [target] and [argument] are its captured values.
 */
@Suppress("UNUSED_PARAMETER")
class TaskDispatcher(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Stores the annotation range as the target and the opener as the argument, which is the
     * pairing the link-click branch casts them back to.
     */
    constructor(linkScope: LinkScope?, range: AnnotationRange, opener: UriOpener) : this(range, 9, opener)

    /**
     * The scope becomes the target and the suspend block the argument, so every invoke launches
     * the block again in that scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(scope, 19, block)

    /**
     * Nothing is checked up front: a kind paired with values of the wrong types fails with
     * ClassCastException at the first cast of that branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val viewModel = target as ScreenViewModel
                val navController = argument as HostController
                // The load runs on Dispatchers.IO inside the view model's scope, so it is
                // cancelled when the view model is cleared; the navigation task built from the
                // controller is passed to the load task along with the view model.
                val onLoaded = NavigationTask(navController, 1)
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ScreenLoadTask(viewModel, onLoaded, null))
                Unit
            }
            1 -> {
                val host = target as BridgeHost
                val value = (argument as LinkItem).value
                (host as NativeBridge).open(value)
                Unit
            }
            2 -> {
                val context = target as CoroutineContext
                val source = argument as ContentSource
                T_2.g(GlobalScope, context, ChannelWriterBlock(source, null), 2).b
            }
            3 -> SnapshotHolder(target as TransitionSpec, emptyMap(), argument as TransitionListener)
            // Same bridge call as kind 1, but the string to open is the argument itself rather
            // than a link item's value.
            4 -> {
                val host = target as BridgeHost
                (host as NativeBridge).open(argument as String)
                Unit
            }
            5 -> {
                val contentState = target as State<*>
                val listState = argument as ListState
                val content = contentState.value as ListContent
                // The key-to-index map covers only the nearest range of the current scroll
                // position, read through its derived state, not the whole list content.
                val keyIndexMap = RangeKeyIndexMap(
                    (listState.scrollPosition.nearestRange as DerivedState<*>).value as IntRange,
                    content,
                )
                ListItemProvider(listState, content, keyIndexMap)
            }
            // The entry and everything above it are popped with saveState false, so no state is
            // kept for restoring them later.
            6 -> {
                (target as NavigatorState).pop(argument as BackStackEntry, false)
                Unit
            }
            7 -> {
                val value = target as FieldValue
                val state = argument as MutableState<Any?>
                // Only selection and composition are compared; a value that differs in text alone,
                // with the same selection and composition, is not written back.
                if (value.selection != (state.value as FieldValue).selection ||
                    value.composition != (state.value as FieldValue).composition
                ) {
                    state.value = value
                }
                Unit
            }
            8 -> {
                val scope = target as LinkScope?
                var result = argument as StyledText?
                if (scope != null) {
                    val annotators = scope.annotators
                    val text: StyledText?
                    if (annotators.isEmpty()) {
                        text = scope.text
                    } else {
                        val annotatorScope = AnnotatorScope(scope.text)
                        // Annotators run in list order on one shared scope, so each sees the text
                        // left by the ones before it.
                        for (i in 0 until annotators.size) {
                            annotators[i](annotatorScope)
                        }
                        text = annotatorScope.text
                    }
                    scope.text = text
                    // A null result keeps the argument as the fallback, so a scope that yields no
                    // text still returns the text passed in.
                    if (text != null) {
                        result = text
                    }
                }
                result
            }
            9 -> {
                val range = target as AnnotationRange
                val opener = argument as UriOpener
                val annotation = range.item as LinkAnnotation
                // A URL link with a listener only notifies the listener; the system open happens
                // just when no listener is set.
                if (annotation is UrlLink) {
                    val listener = annotation.listener
                    if (listener != null) {
                        listener.onClick(annotation)
                    } else {
                        try {
                            val url = annotation.url
                            try {
                                // The intent carries only the VIEW action and the parsed URL, so
                                // the system chooses which app handles it, started from the
                                // opener's context.
                                opener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException("Can't open $url.", e)
                            }
                        } catch (e: IllegalArgumentException) {
                            // a link that cannot be opened is ignored
                        }
                    }
                } else if (annotation is ClickableLink) {
                    // A clickable link has no fallback action: with no listener set, the click
                    // does nothing.
                    val listener = annotation.listener
                    if (listener != null) {
                        listener.onClick(annotation)
                    }
                }
                Unit
            }
            10 -> {
                val connection = target as Http2Connection
                val stream = argument as Http2Stream
                // An IOException from the listener does not escape this task; it is logged with
                // the connection name and the stream is closed with PROTOCOL_ERROR.
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                        // the stream is already failing; nothing more to do
                    }
                }
                Unit
            }
            11 -> {
                val runnable = target as ReaderRunnable
                val settings = argument as Settings
                // A reference is used so the kind-12 task queued below reads the same merged
                // settings that are stored on the connection.
                val newPeerSettings = Ref.ObjectRef<Settings>()
                val connection = runnable.connection
                var delta = 0L
                var streamsToNotify: Array<Http2Stream>? = null
                // The writer lock is held from computing the merge until the ack has been written,
                // with the connection lock nested inside it only for reading and replacing the
                // peer settings.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousPeerSettings = connection.peerSettings
                        // Previous settings are merged first and the new frame second, so values
                        // in the new frame override the old ones while unset values are kept.
                        val merged = Settings()
                        merged.merge(previousPeerSettings)
                        merged.merge(settings)
                        newPeerSettings.element = merged
                        // For example, a previous initial window of 65535 and a new one of 131072
                        // give a delta of 65537; a smaller new window gives a negative delta.
                        delta = merged.initialWindowSize().toLong() - previousPeerSettings.initialWindowSize()
                        // Streams are copied into an array under the connection lock so they can
                        // be adjusted later without holding it; with a zero delta or no streams
                        // the array stays null.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = newPeerSettings.element
                        connection.settingsListenerQueue.execute(
                            connection.connectionName + " onSettings",
                            block = TaskDispatcher(connection, 12, newPeerSettings),
                        )
                    }
                    try {
                        // If writing the ack fails the whole connection is closed with
                        // PROTOCOL_ERROR, but the window changes computed above are still applied
                        // to the streams.
                        connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        // Each stream is adjusted under its own monitor, which notifyAll requires;
                        // a negative delta shrinks the budget, and only growth wakes the threads
                        // waiting on the stream.
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            12 -> {
                val connection = target as Http2Connection
                val peerSettings = argument as Ref.ObjectRef<*>
                // The element was filled in by the settings task before this was queued, so the
                // listener receives the merged settings.
                connection.listener.onSettings(connection, peerSettings.element as Settings)
                Unit
            }
            13 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?).invoke()
                Unit
            }
            14 -> {
                val source = target as LayoutCoordinates
                // The other coordinates come from the supplier when invoked, not when this was
                // built; the relative position is rounded to whole pixels.
                val coordinates = (argument as () -> Any?).invoke() as LayoutCoordinates
                PixelOffset(roundToPixels(source.positionIn(coordinates)))
            }
            15 -> {
                val source = target as ActionSource
                (source as ActionSourceImpl).onAction(argument as Action)
                Unit
            }
            16 -> {
                val context = target as Context
                val classification = argument as TextClassification
                val text = classification.text
                ActionSender.send(
                    PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent, 201326592)
                )
                Unit
            }
            17 -> {
                val segments = target as ArrayList<*>
                val url = argument as Url
                val urlString = url.urlString
                var path = ""
                // An empty segment list, or a URL with no slash after the host, leaves the path as
                // the empty string.
                if (!segments.isEmpty()) {
                    val start = urlString.indexOf('/', url.protocol.name.length + 3)
                    if (start != -1) {
                        val end = urlString.indexOfAny(charArrayOf('?', '#'), start, false)
                        path = if (end == -1) {
                            urlString.substring(start)
                        } else {
                            urlString.substring(start, end)
                        }
                    }
                }
                path
            }
            18 -> {
                val closeableRef = target as Ref.ObjectRef<*>
                val connectionRef = argument as Ref.ObjectRef<*>
                // The closeable is closed before the pooled connection, and the connection is
                // closed only when the reference holds one.
                Closeables.closeQuietly(closeableRef.element as Closeable)
                val connection = connectionRef.element as PooledConnection?
                if (connection != null) {
                    Closeables.closeQuietly(connection)
                }
                Unit
            }
            19 -> {
                val scope = target as CoroutineScope
                // UNDISPATCHED starts the block on the calling thread at once, running it until
                // its first suspension before invoke returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = LaunchedBlock(null, argument as suspend () -> Unit))
                Unit
            }
            20 -> {
                val manager = target as SelectionManager
                val size = (argument as MutableState<*>).value as IntSize
                val dragPosition = manager.dragPosition()
                // The result stays Unspecified unless a drag position, non-empty text, a dragged
                // handle, a layout and the field text are all present.
                var position = Offset.Unspecified
                if (dragPosition != null) {
                    val text = manager.transformedText()
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value
                        if (handle != null) {
                            val packed = when (handle) {
                                // The selection packs start in the upper 32 bits and end in the
                                // lower 32, so the cursor and start handle read the start and the
                                // end handle reads the end.
                                Handle.Cursor, Handle.SelectionStart -> manager.fieldValue().selection.packedValue shr 32
                                Handle.SelectionEnd -> manager.fieldValue().selection.packedValue and 0xffffffffL
                            }
                            val offset = packed.toInt()
                            val layout = manager.state?.layoutResult()
                            if (layout != null) {
                                val fieldText = manager.state?.delegate?.text
                                if (fieldText != null) {
                                    val transformedOffset =
                                        manager.offsetMapping.toTransformed(offset).coerceIn(0, fieldText.text.length)
                                    val x = Float.fromBits((layout.toInner(dragPosition).packedValue shr 32).toInt())
                                    val result = layout.result
                                    val paragraphs = result.paragraphs
                                    val line = paragraphs.lineForOffset(transformedOffset)
                                    val left = result.lineLeft(line)
                                    val right = result.lineRight(line)
                                    // The drag's x is clamped to the line's horizontal span, using
                                    // min and max so the span works whichever side is larger.
                                    val clampedX = x.coerceIn(Math.min(left, right), Math.max(left, right))
                                    // too far from the line horizontally: no magnifier position
                                    if (size != IntSize.Zero &&
                                        Math.abs(x - clampedX) > (size.packedValue shr 32).toInt() / 2
                                    ) {
                                        position = Offset.Unspecified
                                    } else {
                                        val top = paragraphs.lineTop(line)
                                        // The magnifier sits at the vertical middle of the line,
                                        // top plus half its height, packed with x in the upper 32
                                        // bits and y in the lower.
                                        val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                        position = Offset(
                                            (clampedX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                position
            }
            21 -> {
                val value = target as ObservedValue
                val holder = argument as ObserverHolder
                // Nothing happens when the value is still the holder's current one; otherwise the
                // entries the filter matches for this value are removed and the holder's scope is
                // invalidated in its composition.
                if (value != holder.current) {
                    holder.entries.removeAll(ValueFilter(8, value))
                    val scope = holder.scope
                    if (scope != null) {
                        val composition = scope.composition
                        if (composition != null) {
                            composition.invalidate(scope, null)
                        }
                    }
                }
                Unit
            }
            // The lazy fetcher entry ComponentRegistry.Builder.add(factory, type) queues: the factory with its type.
            22 -> listOf(target as Fetcher.Factory<*> to argument as KClass<*>)
            // The decode lambda runs inside the public AnimatedImageDecoder.decode(), whose result carries the drawable
            // and the "was sampled" flag the lambda sets.
            23 -> runBlocking { (target as AnimatedImageDecoder).decode() }
            // Kinds 24-27 are the builder's setter lambdas; its public setters do the same.
            24 -> (target as ImagePipelineExperiments.Builder).setWebpErrorLogger(
                argument as WebpBitmapFactory.WebpErrorLogger,
            )
            25 -> (target as ImagePipelineExperiments.Builder).setProducerFactoryMethod(
                argument as ImagePipelineExperiments.ProducerFactoryMethod,
            )
            26 -> (target as ImagePipelineExperiments.Builder).setWebpBitmapFactory(argument as WebpBitmapFactory)
            27 -> (target as ImagePipelineExperiments.Builder).setPlatformDecoderOptions(
                argument as PlatformDecoderOptions,
            )
            28 -> ReactModalHostView.a(target as ReactModalHostView, argument as OnBackPressedCallback)
            else -> {
                val state = target as WebViewState
                val bundle = argument as Bundle
                // Reads the current URL, title and holder once; scroll stays null when no holder
                // is attached.
                val url = state.url.value
                val title = state.title.value
                val holder = state.holder.value
                var scroll: Pair<Int, Int>? = null
                if (holder != null) {
                    // The holder is cast to WebViewHolderImpl, so any other holder type fails
                    // here.
                    val view = (holder as WebViewHolderImpl).view
                    scroll = Pair(view.scrollX, view.scrollY)
                }
                "WebViewStateSaver Save: $url, $title, $scroll, $bundle"
            }
        }
    }
}
