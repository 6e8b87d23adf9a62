package app.profile.question

import app.onboarding.StudyType.STUDY_COURSES
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream FlowCollector<Any?>. Depending on [kind] it either passes values on only
 * while the view model's state matches the expected question and profile context, or pairs
 * each value with data from the view model's state before passing it on.
 */
class ProfileStateGatedCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ProfileQuestionViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?)  {
        when (kind) {
            0 -> {
                // A value whose type doesn't match the kind throws ClassCastException.
                value as List<*>
                // Lists pass only in the UpdateSettings context and are otherwise silently
                // dropped.
                if (viewModel.state.value.profileContext is UpdateSettings) {
                    downstream.emit(value)
                }
            }
            1 -> {
                value as UserSelectedId
                // The value is forwarded only on the STUDY_COURSES question during anonymous
                // onboarding.
                if (viewModel.state.value.currentQuestionId == STUDY_COURSES && viewModel.state.value.profileContext is AnonymousOnBoarding) {
                    downstream.emit(value)
                }
            }
            2 -> {
                value as String?
                downstream.emit(value to viewModel.state.value.allCourseFlow)
            }


            else -> {     value as SetCoursePager
                // The SetCoursePager value is discarded. Session state is paired with
                // allCourseFlow, read at emit time.
                downstream.emit(viewModel.sessionState.value  to  viewModel.state.value.allCourseFlow)}
        }

    }

}
