package app.di

import I9.ConfigLambda
import api.ktorfit.ApiProvider
import api.ktorfit.KtorfitApiService
import de.jensklingenberg.ktorfit.Ktorfit
import com.jalratro.hall.MainApplication
import hosting.HostViewModel
import app.hall.me.HomeRepository
import app.hall.me.HomeSectionsRepository
import app.hall.me.MeRepository
import sync.ConfigSync
import sync.ProfileLoader
import sync.UserSync
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin modules, new ones on every read (for `startKoin { androidContext(app); modules(appModules) }`):
 * the two modules of [ConfigLambda] (kinds 13 and 17) and the API client under the types its users ask for
 * ([ApiProvider], and its [Ktorfit]); the repositories under the types the startup collectors take ([ConfigSync]: the
 * account summary on a config, [UserSync]: home's points on a sign-in, [ProfileLoader]: the check-in days); the React
 * Native screens' [HostViewModel].
 */
val appModules: List<Module>
    get() = listOf(
        module { ConfigLambda(13).invoke(this) },
        module { ConfigLambda(17).invoke(this) },
        module {
            // These only re-expose other bindings under the types their users ask for, and
            // resolving fails if those bindings are not declared.
            single<ApiProvider> { get<KtorfitApiService>() }
            single<Ktorfit> { get<KtorfitApiService>().ktorfit }
            single<ConfigSync> { get<MeRepository>() }
            single<UserSync> { get<HomeSectionsRepository>() }
            single<ProfileLoader> { get<HomeRepository>() }
            // As a factory, every request builds a new view model, and the application must be a
            // MainApplication or the cast throws.
            factory { HostViewModel(androidApplication() as MainApplication) }
        },
    )
