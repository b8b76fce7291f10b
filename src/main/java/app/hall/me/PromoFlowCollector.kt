package app.hall.me

import app.interceptor.StartupCollector

internal class PromoFlowCollector(private val homeRepository: HomeRepository) {
    suspend fun invokeSuspend() {
        // Collection never ends on its own, so this runs until its coroutine is cancelled. Each session change
        // loads the sign-in days (signed in) or clears them (signed out).
        homeRepository.session.sessionFlow.collect(
            StartupCollector(
                5,
                homeRepository
            )
        )

    }
}
