package u9

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.update.UpdateManager

/** The update SDK's network helper. */
object NetworkUtils {
    /** The network the device is on: "1" Wi-Fi, "2" another (mobile) network, "0" none. */
    @JvmStatic
    fun getNetworkType(): String {
        val connectivity = UpdateManager.getInstance().context?.getSystemService(ConnectivityManager::class.java)
        // No context, no service, no active network or no capabilities all count as no network.
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork) ?: return "0"
        // Wi-Fi wins even when other transports are present too.
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) "1" else "2"
    }
}
