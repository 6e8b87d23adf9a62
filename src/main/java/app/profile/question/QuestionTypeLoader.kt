package app.profile.question

import app.coroutine2.IndexedFlowCollector
import app.onboarding.StudyType
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Runs once the onboarding-started flag is true: the state's question and profile context (a
 * question other than NOT_SELECTED, each pair once) go to [LogQuestionTypeAction], which logs them
 * and initialises the question's screen.
 */
class QuestionTypeLoader(
    private val viewModel: ProfileQuestionViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, started: Any?) {
        val questions = IndexedFlowCollector(IndexedFlowCollector(viewModel.stateFlow(), 14), 13) as Flow<Pair<StudyType, ContentItem>>
        collector.emitAll(questions.distinctUntilChanged().onEach(LogQuestionTypeAction(viewModel)))
    }
}
