/*
 * Routes values from several flows to one handler chosen by the integer kind, casting target to
 * the type that handler needs, so a kind paired with the wrong target fails with
 * ClassCastException on the first value. Kind 0 reloads the React bundle when a path arrives and
 * stamps lastUpdated. Kinds 3 and 5 react to login data by connecting or closing a connection and
 * by loading or clearing profiles. Kinds 6 to 8 copy parts of an AppConfig into the theme, string
 * and asset stores. The other kinds forward to a single call on target.
 */
package app.interceptor

import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import com.jalratro.hall.MainApplication
import com.jalratro.hall.services.SyncForegroundService
import com.jalratro.hall.ui.MainActivity
import com.jalratro.hall.utils.rn.modules.UserModule
import app.config.AppConfig
import auth.LoginData
import app.config.I18n
import app.config.icons
import app.config.languages
import app.config.translate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import store.AssetStore
import store.StringStore
import app.config.Theme
import store.ThemeStore
import sync.ConfigSync
import sync.ConfigUpdater
import sync.ConnectionManager
import sync.ProfileLoader
import sync.UserSync
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Collector shared by several flows: [kind] selects the handler, [target] is the object it acts on.
 */
@OptIn(ExperimentalTime::class)
class StartupCollector(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {
    /**
     * Builds kind 0 with the application as target, which is how PromptCollectJob collects bundle
     * paths.
     */
    constructor(scope: CoroutineScope, application: MainApplication) : this(0, application)

    /**
     * Posts an ongoing low-priority notification on channel "service" with id 1, so each call
     * replaces the previous one, and tapping it opens MainActivity. It checks every 100 ms until
     * the title key translates to something other than itself, so it keeps suspending for as long
     * as no translation is loaded.
     */
    suspend fun showPromptNotification(value: Long) {
        val service = target as SyncForegroundService
        val content = "prompts.notification.content"
        val title = "prompts.notification.title"
        // Wait until the translations have been loaded.
        while (I18n.translate(title) == title) {
            delay(100L)
        }
        val notification =
            NotificationCompat
                .Builder(service, "service")
                .setSmallIcon(2131231070)
                .setContentTitle(I18n.translate(title))
                .setContentText(I18n.translate(content))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        service,
                        0,
                        Intent(service, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE,
                    ),
                ).build()
        // Nothing is posted when the service has no notification manager.
        service.notificationManager?.notify(1, notification)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Null or empty paths are ignored, so neither the reload nor the timestamp happens
                // for them.
                val bundlePath = value as String?
                if (!bundlePath.isNullOrEmpty()) {
                    val application = target as MainApplication
                    // A failure in the bundle reload is printed and goes no further, so lastUpdated
                    // is left unchanged when the reload throws.
                    runCatching {
                        MainApplication.onBundleUpdated(application)
                        application.reactBundleManager.lastUpdated.update { Clock.System.now().epochSeconds }
                    }.onFailure { println(it.stackTraceToString()) }
                }
            }
            1 -> (target as UserSync).sync()
            2 -> (target as ConfigSync).sync()
            3 -> {
                val loginData = value as LoginData?
                val connections = target as ConnectionManager
                val userId = loginData?.user?.uid
                if (!userId.isNullOrBlank()) {
                    // The connection runs in a new IO scope that nothing waits on, so emit returns
                    // before it finishes.
                    CoroutineScope(Dispatchers.IO).launch { connections.connect(userId) }
                } else {
                    // A missing or blank uid closes any open connection, and errors thrown by
                    // close are swallowed.
                    runCatching { connections.connection?.close() }
                }
            }
            4 -> (target as ConfigUpdater).sync()
            5 -> {
                val loginData = value as LoginData?
                val profiles = target as ProfileLoader
                // A non-empty token loads profiles, while null login data or an empty token clears
                // the profile state.
                if (!loginData?.token.isNullOrEmpty()) {
                    profiles.load(null)
                } else {
                    profiles.state.update { null }
                }
            }
            6 -> {
                val config = value as AppConfig?
                val themeStore = target as ThemeStore
                val colors = ThemeStore.colors
                val names = ThemeStore.names
                runCatching {
                    // These returns leave emit itself, so a config without a theme or palette
                    // skips the store update without reaching onFailure.
                    val theme = config?.theme ?: return
                    val palette = theme.palette ?: return
                    // Entries are merged into the shared maps, so keys from earlier configs stay
                    // unless overwritten, and a missing alt is stored as an empty string.
                    names.putAll(mapOf("base" to palette.base, "alt" to (theme.alt ?: "")))
                    // Flattens every palette group into one map; when two groups share a key the
                    // later one wins, e.g. groups {x:1} and {x:2} give x=2.
                    colors.putAll(palette.colors.values.flatMap { it.entries }.associateBy({ it.key }, { it.value }))
                    themeStore.apply(Theme(names, colors))
                }.onFailure { println(it.stackTraceToString()) }
            }
            7 -> {
                val config = value as AppConfig?
                val stringStore = target as StringStore
                val bundle = config?.i18n?.bundle
                if (bundle != null) {
                    val languages = bundle.languages.entries
                    val fallbackLanguage = bundle.meta.defaultLang
                    val strings =
                        languages.firstOrNull { entry ->
                            val systemLanguage =
                                runCatching {
                                    // Example: locale zh_TW gives "zh-TW", zh_SG gives "zh" and
                                    // fr_FR gives "fr"; if reading the locale throws, the default
                                    // language is matched instead.
                                    val locale = Resources.getSystem().configuration.locales[0]
                                    val language = locale.language
                                    // Chinese locales are told apart by region.
                                    if (language == "zh") {
                                        when (locale.country.uppercase(Locale.ROOT)) {
                                            "CN" -> "zh-CN"
                                            "HK" -> "zh-HK"
                                            "TW" -> "zh-TW"
                                            else -> "zh"
                                        }
                                    } else {
                                        language
                                    }
                                }.getOrNull()
                            // The system language is recomputed for each entry; if none matches,
                            // the default language's strings are used, and if that is absent too
                            // nothing is merged.
                            entry.key == (systemLanguage ?: fallbackLanguage)
                        }?.value ?: languages.firstOrNull { it.key == fallbackLanguage }?.value
                    if (strings != null) {
                        val merged = strings.values.flatMap { it.entries }.associateBy({ it.key }, { it.value })
                        val storeStrings = StringStore.strings
                        storeStrings.putAll(merged)
                        val version = config.meta?.version
                        if (!version.isNullOrBlank()) {
                            // A blank or missing version leaves the stored version unchanged.
                            stringStore.settings.version = version
                        }
                        stringStore.apply(storeStrings)
                    }
                }
                // The timestamp is set even when the config has no i18n bundle or no matching
                // strings.
                StringStore.updatedAt.update { Clock.System.now().epochSeconds }
            }
            8 -> {
                val config = value as AppConfig?
                val assetStore = target as AssetStore
                val assets = config?.assets
                if (assets != null) {
                    // Without icons neither icons nor assets are set, since this return leaves
                    // emit.
                    val icons = assets.icons ?: return
                    assetStore.setIcons(icons)
                    assetStore.setAssets(assets)
                }
            }
            9 -> (target as UserModule).notifyUpdate()
            10 -> (target as U0.B1_2).a.i((value as Number).toFloat())
            11 -> {
                val handwriting = target as W.v_2
                // Stylus handwriting is started only on API 34 and above; older versions do
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwriting.q().startStylusHandwriting(handwriting.b as View)
                }
            }
            12 -> showPromptNotification((value as Number).toLong())
            else -> {
                // Every kind outside 0 to 12 ends up here.
                val dataStore = target as h2.W_2
                if (dataStore.h.a() !is h2.i0_2) {
                    h2.W_2.e(dataStore, true)
                }
            }
        }
    }
}
