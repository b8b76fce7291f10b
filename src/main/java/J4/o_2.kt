package J4

import app.host.VideoGuideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the video guide's view model ([VideoGuideViewModel], registered as j5.i_2). */
class o_2 : (Scope, ParametersHolder) -> VideoGuideViewModel {
    /**
     * Takes nothing from the scope; each call returns a new VideoGuideViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoGuideViewModel = VideoGuideViewModel()
}
