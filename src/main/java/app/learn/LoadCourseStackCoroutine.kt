/*
 * Loads a course's first stack and pushes the outcome into the learn view model as actions
 * dispatched on the main dispatcher. load takes the courseId and optional course detail pair
 * returned by LoadStackCoroutine.load and reads the first stack cache-first. It then dispatches
 * either an error state with a retry action, or SetCourseData followed by LoadCards.
 */
package app.learn

import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.apollographql.apollo3.cache.normalized.FetchPolicy as CacheMode
import app.units.DispatcherHolder as DispatcherProvider
import app.content5.CourseDetail
import timber.log.Timber

public class LoadCourseStackCoroutine(
    private val repository: CourseRepositoryV2,
    private val viewModel: LearnViewModelV2,
    private val dispatcherProvider: DispatcherProvider
) {
    public suspend fun load(pair: Pair<String, CourseDetail?>) {
        val courseId = pair.first
        val headerInfo = pair.second
        val stackResult = repository.getFirstStack(courseId, CacheMode.CacheFirst)
        stackResult.onFailure { e ->
            Timber.e(e, "Error getting stack")
        }

        // A failed lookup and a successful null result both lead to the error branch; the failure
        // itself is only logged above.
        val topStack = stackResult.getOrNull()

        if (topStack == null) {
            Timber.d("No stacks found for course $courseId")
            viewModel.dispatch(
                ErrorState(
                    LearnTabError(
                        type = LoadError.LoadCourseError,
                        retry = ReloadCourse(courseId)
                    )
                ),
                dispatcher = dispatcherProvider.main
            )
            return
        }

        // Without course detail the header is null, but the stack is still dispatched. A missing
        // title or subject name falls back to placeholder text.
        val header = headerInfo?.let {
            // conceptLabel is one-based, so a conceptIndex of 0 becomes "1".
            HeaderDisplayItem(
                courseId = it.id,
                title = it.title ?: "Missing Title",
                subjectName = it.subject?.name
                    ?: "Missing Subject Name",
                conceptLabel = "${topStack.conceptIndex + 1}"
            )
        }

        // The stack is set first with an empty card list and no completions, and LoadCards is
        // dispatched afterwards with the same courseId, detail and stack.
        viewModel.dispatch(
            SetCourseData(
                courseHeader = header,
                selectedStack = StackDisplayItemWithCards(
                    stack = topStack,
                    cards = emptyList<CardDisplayItem>()
                ),
                currentStackCardCompletions = emptyMap(),
            ),
            dispatcher = dispatcherProvider.main
        )

        viewModel.dispatch(
            LoadCards(courseId, headerInfo, topStack),
            dispatcher = dispatcherProvider.main
        )
    }
}
