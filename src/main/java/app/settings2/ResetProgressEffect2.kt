package app.settings2

import app.analytics.events2.CardProgressRepository
import app.cards.CardUtils
import app.flow2.ComposeUiHelpers
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel

class ResetProgressEffect2(
    private val action: SettingsAction,
    private val bookRepository: CardProgressRepository,
    private val viewModel: SettingsViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the action is ResetProgressConfirmed.
        val request = (action as ResetProgressConfirmed).request
        // Pick the reset matching the confirmed request
        when {
            request == ComposeUiHelpers.resetAllRequest -> bookRepository.resetAllProgress()
            // A Course request resets only that course, keyed by its course id.
            request is app.courses.Course -> bookRepository.resetProgressForCourse(CardUtils.courseKey(request.courseId))
            request == ComposeUiHelpers.clearCacheRequest -> bookRepository.clearCache()
        }
        // Dispatched even when no branch matched, so an unknown key still completes.
        viewModel.dispatch(ResetProgressComplete, (dispatchers as DispatcherHolder).main)
    }
}
