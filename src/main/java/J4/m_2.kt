package J4

import app.tasks.TaskViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the missions' view model ([TaskViewModel], registered as C5.D_2). */
class m_2 : (Scope, ParametersHolder) -> TaskViewModel {
    /**
     * Built with one dependency from the scope; injection parameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskViewModel = TaskViewModel(scope.get())
}
