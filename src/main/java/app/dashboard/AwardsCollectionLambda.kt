/*
 * Turns a fetched awards result into an UpdateAwardsAction on the dashboard view model, dispatched
 * on the main dispatcher. A failure becomes ErrorState. On success, any NOT_A_NEWBIE award
 * triggers one progress event and is dropped from the list that is shown.
 */
package app.dashboard

import app.dialog.ErrorState
import app.dialog.LoadedState
import app.graphql.types.AwardType2 as NewbieType
import app.analytics.events2.FirstContentVideoCompletedEvent as ProgressEvent
import app.units.DispatcherHolder
import app.units.TimeProvider
import com.landeto.redi.data.progress.EmitProgressEventUseCase
import com.landeto.redi.data.user.AwardsCollection

class AwardsCollectionLambda(
    private val viewModel: DashboardViewModel,
    private val dispatchers: DispatcherHolder,
    private val emitProgressEvent: EmitProgressEventUseCase?,
    private val timeProvider: TimeProvider
) {

    suspend operator fun invoke(result: Result<AwardsCollection>): Result<AwardsCollection> {
        result.exceptionOrNull()?.let { e ->
            viewModel.dispatch(
                UpdateAwardsAction(
                    ErrorState(e)
                ), dispatchers.main
            )
        }
        // Exactly one dispatch happens per call, since a Result is either a success or a failure.
        // Example: awards [A, NOT_A_NEWBIE, B, NOT_A_NEWBIE] emit one progress event and show [A,
        // B].
        result.onSuccess { awardsCollection ->
            // A NOT_A_NEWBIE award is reported as a progress event and removed from the list
            val collection = if (
                awardsCollection.awards.any {
                    it.type == NewbieType.NOT_A_NEWBIE
                }
            ) {
                // When no use case is supplied, the event is skipped but the awards are still
                // filtered.
                emitProgressEvent?.emit(ProgressEvent(timestamp = timeProvider.now()))
                awardsCollection.copy(awards = ArrayList(
                    awardsCollection.awards.filter {
                        it.type != NewbieType.NOT_A_NEWBIE
                    })
                )
            } else {
                awardsCollection
            }
            viewModel.dispatch(
                UpdateAwardsAction(
                    LoadedState(
                        collection
                    )
                ), dispatchers.main
            )
        }
        // The input result is returned unchanged, so callers still see the NOT_A_NEWBIE awards.
        return result
    }
}
