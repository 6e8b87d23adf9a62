/*
 * Fetches course info for content identifiers and publishes it as an UpdateCardInfoAction on the
 * main dispatcher: ErrorState on failure, LoadedState with the CardInfo on success.
 */
package app.dashboard

import com.landeto.redi.data.SharpenFetchPolicy
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.units.DispatcherHolder
import app.course.progress.ContentIdentifiersV2
import app.analytics.events2.CourseDataLoader
import app.content5.CardInfo

class ProgressFetchLambda(
    private val cardRepository: CourseDataLoader,
    private val viewModel: DashboardViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke(identifier: ContentIdentifiersV2): Result<CardInfo> {
        val result = cardRepository.fetchCourseInfo(identifier, SharpenFetchPolicy.CacheFirst)
        result.exceptionOrNull()?.let { e ->
            viewModel.dispatch(
                UpdateCardInfoAction(
                    ErrorState(e)
                ),
                dispatchers.main
            )
        }
        result.onSuccess { progress ->
            viewModel.dispatch(
                UpdateCardInfoAction(
                    LoadedState(progress)
                ),
                dispatchers.main
            )
        }
        // The result passes through untouched. The view model collects it with launchIn, which
        // ignores the emitted values, so only the dispatch matters there.
        return result
    }

}
