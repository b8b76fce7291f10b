package app.jobs

import kotlinx.coroutines.CoroutineScope

/** The scope an action's suspend lambda runs in ([app.coroutines.HookedSuspendLambda], [app.coroutines.CallbackGuardLambda]). */
typealias TaskScope = CoroutineScope
