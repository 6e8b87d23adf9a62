/*
 * Runs one of six behaviors chosen by an integer kind fixed at construction, reading its
 * dependencies from three untyped captured slots that each branch casts back to the types it
 * expects. Kinds 0 to 3 take a FlowCollector plus a key (a content item, a course id or a screen
 * action) and forward a repository-backed flow into that collector. Kind 5 reports a settled pager
 * page to a callback. The secondary constructors fix which objects land in which slot for kinds 2
 * and 5, and a mismatched kind, capture or argument fails with ClassCastException at the cast.
 */
package app.dashboard

import com.apollographql.apollo3.cache.normalized.FetchPolicy as g_2
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import content.ContentItem
import app.units.DispatcherHolder
import app.units.DispatcherHolder as DispatcherProvider
import feature.ContentModule
import app.progress.CourseObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import androidx.compose.runtime.MutableFloatState as m1_2
import androidx.compose.foundation.pager.PagerState as t3_2
import androidx.compose.ui.unit.Density as b_2
import kotlinx.coroutines.flow.filter
import pager.PageChange
import pager.PageDirection
import pager.PagerController
import app.onboarding.StudyType
import app.profile.question.BuildChoicesAction
import app.profile.question.InitCoursePager
import app.profile.question.LoadDisciplinesAction
import app.profile.question.ProfileChoicesCollector
import app.profile.question.ResetSelections
import app.profile.question.ScreenInitializeAction
import app.profile.question.toChoices
import catalog.Discipline
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.screen.profile.loadSubjectIds
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import progress.ProgressUserFilter
import progress.ProgressUserHandler
import repository.ContentRepository
import screen.*

/**
 * Suspending lambda that drives progress sync flows for each kind.
 */
class ProgressSyncLambda(
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val kind: Int
) {
    // Set only by the pager constructor; for every other kind these two slots stay null.
    private var captured4: Any? = null
    private var captured5: Any? = null

    // Builds kind 5 with the controller in slot 1, density in slot 2 and the offset state in slot
    // 3; the callback and pager state are stored after delegation.
    constructor(
        onPageChange: (PageChange) -> Unit,
        pagerHolder: t3_2,
        controller: PagerController,
        density: b_2,
        offset: m1_2
    ) : this(controller, density, offset, 5) {
        captured4 = onPageChange
        captured5 = pagerHolder
    }

    // The model goes to slot 2 and the dispatchers to slot 3, the reverse of the parameter order,
    // matching the casts in kind 2.
    constructor(
        repository: UserRepository,
        dispatchers: DispatcherProvider,
        model: ProgressViewModel
    ) : this(repository, model, dispatchers, 2)

    // The meaning of both arguments depends on kind, and for kinds 0 to 3 emitAll suspends until
    // the chosen source flow completes.
    suspend operator fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val content = second as ContentItem
                val contentFlow = (captured1 as ContentRepository).observeContent(content.id, g_2.NetworkFirst)
                val viewModel = captured2 as ContentViewModel
                val dispatchers = captured3 as DispatcherProvider
                // mapLatest cancels a still-running ContentUpdateLambda when newer content
                // arrives, so only the latest value finishes.
                collector.emitAll(contentFlow.mapLatest(ContentUpdateLambda(viewModel, dispatchers)))
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val courseId = second as String
                val course = (captured1 as CourseRepositoryV2).observe(courseId, g_2.CacheFirst)
                val model = captured2 as ProgressViewModel
                val dispatchers = captured3 as DispatcherProvider
                // onEach runs the observer as a side effect and passes each course downstream
                // unchanged.
                collector.emitAll(course.onEach(CourseObserver(model, dispatchers)))
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val courseId = second as String
                // Equal consecutive user values are dropped before the course-id filter, so the
                // handler never sees a repeat.
                val userFlow = (captured1 as UserRepository).observeUser(g_2.NetworkFirst).distinctUntilChanged()
                val filtered = userFlow.filter(ProgressUserFilter(courseId))
                val model = captured2 as ProgressViewModel
                val dispatchers = captured3 as DispatcherProvider
                // flowOn moves observing, filtering and handling onto the io dispatcher, while
                // emission into the collector stays in the caller's context.
                collector.emitAll(
                    filtered.onEach(ProgressUserHandler(model, dispatchers))
                        .flowOn((dispatchers as DispatcherHolder).io)
                )
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val question = second as ScreenInitializeAction
                // The when must cover every StudyType, and NOT_SELECTED yields an empty flow, so
                // emitAll returns at once.
                val source: Flow<Any?> = when (question.id) {
                    StudyType.STUDY_SUBJECTS -> {
                        val model = captured1 as ProfileQuestionViewModel
                        val repository = captured2 as CourseListRepositoryV2
                        // Each discipline list from the loader is turned into choices, and a newer
                        // list cancels an unfinished build.
                        flow(LoadDisciplinesAction(repository, model))
                            .mapLatest { BuildChoicesAction(model, question)(it as List<Discipline>) }
                    }
                    StudyType.STUDY_COURSES -> {
                        val model = captured1 as ProfileQuestionViewModel
                        val repository = captured2 as CourseListRepositoryV2
                        // The course pager is initialised on the main dispatcher before the
                        // selection check below.
                        val courses = model.loadSubjectIds(repository)
                        val dispatcher = (model.dispatchers as DispatcherHolder).main
                        model.dispatch(InitCoursePager(courses), dispatcher)
                        // ResetSelections restores the earlier selection only when nothing is
                        // selected, so an existing selection is kept.
                        if (model.state.value.currentSelectedIds.isEmpty()) {
                            model.dispatch(ResetSelections.INSTANCE, dispatcher)
                        }
                        // The third capture is read both as a StateFlow snapshot and as a Flow; if
                        // it already holds items it is used directly instead of loading the
                        // library.
                        val library: Flow<Any?> = if ((captured3 as StateFlow<List<Any>>).value.isNotEmpty()) {
                            captured3 as Flow<Any?>
                        } else {
                            // Otherwise the library is read with CacheFirst and each result
                            // converted with toChoices.
                            model.userRepository.observeLibrary(g_2.CacheFirst).map { it.toChoices() }
                        }
                        library.mapLatest { ProfileChoicesCollector(model, question)(it as List<SelectionChoiceData>) }
                    }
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
                // For example, a target page of 3 with current page 2 gives Forward, 1 gives Back,
                // and 2 gives Unchanged.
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
                // Target and current page are read before this reset, so the reported change
                // reflects the pager state prior to it.
                pagerStateOf(captured5 as t3_2).reset()
                val offset = (captured3 as m1_2).floatValue
                (captured4 as (PageChange) -> Unit).invoke(PageChange(targetPage, direction))
            }
        }
    }
}
