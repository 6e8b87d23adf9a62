/*
 * Restores a saved course filter into the screen's state and writes each later CourseFilterView
 * back to savedStateHandle. The state's current course id drives two loads: a network-first
 * progress summary that is fetched again for each date ProgressRefresher emits and handed to
 * ProgressSummaryCollector as a Result, and the course itself, read cache-first and passed to
 * CourseObserver. The user's library shelf feeds the state as AvailableBooksUpdated no matter
 * which course is current. Each collector runs in viewModelScope, so it stops when the view model
 * is cleared.
 */
package com.landeto.redi.ui.screen.main.progress.content

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.EventSink
import scheduling2.MidnightRefresher as CalendarUpdatingStrategy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.units.DispatcherHolder as AppCoroutineDispatchers
import app.units.TimeProvider
import app.units.ProgressSourceImpl
import com.apollographql.apollo3.cache.normalized.FetchPolicy as SharpenFetchPolicy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import app.dashboard.toSummaryStats
import app.progress.AvailableBooksUpdated
import app.progress.CourseFilterView
import app.progress.CourseObserver
import app.progress.EventReducerFactory
import app.progress.ProgressRefresher
import app.progress.ProgressState
import app.progress.ProgressSummaryCollector
import progress.ProgressStateKeys
import app.analytics.events2.CardProgressRepository as ContentRepository
import util.CardUtils

/**
 * Drives the progress screen. The course filter survives process death through savedStateHandle.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProgressViewModel(
    savedStateHandle: SavedStateHandle,
    userRepository: UserRepository,
    userProgressRepository: ContentRepository,
    courseRepository: CourseRepositoryV2,
    dispatcherProvider: AppCoroutineDispatchers,
    calendarUpdatingStrategy: CalendarUpdatingStrategy
) : EventSink<ProgressState>(
    ProgressState(null, null, emptyList<Any?>(), null, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), null, null),
    EventReducerFactory.ReducerStep1
) {

    /**
     * Supplies the time zone that progress.toSummaryStats uses below, so the summary's day
     * boundaries follow ProgressSourceImpl's zone.
     */
    val timeProvider: TimeProvider = ProgressSourceImpl

    init {
        // Restores the course filter kept in the saved state
        viewModelScope.launch {
            // Null when no filter was ever saved; then nothing is sent and the state keeps its
            // initial values.
            val filteredCourseId = savedStateHandle.get<String>(ProgressStateKeys.FILTERED_COURSE_ID)
            if (filteredCourseId != null) {
                // The restored id goes through send like any other CourseFilterView, so a restored
                // filter and a fresh pick take the same path.
                send(CourseFilterView(filteredCourseId))
            }
        }

        // distinctUntilChanged skips writing saved state when the same course is picked again.
        eventFlow()
            .filterIsInstance<CourseFilterView>()
            .map { it.courseId }
            .distinctUntilChanged()
            .onEach { courseId -> savedStateHandle[ProgressStateKeys.FILTERED_COURSE_ID] = courseId }
            .launchIn(viewModelScope)

        // flatMapLatest stops listening for the old course's summary once another course is set.
        // ProgressRefresher emits today's date at once and again each midnight; each date watches
        // the course's progress summary again.
        stateFlow()
            .map { it.currentCourseId }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { courseId ->
                flow(ProgressRefresher(this, calendarUpdatingStrategy))
                    .flatMapLatest { today ->
                        userProgressRepository.observeCourses(CardUtils.courseUrn(courseId), SharpenFetchPolicy.NetworkFirst)
                            .map { progress -> Result.success(progress.toSummaryStats(timeProvider.timeZone())) }
                            .catch { error -> emit(Result.failure(error)) }
                            .transform<Result<Any?>, Any?> { summary ->
                                ProgressSummaryCollector(this, today, this@ProgressViewModel, dispatcherProvider).emit(summary)
                            }
                    }
            }
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // distinctUntilChanged runs before filterNotNull, so the ids A, null, A reach
        // flatMapLatest as A and then A again, and course A is observed anew. flowOn comes before
        // onEach, so only the repository read moves to the io dispatcher, while CourseObserver
        // runs in viewModelScope's own context.
        stateFlow()
            .map { it.currentCourseId }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { courseId -> courseRepository.observe(courseId, SharpenFetchPolicy.CacheFirst) }
            .flowOn(dispatcherProvider.io)
            .onEach(CourseObserver(this, dispatcherProvider))
            .launchIn(viewModelScope)

        // This pipeline never reads the current course, so the shelf is the same for every filter.
        // flowOn before onEach keeps the send call off the io dispatcher, as in the course
        // pipeline above.
        userRepository.observeLibrary(SharpenFetchPolicy.CacheFirst)
            .map { library -> library.shelf }
            .flowOn(dispatcherProvider.io)
            .onEach { courses -> send(AvailableBooksUpdated(courses)) }
            .launchIn(viewModelScope)
    }
}
