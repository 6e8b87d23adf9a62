package com.landeto.redi.ui.screen.main.progress.content

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.EventSink
import scheduling2.MidnightRefresher as CalendarUpdatingStrategy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.units.DispatcherHolder as AppCoroutineDispatchers
import app.units.TimeProvider
import core.TimeProviderImpl
import com.landeto.redi.data.SharpenFetchPolicy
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
import progress.ProgressAction
import progress.ProgressEvent
import progress.ProgressSideEffect
import progress.ProgressStateKeys
import progress.ProgressUiState
import progress.reduceProgressState
import app.analytics.events2.CardProgressRepository as ContentRepository

/**
 * Drives the progress screen. The selected date survives process death through savedStateHandle.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProgressViewModel(
    savedStateHandle: SavedStateHandle,
    userRepository: UserRepository,
    userProgressRepository: ContentRepository,
    courseRepository: CourseRepositoryV2,
    dispatcherProvider: AppCoroutineDispatchers,
    calendarUpdatingStrategy: CalendarUpdatingStrategy
) : EventSink<ProgressUiState>(
    initialUiState = ProgressUiState(),
    reducer = ::reduceProgressState
) {

    val timeProvider: TimeProvider = TimeProviderImpl

    init {
        // Restores the selection kept in the saved state
        viewModelScope.launch {
            // Only the date is restored from saved state here.
            val selectedDate = savedStateHandle.get<String>(ProgressStateKeys.SELECTED_DATE)
            if (selectedDate != null) {
                sendEvent(ProgressEvent.SelectDate(selectedDate))
            }
        }

        // distinctUntilChanged skips writing saved state when the same date is picked again.
        eventFlow
            .filterIsInstance<ProgressEvent.SelectDate>()
            .map { it.date }
            .distinctUntilChanged()
            .onEach { date -> savedStateHandle[ProgressStateKeys.SELECTED_DATE] = date }
            .launchIn(viewModelScope)

        eventFlow
            .filterIsInstance<ProgressEvent.SelectTab>()
            .onEach { event -> savedStateHandle[ProgressStateKeys.SELECTED_TAB] = event.tab }
            .launchIn(viewModelScope)

        // flatMapLatest stops listening for the old date's calendar updates once a new date is
        // selected. Each update fetches the calendar again using the current time.
        stateFlow
            .map { it.selectedDate }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { date ->
                calendarUpdatingStrategy.updates(date)
                    .map { userProgressRepository.getCalendarProgress(date, timeProvider.now()) }
                    .flowOn(dispatcherProvider.io)
                    .onEach { calendar -> setState { copy(calendar = calendar) } }
            }
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        stateFlow
            .map { it.selectedCourseId }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { courseId ->
                courseRepository.observeCourseProgress(courseId)
                    .flowOn(dispatcherProvider.io)
                    .onEach { courseProgress -> setState { copy(courseProgress = courseProgress) } }
            }
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // CacheFirst lets cached courses show before a fetch completes.
        userRepository.observeLibrary(SharpenFetchPolicy.CacheFirst)
            .map { library -> library.courses }
            .flowOn(dispatcherProvider.io)
            .onEach { courses -> setState { copy(courses = courses) } }
            .launchIn(viewModelScope)

        stateFlow
            .map { it.userId }
            .distinctUntilChanged()
            .onEach { userId ->
                if (userId == null) {
                    // filterNotNull drops a null userId, so the schedule has to be cleared here,
                    // before the filter.
                    setState { copy(learningSchedule = null) }
                }
            }
            .filterNotNull()
            .flatMapLatest { userId ->
                userRepository.observeLearningSchedule(userId)
                    .flowOn(dispatcherProvider.io)
                    .onEach { schedule -> setState { copy(learningSchedule = schedule) } }
            }
            .launchIn(viewModelScope)
    }
}
