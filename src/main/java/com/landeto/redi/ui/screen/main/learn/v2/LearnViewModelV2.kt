package com.landeto.redi.ui.screen.main.learn.v2

import androidx.lifecycle.viewModelScope
import app.di.EventSink
import com.landeto.redi.data.progress.EmitProgressEventUseCase
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.units.DispatcherHolder as AppCoroutineDispatchers
import app.units.TimeProvider
import app.units.ProgressSourceImpl
import app.analytics.events2.CardCompletedEvent
import app.learn.CardCompletionLambda
import app.learn.InitializeStacks
import app.learn.LearnStateReducer
import app.learn.LoadCards
import app.learn.LoadCourse
import app.learn.LoadCourseStackCoroutine
import app.learn.LoadLearnStacksJob
import app.learn.LoadStackCardsJob
import app.learn.LoadStackCoroutine
import app.learn.ProgressDetailCollector
import app.learn.ProgressEventCollector
import app.learn.ProgressEventMapper
import app.learn.ProgressSuccessCollector
import app.learn.ReloadCards
import app.learn.ReloadCourse
import app.learn.ReloadStack
import app.learn.SetSelectedStackData
import app.learn.StackProgressLambda
import app.learn.StackProgressLoader
import app.learn.StartSelectingActivity
import app.learn.StringEventCollector
import app.learn.SubscriptionCollector
import app.learn.UpdateStack
import app.textfield.getActiveUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.learn.LearnState
import app.analytics.events2.CardProgressRepository as ContentRepository

/**
 * Drives the learn tab: each block below reacts to one kind of action or state change and hands it
 * to the app/learn step that does the work, which sends its result back as a LearnAction that
 * LearnStateReducer folds into LearnState.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LearnViewModelV2(
    courseRepositoryV2: CourseRepositoryV2,
    userProgressRepository: ContentRepository,
    userRepository: UserRepository,
    val dataScope: CoroutineScope,
    dispatchers: AppCoroutineDispatchers,
) : EventSink<LearnState>(
    LearnState(),
    ::LearnStateReducer
) {

    /** Set by LoadLearnStacksJob once a stack's cards load; until then progress events go nowhere. */
    var emitProgressEventUseCase: EmitProgressEventUseCase? = null

    init {
        val timeProvider: TimeProvider = ProgressSourceImpl

        // A newly selected course id loads that course
        state
            .map { it.courseId }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach(StringEventCollector(this, null) as suspend (String) -> Unit)
            .launchIn(viewModelScope)

        // mapLatest drops an unfinished load when a newer LoadCourse arrives, so an older course
        // can't overwrite the newer one.
        events
            .filterIsInstance<LoadCourse>()
            .map { it.courseId }
            .mapLatest { LoadStackCoroutine(courseRepositoryV2, this, dispatchers).load(it) }
            .onEach { LoadCourseStackCoroutine(courseRepositoryV2, this, dispatchers).load(it) }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        events
            .filterIsInstance<LoadCards>()
            .onEach { LoadLearnStacksJob(courseRepositoryV2, this, dispatchers, timeProvider, userProgressRepository)(it) }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        // A stack whose cards are set loads which of them the user has completed
        events
            .filterIsInstance<SetSelectedStackData>()
            .onEach { StackProgressLoader(userProgressRepository, this, dispatchers).load(it) }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        // A stack that becomes the tab's stack is recorded as opened, with its first card, and
        // loads which of its cards the user has completed
        events
            .filterIsInstance<UpdateStack>()
            .mapNotNull { it.stackData }
            .onEach { StackProgressLambda(timeProvider, userProgressRepository, this, dispatchers)(it) }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        events
            .filterIsInstance<InitializeStacks>()
            .onEach { state.value.courseId?.let { courseId -> LoadStackCardsJob(courseRepositoryV2, this, dispatchers)(courseId) } }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        // The retry actions of a LearnTabError start their load again
        events.filterIsInstance<ReloadCourse>().onEach(ProgressSuccessCollector(this, null) as suspend (ReloadCourse) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<ReloadCards>().onEach(ProgressDetailCollector(this, null) as suspend (ReloadCards) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<ReloadStack>().onEach(ProgressEventMapper(this, null) as suspend (ReloadStack) -> Unit).launchIn(viewModelScope)

        // A selected card is recorded as the card the user went to
        events
            .filterIsInstance<StartSelectingActivity>()
            .map { it.card.cardId }
            .onEach(ProgressEventCollector(this, timeProvider, null) as suspend (String) -> Unit)
            .launchIn(viewModelScope)

        // A card completed (a study session's end) refreshes which of the stack's cards are completed
        userProgressRepository.eventFlow.filterIsInstance<CardCompletedEvent>().onEach { CardCompletionLambda(userProgressRepository, this, dispatchers)(it) }.launchIn(viewModelScope)

        // A signed-out user or one without an account counts as not subscribed
        userRepository.observeUser()
            .map { it.getActiveUser()?.account?.isSubscribed ?: false }
            .distinctUntilChanged()
            .onEach(SubscriptionCollector(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)
    }
}
