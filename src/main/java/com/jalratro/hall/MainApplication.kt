package com.jalratro.hall

import android.app.Application
import app.di.appModules
import app.hall.me.RequestTracker
import app.host.LoginManager
import app.interceptor.AppReactNativeHost
import app.interceptor.PromptCollectJob
import app.interceptor.StartupCollector
import app.patch.PatchStore
import app.update.UpdateManager
import com.facebook.react.ReactApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import store.AssetStore
import store.StringStore
import store.ThemeStore
import sync.ConfigSync
import sync.ProfileLoader
import sync.UserSync

/**
 * The app: starts Koin with the app's modules and the update manager, then the collectors that feed
 * [StartupCollector]: the startup config to the theme, texts and assets (kinds 6, 7, 8) and to what syncs on a config (kind 2); the session to what
 * syncs on a sign-in or sign-out (kinds 1, 5; the push channel follows it itself, kind 3: app.hall.me.SessionCoordinator);
 * the bundle hot update's ([PatchStore]) bundle path to the React bundle manager, and its path to the bundle reload (kind 0).
 */
open class MainApplication : Application(), ReactApplication {
    /** The React Native bundle the app runs. */
    val reactBundleManager = ReactBundleManager()

    /** The React Native host the React screens (w5.TargetScreen) run in. */
    override val reactNativeHost by lazy { AppReactNativeHost(this) }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        val koin = startKoin {
            androidContext(this@MainApplication)
            modules(appModules)
        }.koin
        UpdateManager.getInstance().init(this)
        startCollectors(koin)
    }

    /** Starts the collectors on [koin]'s instances (called once Koin has started). */
    fun startCollectors(koin: Koin) {
        val config = koin.get<RequestTracker>().config
        collect(config, StartupCollector(6, koin.get<ThemeStore>()))
        collect(config, StartupCollector(7, koin.get<StringStore>()))
        collect(config, StartupCollector(8, koin.get<AssetStore>()))
        koin.getAll<ConfigSync>().forEach { collect(config, StartupCollector(2, it)) }
        val session = koin.get<LoginManager>().loginData
        koin.getAll<UserSync>().forEach { collect(session, StartupCollector(1, it)) }
        koin.getAll<ProfileLoader>().forEach { collect(session, StartupCollector(5, it)) }
        scope.launch { koin.get<PatchStore>().versionState.filterNotNull().collect { reactBundleManager.install(it) } }
        scope.launch { PromptCollectJob(this@MainApplication)(this) }
    }

    private fun collect(flow: Flow<Any?>, collector: StartupCollector) {
        scope.launch { flow.collect(collector) }
    }

    companion object {
        /**
         * Takes up the new React bundle of [application]: the React Native host drops
         * its instance so the next React screen loads the bundle; the screens re-attach on the bundle manager's
         * lastUpdated, which the caller stamps.
         */
        @JvmStatic
        fun onBundleUpdated(application: MainApplication) {
            application.reactNativeHost.clear()
        }
    }
}
