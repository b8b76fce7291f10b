package app.setup.prompt

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.compose.runComposable

/**
 * The notification prompt, the setup pager's last page ([setupPromptPanel]): on Android 13 and later it asks for
 * the notification permission when shown; its button and the back key run [action] (ending the setup).
 */
@Composable
fun ActionPage(action: () -> Unit) {
    if (Build.VERSION.SDK_INT >= 33) {
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
        LaunchedEffect(Unit) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(permission)
            }
        }
    }
    setupPromptPanel(action)
}

/** [ActionPage] in the form the merged pager lambda calls, with the composer passed in. */
@JvmName("ActionPageWithComposer")
fun ActionPage(action: () -> Unit, composer: Composer, changed: Int) {
    composer.runComposable { ActionPage(action) }
}
