package app.mission.group

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.tasks.TaskViewModel

/**
 * The setup prompt's buttons ([SetupPromptContent]): kinds 1, 4 and 5 (the enable button of each variant) open the
 * latest companion plugin's download address ([TaskViewModel.pendingTag], system/plugin) once known, else the
 * companion script app, or its app settings when it cannot be launched; kind 7 opens the battery optimization
 * settings so the companion may run in the background.
 */
class SetupPromptAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val download = TaskViewModel.pendingTag
        // Kind 7 wins regardless of the download address. For every other kind, a known download
        // address comes before the companion app.
        val intent = if (kind == 7) {
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        } else if (!download.isNullOrEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(download))
        } else {
            // getLaunchIntentForPackage gives null when the package is absent or has no launcher
            // activity, so its app details page opens instead.
            activity.packageManager.getLaunchIntentForPackage(COMPANION_PACKAGE)
                ?: Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$COMPANION_PACKAGE"))
        }
        // Only ActivityNotFoundException is caught; when nothing handles the intent, the general
        // settings screen opens.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    private companion object {
        /** The companion script app ([app.remote.AppMetaLoader] binds to its service). */
        const val COMPANION_PACKAGE = "com.jalratro.levelrushai.v7"
    }
}
