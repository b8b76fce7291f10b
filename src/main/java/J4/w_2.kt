package J4

import app.log.PagedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the withdraw log's view model ([PagedViewModel], registered as M5.s_2). */
class w_2 : (Scope, ParametersHolder) -> PagedViewModel {
    /**
     * Takes one dependency from the scope; any paging parameters passed in are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PagedViewModel = PagedViewModel(scope.get())
}
