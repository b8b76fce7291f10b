/*
 * Collects the coordinator's connection state with a StartupCollector of kind 3. run never returns
 * normally.
 */
package app.hall.me

import app.interceptor.StartupCollector

class StateCollector(private val owner: SessionCoordinator) {
    suspend fun run(): Nothing = owner.connection.state.collect(StartupCollector(3, owner))
}
