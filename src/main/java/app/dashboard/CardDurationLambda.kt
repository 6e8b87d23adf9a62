/*
 * Loads the duration value for an overview card and publishes it as an OverviewDurationAction on
 * the main dispatcher. A fetch error is logged and published as ErrorState.
 */
package app.dashboard

import app.analytics.events2.CourseDataLoader
import com.landeto.redi.data.SharpenFetchPolicy
import app.content3.ScreenIdentifiers
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.course.progress.CardType
import app.units.DispatcherHolder
import timber.log.Timber

class CardDurationLambda(
    private val cardRepository: CourseDataLoader,
    private val viewModel: DashboardViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke(identifier: ScreenIdentifiers) {
        // Any card type other than OVERVIEW gets LoadedState(null) at once, so the duration slot
        // leaves its loading state without a fetch.
        if (identifier.cardType != CardType.OVERVIEW) {
            viewModel.dispatch(
                OverviewDurationAction(
                    LoadedState(
                        null
                    )
                ),
                dispatchers.main
            )
            return
        }
        val result = cardRepository.fetchCourseStatus(identifier.contentIdentifiers, SharpenFetchPolicy.CacheFirst)
        result.onSuccess { duration ->
            viewModel.dispatch(
                OverviewDurationAction(
                    LoadedState(
                        duration
                    )
                ),
                dispatchers.main
            )
        }
        // The success and failure dispatches exclude each other, so each fetched identifier
        // produces exactly one OverviewDurationAction.
        result.exceptionOrNull()?.let { e ->
            Timber.e(e, "Failed to get card duration")
            viewModel.dispatch(
                OverviewDurationAction(
                    ErrorState(e)
                ),
                dispatchers.main
            )
        }
    }

}
