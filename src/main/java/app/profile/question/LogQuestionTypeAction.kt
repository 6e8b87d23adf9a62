/*
 * Takes a question type paired with its profile context, logs both at debug level, and dispatches
 * a screen initialization for that type with content from screenContentFor.
 */
package app.profile.question

import app.onboarding.StudyType
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import timber.log.Timber

class LogQuestionTypeAction(
    private val viewModel : ProfileQuestionViewModel,
) : suspend (Pair<StudyType, ContentItem>) -> Unit {
    override suspend fun invoke(
        questionAndContext: Pair<StudyType, ContentItem>
    ) {
        val (questionType, profileContext) = questionAndContext
        Timber.d("questionType: $questionType, profileContext: $profileContext")
        // Only the question type selects the screen content; the profile context is logged but not
        // passed on.
        val screenContent: ProfileContentState = screenContentFor(questionType)
        viewModel.dispatch(ScreenInitializeAction(questionType, screenContent, emptyList()), dispatcher = viewModel.dispatchers.io)
    }
}
