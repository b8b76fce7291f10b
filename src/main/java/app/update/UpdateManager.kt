package app.update

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.bridge.UpdateCheckProcessor
import app.settings.AppSettings
import check.CheckRequest
import com.tencent.rdelivery.RDelivery
import com.tencent.upgrade.bean.UpgradeStrategy
import data.EventParams
import download.DownloadManager
import download.Downloader
import install.Installer
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier
import lifecycle.ProcessState
import request.RequestSender
import store.DataHolder
import ui.DialogLauncher

/**
 * The update SDK's manager (one instance, [getInstance]; the SDK's own code also names it [UpgradeManager]). [init]
 * at start sets up its storage, the cached strategy and the check: the remote config (RDelivery) feeding
 * [UpdateCheckProcessor] kind 4, whose requests go one at a time through its [CheckRequestDispatcher]. Each posted
 * update request ([post], e.g. the backend's update command) queues a check; the processor shows
 * `CustomUpgradeDialogActivity` for a newer version within the strategy's pop limits. [startDownload] hands the cached
 * strategy's APK to [FullPkgHandler] (download, MD5 check), then [InstallHandler].
 */
open class UpdateManager internal constructor() {
    /**
     * init sets this to the Application, so the stored context lives as long as the app.
     */
    @JvmField
    var context: Context? = null

    /** Whether [init] has run. */
    @JvmField
    var initialized = false

    /**
     * This is the same flag as initialized, under the name SDK callers read.
     */
    val sdkInitialed: Boolean get() = initialized

    @JvmField
    var installer: Installer? = null

    @JvmField
    var downloader: Downloader? = null

    /** Where the SDK's values are stored (cached strategy, pop limits, no-disturb start): the app's preferences. */
    @JvmField
    val storage = Supplier<SharedPreferences?> { context?.getSharedPreferences("upgrade_sdk", Context.MODE_PRIVATE) }

    /** The last strategy found newer than the installed version. */
    @JvmField
    var strategyCache: DataHolder? = null

    /** The installed version and build, as the check compares them. */
    @JvmField
    var versionCode = 0

    @JvmField
    var buildNo = 0

    /** The version (with build) and the APK last handed to the installer. */
    @JvmField
    val installedVersion = AtomicReference<String>()

    @JvmField
    val installedApkPath = AtomicReference<String>()

    private var dispatcher: CheckRequestDispatcher? = null

    fun init(application: Application) {
        context = application
        installer = Installer()
        downloader = DownloadManager()
        // Until a strategy is stored, reads give an empty UpgradeStrategy.
        strategyCache = DataHolder("upgrade_strategy", UpgradeStrategy(), storage)
        // toInt keeps the low 32 bits of longVersionCode, the versionCode; a major version in the
        // high bits is dropped.
        versionCode = application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode.toInt()
        ProcessState.Holder.instance.attach(application)
        val delivery = RDelivery({ AppSettings.baseUrl }, versionCode, RDeliveryInitListener(), RDeliverySubSystemListener.INSTANCE)
        // The processor's owner must be a CheckRequestDispatcher, or init throws here.
        dispatcher = UpdateCheckProcessor(delivery, false, RequestSender(this)).owner as CheckRequestDispatcher
        // This is set last, so if any earlier step throws, initialized stays false.
        initialized = true
    }

    /** Posts an update request: queues a check, which runs when the one before it is done. */
    fun post(event: app.events.UpdateEvent) {
        // Before init there is no dispatcher, so the request is dropped, not queued.
        val dispatcher = dispatcher ?: return
        // The queue is changed only under its own lock, and triggerRequest runs after the lock is
        // released.
        synchronized(dispatcher.queue) { dispatcher.queue.addLast(CheckRequest(DialogLauncher(context))) }
        dispatcher.triggerRequest()
    }

    /** The cached strategy; an empty one before any was found. */
    fun getCachedStrategy(): UpgradeStrategy = strategyCache?.get() as? UpgradeStrategy ?: UpgradeStrategy()

    /** Gets the cached strategy's APK (download and MD5 check), then hands it to the installer. */
    fun startDownload() {
        // A strategy without APK info starts nothing.
        val info = getCachedStrategy().apkBasicInfo ?: return
        // The installer runs only after FullPkgHandler passes the package on.
        FullPkgHandler().apply { next = InstallHandler() }.handle(EventParams(info))
    }

    companion object {
        /**
         * The single instance is the UpgradeManager subclass, so both names give the same object.
         */
        private val instance: UpdateManager = UpgradeManager()

        @JvmStatic
        fun getInstance(): UpdateManager = instance
    }
}
