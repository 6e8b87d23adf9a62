/*
 * Publishes a progress stats result that the caller has already fetched as an UpdateStatsAction on
 * the main dispatcher, ErrorState on failure and LoadedState on success. It returns the same
 * result so it can sit inside a chain.
 */
package app.dashboard

import app.dialog.ErrorState
import app.dialog.LoadedState
import app.units.DispatcherHolder
import app.analytics.events2.ProgressSummaryStats

class UserProgressLambda(
    private val viewModel: DashboardViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke(result: Result<ProgressSummaryStats>): Result<ProgressSummaryStats> {
        result.exceptionOrNull()?.let { e ->
            viewModel.dispatch(
                UpdateStatsAction(
                    ErrorState(e)
                ),
                dispatchers.main
            )
        }
        result.onSuccess { progress ->
            viewModel.dispatch(
                UpdateStatsAction(
                    LoadedState(progress)
                ),
                dispatchers.main
            )
        }
        return result
    }

}
