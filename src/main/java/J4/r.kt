package J4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import s5.ScreenModel

/** The Koin definition of the task list screen's view model ([ScreenModel], registered as s5.g_2). */
class r : (Scope, ParametersHolder) -> ScreenModel {
    /**
     * ScreenModel gets its one dependency from the scope; parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScreenModel = ScreenModel(scope.get())
}
