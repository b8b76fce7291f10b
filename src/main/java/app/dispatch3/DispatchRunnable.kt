/*
 * Packs a deferred call into one Runnable: `kind` picks the action that run performs, `target` is
 * the object acted on, and `arg` and `payload` are its integer and object arguments. The casts in
 * run are checked only when it executes, so a target or payload of the wrong type for its kind
 * fails there with ClassCastException, not at construction.
 */
package app.dispatch3

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.common.util.ListenerSet
import app.base.HandlerOwner
import app.messaging.MessageHandler
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.modules.toast.ToastModule
import java.util.concurrent.CopyOnWriteArraySet

internal class DispatchRunnable
: Runnable {
    val kind: Int
    val target: Any?
    val arg: Int
    val payload: Any?

    constructor(target: Any?, arg: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.payload = payload
    }

    // Builds the same object as the other constructor; only the parameter positions of arg and
    // payload are swapped.
    constructor(target: Any?, payload: Any?, arg: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.arg = arg
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                // A copy-on-write set is iterated over a snapshot, so holders added or removed
                // while listeners run do not disturb this loop.
                val holders = this.target as CopyOnWriteArraySet<ListenerHolder>
                val event = this.payload as ListenerSet.Event<Any>
                for (holder in holders) {
                    if (!holder.released) {
                        val flag = this.arg
                        // -1 means no flag is recorded; with arg 3, each live holder gets 3 added
                        // to its flags before its listener is invoked.
                        if (flag != -1) {
                            holder.flags.add(flag)
                        }
                        // This is set before the listener runs, so the mark stays even if invoke
                        // throws.
                        holder.needsIterationFinishedEvent = true
                        event.invoke(holder.listener)
                    }
                }
            }

            1 -> {
                ((this.target as HandlerOwner).handler as MessageHandler).handle(this.arg, this.payload)
            }

            2 -> {
                HeadlessJsTaskContext.b(this.target as HeadlessJsTaskContext, this.payload as HeadlessJsTaskConfig, this.arg)
            }

            3 -> {
                val registry = this.target as ActivityResultRegistry
                // Only the value the contract already computed is dispatched, under request code
                // arg.
                val result = (this.payload as ActivityResultContract.SynchronousResult<*>).value
                registry.dispatchResult(this.arg, result)
            }

            4 -> {
                val registry = this.target as ActivityResultRegistry
                val exception = this.payload as IntentSender.SendIntentException
                // The exception travels as an Intent extra under the intent-sender request action,
                // and result code 0 is the cancelled result.
                val intent: Intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(this.arg, 0, intent)
            }

            5 -> {
                ToastModule.a(this.target as ToastModule, this.payload as String, this.arg)
            }

            else -> {
                // Every kind other than 0 to 5 lands here, so an unknown kind is not rejected but
                // cast to this target type.
                im.crisp.client.internal.L.c_2.a(this.target as im.crisp.client.internal.L.c_2, this.arg, this.payload as im.crisp.client.internal.L.c_2.c_3)
            }
        }
    }
}
