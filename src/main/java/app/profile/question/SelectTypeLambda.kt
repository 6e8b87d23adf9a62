package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import app.onboarding.StudyType
import app.navigation4.ProfileQuestionDestination
import kotlin.jvm.internal.Lambda
import navigation.ProfileNavigator
import executors.ParcelReader

class SelectTypeLambda(
    val viewModel: ProfileQuestionViewModel,
    val cardByUrn: CardByUrn,
    val navigator: ProfileNavigator,
    val navigationFlag: Boolean,
    val id: Int
) : Lambda<Unit>(1), Function1<StudyType, Unit> {

    /**
     * The actions go out in this order, before navigation. Only id 0 also sends
     * UpdatePreviousSelectedChoices.
     */
    fun onTypeSelected(type: StudyType) {
        when (id) {
            0 -> {
                viewModel.onAction(SelectType(type, cardByUrn))
                viewModel.onAction(ResetFormStateForNewQuestion)
                viewModel.onAction(UpdatePreviousSelectedChoices)
                ParcelReader.navigate(navigator, ProfileQuestionDestination.route(type, navigationFlag))
            }
            else -> {
                viewModel.onAction(SelectType(type, cardByUrn))
                viewModel.onAction(ResetFormStateForNewQuestion)
                ParcelReader.navigate(navigator, ProfileQuestionDestination.route(type, navigationFlag))
            }
        }
    }

    /**
     * Both ids lead to the same method, which then branches on id itself.
     */
    override fun invoke(type: StudyType) {
        when (id) {
            0 -> onTypeSelected(type)
            else -> onTypeSelected(type)
        }
    }
}
