package J4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the colour gradients ([app.host.SettingsStore2]) (registered as P5.S_2). */
class h_2 : (Scope, ParametersHolder) -> app.host.SettingsStore2 {
    /**
     * SettingsStore2's one dependency is looked up by type without a qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): app.host.SettingsStore2 = app.host.SettingsStore2(scope.get())
}
