package J4

import app.settings2.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the settings screen's view model ([SettingsViewModel], registered as x5.f_2). */
class s_2 : (Scope, ParametersHolder) -> SettingsViewModel {
    /**
     * A new instance per call, built from one unqualified scope lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel = SettingsViewModel(scope.get())
}
