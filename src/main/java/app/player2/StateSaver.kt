/*
 * Can be called directly as a suspend function. Each call passes the action to the view model's
 * dispatch together with the holder's main dispatcher.
 */
package app.player2

import app.units.DispatcherHolder as DataSource2

/** Dispatches [TranscriptUpdated] to [OverviewViewModel]. */
class StateSaver(
    private val store: OverviewViewModel,
    private val source: DataSource2
) : suspend (TranscriptUpdated) -> Unit {
    override suspend fun invoke(action: TranscriptUpdated) = save(action)

    suspend fun save(action: TranscriptUpdated) = store.dispatch(action, source.main)
}
