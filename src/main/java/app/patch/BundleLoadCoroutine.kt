/*
 * Checks for a newer React Native bundle and starts an update when one exists. run reads the
 * current bundle from PatchStore, sends a request describing the device and runtime, and hands the
 * reply to PatchUpdateCoroutine only when its code is 0 and its bundle hash differs from the
 * current one.
 */
package app.patch

import android.os.Build
import app.models.system.ReactBundleNativeData
import app.models.system.ReactBundleRequest
import app.models.system.ReactBundleSdkData
import app.models.system.ReactBundleStats
import com.facebook.react.modules.systeminfo.ReactNativeVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BundleLoadCoroutine(
    private val loader: PatchStore,
) {

    suspend fun run() {
        // Best-effort check: any failure is ignored.
        runCatching {
            // With no current bundle there is nothing to compare against, so the check stops.
            val bundleInfo = loader.state ?: return

            val request = makeRequest(bundleInfo) ?: return

            // A thrown fetch and a non-zero code are handled the same way: both end the check.
            val data = try {
                loader.settings.fetchReactBundleInfo(request)
            } catch (e: Throwable) {
                null
            }.takeIf {
                it?.code == 0
            }?.data ?: return

            val bundle = data.bundle ?: return
            if (bundle.hash == loader.state?.hash) return

            // The update runs in its own IO scope and is not awaited, so run returns before it
            // finishes.
            CoroutineScope(Dispatchers.IO).launch {
                PatchUpdateCoroutine(data, loader).run()
            }
        }
    }

    private fun makeRequest(bundleInfo: ReactBundleInfo): ReactBundleRequest? {
        val info = ReactBundleNativeData(
            sdk = Build.VERSION.SDK_INT,
            arch = Build.SUPPORTED_ABIS.firstOrNull().orEmpty(),
        )
        val sdkInfo = ReactBundleSdkData(
            version = ReactNativeVersion.VERSION.let { "${it["major"]}.${it["minor"]}.${it["patch"]}" },
        )
        return ReactBundleRequest(
            nativeInfo = info,
            rn = sdkInfo,
            bundle = bundleInfo,
            stats = ReactBundleStats(),
        )
    }
}
