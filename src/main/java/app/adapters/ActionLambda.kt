/*
 * Dispatches on the integer kind, fixed at construction, to one small action per kind. Each branch
 * first casts the argument to the type that kind expects, so a wrong argument type throws
 * ClassCastException. Several branches do real work. They pick a feedback object from the device's
 * leanback feature, add interceptors to an HttpClient's request and response pipelines, and
 * register hooks on Ktor plugin builders for sending, receiving, call validation and plain-text
 * charset negotiation. Others relax a Format builder, rebuild a LazyListState from a two-element
 * list, or log the granted items of an activity result. Most of the rest only check the argument's
 * type and return Unit.
 */
package app.adapters

import androidx.activity.result.ActivityResult
import android.app.Activity
import android.content.Context
import android.util.Log
import locals.AndroidCompositionLocals_androidKt
import androidx.compose.ui.layout.Placeable
import io.ktor.client.request.HttpRequestBuilder
import charsets.CharsetDefaults
import io.ktor.client.HttpClient
import client.ClientInterceptor
import io.ktor.client.HttpClientConfig
import client.install
import client.ReceiveInterceptor
import com.google.android.gms.internal.measurement.x2_2
import features.FeaturePlugin
import format.Format
import androidx.compose.ui.geometry.Offset
import java.nio.charset.Charset
import kotlin.math.roundToInt
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import androidx.compose.foundation.lazy.LazyListState
import locals.LocalReads
import io.ktor.client.plugins.api.ClientPluginBuilder
import pluginapi.config
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.api.Send
import pluginapi.TransformBodyStage
import plugins.AcceptCharsetStep
import io.ktor.client.plugins.HttpPlainTextConfig
import plugins.ErrorHandlingStep
import plugins.NameComparator
import plugins.PluginLog
import plugins.QualityComparator
import plugins.ReceiveHook
import plugins.ReceiveStep
import plugins.RenderHook
import plugins.RequestErrorHook
import plugins.ResponseCharsetStep
import plugins.ResponseErrorHook
import plugins.ResponseInterceptor
import io.ktor.client.plugins.SaveBodyPluginConfig
import plugins.SendHook
import plugins.SendInterceptor
import plugins.StatusValidator
import plugins.SuccessCheck
import plugins.ValidationStep
import io.ktor.client.plugins.HttpCallValidatorConfig
import plugins.acceptedCharsets
import plugins.fallbackCharset
import plugins.handlers
import plugins.validators
import plugins.weightedCharsets
import androidx.compose.ui.input.pointer.PointerInputChange
import pointer.PointerKind
import request.RequestPipeline
import response.ReceivePipeline
import response.ResponsePipeline
import androidx.compose.runtime.CompositionLocalAccessorScope
import selection.SelectionState

class ActionLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Creates a kind-21 instance, which only checks for a SelectionState, whatever kind and owner
     * are passed in.
     */
    constructor(kind: Int, owner: LazyListState) : this(21)

    /**
     * Creates a kind-25 instance, the branch that sets up an HttpCallValidatorConfig when it is
     * later invoked with one.
     */
    constructor(config: HttpClientConfig<*>) : this(25)

    /**
     * Any kind not listed, including any value above 28, falls to the else branch, which treats
     * the argument as the plain-text charset plugin builder.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val scope = argument as CompositionLocalAccessorScope
            // When the package manager reports the leanback feature, LeanbackFeedback.standard is
            // returned, otherwise PointerFeedback.standard.
            if (!LocalReads.readLocal(scope, AndroidCompositionLocals_androidKt.b_4).packageManager
                    .hasSystemFeature("android.software.leanback")) {
                PointerFeedback.standard
            } else {
                LeanbackFeedback.standard
            }
        }
        1 -> { argument as Offset; Unit }
        2 -> { argument as Long; Unit }
        // Yields true for every pointer change whose type is anything other than excludedKind.
        3 -> { (argument as PointerInputChange).type != PointerKind.excludedKind }
        4 -> { argument as Float; Unit }
        5 -> {
            val client = argument as HttpClient
            client.requestPipeline.intercept(RequestPipeline.transformPhase, ClientInterceptor(3, null, 1))
            val responsePipeline = client.responsePipeline
            val phase = ResponsePipeline.transformPhase
            // Both response interceptors share the transform phase, and a Ktor pipeline runs the
            // interceptors of one phase in the order they were added. So ResponseInterceptor runs
            // before the ClientInterceptor added next.
            responsePipeline.intercept(phase, ResponseInterceptor(client, null))
            responsePipeline.intercept(phase, ClientInterceptor(3, null, 2))
            Unit
        }
        6 -> {
            argument as HttpRequestBuilder
            Unit
        }
        7 -> Unit
        8 -> { argument as HttpClientConfig<*>
            Unit
        }
        9 -> { argument as HttpClientConfig<*>
            Unit
        }
        10, 11, 12, 13 -> { argument as Placeable.PlacementScope
            Unit
        }
        14 -> { argument as Placeable.PlacementScope
            Unit
        }
        15 -> InstantComponentSerializer.a(argument as ClassSerialDescriptorBuilder)
        16 -> { val builder = argument as Format.Builder
            // Turns strict key and value checks off and lenient parsing on, so the built Format
            // accepts looser input.
            builder.strictKeys = false
            builder.strictValues = false
            builder.lenient = true
            Unit
        }
        17 -> { argument as Format; Unit }
        // Unlike its neighbours, this branch returns null rather than Unit.
        18 -> { argument as Int; null }
        19 -> { argument as Placeable.PlacementScope
            Unit
        }
        20 -> {
            val list = argument as List<*>
            // The first number becomes the first visible item index and the second the scroll
            // offset, so [3, 40] restores item 3 scrolled by 40 px. Fewer than two elements throws
            // IndexOutOfBoundsException.
            LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt()) }
        21 -> { argument as SelectionState
            Unit
        }
        22 -> { val setup = argument as HttpClientConfig<*>
            // The plugin is installed with a kind-7 instance as its configuration block, which
            // does nothing.
            setup.install(FeaturePlugin.plugin, ActionLambda(7))
            Unit
        }
        23 -> { val outcome = argument as ActivityResult
            // Only a RESULT_OK outcome is logged. Null data or a missing extra logs an empty JSON
            // array.
            if (outcome.resultCode == Activity.RESULT_OK) {
                val granted = outcome.data?.getStringArrayListExtra("EXTRA_GRANTED") ?: emptyList()
                val json = Json.Default
                Log.i("xa", json.encodeToString(ListSerializer(String.serializer().nullable), granted))
            }
            Unit
        }
        24 -> { val builder = argument as ClientPluginBuilder<*>
            builder.on(SendHook, SendInterceptor(3, null))
            builder.on(ReceiveHook, ReceiveStep(2, null))
            Unit
        }
        25 -> { val validator = argument as HttpCallValidatorConfig
            // With expectSuccess off, Ktor's default validation does not throw on non-2xx
            // responses, and the added StatusValidator checks each response instead.
            validator.expectSuccess = false
            val handler = StatusValidator(2, null)
            validator.validators.add(handler)
            Unit
        }
        26 -> { val builder = argument as ClientPluginBuilder<*>
            builder.client.receivePipeline.intercept(ReceivePipeline.stagePhase, ReceiveInterceptor(3, null))
            Unit
        }
        27 -> { val builder = argument as ClientPluginBuilder<*>
            builder.config as SaveBodyPluginConfig
            PluginLog.logger().warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
            Unit
        }
        28 -> { val builder = argument as ClientPluginBuilder<*>
            val config = builder.config as HttpCallValidatorConfig
            // toList snapshots the validators and handlers, so later edits to the config do not
            // change the lists captured by the hooks below.
            val validators = config.validators.toList()
            val handlers = config.handlers.toList()
            val expectSuccess = config.expectSuccess
            // The expectSuccess flag is applied while the request is set up, validators run on
            // send, and the same handler list serves both request and response errors; the last
            // argument of ErrorHandlingStep tells those two uses apart.
            builder.on(SetupRequest, SuccessCheck(expectSuccess, null))
            builder.on(Send, ValidationStep(validators, null, 0))
            builder.on(RequestErrorHook, ErrorHandlingStep(handlers, null, 0))
            builder.on(ResponseErrorHook, ErrorHandlingStep(handlers, null, 1))
            Unit
        }
        else -> { val builder = argument as ClientPluginBuilder<*>
            val config = builder.config as HttpPlainTextConfig
            // Weighted charsets are ordered by QualityComparator. The accepted charsets that carry
            // no weight are ordered by NameComparator.
            val weighted = config.weightedCharsets.toList().sortedWith(QualityComparator())
            val fallbackCharset = config.fallbackCharset
            val unweighted = config.acceptedCharsets
                .filter { !config.weightedCharsets.containsKey(it) }
                .sortedWith(NameComparator())

            // Charsets without a weight come first, weighted ones follow with their q value
            val acceptCharset = StringBuilder()
            for (charset in unweighted) {
                if (acceptCharset.length > 0) {
                    acceptCharset.append(",")
                }
                acceptCharset.append(x2_2.r(charset))
            }
            for ((charset, quality) in weighted) {
                if (acceptCharset.length > 0) {
                    acceptCharset.append(",")
                }
                val qualityValue = quality.toDouble()
                // A quality outside 0..1 makes check throw IllegalStateException and stops the
                // plugin setup.
                check(0.0 <= qualityValue && qualityValue <= 1.0)
                // Qualities are rounded to two decimals: 0.856 gives 85.6, which rounds to 86 and
                // yields ";q=0.86"; 0.5 yields ";q=0.5".
                val rounded = (100 * quality).roundToInt() / 100.0
                acceptCharset.append(x2_2.r(charset) + ";q=" + rounded)
            }
            // If there are neither unweighted nor weighted charsets, the header holds only the
            // fallback charset.
            if (acceptCharset.length == 0) {
                acceptCharset.append(x2_2.r(fallbackCharset))
            }
            val acceptHeader = acceptCharset.toString()

            // Requests are encoded with the first unweighted charset, else the first weighted one
            // in comparator order, else CharsetDefaults.fallback, which is not the configured
            // fallbackCharset.
            val requestCharset: Charset = unweighted.firstOrNull()
                ?: weighted.firstOrNull()?.first
                ?: CharsetDefaults.fallback
            // The Accept-Charset text and request charset are applied when the request is
            // rendered. Responses are decoded with fallbackCharset in the body transform stage.
            builder.on(RenderHook, AcceptCharsetStep(acceptHeader, requestCharset, null))
            val responseStep = ResponseCharsetStep(fallbackCharset, null)
            builder.on(TransformBodyStage, responseStep)
            Unit
        }
    }
}
