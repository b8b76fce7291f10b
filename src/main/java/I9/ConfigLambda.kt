/*
 * Runs one of about thirty one-argument bodies chosen by the fixed id. Each body casts its
 * argument to the type it expects and then either configures it in place (returning Unit) or
 * returns a value derived from it. The groups are: installing Ktor client plugin handlers from
 * their config objects (ids 0–3), Ktor retry, timeout, JSON and logging settings (26–28 and else),
 * Android context and navigation helpers, and two Koin module bodies (13, 17) that register
 * singleton and factory definitions. The module bodies create more ConfigLambda instances with ids
 * 11, 12, 14–16, 18 and 19, and each of those ids runs a branch that only sets a definition's f to
 * true, so those ids and branches must stay matched. An argument of the wrong type throws
 * ClassCastException.
 */
package I9

import I4.SessionCoordinator
import K4.KtorLogAdapter
import Ac.a
import Ac.c
import Fc.f
import J3.a
import J3.b
import J3.c
import J3.f
import J9.a
import J9.b
import K9.a
import M9.c
import M9.e
import ba.b
import w.c
import wc.a
import wc.e
import wc.f
import yc.a

import android.content.Context
import android.content.ContextWrapper
import androidx.datastore.core.DataStore
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.ComposeNavigator

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.logging.LogLevel

import kotlin.reflect.KClass

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import org.koin.core.instance.SingleInstanceFactory

/**
 * Shared body of several one-argument lambdas; [id] selects which one runs.
 */
class ConfigLambda(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * The opt-in is needed because branch 27 sets JsonBuilder.allowTrailingComma, which
     * kotlinx.serialization marks as experimental.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(p: Any?): Any? {
        // id is a val, so a given instance runs the same branch on every call. Any id without its
        // own branch, including negative values and values above 28, falls through to the logging
        // setup in else.
        when (id) {
            0 -> {
                // Branches 0–3 all get a J9.b_2 whose b holds a plugin config and whose a(key,
                // handler) installs a handler. Branch 0 installs C9.b_2 under J9.i_2.a.
                val builder = p as J9.b_2
                // This cast's result is unused. It only makes the branch fail fast when builder.b
                // is not an HttpRedirectConfig, before anything is installed.
                builder.b as HttpRedirectConfig
                builder.a(J9.i_2.a, C9.b_2(builder, null, 2))
                return Unit
            }
            1 -> {
                val builder = p as J9.b_2
                // Differs from branch 0 only in the key (x0_2.a) and the handler (x_2 built from
                // the builder). No config cast is made here.
                builder.a(x0_2.a, x_2(builder, null, 1))
                return Unit
            }
            2 -> {
                val builder = p as J9.b_2
                // The six retry fields are read when this branch runs and passed to X_2 in a
                // different order from the field letters. For example, maxRetries (f) comes before
                // delayMillis (c), and delay (e) comes after it.
                val config = builder.b as HttpRequestRetryConfig
                val shouldRetry = config.a
                val shouldRetryOnException = config.b
                val delayMillis = config.c
                val modifyRequest = config.d
                val maxRetries = config.f
                val delay = config.e
                // builder and modifyRequest are passed as well, so X_2 receives both the builder
                // and the request modifier taken from the config.
                builder.a(J9.i_2.a, X_2(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delay, builder, modifyRequest, null))
                return Unit
            }
            3 -> {
                val builder = p as J9.b_2
                // The three timeouts are nullable Longs. They are handed to F9.d_2 in request,
                // connect, socket order, and with branch 28's settings that is 30000, 15000 and
                // 30000.
                val config = builder.b as HttpTimeoutConfig
                val requestTimeoutMs = config.requestTimeoutMillis
                val connectTimeoutMs = config.connectTimeoutMillis
                val socketTimeoutMs = config.socketTimeoutMillis
                builder.a(J9.i_2.a, F9.d_2(requestTimeoutMs, connectTimeoutMs, socketTimeoutMs, null))
                return Unit
            }
            4 -> {
                // The list must have at least two items, an Int at index 0 and a Float at index 1.
                // A shorter list throws IndexOutOfBoundsException, and wrong element types throw
                // ClassCastException.
                val list = p as List<*>
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                return J.c_2(intValue, floatValue, Gb.S_2(list, 1))
            }
            5 -> {
                // Only checks the placement scope type and places nothing.
                p as androidx.compose.ui.layout.Placeable.PlacementScope
                return Unit
            }
            6 -> {
                // Returns the wrapped base context for a ContextWrapper and null for any other
                // Context. Each call removes one wrapper layer, so applying it repeatedly walks
                // down a wrapper chain until it reaches null.
                val context = p as Context
                var baseContext: Context? = null
                if (context is ContextWrapper) {
                    baseContext = context.baseContext
                }
                return baseContext
            }
            7 -> {
                // Same unwrapping as branch 6.
                val context = p as Context
                var baseContext: Context? = null
                if (context is ContextWrapper) {
                    baseContext = context.baseContext
                }
                return baseContext
            }
            8 -> {
                p as CreationExtras
                // The creation extras are not read. Every call returns a new J3.D_2.
                return J3.D_2()
            }
            9 -> {
                val destination = p as J3.O_2
                return destination.c
            }
            10 -> {
                val destination = p as J3.O_2
                var result: Any? = null
                // Only J3.S_2 destinations give a result, namely the holder's c applied to the
                // holder's a. Every other destination returns null.
                if (destination is J3.S_2) {
                    val holder = destination.f
                    result = holder.c(holder.a)
                }
                return result
            }
            11 -> {
                val definition = p as wc.a_2
                // Option body passed in branch 13 for the I4.b_2 definition. Branch 12 does the
                // same for SessionCoordinator.
                definition.f = true
                return Unit
            }
            12 -> {
                val definition = p as wc.a_2
                definition.f = true
                return Unit
            }
            13 -> {
                // Every definition here uses the same scope qualifier and an empty secondary-type
                // list. module.a registers each factory in the order it is written.
                val module = p as Ac.a_2
                val scopeQualifier = Fc.c_2.f
                val singleton = wc.b_2.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // The first five singletons get their creation lambdas from A5.b_2 with ids 10
                // through 14, one id per type, and no follow-up call. Branch 17 continues with id
                // 15.
                module.a(SingleInstanceFactory(wc.a_2(scopeQualifier, Json::class, A5.b_2(10), singleton, noSecondaryTypes)))
                module.a(SingleInstanceFactory(wc.a_2(scopeQualifier, HttpClient::class, A5.b_2(11), singleton, noSecondaryTypes)))
                module.a(SingleInstanceFactory(wc.a_2(scopeQualifier, M4.a_2::class, A5.b_2(12), singleton, noSecondaryTypes)))
                module.a(SingleInstanceFactory(wc.a_2(scopeQualifier, K4.b_2::class, A5.b_2(13), singleton, noSecondaryTypes)))
                module.a(SingleInstanceFactory(wc.a_2(scopeQualifier, DataStore::class, A5.b_2(14), singleton, noSecondaryTypes)))
                // From here each registration also calls V6.h_2.F with the module/factory pair
                // from wc.c_2 and either null or a ConfigLambda. Here it is null.
                SingleInstanceFactory(wc.a_2(scopeQualifier, S5.f_2::class, J4.g_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, P5.f_2::class, J4.b_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    // Ids 14, 15 and 16 (also at the next two registrations) each run a branch
                    // that only sets f = true on the definition it receives.
                    V6.h_2.F(wc.c_2(module, instance), ConfigLambda(14))
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, P5.q_2::class, J4.c_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), ConfigLambda(15))
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, P5.E_2::class, J4.d_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), ConfigLambda(16))
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, P5.S_2::class, J4.h_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, I4.b_2::class, J4.e_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    // Ids 11 and 12 have the same single effect, setting f = true, for I4.b_2 and
                    // SessionCoordinator.
                    V6.h_2.F(wc.c_2(module, instance), ConfigLambda(11))
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, SessionCoordinator::class, J4.f_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), ConfigLambda(12))
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, I4.l::class, J4.i_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, I4.E_2::class, J4.j_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, I4.q_2::class, J4.k_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, I4.I_2::class, J4.l(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                // From here on, definitions use wc.b_2.Factory through yc.a_2 instead of Singleton
                // through SingleInstanceFactory. The one exception is C5.D_2, which stays a singleton.
                val factory = wc.b_2.Factory
                // yc.a_2 wraps Factory-kind definitions the way SingleInstanceFactory wraps
                // singletons, and the same module.a and V6.h_2.F calls follow.
                yc.a_2(wc.a_2(scopeQualifier, j5.i_2::class, J4.o_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, k5.e_2::class, J4.p_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, u5.d_2::class, J4.q_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, s5.g_2::class, J4.r(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, x5.f_2::class, J4.s_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, p5.e_2::class, J4.t_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, C5.D_2::class, J4.m_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, B5.k_2::class, J4.u_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, r5.d_2::class, J4.v_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, M5.s_2::class, J4.w_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                yc.a_2(wc.a_2(scopeQualifier, m5.m_2::class, J4.n_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                return Unit
            }
            14 -> {
                val definition = p as wc.a_2
                definition.f = true
                return Unit
            }
            15 -> {
                val definition = p as wc.a_2
                definition.f = true
                return Unit
            }
            16 -> {
                val definition = p as wc.a_2
                definition.f = true
                return Unit
            }
            17 -> {
                // Second module body, using the same scope qualifier as branch 13. Some
                // definitions here also pass a class to mc.A_2.n after V6.h_2.F.
                val module = p as Ac.a_2
                val scopeQualifier = Fc.c_2.f
                val singleton = wc.b_2.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                SingleInstanceFactory(wc.a_2(scopeQualifier, P5.y_2::class, J4.z_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    val definition = wc.c_2(module, instance)
                    // Id 18 sets f = true on this definition. P5.w_2 is then passed to mc.A_2.n
                    // along with it.
                    V6.h_2.F(definition, ConfigLambda(18))
                    mc.A_2.n(definition, P5.w_2::class)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, P5.J_2::class, J4.B_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    val definition = wc.c_2(module, instance)
                    V6.h_2.F(definition, null)
                    mc.A_2.n(definition, P5.G_2::class)
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, P5.A_2::class, J4.A_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    // Id 19 sets f = true, as id 18 does.
                    V6.h_2.F(wc.c_2(module, instance), ConfigLambda(19))
                }
                SingleInstanceFactory(wc.a_2(scopeQualifier, R5.o_2::class, J4.C_2(), singleton, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    V6.h_2.F(wc.c_2(module, instance), null)
                }
                val factory = wc.b_2.Factory
                // Uses A5.b_2 id 15, following the ids 10–14 used in branch 13.
                yc.a_2(wc.a_2(scopeQualifier, V1.i_2::class, A5.b_2(15), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    // Binds the definition to its own type as a secondary type and saves the mapping
                    val boundType = V1.i_2::class
                    val definition = instance.a
                    // Appends the type to the definition's secondary-type list e, keeping any
                    // types already listed.
                    definition.e = definition.e + boundType
                    val definitionScope = definition.a
                    // The key is the name from Jc.a_2.a, then two colons, then the definition's a
                    // value as a string. The factory is stored under that key in module.c.
                    module.c.put("${Jc.a_2.a(boundType)}::$definitionScope", instance)
                }
                yc.a_2(wc.a_2(scopeQualifier, c5.b_2::class, J4.y_2(), factory, noSecondaryTypes)).also { instance ->
                    module.a(instance)
                    val definition = wc.c_2(module, instance)
                    V6.h_2.F(definition, null)
                    // Unlike P5.y_2 and P5.J_2, which pass different classes (P5.w_2, P5.G_2),
                    // this factory passes its own class c5.b_2 to mc.A_2.n.
                    mc.A_2.n(definition, c5.b_2::class)
                }
                return Unit
            }
            18 -> {
                val definition = p as wc.a_2
                definition.f = true
                return Unit
            }
            19 -> {
                val definition = p as wc.a_2
                definition.f = true
                return Unit
            }
            20 -> {
                // Builds a SavedStateHandle from the creation extras and wraps it in K3.a_2,
                // giving a new instance on each call.
                val handle = (p as CreationExtras).createSavedStateHandle()
                return K3.a_2(handle)
            }
            21 -> {
                p as w.n_2
                // Branches 21 and 23 build the same spec with x.w_2.n(700, 6, null). They differ
                // only in passing it with 2 to w.e0_2.b here and to w.e0_2.c in branch 23.
                return w.e0_2.b(x.w_2.n(700, 6, null), 2)
            }
            22 -> {
                // Needs p.c() to be a J3.w_2 whose b is a ComposeNavigator.Destination. Otherwise
                // this line throws ClassCastException before the walk begins.
                val destination = ((p as w.n_2).c() as J3.w_2).b as ComposeNavigator.Destination
                // Walks the destination hierarchy; neither destination type contributes a transition
                for (parent in J3.M_2.b(destination)) {
                    if (parent is ComposeNavigator.Destination) {
                        continue
                    }
                    if (parent is K3.d_2) {
                    }
                }
                // Every call that gets past the casts returns null.
                return null
            }
            23 -> {
                p as w.n_2
                return w.e0_2.c(x.w_2.n(700, 6, null), 2)
            }
            24 -> {
                val entry = p as J3.w_2
                // Returns the entry's f field without any check.
                return entry.f
            }
            25 -> {
                val config = p as K9.c_2
                // Adds ba.G_2.b first and then ba.o_2.b to the config.
                config.a(ba.G_2.b)
                config.a(ba.o_2.b)
                return Unit
            }
            26 -> {
                // The retry config gets f = 2, which is the maxRetries read in branch 2. Its
                // shouldRetry value is D5.a_2(8). The later config calls receive 2 and 26 as their
                // values.
                val config = p as HttpRequestRetryConfig
                val shouldRetry = D5.a_2(8)
                config.f = 2
                config.a = shouldRetry
                config.retryOnException(2)
                // Called last, after maxRetries, shouldRetry and the exception retry have been
                // set.
                config.exponentialDelay()
                return Unit
            }
            27 -> {
                val builder = p as JsonBuilder
                // Leniency settings: trailing commas are accepted, unknown keys are skipped
                // instead of failing decoding, and isLenient accepts non-strict input such as
                // unquoted strings. encodeDefaults writes properties even when they hold their
                // default values.
                builder.allowTrailingComma = true
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                // Polymorphic and contextual types resolve through app.json.AppSerializersModule,
                // so a type missing from that module cannot be serialized polymorphically.
                builder.serializersModule = app.json.AppSerializersModule
                return Unit
            }
            28 -> {
                val config = p as HttpTimeoutConfig
                // The request timeout and the socket timeout share this 30000 ms value,
                // while connect gets 15000 ms. Each value goes through HttpTimeoutConfig.a before it
                // is stored.
                val longTimeoutMs: Long? = 30000L
                HttpTimeoutConfig.a(longTimeoutMs)
                config.requestTimeoutMillis = longTimeoutMs
                val connectTimeoutMs: Long? = 15000L
                HttpTimeoutConfig.a(connectTimeoutMs)
                config.connectTimeoutMillis = connectTimeoutMs
                HttpTimeoutConfig.a(longTimeoutMs)
                config.socketTimeoutMillis = longTimeoutMs
                return Unit
            }
            else -> {
                // KtorLogAdapter receives the client log output. LogLevel.ALL includes request and
                // response headers and bodies.
                val config = p as M9.k_2
                config.c = KtorLogAdapter()
                config.e = LogLevel.ALL
                return Unit
            }
        }
    }
}
