/*
 * Fetches lesson details for a set of content identifiers and publishes them to the dashboard as
 * an UpdateStackInfoAction on the main dispatcher: ErrorState on failure, LoadedState on success.
 */
package app.dashboard

import com.landeto.redi.data.SharpenFetchPolicy
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.units.DispatcherHolder
import app.course.progress.ContentIdentifiersV2
import app.analytics.events2.CourseDataLoader
import app.content5.StackInfo

class CardFetchLambda(
    private val cardRepository: CourseDataLoader,
    private val viewModel: DashboardViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke(identifier: ContentIdentifiersV2): Result<StackInfo> {
        val result = cardRepository.fetchLessonDetails(identifier, SharpenFetchPolicy.CacheFirst)
        result.exceptionOrNull()?.let { e ->
            viewModel.dispatch(
                UpdateStackInfoAction(
                    ErrorState(e)
                ),
                dispatchers.main
            )
        }
        result.onSuccess { card ->
            viewModel.dispatch(
                UpdateStackInfoAction(
                    LoadedState(card)
                ),
                dispatchers.main
            )
        }
        // Returns the result unchanged so the call fits mapLatest in the view model, where newer
        // identifiers cancel a fetch that is still running.
        return result
    }

}
