/*
 * Loads the cards of a selected stack and passes the outcome to the learn view model as actions
 * dispatched with the main dispatcher. If the load fails or returns no cards, it dispatches an
 * ErrorState whose ReloadCards retry carries the same inputs, then stops. Otherwise it dispatches
 * SetSelectedStackData. When course detail is present, it then replaces the view model's progress
 * use case with one built from the first card. Finally it records course and stack-opened events
 * through whichever use case the view model holds.
 */
package app.learn

import app.analytics.events2.CardProgressRepository
import app.content3.ScreenIdentifiers
import app.units.DispatcherHolder
import app.units.TimeProvider
import com.landeto.redi.data.progress.EmitProgressEventUseCase
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.course.progress.ContentIdentifiersV2
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import timber.log.Timber

class LoadLearnStacksJob(
    private val courseRepository: CourseRepositoryV2,
    private val viewModel: LearnViewModelV2,
    private val dispatchers: DispatcherHolder,
    private val eventSource: TimeProvider,
    private val coroutineScope: CardProgressRepository,
) {
    suspend operator fun invoke(content: LoadCards) {
        val courseId = content.courseId
        val course = content.courseDetail
        val stackData = content.selectedStack

        val cardResult = courseRepository.getCardsForStack(courseId, "", stackData.stackId)
        cardResult.onFailure {
            Timber.e(it, "Failed to get cards for stack ${stackData.stackId}")
        }
        // A failed or empty card load is reported as an error with a retry action
        val cardData = cardResult.getOrNull()?.takeIf { it.isNotEmpty() }
            ?: run {
                viewModel.dispatch(
                    ErrorState(
                        LearnTabError(
                            type = LoadError.LoadCardsError,
                            retry = ReloadCards(courseId, course, stackData),
                        ),
                    ),
                    dispatchers.main,
                )
                // Leaves invoke, so for this load no stack data is set and no progress events are
                // recorded.
                return
            }

        viewModel.dispatch(
            SetSelectedStackData(courseId, StackDisplayItemWithCards(stackData, cardData)),
            dispatchers.main,
        )

        // Without course detail the existing emitProgressEventUseCase is kept, so the events below
        // go to whatever use case was set before, or are skipped when it is null.
        if (course != null) {
            // cardData is non-empty here, so first() cannot throw; the first card's id and type
            // stand for the stack.
            val stackIdentifiers = ScreenIdentifiers(
                contentIdentifiers = ContentIdentifiersV2(
                    courseId = course.id,
                    courseUrn = course.urn,
                    stackId = stackData.stackId,
                    cardId = cardData.first().cardId,
                    contentId = null,
                ),
                sessionId = null,
                isDeeplink = false,
                cardType = cardData.first().cardType,
            )
            viewModel.emitProgressEventUseCase = EmitProgressEventUseCase(
                stackIdentifiers,
                coroutineScope,
                viewModel.dataScope,
            )
        }

        // Each call reads eventSource.now() on its own, so the two events may carry slightly
        // different times.
        viewModel.emitProgressEventUseCase?.recordCourse(eventSource.now())
        viewModel.emitProgressEventUseCase?.recordStackOpened(eventSource.now())
    }
}
