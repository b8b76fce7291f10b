package app.hall.me

import app.interceptor.StartupCollector

internal class PromoFlowCollector(private val homeRepository: HomeRepository) {
    suspend operator fun invokeSuspend() {
        // Collection never ends on its own, so this runs until its coroutine is cancelled.
        homeRepository.promoRepository.sections.collect(
            StartupCollector(
                5,
                homeRepository
            )
        )

    }
}
