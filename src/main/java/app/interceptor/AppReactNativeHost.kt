/*
 * Configures the React Native host: it registers the native packages the runtime loads, turns
 * developer support off, enables the new architecture and Hermes, and takes the JavaScript bundle
 * path from the bundle manager's progress flow.
 */
package app.interceptor

import com.jalratro.hall.MainApplication
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.horcrux.svg.SvgPackage
import com.swmansion.gesturehandler.RNGestureHandlerPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.rnscreens.RNScreensPackage
import com.swmansion.worklets.WorkletsPackage
import i18n.I18nPackage

class AppReactNativeHost(
    private val application: MainApplication,
) : DefaultReactNativeHost(application) {
    override fun getPackages(): List<ReactPackage> =
        listOf(
            MainReactPackage(),
            ReanimatedPackage(),
            I18nPackage(),
            RNGestureHandlerPackage(),
            RNScreensPackage(),
            e4.a_2(),
            WorkletsPackage(),
            SvgPackage(),
            T5.c_2(),
            g9.b_2(),
        )

    override fun getJSMainModuleName(): String = "index"

    override fun getUseDeveloperSupport(): Boolean = false

    override val isNewArchEnabled: Boolean = true
    override val isHermesEnabled: Boolean = true

    override fun getJSBundleFile(): String {
        // The flow's current value is read each time React Native asks for the bundle file, so a
        // path emitted later is only used on the next request.
        val progress = application.reactBundleManager.progressFlow.value
        return progress
    }
}
