/*
 * Dispatches one four-argument callback to one of twenty-one bodies chosen by kind. Most bodies
 * take the composer from the third argument, emit one screen and return Unit. Kind 1 instead
 * builds a Session from all four arguments. Kinds 8, 9, 17 and 18 read their values from the
 * arguments bundle of the NavEntryHolder passed second. The fallback body reads change flags from
 * the fourth argument and lets shouldExecute decide whether to emit or skip.
 */
package app.nav

import J3.NavEntryHolder
import L5.WebScreen
import M5.LogScreen
import Ma.Scope
import Xa.QuadCallback
import Y.Options
import Y.Session
import android.content.Context
import android.os.BaseBundle
import com.google.android.gms.internal.measurement.x2_2
import com.google.android.gms.internal.measurement.d
import com.google.android.gms.internal.measurement.i
import com.google.android.gms.internal.measurement.q
import J3.entry
import g0.end
import g0.shouldExecute
import eb.missingArgument
import app.webview.CategoryScreen
import androidx.compose.runtime.Composer
import g0.ComposerImpl
import app.login.DetailScreen
import l1.Metrics
import invite.Content
import mc.StartScreen
import app.setup.prompt.PagerScreen
import app.ui2.AccountScreen
import app.ui2.PromoScreen
import s5.ListScreen
import w5.TargetScreen
import app.settings2.settingsScreen
import y5.InfoScreen

// Several route and item lambdas share this class; kind picks the body that runs.
class RouteContentLambda(@JvmField val kind: Int) : QuadCallback {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only kinds 17 and 18 use text; when the entry has no arguments bundle, text keeps its
        // initial empty value and that value reaches the screen.
        var text = ""
        when (kind) {
            0 -> return Unit
            // This is the only body that returns something other than Unit; any argument of
            // another type fails the cast with ClassCastException.
            1 -> return Session(p1 as Scope, p2 as Context, p3 as Options, p4 as Metrics)
            2 -> {
                PagerScreen(p3 as Composer, 0)
                return Unit
            }
            3 -> {
                StartScreen(null, p3 as Composer, 0)
                return Unit
            }
            4 -> {
                PromoScreen(null, p3 as Composer, 0)
                return Unit
            }
            5 -> {
                // Kinds 5, 6, 10, 13 and 18 all open TargetScreen with a name and their own fixed
                // trailing numbers, which are passed through unchanged.
                TargetScreen("publier", null, true, p3 as Composer, 390, 2)
                return Unit
            }
            6 -> {
                TargetScreen("revenueCenter", null, true, p3 as Composer, 390, 2)
                return Unit
            }
            7 -> {
                ListScreen(null, p3 as Composer, 0)
                return Unit
            }
            8 -> {
                val composer = p3 as Composer
                val entry = (p2 as NavEntryHolder).entry
                val arguments = entry.arguments()
                // Without a bundle this route emits nothing at all, rather than a screen with null
                // values.
                if (arguments != null) {
                    // type is read from the bundle fetched above, while id fetches
                    // entry.arguments() again inside runCatching, so only the id lookup is
                    // guarded.
                    val type = x2_2.q("type", arguments)
                    // a missing or unreadable id is passed on as null
                    val id = runCatching {
                        val bundle: BaseBundle? = entry.arguments()
                        if (bundle != null) {
                            bundle.getString("id") ?: missingArgument("id")
                        } else {
                            null
                        }
                    }.getOrNull()
                    x2_2.i(type, id, null, composer, 0)
                }
                return Unit
            }
            9 -> {
                val composer = p3 as Composer
                val arguments = (p2 as NavEntryHolder).entry.arguments()
                // A null bundle or a null result from the lookup both lead to the empty branch;
                // for example, category 3 opens CategoryScreen(3).
                val category: Number? = if (arguments != null) x2_2.q("category", arguments) else null
                if (category == null) {
                    // Each branch opens a replace group with its own key, so Compose treats the
                    // empty and filled states as different content; the end call after both
                    // branches closes whichever group was opened.
                    composer.startReplaceGroup(-1075368712)
                } else {
                    composer.startReplaceGroup(-1075368711)
                    CategoryScreen(category.toInt(), null, composer, 0)
                }
                composer.end(false)
                return Unit
            }
            10 -> {
                TargetScreen("myTask", null, false, p3 as Composer, 6, 6)
                return Unit
            }
            11 -> {
                LogScreen(null, p3 as Composer, 0)
                return Unit
            }
            12 -> {
                Content(null, p3 as Composer, 0)
                return Unit
            }
            13 -> {
                TargetScreen("help", null, false, p3 as Composer, 6, 6)
                return Unit
            }
            14 -> {
                settingsScreen(p3 as Composer, 0)
                return Unit
            }
            15 -> {
                AccountScreen(null, p3 as Composer, 0)
                return Unit
            }
            16 -> {
                InfoScreen(p3 as Composer, 0)
                return Unit
            }
            17 -> {
                val composer = p3 as Composer
                val arguments: BaseBundle? = (p2 as NavEntryHolder).entry.arguments()
                if (arguments != null) {
                    text = arguments.getString("url") ?: missingArgument("url")
                }
                WebScreen(text, composer, 0)
                return Unit
            }
            18 -> {
                val composer = p3 as Composer
                val arguments: BaseBundle? = (p2 as NavEntryHolder).entry.arguments()
                if (arguments != null) {
                    text = arguments.getString("target") ?: missingArgument("target")
                }
                TargetScreen(text, null, false, composer, 0, 6)
                return Unit
            }
            19 -> {
                DetailScreen(null, p3 as Composer, 0)
                return Unit
            }
            else -> {
                // Bit 0 of flags, and whether the 0x81 bits equal exactly 128, go to
                // shouldExecute; for example, flags 128 gives (0, false) and flags 129 gives (1,
                // true).
                val flags = p4 as Int
                val impl = p3 as ComposerImpl
                if (impl.shouldExecute(flags and 1, (flags and 0x81) != 128)) {
                    x2_2.d(null, impl, 6)
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps this group's earlier
                    // content instead of composing it again.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
