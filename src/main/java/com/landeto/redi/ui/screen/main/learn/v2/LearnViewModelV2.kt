package com.landeto.redi.ui.screen.main.learn.v2

import androidx.lifecycle.viewModelScope
import app.di.EventSink
import com.landeto.redi.data.progress.EmitProgressEventUseCase
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.units.DispatcherHolder as AppCoroutineDispatchers
import app.units.TimeProvider
import core.TimeProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import learn.LearnAction
import learn.LearnEvent
import learn.LearnEventsMapper
import learn.LearnSideEffect
import app.learn.LearnState
import learn.SessionEvent
import app.analytics.events2.CardProgressRepository as ContentRepository

/**
 * Drives the learn screen: each block below reacts to one kind of event or state change and writes
 * its result into LearnState through setState.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LearnViewModelV2(
    courseRepositoryV2: CourseRepositoryV2,
    userProgressRepository: ContentRepository,
    userRepository: UserRepository,
    val dataScope: CoroutineScope,
    dispatchers: AppCoroutineDispatchers,
) : EventSink<LearnState, LearnAction, LearnSideEffect, SessionEvent>(
    LearnState(),
    ::LearnEventsMapper
) {

    /**
     * Must be assigned before the first CardCompleted event; the handler calls it and lateinit
     * throws if it is still unset.
     */
    lateinit var emitProgressEventUseCase: EmitProgressEventUseCase

    init {
        val timeProvider: TimeProvider = TimeProviderImpl

        // Reacts to a change of the selected course
        stateFlow
            .mapLatest { it.selectedCourseId }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { courseId -> sendEvent(LearnEvent.CourseSelected(courseId)) }
            .launchIn(viewModelScope)

        // mapLatest cancels an unfinished course or stack load when a newer CourseSelected
        // arrives, so an older course can't overwrite the newer one.
        eventFlow
            .filterIsInstance<LearnEvent.CourseSelected>()
            .map { it.courseId }
            .mapLatest { courseId ->
                withContext(dispatchers.io) { courseRepositoryV2.getCourse(courseId) }
            }
            .mapLatest { course ->
                val stacks = withContext(dispatchers.io) { courseRepositoryV2.getStacks(course.id) }
                // Course and stacks are set in one update, so the state never pairs a course with
                // another course's stacks.
                setState { copy(course = course, stacks = stacks) }
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        // onEach handles these events one at a time, in order. flowOn also moves the progress call
        // below onto dispatchers.io.
        eventFlow
            .filterIsInstance<LearnEvent.LoadStacks>()
            .onEach { event ->
                val stacks = withContext(dispatchers.io) { courseRepositoryV2.getLearnStacks(event.courseId) }
                val progress = userProgressRepository.getStacksProgress(event.courseId, timeProvider.now())
                setState { copy(stacks = stacks, stacksProgress = progress) }
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        // Skips a stack that is already open
        eventFlow
            .filterIsInstance<LearnEvent.OpenStack>()
            .filter { it.stackId != stateFlow.value.currentStackId }
            .onEach { event ->
                val cards = withContext(dispatchers.io) { courseRepositoryV2.getStackCards(event.stackId) }
                // currentStackId changes only after the cards load, so a repeat OpenStack for the
                // same stack that arrives during the load passes the filter.
                setState { copy(currentStackId = event.stackId, cards = cards) }
            }
            .launchIn(viewModelScope)

        // Order matters: if saving throws, neither the progress event nor the state update
        // happens.
        eventFlow
            .filterIsInstance<LearnEvent.CardCompleted>()
            .onEach { event ->
                withContext(dispatchers.io) { userProgressRepository.saveCardCompleted(event.cardId) }
                emitProgressEventUseCase(event.cardId)
                setState { copy(lastCompletedCardId = event.cardId) }
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        eventFlow
            .filterIsInstance<LearnEvent.Refresh>()
            .onEach {
                val course = withContext(dispatchers.io) {
                    // Uses whatever course is selected when Refresh is handled, which may be null.
                    courseRepositoryV2.refreshCourse(stateFlow.value.selectedCourseId)
                }
                setState { copy(course = course) }
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        // distinctUntilChanged keeps user changes that leave the subscription unchanged from
        // touching the state.
        userRepository.getUserObserver()
            .map { it.subscription }
            .distinctUntilChanged()
            .onEach { subscription -> setState { copy(subscription = subscription) } }
            .launchIn(viewModelScope)

        // Drops a SessionStarted equal to the one before it, so the streak is not fetched again
        // for it.
        eventFlow
            .filterIsInstance<LearnEvent.SessionStarted>()
            .distinctUntilChanged()
            .map { it.courseId }
            .onEach { courseId ->
                val streak = withContext(dispatchers.io) {
                    userProgressRepository.getStreak(courseId, timeProvider.now())
                }
                setState { copy(streak = streak) }
            }
            .launchIn(viewModelScope)

        // isToday is computed only when a day is selected. It is not recomputed when the date
        // rolls over.
        eventFlow
            .filterIsInstance<LearnEvent.DaySelected>()
            .map { it.day }
            .distinctUntilChanged()
            .onEach { day -> setState { copy(selectedDay = day, isToday = day == timeProvider.today()) } }
            .launchIn(viewModelScope)

        eventFlow
            .filterIsInstance<LearnEvent.ShowSubscription>()
            .onEach { setState { copy(showSubscription = true) } }
            .launchIn(viewModelScope)

        eventFlow
            .filterIsInstance<LearnEvent.DismissSubscription>()
            .onEach { setState { copy(showSubscription = false) } }
            .launchIn(viewModelScope)

        eventFlow
            .filterIsInstance<LearnEvent.CardFlipped>()
            .onEach { event -> setState { copy(flippedCardId = event.cardId) } }
            .launchIn(viewModelScope)

        // Reloads the course progress whenever the progress repository reports a change
        userProgressRepository.progressEvents
            .map { it.courseId }
            .onEach { courseId ->
                val progress = withContext(dispatchers.io) { userProgressRepository.getCourseProgress(courseId) }
                // Runs once per progress event, so several events for one course reload its
                // progress several times.
                setState { copy(courseProgress = progress) }
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)
    }
}
