package app.generated.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.events.UpdateEvent
import app.update.UpdateManager
import org.koin.core.context.GlobalContext

/**
 * The about screen's entries ([app.compose.lambdas.ScreenContent]), in the merged-lambda form: 14 "rate" opens the
 * app's page in the store, 15 "intro" the system's page about the app, 16 "update" posts an update check.
 */
class AboutAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The update check needs no context, so it returns before one is looked up.
        if (kind == 16) {
            UpdateManager.getInstance().post(UpdateEvent())
            return
        }
        // This is the application's context from Koin, not an activity, hence
        // FLAG_ACTIVITY_NEW_TASK below.
        val context = GlobalContext.get().get<Context>()
        val intent = if (kind == 14) {
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // Without an app for the intent, startActivity throws, and runCatching drops the error.
        runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
