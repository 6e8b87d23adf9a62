/*
 * Runs the progress reset for a confirmed request, then dispatches ResetProgressComplete with the
 * main dispatcher. The action must be a ResetProgressConfirmed.
 */
package app.settings2

import app.analytics.events2.CardProgressRepository
import util.CardUtils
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
        val request = (action as ResetProgressConfirmed).request
        // Pick the reset matching the confirmed request
        when {
            request == ComposeUiHelpers.resetAll -> bookRepository.resetAllProgress()
            request is app.courses.Course -> bookRepository.resetProgressForCourse(CardUtils.courseUrn(request.courseId))
            request == ComposeUiHelpers.resetExplore -> bookRepository.clearCache()
        }
        viewModel.dispatch(ResetProgressComplete.INSTANCE, (dispatchers as DispatcherHolder).main)
    }
}
