package app.learn

import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.context.CacheMode
import app.coroutines.DispatcherProvider
import app.content5.CourseDetail
import timber.log.Timber

public class LoadCourseStackCoroutine(
    private val repository: CourseRepositoryV2,
    private val viewModel: LearnViewModelV2,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The pair is the course id with its detail, and the detail is null when the course fetch
     * failed.
     */
    public suspend fun load(pair: Pair<String, CourseDetail?>) {
        val courseId = pair.first
        val headerInfo = pair.second
        // CacheFirst can return a cached stack even though the course detail was fetched
        // network-first.
        val stackResult = repository.getCourseStack(courseId, CacheMode.CacheFirst)
        // A failure is only logged here; below it is treated the same as a missing stack.
        stackResult.onFailure { e ->
            Timber.e("Error getting stack", e)
        }

        val topStack = stackResult.getOrNull()

        // Without a stack nothing else can be shown, so the error carries ReloadCourse for a retry
        // and loading stops.
        if (topStack == null) {
            Timber.d("No stacks found for course $courseId")
            viewModel.sendAction(
                LoadError(
                    LearnTabError(
                        screenState = CurrentScreen.LoadCourseError,
                        reloadDestination = ReloadCourse(courseId)
                    )
                ),
                dispatcher = dispatcherProvider.dispatcher
            )
            return
        }

        // With no course detail the header is null. A missing title or subject gets placeholder
        // text.
        val header = headerInfo?.let {
            HeaderDisplayItem(
                courseId = it.id,
                courseTitle = it.title ?: "Missing Title",
                subjectName = it.subject?.name
                    ?: "Missing Subject Name",
                unitNumber = "${topStack.index + 1}"
            )
        }

        // Course data goes out with an empty card list and map. Cards are requested by the
        // separate LoadCards action sent next.
        viewModel.sendAction(
            SetCourseData(
                header = header,
                cards = StackDisplayItemWithCards(
                    stack = topStack,
                    cards = emptyList()
                ),
                courseStacksMap = emptyMap(),
            ),
            dispatcher = dispatcherProvider.dispatcher
        )

        viewModel.sendAction(
            LoadCards(courseId, headerInfo, topStack),
            dispatcher = dispatcherProvider.dispatcher
        )
    }
}
