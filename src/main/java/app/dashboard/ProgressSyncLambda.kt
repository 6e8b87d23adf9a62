package app.dashboard

import app.context.g_2
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import content.ContentItem
import app.units.DispatcherHolder
import dispatch.DispatcherProvider
import feature.ContentModule
import flows.MappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.compose.m1_2
import app.compose.t3_2
import m2.b_2
import m2.d_2
import pager.PageChange
import pager.PageDirection
import pager.PagerController
import app.onboarding.StudyType
import profilequestion.CoursesLoaded
import profilequestion.CoursesTransform
import profilequestion.InitSelection
import profilequestion.LibraryFlow
import profilequestion.LibraryReady
import profilequestion.LoadSubjectsBlock
import profilequestion.ProfileQuestion
import profilequestion.SubjectsTransform
import progress.ProgressCourseHandler
import progress.ProgressUserFilter
import progress.ProgressUserHandler
import repository.ContentRepository
import screen.pagerStateOf
import vb.a_2

/**
 * Suspending lambda that drives progress sync flows for each kind.
 */
class ProgressSyncLambda(
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val kind: Int
) {
    /**
     * Only the pager constructor sets these two, and only the pager branch reads them. For every
     * other kind they stay null.
     */
    private var captured4: Any? = null
    private var captured5: Any? = null

    /**
     * Controller, density and offset become captures 1 to 3 and the kind is fixed at 5. The
     * callback and pager holder go into captures 4 and 5.
     */
    constructor(
        onPageChange: (PageChange) -> Unit,
        pagerHolder: t3_2,
        controller: PagerController,
        density: b_2,
        offset: m1_2
    ) : this(controller, density, offset, 5) {
        // The pager branch calls this as a (PageChange) -> Unit once the page has settled.
        captured4 = onPageChange
        captured5 = pagerHolder
    }

    /**
     * The model is passed second and the dispatchers third, which is the reverse of the parameter
     * order. This matches the casts in the kind 2 branch.
     */
    constructor(
        repository: UserRepository,
        dispatchers: DispatcherProvider,
        model: ProgressViewModel
    ) : this(repository, model, dispatchers, 2)

    /**
     * Each branch casts the captures to the types its kind expects, so a mismatch throws
     * ClassCastException. Any kind outside 0 to 4 runs the pager branch.
     */
    suspend operator fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val content = second as ContentItem
                val contentFlow = (captured1 as ContentRepository).observeContent(content.id, g_2.NetworkFirst)
                val viewModel = captured2 as ContentViewModel
                val dispatchers = captured3 as DispatcherProvider
                collector.emitAll(a_2.c1(ContentUpdateLambda(viewModel, dispatchers, null), contentFlow))
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val courseId = second as String
                val course = (captured1 as CourseRepositoryV2).observeCourse(courseId, g_2.CacheFirst)
                val model = captured2 as ProgressViewModel
                val dispatchers = captured3 as DispatcherProvider
                collector.emitAll(a_2.k1(ProgressCourseHandler(model, dispatchers, null), course))
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val courseId = second as String
                val userFlow = a_2.D0((captured1 as UserRepository).observeUserData(g_2.NetworkFirst))
                val filtered = a_2.c1(ProgressUserFilter(courseId, null), userFlow)
                val model = captured2 as ProgressViewModel
                val dispatchers = captured3 as DispatcherProvider
                collector.emitAll(
                    a_2.k1(ProgressUserHandler(model, dispatchers, null), filtered)
                        .flowOn((dispatchers as DispatcherHolder).io)
                )
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val question = second as ProfileQuestion
                val source: Flow<Any?> = when (question.type) {
                    StudyType.STUDY_SUBJECTS -> {
                        val model = captured1 as ProfileQuestionViewModel
                        val repository = captured2 as CourseListRepositoryV2
                        a_2.c1(
                            SubjectsTransform(model, question, null),
                            flow(LoadSubjectsBlock(repository, model, null))
                        )
                    }
                    StudyType.STUDY_COURSES -> {
                        val model = captured1 as ProfileQuestionViewModel
                        val repository = captured2 as CourseListRepositoryV2
                        // Courses are loaded and sent to the model on the main dispatcher before
                        // any flow is built.
                        val courses = ProfileQuestionViewModel.loadCourses(repository, model)
                        val dispatcher = (model.dispatchers as DispatcherHolder).main
                        model.handleEvent(CoursesLoaded(courses), dispatcher)
                        // InitSelection is sent only when nothing is selected, so an existing
                        // selection is kept.
                        if (model.state.value.selectedItem == null) {
                            model.dispatch(InitSelection)
                        }
                        // When the library is already ready, the captured flow is reused instead
                        // of observing the repository again.
                        val library: Flow<Any?> = if (model.state.value.libraryState is LibraryReady) {
                            captured3 as Flow<Any?>
                        } else {
                            val libraryFlow = model.userRepository.observeLibrary(g_2.CacheFirst)
                            val distinct = a_2.H0(MappedFlow(libraryFlow, 15))
                            MappedFlow(LibraryFlow(distinct, model, 0), 16)
                        }
                        a_2.c1(CoursesTransform(model, question, null), library)
                    }
                    // Gives an empty flow, so emitAll returns without emitting anything.
                    StudyType.NOT_SELECTED -> emptyFlow()
                }
                collector.emitAll(source)
            }
            4 -> {
                val repository = (captured1 as ContentModule).repository
                // The second capture is never set for this kind, so this path always fails.
                throw NullPointerException()
            }
            else -> {
                // Reports the settled page together with the direction it moved in.
                val targetPage = pagerStateOf(captured5 as t3_2).pageAt(pagerStateOf(captured5 as t3_2).currentOffset)
                val currentPage = pagerStateOf(captured5 as t3_2).currentPage
                // For example, a target page of 3 with a current page of 2 gives Forward, and
                // equal pages give Unchanged.
                val direction = if (targetPage > currentPage) {
                    PageDirection.Forward
                } else if (targetPage < currentPage) {
                    PageDirection.Back
                } else {
                    PageDirection.Unchanged
                }
                val controller = captured1 as PagerController
                // The controller is notified only when a listener is attached.
                if (controller.listener != null) {
                    controller.onPageChanged(targetPage)
                }
                // This runs only after the target and current pages have been read from the same
                // state.
                pagerStateOf(captured5 as t3_2).reset()
                val offset = ((captured3 as m1_2).value as d_2).b
                (captured4 as (PageChange) -> Unit).invoke(PageChange(targetPage, direction))
            }
        }
    }
}
