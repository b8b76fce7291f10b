/*
 * Restores the saved sections through the owner, then feeds tracker config into a
 * StartupCollector.
 */
package app.hall.me

import app.interceptor.StartupCollector

class SectionsCollector2(private val owner: MeRepository) {
    suspend fun collectPending() {
        owner.syncSections(null)
        owner.tracker.config.collect(StartupCollector(2, owner))
    }
}
