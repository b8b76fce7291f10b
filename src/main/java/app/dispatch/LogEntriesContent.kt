/*
 * Implements one Function2 whose fixed kind chooses the branch that runs. The branches cover
 * Compose content lambdas taking a Composer and flags, saver steps taking a SaverScope and a state
 * object, Koin definitions taking a Scope and a ParametersHolder, coroutine-context fold steps,
 * indexed character access, name filters and ReadableMap readers. The only state is kind, set at
 * construction. Some definitions depend on others: the HttpClient branch gets a SessionStore and a
 * Json from the scope, and the API service branch gets that HttpClient. Kind 10 produces a Json
 * and kind 13 gets one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.os.Bundle
import api.ktorfit.KtorfitApiService
import F.b
import Hc.a
import I9.a
import I9.b
import Ma.N
import U9.a
import com.facebook.react.bridge.DynamicFromMap
import com.facebook.react.bridge.ReadableMap
import app.host.BridgeHost
import core.SessionStore
import de.jensklingenberg.ktorfit.ktorfit
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import g0.P
import g0.S
import g0.T
import g0.U
import g0.V
import g0.e0
import g0.k
import g0.l
import g0.o0
import g0.q
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlinx.serialization.json.Json
import network.ClientSetup
import network.JsonAdapter
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import s0.a
import s0.l
import s0.n
import screens.LogsScreen
import storage.DataStoreFile
import ui.Widgets

/**
 * Two-argument callbacks merged into one class; [kind] selects which one runs.
 */
class LogEntriesContent(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this constructor behaves exactly like
     * LogEntriesContent(kind).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts p1 and p2 to the types it expects. A kind paired with the wrong
        // arguments throws ClassCastException, even from casts whose results are never used.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The flags value is only type-checked. The call below gets a fixed L0.f_2.b0(1)
                // instead, as kinds 1 and 3 also do.
                p2 as Int
                app.webview.H_2.NoPosts(composer, L0.f_2.b0(1))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                j8.b_2.CoinDisplay(composer, L0.f_2.b0(1))
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // Both arguments of composer.S come from flags. Bit 0 is passed as is, and the
                // second is false only when the low two bits equal 2. So flags 2 gives (0, false)
                // and flags 3 gives (1, true).
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.c_2.k(s0.v_2.a, 24f)
                    Widgets.Indicator(modifier, A0.F_2.d, null, composer, 54)
                    return Unit
                } else {
                    // When composer.S returns false, nothing is emitted and only composer.V()
                    // runs.
                    composer.V()
                    return Unit
                }
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                LogsScreen.EmptyState(composer, L0.f_2.b0(1))
                return Unit
            }
            4 -> {
                val space = p1 as Int
                val layoutDirection = p2 as LayoutDirection
                return s0.d_2.n.a(0, space, layoutDirection)
            }
            5 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val verticalAlignment = s0.d_2.l
                    val modifier2 = s0.v_2.a
                    val measurePolicy = F.x0_2.a(F.b_2.b, verticalAlignment, composer, 48)
                    // The hash is captured before any of the calls below so that it can be
                    // compared with composer.P() further down.
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val modifier3 = q1.x_2.o(composer, modifier2)
                    val constructor = T0.i_2.b_4
                    composer.e0()
                    // composer.T chooses between composer.k with the constructor and composer.o0.
                    // The same flag also forces the hash write below.
                    if (composer.T) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    android.support.v4.media.session.a_2.P(composer, measurePolicy, T0.i_2.f)
                    android.support.v4.media.session.a_2.P(composer, localMap, T0.i_2.e_3)
                    val setCompositeKeyHash = T0.i_2.g
                    // The hash is written only when composer.T is set or composer.P() differs from
                    // the value captured above. Otherwise this step is skipped.
                    if (composer.T || composer.P() != compositeKeyHash) {
                        g0.B0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    android.support.v4.media.session.a_2.P(composer, modifier3, T0.i_2.d_3)
                    // The icon and the F.O0_2.b call come after the measure policy, local map,
                    // hash and modifier have been passed in, and before composer.q(true).
                    Widgets.AssetIcon("coin", androidx.compose.foundation.layout.c_2.k(modifier2, 16f), false, 0L, composer, 54, 12)
                    F.O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier2, 6f))
                    composer.q(true)
                    return Unit
                } else {
                    composer.V()
                    return Unit
                }
            }
            6 -> {
                p1 as SaverScope
                val listState = p2 as LazyListState
                // The saved value is built only from the first visible index and its scroll
                // offset, so no other list state is kept.
                return Ja.r.c(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
            }
            7 -> {
                p1 as SaverScope
                val values = (p2 as SnapshotStateList<Any?>).toList()
                // An empty list saves as null. A list with entries saves as the plain List copy
                // made by toList().
                return if (!values.isEmpty()) values else null
            }
            8 -> {
                // This branch only checks the argument types and returns Unit. The request context
                // is left unchanged.
                p1 as HttpRetryModifyRequestContext
                p2 as Q9.d_2
                return Unit
            }
            9 -> {
                p1 as SaverScope
                val pagerState = p2 as J.c_2
                // The offset fraction goes through db.r.b with -0.5f and 0.5f as bounds, and is
                // passed along with the current page and the page count.
                return Ja.r.c(
                    pagerState.currentPage,
                    db.r.b(pagerState.currentPageOffsetFraction, -0.5f, 0.5f),
                    pagerState.pageCount
                )
            }
            10 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Each call builds a new Json whose builder block is handed to an I9.N_2 instance.
                return Json { I9.N_2(27).invoke(this) }
            }
            11 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val sessionStore = scope.a(SessionStore::class, null) as SessionStore
                val json = scope.a(Json::class, null) as Json
                val client = eb.y_2.e(G9.a_2.a, ClientSetup(json, 2))
                // client.plugin(HttpSend) throws IllegalStateException if HttpSend is not
                // installed. The object built from the client and the session store is appended to
                // a list held by the HttpSend instance, after the client exists.
                val send = client.plugin(HttpSend)
                val interceptor = I9.x_2(client, sessionStore, null, 4)
                send.a.add(interceptor)
                return client
            }
            12 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val client = scope.a(HttpClient::class, null) as HttpClient
                // The same HttpClient is handed to the Ktorfit builder block, so the API service
                // shares this client and whatever was added to its HttpSend.
                val api = ktorfit(C9.a_2(client, 2))
                return KtorfitApiService(api)
            }
            13 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val json = scope.a(Json::class, null) as Json
                return JsonAdapter(json)
            }
            14 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val host = scope.a(BridgeHost::class, null) as BridgeHost
                val fileProvider = DataStoreFile(host, 3)
                // A new scope is built on each call by combining qb.e_2.a with jb.E_2.e(). No
                // scope is shared between calls.
                val storeScope = jb.E_2.c(qb.e_2.a.plus(jb.E_2.e()))
                return l2.e_2.a(null, Ja.G_2.a, storeScope, G0.M_2(19, fileProvider))
            }
            15 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                try {
                    // The resolved Context is discarded. This lookup only turns a
                    // NoDefinitionFoundException into the Throwable from ga.c_2, with the
                    // androidContext() hint, before V1.l() runs.
                    scope.a(Context::class, null) as Context
                } catch (e: NoDefinitionFoundException) {
                    throw ga.c_2(
                        "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                        1
                    )
                }
                return V1.l()
            }
            16 -> {
                // Saves the navigation state into a Bundle; null when there is nothing to save.
                p1 as SaverScope
                val navController: NavController = p2 as NavHostController
                // NavController.saveState: the navigator states, back stack, saved back stacks and deep-link flag.
                return navController.saveState()
            }
            17 -> {
                // Builds the comma-separated text of a coroutine context.
                val acc = p1 as String
                val element = p2 as Ma.g_2
                // As a fold step starting from an empty string, elements A and then B give "A" and
                // then "A, B".
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            18 -> {
                // Adds a coroutine context element to the accumulated context.
                val acc = p1 as Ma.i_2
                val element = p2 as Ma.g_2
                var result: Ma.i_2 = element
                // The element's own key is removed first, so an existing element with that key is
                // replaced rather than duplicated.
                val remaining = acc.minusKey(element.key)
                val empty = Ma.j_2.a
                // When nothing else remains, the element alone is the result.
                if (remaining !== empty) {
                    val interceptorKey = Ma.f_2.N
                    val interceptor = remaining.get(interceptorKey)
                    // The element found under Ma.f_2.N always becomes the first argument of the
                    // outer Ma.c_2. For example, acc holding A and that element, plus a new B,
                    // gives Ma.c_2(it, Ma.c_2(B, A)).
                    if (interceptor == null) {
                        result = Ma.c_2(element, remaining)
                    } else {
                        val rest = remaining.minusKey(interceptorKey)
                        if (rest === empty) {
                            result = Ma.c_2(interceptor, result)
                        } else {
                            result = Ma.c_2(interceptor, Ma.c_2(element, rest))
                        }
                    }
                }
                return result
            }
            19 -> {
                p1 as SaverScope
                val position = p2 as N.Q0_2
                // The value is stored as the offset plus a Boolean that is true only for
                // Orientation.Vertical, so any other orientation saves as false.
                return Ja.r.c(position.offset, position.orientation == Orientation.Vertical)
            }
            20 -> {
                val sequence = p1 as CharSequence
                val index = p2 as Int
                return sequence[index]
            }
            21 -> {
                val match = p1 as U9.y_2
                val index = p2 as Int
                return match.a[index]
            }
            22 -> {
                val name = p1 as String
                p2 as String
                // Returns true for any name that does not match U9.u_2.h, ignoring case. The
                // second String is cast but ignored, and kind 23 has the same body.
                return !name.equals(U9.u_2.h, ignoreCase = true)
            }
            23 -> {
                val name = p1 as String
                p2 as String
                return !name.equals(U9.u_2.h, ignoreCase = true)
            }
            // Kinds 24 to 28 each call a different DynamicFromMap method with the map and the key,
            // and both may be null.
            24 -> return DynamicFromMap.b(p1 as ReadableMap?, p2 as String?)
            25 -> return DynamicFromMap.g(p1 as ReadableMap?, p2 as String?)
            26 -> return DynamicFromMap.c(p1 as ReadableMap?, p2 as String?)
            27 -> return DynamicFromMap.f(p1 as ReadableMap?, p2 as String?)
            // The else branch below also handles every kind above 28 and every negative kind.
            28 -> return DynamicFromMap.d(p1 as ReadableMap?, p2 as String?)
            else -> return DynamicFromMap.e(p1 as ReadableMap?, p2 as String?)
        }
    }
}
