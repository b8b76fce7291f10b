package actions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jalratro.hall.ui.MainActivity

/** An action on [activity]; kind 0 (the overlay prompt's grant) opens the system page that grants the app drawing over other apps. */
class ActivityAction(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The package URI opens this app's own overlay setting rather than the list of all apps;
        // kind is never read.
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
