package app.update

import android.app.Application
import android.content.Context
import android.content.Intent
import app.settings.AppSettings
import com.jalratro.hall.utils.shiply.CustomUpgradeDialogActivity
import com.tencent.upgrade.bean.UpgradeStrategy
import data.EventParams
import download.DownloadListener
import download.DownloadManager
import download.Downloader
import install.Installer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import lifecycle.ProcessState
import util.FileVerifier
import util.Log2
import util.PathUtil

/**
 * The app's update manager (one instance, [getInstance]; the update SDK's manager, standing in for the Shiply
 * service with the app's backend). [init] at start; each posted update request ([post], e.g. the backend's update
 * command) checks for a newer version (GET system/upgrade) and, when there is one, shows [CustomUpgradeDialogActivity]
 * with its strategy; [startDownload] then downloads the APK, checks its MD5 and hands it to the installer
 * ([InstallHandler]).
 */
class UpdateManager private constructor() {
    @JvmField
    var context: Context? = null

    /** Whether [init] has run. */
    var sdkInitialed = false

    @JvmField
    var installer: Installer? = null

    @JvmField
    var downloader: Downloader? = null

    /** The version (with build) and the APK last handed to the installer. */
    @JvmField
    val installedVersion = AtomicReference<String>()

    @JvmField
    val installedApkPath = AtomicReference<String>()

    /** The strategy of the last check that found a newer version. */
    @Volatile
    var strategy: UpgradeStrategy? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }

    fun init(application: Application) {
        context = application
        installer = Installer()
        downloader = DownloadManager()
        ProcessState.Holder.instance.attach(application)
        sdkInitialed = true
    }

    /** Posts an update request: checks for a newer version in the background. */
    fun post(event: app.events.UpdateEvent) {
        scope.launch { checkUpgrade() }
    }

    /** Asks the backend for the strategy of a version newer than the installed one; shows the dialog for it. */
    fun checkUpgrade() {
        val context = context ?: return
        try {
            val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            val connection = URL(AppSettings.baseUrl + "system/upgrade?version_code=$versionCode").openConnection() as HttpURLConnection
            val answer = json.decodeFromString(StrategyAnswer.serializer(), connection.inputStream.use { it.reader().readText() })
            val found = answer.data?.takeIf { answer.code == 0 && (it.apkBasicInfo?.versionCode ?: 0) > versionCode }
            Log2.debug("UpgradeManager", "checkUpgrade versionCode = $versionCode, strategy = $found", null)
            strategy = found ?: return
            context.startActivity(
                Intent(context, CustomUpgradeDialogActivity::class.java)
                    .putExtra("key_strategy", found)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (e: Exception) {
            Log2.error("UpgradeManager", "checkUpgrade failed", e)
        }
    }

    /**
     * Gets the APK of the current strategy into the app's files (kept when one with its MD5 is there already), then
     * hands it to [InstallHandler].
     */
    fun startDownload() {
        val info = strategy?.apkBasicInfo ?: return
        val params = EventParams(info)
        val install = InstallHandler()
        val path = PathUtil.getApkPath(info.apkName)
        if (FileVerifier.checkMd5(path, info.apkMd5)) {
            params.apkPath = path
            install.handle(params)
            return
        }
        ApkInfoHandler.updateStatus(params, UpdateEvent.DOWNLOAD_FULL_FILE_START, null)
        (downloader as DownloadManager).download(info.downloadUrl, info.apkSize, path, object : DownloadListener {
            override fun onProgress(progress: Float) {
                ApkInfoHandler.updateStatus(params, UpdateEvent.DOWNLOAD_FULL_FILE_IN_PROGRESS, StatusInfo(progress))
            }

            override fun onDownloadFinish(path: String) {
                DownloadReporter.reportDownload(true)
                params.apkPath = path
                ApkInfoHandler.updateStatus(params, UpdateEvent.DOWNLOAD_FULL_FILE_END, StatusInfo(true, 0))
                install.handle(params)
            }

            override fun onFail(exception: Exception) {
                Log2.error("FullPkgHandler", "downloadFullApk onFail", exception)
                DownloadReporter.reportDownload(false)
                ApkInfoHandler.updateStatus(params, UpdateEvent.DOWNLOAD_FULL_FILE_END, StatusInfo(false, 11))
            }
        })
    }

    /** The backend's answer to the check: data is null when the installed version is the latest. */
    @Serializable
    private class StrategyAnswer(val code: Int = -1, val msg: String = "", val data: UpgradeStrategy? = null)

    companion object {
        private val instance = UpdateManager()

        @JvmStatic
        fun getInstance(): UpdateManager = instance
    }
}
