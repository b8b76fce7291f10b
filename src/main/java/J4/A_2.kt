package J4

import app.patch.PatchStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the bundle hot update's store ([PatchStore], registered as P5.A_2). */
class A_2 : (Scope, ParametersHolder) -> PatchStore {
    /**
     * Four dependencies resolved by type in constructor order; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatchStore =
        PatchStore(scope.get(), scope.get(), scope.get(), scope.get())
}
