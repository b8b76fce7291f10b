package w5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.runComposable
import com.facebook.react.ReactRootView
import com.jalratro.hall.MainApplication

/**
 * A React Native screen: the JS component [target] ("publier", "revenueCenter", "myTask", "help", or a route's
 * target) in a React root view of the app's React host ([MainApplication.reactNativeHost]), started again when a new
 * bundle is taken up; [flag] is passed through by the routes.
 */
@Composable
fun TargetScreen(target: String, modifier: Modifier = Modifier, flag: Boolean = false) {
    val application = LocalContext.current.applicationContext as MainApplication
    val updated by application.reactBundleManager.lastUpdated.collectAsState()
    key(updated) {
        AndroidView({ context ->
            ReactRootView(context).apply {
                startReactApplication(application.reactNativeHost.reactInstanceManager, target, null)
            }
        }, modifier.fillMaxSize())
    }
}

/**
 * [TargetScreen] in the form the route lambda calls, with the composer passed in; a set bit of [defaults] marks an
 * argument left at its default (2 modifier, 4 flag).
 */
@JvmName("TargetScreenWithComposer")
fun TargetScreen(target: String, modifier: Modifier?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val screenModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
    val screenFlag = if (defaults and 4 != 0) false else flag
    composer.runComposable { TargetScreen(target, screenModifier, screenFlag) }
}
