/*
 * Packs many small callbacks into one `Function1` class: the constructor stores an integer
 * selector and two captured values, and `invoke` casts those values back to the types that the
 * selected branch expects. The branches fall into groups: Compose placement lambdas that take a
 * `Placeable.PlacementScope`, status callbacks that take a nullable string, setup blocks that
 * return disposal handles, and Ktor request builders that fill in an `HttpRequestBuilder` for one
 * API endpoint each. Each branch reads only `first`, `second` and the argument, so an instance
 * keeps no state beyond its three fields. The caller must pair each `kind` with values of exactly
 * the types that its branch casts to, or `invoke` throws `ClassCastException`.
 */
package app.compose

import android.view.View
import androidx.compose.ui.layout.Placeable
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import api.ktorfit.KtorfitApiService
import app.adapters.ChannelHolder
import app.adapters.DragListener
import app.adapters.DragState
import app.adapters.Offset
import app.adapters.ScrollDispatcher
import app.adapters.ScrollLogic
import app.adapters.SourceHolder
import app.adapters.SwitchFunction2
import app.bodies.BodyTypes
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import app.collections.CollectionJoiner
import auth.LoginRequest
import token.GTokenRequest
import app.geometry.PackedOffset
import io.ktor.http.HttpHeaders
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import app.http.body.OutgoingBody
import io.ktor.client.utils.EmptyContent
import io.ktor.client.request.HttpRequestBuilder
import app.invite.InvitationCodeRequest
import app.layout.DisposeHandle
import app.layout.InsetsHolder
import app.layout.LayoutOffsetModifier
import app.layout.OffsetModifier
import app.layout.OffsetProviderModifier
import app.lazylayout.PlaceItemsAction
import app.loading.CacheEditor
import app.loading.KeyedStateHolder
import app.models.system.ReactBundleRequest
import androidx.navigation.AnimBuilder
import app.navigation.core.ComposeNavigationHost
import app.navigation.core.Destination
import app.navigation.core.DestinationGraph
import app.navigation.core.Hierarchy
import app.navigation.core.NavOptionsDsl
import app.navigation.core.NavigationHost
import androidx.navigation.PopUpToBuilder
import app.navigation.screens.EmptyDisposable
import app.navigation.screens.EntryState
import app.net.client.AppHostnameVerifier
import app.net.http.NetworkClient
import app.network.settings.SettingsPasswordChangeRequest
import app.reports.TaskReportRequest
import app.runtime.DerivedValue
import app.runtime.ValueState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.scroll.ScrollSource
import app.selectors.SelectorFunction
import app.sequences.SequenceEnds
import app.sequences.SequenceFactory
import app.status.StatusReporter
import app.storage.DiskStore
import app.ui2.LongValue
import app.urls.UrlUtils
import com.google.android.gms.internal.measurement.x2_2
import network.task.models.StatusViewModel
import network.task.models.TaskActionMultipleRequest
import network.task.models.TaskActionRequest
import app.tasks.TaskViewModel
import java.util.ArrayList
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Shared [Function1] whose body is picked by [kind]; [first] and [second] hold the captured values.
 */
public final class DispatchingFunction1 : Function1<Any?, Any?> {
    /**
     * Selects the branch in `invoke`. Values 0 to 28 each have their own branch, and any other
     * value, negative ones included, falls through to the multiple-task-action request builder.
     */
    @JvmField
    public final val kind: Int
    /**
     * First captured value, typed only by the branch that reads it: a callback, a modifier, a
     * holder, a request body or a service, depending on `kind`.
     */
    @JvmField
    public final val first: Any?
    @JvmField
    public final val second: Any?

    public constructor(marker: StatusReporter?, first: Any?, function: Function1<*, *>?, kind: Int) {
        // This constructor stores the given function as `second`, so it only suits branches that
        // cast `second` to a function type, such as the status callbacks.
        this.kind = kind
        this.first = first
        this.second = function
    }

    /**
     * General constructor. Both captured values are stored as given, with no type check until
     * `invoke` casts them.
     */
    public constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    public override fun invoke(arg: Any?): Any? {
        // Every branch returns either `Unit` or a handle object. Callers that want a disposal
        // handle (kinds 9, 10, 16, 17) rely on the returned value rather than on `Unit`.
        when (kind) {
            0 -> {
                // Kind 0 runs the change callback and then publishes the new offset. Observers of
                // the holder's state therefore see the new value only after the callback has run.
                val onChange = this.first as () -> Any?
                val holder = this.second as StateHolder<ResolvedValue>
                // Unwraps the packed value so it can be stored in `ResolvedValue` without the
                // wrapper.
                val offset = (arg as PackedOffset).packedValue
                onChange.invoke()
                holder.state.value = ResolvedValue(offset)
                return Unit
            }
            1 -> {
                // Kind 1 unregisters a channel from the drag listener's pending requests. It is
                // the teardown for a channel registered elsewhere, and it does nothing if the
                // channel is already gone.
                val listener = this.first as DragListener
                val channel = this.second as ChannelHolder
                listener.requests.remove(channel)
                return Unit
            }
            2 -> {
                // Kind 2 turns a packed velocity into a scroll delta and dispatches it.
                val dispatcher = this.first as ScrollDispatcher
                val logic = this.second as ScrollLogic
                val velocity = (arg as Offset).packedValue
                // The scroll orientation picks which of the two `copy` calls rewrites the packed
                // value. The result is then dispatched instead of the raw velocity.
                val delta = if (logic.orientation == SourceHolder.Horizontal) PackedOffset.copy(velocity, 1, 0f) else PackedOffset.copy(velocity, 2, 0f)
                dispatcher.dispatch(ScrollSource.DEFAULT, delta)
                return Unit
            }
            3 -> {
                // Kind 3 drains the accumulated drag delta into the callback.
                val dragState = this.first as DragState
                val callback = this.second as Function1<Float, Unit>
                val delta = dragState.pendingDelta
                // The delta is reset before the callback runs. Any delta the callback adds is then
                // kept for the next drain; resetting afterwards would erase it.
                dragState.pendingDelta = 0f
                callback.invoke(delta)
                return Unit
            }
            4 -> {
                // Kind 4 chains two engine-configuration blocks over the same config object.
                val block = this.first as Function1<Any?, Unit>
                val next = this.second as DispatchingFunction1
                val config = arg as HttpClientEngineConfig
                // `block` runs before `next`, so any setting that both touch ends up with the
                // value written by `next`.
                block.invoke(config)
                next.invoke(config)
                return Unit
            }
            5 -> {
                // Kind 5 forwards a non-null status to the callback. A null status instead reports
                // "STARTED" against the task view model. Kinds 12 and 19 follow the same rule for
                // other targets.
                val callback = this.second as Function1<String, Unit>
                val status = arg as String?
                val viewModel = this.first as TaskViewModel
                if (status != null) {
                    callback.invoke(status)
                } else {
                    StatusReporter.report(viewModel, "STARTED")
                }
                return Unit
            }
            6 -> {
                // Kind 6 places the wrapped placeable at the modifier's x and y offsets during
                // layout.
                val scope = arg as Placeable.PlacementScope
                val placeable = this.second as Placeable
                val modifier = this.first as OffsetModifier
                // With `rtlAware` set, `placeRelative` mirrors the horizontal position in
                // right-to-left layouts. The other path passes the offsets to the scope unchanged.
                if (modifier.rtlAware) {
                    with(scope) { placeable.placeRelative(modifier.x.roundToPx(), modifier.y.roundToPx()) }
                } else {
                    scope.j(placeable, scope.d0(modifier.x), scope.d0(modifier.y), 0f)
                }
                return Unit
            }
            7 -> {
                val scope = arg as Placeable.PlacementScope
                val placeable = this.second as Placeable
                val modifier = this.first as OffsetProviderModifier
                // Kind 7 asks the modifier for an offset at placement time, so the position can
                // change on every layout pass without remeasuring.
                val offset = modifier.offset.invoke(scope).packedValue
                // The packed value holds x in its high 32 bits and y in its low 32 bits. For
                // example, 0x0000000A_00000014 gives x = 10 and y = 20; `toInt` on the masked low
                // half restores a negative y.
                val x = offset shr 32
                val y = offset and 0xffffffffL
                // Both paths place with a layer; only the right-to-left mirroring differs, as in
                // kind 6.
                if (modifier.rtlAware) {
                    with(scope) { placeable.placeRelativeWithLayer(x.toInt(), y.toInt()) }
                } else {
                    with(scope) { placeable.placeWithLayer(x.toInt(), y.toInt()) }
                }
                return Unit
            }
            8 -> {
                val scope = arg as Placeable.PlacementScope
                val placeable = this.second as Placeable
                val modifier = this.first as LayoutOffsetModifier
                if (modifier.rtlAware) {
                    with(scope) { placeable.placeRelative(modifier.x.roundToPx(), modifier.y.roundToPx()) }
                } else {
                    scope.j(placeable, scope.d0(modifier.x), scope.d0(modifier.y), 0f)
                }
                return Unit
            }
            9 -> {
                // Kind 9 reference-counts a shared insets listener on a view and returns a handle
                // that undoes one attachment.
                val holder = this.first as InsetsHolder
                val view = this.second as View
                val listener = holder.insetsListener
                // The listener is installed only when the count is zero, so a view used by several
                // callers registers it only once.
                if (holder.accessCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    // `requestApplyInsets` is called only on a view that is already attached. A
                    // detached view is covered by the attach-state listener added next.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                // The count rises on every call, including the first. The returned handle is
                // expected to lower it again and remove the listeners when it reaches zero.
                holder.accessCount++
                return DisposeHandle(holder, 0, view)
            }
            10 -> {
                // Kind 10 drops the key from the active set and returns a handle built from the
                // same holder and key.
                val holder = this.first as KeyedStateHolder
                val key = this.second
                holder.activeKeys.remove(key)
                return DisposeHandle(holder, 1, key)
            }
            11 -> {
                // Kind 11 builds a keyed state holder from the registry, the restored values map
                // passed as the argument, and the stored registry entry.
                val registry = this.first as SaveableStateRegistry
                val restored = arg as Map<*, *>
                return KeyedStateHolder(registry, restored, this.second as SaveableStateRegistry.Entry)
            }
            12 -> {
                val callback = this.second as Function1<String, Unit>
                val status = arg as String?
                val viewModel = this.first as StatusViewModel
                if (status != null) {
                    callback.invoke(status)
                } else {
                    StatusReporter.report(viewModel, "STARTED")
                }
                return Unit
            }
            13 -> {
                // Kind 13 places a list of items through `PlaceItemsAction`, setting the scope
                // flag around the call and clearing it afterwards.
                val state = this.first as DerivedValue
                val items = this.second as ArrayList<*>
                val scope = arg as Placeable.PlacementScope
                val action = PlaceItemsAction(items, 0)
                scope.a = true
                action.invoke(scope)
                scope.a = false
                state.value
                return Unit
            }
            14 -> {
                // Kind 14 fills navigation options for moving to `destination`, with enter and
                // exit animations set to 0.
                val destination = this.first as Destination
                val controller = (this.second as NavigationHost).controller
                val options = arg as NavOptionsDsl
                AnimBuilder()
                val builder = options.builder
                builder.enterAnim = 0
                builder.exitAnim = 0
                // Only graph destinations are examined; any other destination gets just the zero
                // animations.
                if (destination is DestinationGraph) {
                    // Walks the destination's hierarchy. If any entry is the parent of the current
                    // destination, the loop stops early and no pop-up is added.
                    val iterator = Hierarchy.of(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // This runs only when the walk found no matching parent. With the flag
                            // on, it pops up to the last destination of the generated sequence
                            // over the graph and saves the popped state.
                            if (NavigationHost.popUpToStartEnabled) {
                                val graph = controller.graph()
                                val start = SequenceEnds.last(SequenceFactory.generate(graph, SelectorFunction(10)))
                                options.popUpToId = start.details.id
                                PopUpToBuilder()
                                options.saveState = true
                            }
                            break
                        }
                        val entry = iterator.next()
                        val current = controller.currentDestination()
                        if (entry == current?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            15 -> {
                // Kind 15 aborts a cache edit while holding the store's monitor, so the abort
                // cannot interleave with other code that locks the same store.
                val store = this.first as DiskStore
                val editor = this.second as CacheEditor
                synchronized(store) {
                    editor.abort()
                }
                return Unit
            }
            16 -> {
                // Kind 16 returns a disposal handle that captures the value state and the entry
                // state.
                return DisposeHandle(this.first as ValueState, 3, this.second as EntryState)
            }
            17 -> {
                // Kind 17 moves the navigation controller's lifecycle observer to a new lifecycle
                // owner.
                val host = this.first as ComposeNavigationHost
                val owner = this.second as LifecycleOwner
                val navController = host.controller
                val observer = navController.lifecycleObserver
                // When the owner is unchanged, nothing is re-registered, so repeated calls with
                // one owner do not add the observer twice.
                if (owner != navController.lifecycleOwner) {
                    val previousOwner = navController.lifecycleOwner
                    if (previousOwner != null) {
                        previousOwner.lifecycle.removeObserver(observer)
                    }
                    navController.lifecycleOwner = owner
                    // The observer is removed from the previous owner before it is added to the
                    // new one, so it never listens to two lifecycles at once.
                    owner.lifecycle.addObserver(observer)
                }
                // There is nothing to undo here, so the branch returns an empty disposable.
                return EmptyDisposable()
            }
            18 -> {
                // Kind 18 builds a preconfigured HTTP client with the given TLS socket factory,
                // trust manager and the app's hostname verifier, and installs it in the OkHttp
                // engine config.
                val socketFactory = this.first as SSLSocketFactory
                val trustManager = this.second as X509TrustManager
                val config = arg as OkHttpConfig
                val builder = NetworkClient.Builder()
                builder.sslSocketFactory(socketFactory, trustManager)
                val verifier = AppHostnameVerifier()
                // A verifier that does not equal the current one clears `routeCache` before the
                // new verifier is set.
                if (verifier != builder.hostnameVerifier) {
                    builder.routeCache = null
                }
                builder.hostnameVerifier = verifier
                // The engine uses this client instead of building its own, so the TLS settings
                // above take effect for every request made through this config.
                config.preconfigured = NetworkClient(builder)
                return Unit
            }
            19 -> {
                // Kind 19 uses the same status rule as kinds 5 and 12, but reports against a list.
                val callback = this.second as Function1<String, Unit>
                val status = arg as String?
                val target = this.first as ArrayList<*>
                if (status != null) {
                    callback.invoke(status)
                } else {
                    StatusReporter.report(target, "STARTED")
                }
                return Unit
            }
            20 -> {
                // Kind 20 merges outgoing content headers into a builder and then extends its
                // `Vary` header.
                val content = this.first as OutgoingBody
                val names = this.second as ArrayList<*>
                val headers = arg as HeadersBuilder
                // Every header of the outgoing content is first copied into the builder. The
                // names that the copied combined header does not list yet are then appended as
                // one comma-separated value.
                content.headers().forEachEntry(SwitchFunction2(9, headers))
                // A missing `Vary` header yields an empty list, so every name counts as missing.
                val listed = headers.getAll(HttpHeaders.Vary).orEmpty()
                val missing = ArrayList<Any?>()
                for (name in names) {
                    // The match is an exact, case-sensitive string comparison. With `Vary: Accept`
                    // present and the names Accept and Origin, only Origin is added.
                    if (!listed.contains((name as String))) {
                        missing.add(name)
                    }
                }
                // When every name is already listed, nothing is appended and the header keeps only
                // its copied values.
                if (!missing.isEmpty()) {
                    headers.append(HttpHeaders.Vary, CollectionJoiner.join(missing, ",", null, null, null, 62))
                }
                return Unit
            }
            21 -> {
                val body = this.first as InvitationCodeRequest?
                val service = this.second as KtorfitApiService
                // Kinds 21 to 28 and the fallback each build one JSON API request from a nullable
                // body (or a query value) and the service's base URL.
                val request = arg as HttpRequestBuilder
                // Kind 21 sends a POST to the invitation-code path under the service's base URL.
                request.method = HttpMethod.parse("POST")
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "personal/invitationcode", request.url)
                val bodyClass: KClass<*>
                // A null body sends EmptyContent, but the declared body class is still the request
                // type, so both paths record the same type.
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = InvitationCodeRequest::class
                } else {
                    request.body = body
                    bodyClass = InvitationCodeRequest::class
                }
                // If `typeOf` throws, the type stays null and only the class is recorded for the
                // body.
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<InvitationCodeRequest>()
                } catch (e: Throwable) {
                }
                // The body type is recorded so that the client's serializer can encode `body`.
                // This happens after the body or `EmptyContent` has been set.
                BodyTypes.assign(bodyClass, bodyType, request)
                // The header is appended even when the body is `EmptyContent`.
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
            22 -> {
                val body = this.first as TaskActionRequest?
                val service = this.second as KtorfitApiService
                // Kind 22 posts a single task action to the task execute path.
                val request = arg as HttpRequestBuilder
                request.method = HttpMethod.parse("POST")
                // Kind 22 and the fallback branch both target this path and differ only in the
                // body type.
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "task/execute", request.url)
                val bodyClass: KClass<*>
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = TaskActionRequest::class
                } else {
                    request.body = body
                    bodyClass = TaskActionRequest::class
                }
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<TaskActionRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.assign(bodyClass, bodyType, request)
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
            23 -> {
                // Kind 23 is a GET for points, and it sets no body and no content type.
                val service = this.first as KtorfitApiService
                val uid = this.second as String?
                val request = arg as HttpRequestBuilder
                // The base URL is resolved first so the optional query value is attached to the
                // final URL.
                request.method = HttpMethod.parse("GET")
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "home/points", request.url)
                // A null uid leaves the query value out entirely rather than sending an empty one.
                if (uid != null) {
                    x2_2.C(request, "uid", uid)
                }
                return Unit
            }
            24 -> {
                val body = this.first as ReactBundleRequest?
                val service = this.second as KtorfitApiService
                val request = arg as HttpRequestBuilder
                request.method = HttpMethod.parse("POST")
                // Kind 24 posts package info using the same body and type pattern as kind 21.
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "system/packageinfo", request.url)
                val bodyClass: KClass<*>
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = ReactBundleRequest::class
                } else {
                    request.body = body
                    bodyClass = ReactBundleRequest::class
                }
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<ReactBundleRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.assign(bodyClass, bodyType, request)
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
            25 -> {
                val body = this.first as LoginRequest?
                val service = this.second as KtorfitApiService
                val request = arg as HttpRequestBuilder
                request.method = HttpMethod.parse("POST")
                // Kind 25 posts login data; a null body still declares the login request type.
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "personal/login", request.url)
                val bodyClass: KClass<*>
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = LoginRequest::class
                } else {
                    request.body = body
                    bodyClass = LoginRequest::class
                }
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<LoginRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.assign(bodyClass, bodyType, request)
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
            26 -> {
                val body = this.first as GTokenRequest?
                val service = this.second as KtorfitApiService
                val request = arg as HttpRequestBuilder
                request.method = HttpMethod.parse("POST")
                // Kind 26 posts to the token path using the same pattern.
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "personal/gtoken", request.url)
                val bodyClass: KClass<*>
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = GTokenRequest::class
                } else {
                    request.body = body
                    bodyClass = GTokenRequest::class
                }
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<GTokenRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.assign(bodyClass, bodyType, request)
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
            27 -> {
                val body = this.first as TaskReportRequest?
                val service = this.second as KtorfitApiService
                val request = arg as HttpRequestBuilder
                request.method = HttpMethod.parse("POST")
                // Kind 27 posts a task report using the same pattern.
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "task/report", request.url)
                val bodyClass: KClass<*>
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = TaskReportRequest::class
                } else {
                    request.body = body
                    bodyClass = TaskReportRequest::class
                }
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<TaskReportRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.assign(bodyClass, bodyType, request)
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
            28 -> {
                val body = this.first as SettingsPasswordChangeRequest?
                val service = this.second as KtorfitApiService
                val request = arg as HttpRequestBuilder
                request.method = HttpMethod.parse("POST")
                // Kind 28 posts a password change using the same pattern.
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "personal/setpassword", request.url)
                val bodyClass: KClass<*>
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = SettingsPasswordChangeRequest::class
                } else {
                    request.body = body
                    bodyClass = SettingsPasswordChangeRequest::class
                }
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<SettingsPasswordChangeRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.assign(bodyClass, bodyType, request)
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
            else -> {
                val body = this.first as TaskActionMultipleRequest?
                val service = this.second as KtorfitApiService
                val request = arg as HttpRequestBuilder
                request.method = HttpMethod.parse("POST")
                // Every `kind` outside 0 to 28 ends up here and posts a multiple-task-action body
                // to the same path as kind 22.
                UrlUtils.takeFrom(service.ktorfit.baseUrl, "task/execute", request.url)
                val bodyClass: KClass<*>
                if (body == null) {
                    request.setBodyContent(EmptyContent)
                    bodyClass = TaskActionMultipleRequest::class
                } else {
                    request.body = body
                    bodyClass = TaskActionMultipleRequest::class
                }
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<TaskActionMultipleRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.assign(bodyClass, bodyType, request)
                request.headers.append("Content-Type", "application/json")
                return Unit
            }
        }
    }
}
