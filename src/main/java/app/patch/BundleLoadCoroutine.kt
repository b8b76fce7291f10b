package app.patch

import app.models.system.ReactBundleNativeData
import app.models.system.ReactBundleRequest
import app.models.system.ReactBundleSdkData
import app.models.system.ReactBundleStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BundleLoadCoroutine(
    private val loader: PatchStore,
) {

    suspend fun run() {
        // Best-effort check: any failure is ignored.
        runCatching {
            // With no current bundle state there is nothing to compare against, so the check stops
            // here.
            val bundleInfo = loader.state ?: return

            val request = makeRequest(bundleInfo) ?: return

            // Network or parse failures become null; only a response with code 0 and data
            // continues.
            val data = try {
                loader.settings.fetchReactBundle(request)
            } catch (e: Throwable) {
                null
            }.takeIf {
                it?.code == 0
            }?.data ?: return

            val bundle = data.bundle ?: return
            // Same hash as the loaded bundle means nothing new, so no load is started.
            if (bundle.hash == loader.state?.hash) return

            // Launched in its own scope, so run returns without waiting and failures inside escape
            // the runCatching above.
            CoroutineScope(Dispatchers.IO).launch {
                LogPageEffect(data, loader)
            }
        }
    }

    /**
     * Describes the app build and user plus the current bundle; always returns a request.
     */
    private fun makeRequest(bundleInfo: ReactBundleInfo): ReactBundleRequest? {
        val associate = ComposeStateFactory.appInfo()
        val info = ReactBundleNativeData(
            pkgName = associate.pkgName,
            versionName = associate.versionName,
        )
        val sdkInfo = ReactBundleSdkData(
            userId = associate.userId,
        )
        return ReactBundleRequest(
            nativeData = info,
            cryptoData = sdkInfo,
            currentBundle = bundleInfo,
            stats = ReactBundleStats(),
        )
    }
}
