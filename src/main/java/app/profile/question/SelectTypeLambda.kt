package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import app.onboarding.StudyType
import app.navigation4.ProfileQuestionDestination
import kotlin.jvm.internal.Lambda
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator

/**
 * Handles a study type choice by updating the profile question view model and navigating to the
 * question destination for that type. Both ids send QuestionIdChanged and then
 * ResetFormStateForNewQuestion, then navigate. Only id 0 also sends UpdatePreviousSelectedChoices
 * before navigating.
 */
class SelectTypeLambda(
    val viewModel: ProfileQuestionViewModel,
    val cardByUrn: CardByUrn,
    val navigator: ProfileNavigator,
    val navigationFlag: Boolean,
    val id: Int
) : Lambda<Unit>(1), Function1<StudyType, Unit> {

    fun onTypeSelected(type: StudyType) {
        when (id) {
            0 -> {
                viewModel.onAction(QuestionIdChanged(type, cardByUrn))
                viewModel.onAction(ResetFormStateForNewQuestion.INSTANCE)
                viewModel.onAction(UpdatePreviousSelectedChoices.INSTANCE)
                // The route is built from the chosen type and the navigationFlag as passed in, and
                // the flag is not changed here.
                navigator.navigate(ProfileQuestionDestination.createRoute(type, navigationFlag))
            }
            else -> {
                viewModel.onAction(QuestionIdChanged(type, cardByUrn))
                viewModel.onAction(ResetFormStateForNewQuestion.INSTANCE)
                navigator.navigate(ProfileQuestionDestination.createRoute(type, navigationFlag))
            }
        }
    }

    override fun invoke(type: StudyType) {
        when (id) {
            0 -> onTypeSelected(type)
            else -> onTypeSelected(type)
        }
    }
}
