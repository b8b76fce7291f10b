/*
 * Runs one of many small posted jobs, chosen by kind, against a single target object; an instance
 * holds only those two values, and run() keeps no state between calls. Kind 1 restarts an
 * activity: from API 28 it calls recreate() directly, and below that it may attempt a reflective
 * relaunch, posting PostTask kinds 11 and 12 to the main handler around the call. Kind 2 hands a
 * player message to its handler and marks it processed, and kind 5 counts down a latch under its
 * lock, flushing at zero. Most other kinds touch a view or layout object, or pass the target to a
 * single static call.
 */
package app.dispatch2

import androidx.media3.common.util.Log

import app.player.PlayerEventSource
import app.player.PlayerInternalTask
import app.player.PlaybackException

import app.media.SessionController
import app.media.ListenerEvent

import app.stats.StatsCollector
import app.stats.ReportingState

import app.layout.LayoutFlag
import app.layout.LayoutConstants

import app.ui.HoverHandler
import app.ui.SemanticsTask

import app.requests.RequestCounter

import androidx.lifecycle.L_2
import androidx.lifecycle.Lifecycle


import com.facebook.imagepipeline.backends.okhttp3.`OkHttpNetworkFetcher$fetchWithRequest$1`
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.ReactChoreographer
import com.facebook.react.modules.debug.DevMenuModule
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.packagerconnection.ReconnectingWebSocket
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.ReactSurfaceImpl
import com.facebook.react.uimanager.ViewManagerRegistry
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.view.MotionEvent

import app.dropdown.DropdownView
import app.dropdown.DropdownState

import app.sidesheet.SideSheetTask

import app.recreate.LifecycleCallback
import app.recreate.ReflectionCache

import app.codec.CountingLatch

import app.error.ErrorResult

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException

import app.selector.RequestHolder

import app.actions.ActionTask

import app.fetch.FetchCallback

import app.tasks.PostTask

import java.lang.reflect.Method

/**
 * One Runnable type for many posted jobs: kind picks the branch and target must be of the type
 * that branch casts to, or run() throws ClassCastException. Unknown kinds fall to the
 * ViewManagerRegistry branch.
 */
class TaskRunnable(val kind: Int, val target: Any?): Runnable {
    /**
     * The source argument is not stored; only the message is kept, under kind 2, so run() delivers
     * it as a player message.
     */
    constructor(source: PlayerEventSource, message: PlayerInternalTask) : this(2, message)

    override fun run() {
        when(kind) {
            0 -> (target as CarouselLayoutManager).requestLayout()
            1 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val mainHandler: Handler = ReflectionCache.mainHandler
                    val relaunchMethod: Method? = ReflectionCache.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // API 28 and above take the plain recreate() path with no reflection at all.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Tries a reflective relaunch first; a plain recreate() follows when it is unavailable or fails
                        val recreated = run relaunch@{
                            // Reflection is tried unless the API is 26 or 27 without a relaunch
                            // method, and only when at least one stop method was found; e.g. on
                            // API 27 with relaunchMethod null the block is skipped and the result
                            // is false, while on API 24 it is entered if a stop method exists.
                            if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
                                && (ReflectionCache.stopMethod != null || ReflectionCache.legacyStopMethod != null)) {
                                try {
                                    // A null token or activity thread ends the attempt with false,
                                    // so the fallback recreate() below runs; no callback has been
                                    // registered yet at that point.
                                    val token = ReflectionCache.tokenField.get(activity) ?: return@relaunch false
                                    val activityThread = ReflectionCache.mainThreadField.get(activity) ?: return@relaunch false
                                    val application: Application = activity.application
                                    val lifecycleCallback = LifecycleCallback(activity)
                                    // The registered callback is handed, with the application, to
                                    // a kind 12 PostTask in the finally block below, so that task
                                    // is posted even when the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallback)
                                    // Posted rather than run inline, so it executes later on the
                                    // main handler's thread.
                                    mainHandler.post(PostTask(lifecycleCallback, 11, token))

                                    try {
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            // Only API 26 and 27 use the reflective relaunch; the
                                            // non-null assertion holds because the condition above
                                            // requires relaunchMethod on those two versions.
                                            relaunchMethod!!.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            // Other versions below 28 still register the callback
                                            // and post both tasks, but restart with a plain
                                            // recreate().
                                            activity.recreate()
                                        }
                                    } finally {
                                        mainHandler.post(PostTask(application, 12, lifecycleCallback))
                                    }
                                    // Reached only when nothing was thrown; any throwable in this
                                    // block, including one from the relaunch, is swallowed and the
                                    // branch yields false, which makes the code below call
                                    // recreate().
                                    return@relaunch true
                                } catch (ignored: Throwable) {}
                            }
                            false
                        }
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            2 -> {
                val player = target as PlayerInternalTask
                try {
                    // Takes the message's monitor once before delivering it
                    synchronized(player) {}
                    try {
                        player.handler.handle(
                            player.type,
                            player.payload
                        )
                    } finally {
                        // Runs even if handle throws, so the message is marked processed before
                        // any exception leaves this block.
                        player.markProcessed(true)
                    }
                } catch (e: PlaybackException) {
                    // A PlaybackException is logged and rethrown wrapped in RuntimeException, so
                    // it escapes run(); other exceptions propagate unwrapped.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            3 -> {
                val controller = target as SessionController
                // Dispatches event id 1028 with a ListenerEvent of code 18, stamped with the
                // controller's current event time.
                controller.dispatchEvent(controller.currentEventTime(), 1028,
                    ListenerEvent(18)
                )
                // Release comes after the dispatch, so the event is sent while the listeners are
                // still held.
                controller.listeners.release()
            }
            4 -> {
                val collector = target as StatsCollector
                // Once at least 300000 ms have accumulated, a report is flagged as pending and the
                // counter restarts; e.g. 299999 leaves everything unchanged, while 300000 sets
                // reportPending and zeroes elapsedMs.
                if (collector.elapsedMs >= 300000L) {
                    (collector.reportHolder.state as ReportingState).reportPending = true
                    collector.elapsedMs = 0L
                }
            }
            5 -> {
                val latch = target as CountingLatch
                // All counter updates happen under the latch lock, and a shut-down latch ignores
                // the countdown entirely.
                synchronized(latch.lock) {
                    if (!latch.shutDown) {
                        val newCount = latch.pendingCount - 1
                        latch.pendingCount = newCount
                        // Reaching exactly zero flushes, while going below zero records an
                        // IllegalStateException as the pending error and does not flush; e.g. a
                        // count of 1 becomes 0 and flushes, and a count of 0 becomes -1 and
                        // records the error.
                        if (newCount <= 0) {
                            if (newCount < 0) {
                                val illegalStateException = IllegalStateException()
                                // Taking the same lock again is allowed because JVM monitors are
                                // reentrant, so this does not block.
                                synchronized(latch.lock) {
                                    latch.pendingError = illegalStateException
                                }
                            } else {
                                latch.flush()
                            }
                        }
                    }
                }
            }
            6 -> {
                val hoverHandler = target as HoverHandler
                // The flag is cleared before the checks below, so it is false even when this run
                // throws.
                hoverHandler.hoverExitReceived = false

                // The stored event must be non-null, or the assertion throws NullPointerException.
                val previousEvent: MotionEvent = hoverHandler.previousMotionEvent!!

                // Only a stored hover-exit event is re-sent; any other action in that slot throws
                // IllegalStateException instead of being dispatched.
                if (previousEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                hoverHandler.sendMotionEvent(previousEvent)
            }
            7 -> {
                val invokable = target as () -> Unit
                // The trace section is closed in finally, so a throwing task still leaves begin
                // and end paired on this thread.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    invokable.invoke();
                } finally {
                    Trace.endSection();
                }
            }
            8 -> {
                val ownedRunnable = target as SemanticsTask
                // Measure and layout run first, then the semantics check, each in its own trace
                // section that is closed in finally.
                Trace.beginSection("measureAndLayout")
                try {
                    val view = ownedRunnable.view
                    val layoutFlag: LayoutFlag = LayoutConstants.DEFAULT_FLAG
                    view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    ownedRunnable.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The scheduled flag is cleared only after both steps return normally; if either
                // throws, it stays set.
                ownedRunnable.semanticsCheckScheduled = false
            }
            9 -> {
                val sideSheetTask = target as SideSheetTask
                // isPosted is cleared at the start of every run, including runs that take the
                // early return below.
                sideSheetTask.isPosted = false
                val behavior = sideSheetTask.behavior as SideSheetBehavior<*>
                val viewDragHelper = behavior.j
                // While the drag helper exists and its check returns true, settling continues
                // toward the same target state, and the state is not applied on this run.
                if (viewDragHelper != null && viewDragHelper.g()) {
                    sideSheetTask.continueSettling(sideSheetTask.targetState)
                    return
                }
                if (behavior.i == 2) {
                    behavior.setStateInternal(sideSheetTask.targetState)
                }
            }
            10 -> {
                val requestCounter = target as RequestCounter
                requestCounter.activeRequests--
            }
            11 -> {
                // Kinds 11, 12, 17, 18 and 20 to 28, and the fallback, only cast the target and
                // pass it to one static call; all of their work happens in that call.
                val moreExecutorService = target as MessageQueueThreadImpl
                MessageQueueThreadImpl.a(moreExecutorService)
            }
            12 -> {
                val simpleSettableFuture = target as SimpleSettableFuture<*>
                MessageQueueThreadImpl.Companion.a(simpleSettableFuture)
            }
            13 -> {
                val dropdownView = target as DropdownView
                dropdownView.refreshIcon(true)
            }
            14 -> {
                val dropdownState = target as DropdownState
                // The popup's showing state is read once and copied into both the icon's checked
                // state and popupDirty, so the two always match after this run.
                val isShowing = dropdownState.autoCompleteView.isPopupShowing
                dropdownState.setIconChecked(isShowing)
                dropdownState.popupDirty = isShowing
            }
            15 -> {
                val textInputLayout = target as TextInputLayout
                textInputLayout.e.requestLayout()
            }
            16 -> {
                val owner = target as L_2
                val registry = owner.f
                // When b and a both read 0, the first block sets c, so the second block fires as
                // well and ON_PAUSE is followed by ON_STOP in the same run; if b is nonzero,
                // ON_STOP fires only when c was already true.
                if (owner.b == 0) {
                    owner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            17 -> {
                val actionTask = target as ActionTask
                ActionTask.runTask(actionTask)
            }
            18 -> {
                val str = target as String
                AppearanceModule.a(str)
            }
            19 -> {
                val requestHolder = target as RequestHolder
                // On this path the request's callback only ever gets an error, never a result.
                val resultTask: CredentialManagerCallback<*, *> = requestHolder.callback()
                val error = ErrorResult("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                (resultTask as CredentialManagerCallback<Any?, GetCredentialException>).onError(error)
            }
            20 -> {
                val callback = target as FetchCallback
                `OkHttpNetworkFetcher$fetchWithRequest$1`.a(callback)
            }
            21 -> {
                val manager = target as SurfaceMountingManager
                SurfaceMountingManager.a(manager)
            }
            22 -> {
                val backBtnHandler = target as DefaultHardwareBackBtnHandler
                DeviceEventManagerModule.a(backBtnHandler)
            }
            23 -> {
                val reactChoreographer = target as ReactChoreographer
                ReactChoreographer.b(reactChoreographer)
            }
            24 -> {
                val devMenuModule = target as DevMenuModule
                DevMenuModule.a(devMenuModule)
            }
            25 -> {
                val devSettingsModule = target as DevSettingsModule
                DevSettingsModule.a(devSettingsModule)
            }
            26 -> {
                val reconnectingWebSocket = target as ReconnectingWebSocket
                ReconnectingWebSocket.a(reconnectingWebSocket)
            }
            27 -> {
                val reactInstance = target as ReactInstance
                ReactInstance.c(reactInstance)
            }
            28 -> {
                val reactSurfaceImpl = target as ReactSurfaceImpl
                ReactSurfaceImpl.a(reactSurfaceImpl)
            }
            else -> {
                // Negative kinds and kinds above 28 land here, so their target has to be a
                // ViewManagerRegistry.
                val registry = target as ViewManagerRegistry
                ViewManagerRegistry.a(registry)
            }
        }
    }

}
