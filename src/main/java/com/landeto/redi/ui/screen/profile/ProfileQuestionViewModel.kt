/*
 * Wires the profile question screen: init starts many flow pipelines in viewModelScope, most of
 * them fed by this view model's events. Each pipeline selects values, sometimes debounces,
 * deduplicates or cancels stale work, and hands them to a handler on io or in the scope's context.
 * isPopUpVisible and rediAlertDataList are local flows that several handlers share, and
 * sessionState drives the state-update pipeline. loadSubjectIds picks subject ids from earlier
 * selections, the stored session or the network, and subjectsFrom turns a network result into ids.
 */
package com.landeto.redi.ui.screen.profile

import app.analytics.events2.OnboardingRepository
import app.auth.AuthViewModel
import app.books.EventReducer
import app.coroutine2.IndexedFlowCollector
import app.dashboard.ProgressSyncLambda
import app.di.EventSink
import errors.AppError as ErrorEvent
import errors.CompositeError
import errors.ApiError
import app.auth.LogoutCompletedState
import app.profile.question.ContentItem
import app.profile.question.ProfileQuestionAction
import app.profile.question.RefreshData
import app.profile.question.QuestionTypeLoader
import app.flow.FlowTransform
import app.profile.question.ClearSearchQueryLambda
import app.profile.question.SearchCoursesCoroutine as CourseLoadCoroutine
import app.profile.question.DataError
import app.profile.question.ResetQuestionStateAction as IdentityChangeHandler
import app.profile.question.PairMapper as LoadDisciplinesErrorHandler
import app.profile.question.ProfileScreenHandler as LoadDisciplinesLambda
import app.profile.question.ProfileEventCoroutine
import app.profile.question.StateSelectingFlow as ProfileFlowCombiner
import app.profile.question.IndexedFlowCollector as ProfileFlowMapper
import app.profile.question.LoadCoursesCoroutine as ProfileQuestionLoadLambda
import app.profile.question.ProfileQuestionState
import app.profile.question.startOnboardingLambda
import app.profile.question.PairMapper as ProfileStateErrorHandler
import app.profile.question.ProfileScreenHandler as ProfileStateHandler
import app.profile.question.PublishChoicesCoroutine as ResetQuestionStateAction
import app.profile.question.SubjectFilterCoroutine as SaveAnswerCoroutine
import app.profile.question.SaveProfileCoroutine
import app.profile.question.SaveUserSelections
import app.profile.question.SearchQueryLambda
import app.profile.question.InitCoursePagerCoroutine as SelectionState
import app.profile.question.initialProfileQuestionState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.*
import catalog.Subject
import app.units.DispatcherHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy as g_2
import com.landeto.redi.R
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.onboarding.OnboardingSession
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2

class ProfileQuestionViewModel(
    courseListRepository: CourseListRepositoryV2,
    offlineRepository: OfflineRepository,
    userIdentityManager: AuthViewModel,
    onBoardingRepository: OnboardingRepository,
    userRepository: UserRepository,
    dispatchers: DispatcherHolder,
) : EventSink<ProfileQuestionState>(
    initialProfileQuestionState(),
    EventReducer.pauseTimerTransition
) {
    /**
     * Exposed as a property because loadSubjectIds, an extension outside the class, reads its data
     * store.
     */
    val onBoardingRepository = onBoardingRepository
    val userRepository = userRepository
    /**
     * The DispatcherHolder passed in: the handlers run on its io and main dispatchers.
     */
    val dispatchers: DispatcherHolder = dispatchers

    /**
     * Starts null and feeds the state-update pipeline in init, so values set on it from outside
     * reach ProfileStateHandler.
     */
    val sessionState = MutableStateFlow<String?>(null)

    init {
        // Starts false and is shared by the onboarding start, question-type loading, selection and
        // identity-change handlers below.
        val isPopUpVisible = MutableStateFlow(false)
        // Starts empty and is shared by the progress sync and the reset handler.
        val rediAlertDataList = MutableStateFlow(emptyList<Any>())

        // Deduplication runs before the null filter, so A, null, A becomes A, A and both A values
        // reach the handler.
        val stateChanges = (ProfileFlowMapper(stateFlow(), 1) as Flow<ContentItem?>).distinctUntilChanged().filterNotNull()
        stateChanges.onEach { startOnboardingLambda(it, this, isPopUpVisible) }.launchIn(viewModelScope)

        // transformLatest cancels an unfinished loader block whenever isPopUpVisible emits again.
        IndexedFlowCollector(isPopUpVisible, 17).transformLatest(QuestionTypeLoader(this) as suspend FlowCollector<Any?>.(Any?) -> Unit).launchIn(viewModelScope)

        val progressSyncLambda = ProgressSyncLambda(this, courseListRepository, rediAlertDataList, 3)
        // A new event cancels a progress sync still running for the previous one.
        val progressSync = IndexedFlowCollector(events(), 22).transformLatest<Any?, Any?> { progressSyncLambda(this, it) }
        val io = dispatchers.io
        progressSync.flowOn(io).launchIn(viewModelScope)

        val loadEvents = ProfileFlowMapper(IndexedFlowCollector(events(), 23), 2)
        (loadEvents as Flow<List<String>>).onEach(ProfileQuestionLoadLambda(courseListRepository, this)::invoke).flowOn(io).launchIn(viewModelScope)

        // mapLatest cancels error handling for an older pair once a newer pair arrives, and null
        // results are dropped before the handler.
        val stateUpdates = (IndexedFlowCollector(ProfileFlowCombiner(sessionState, this, 2), 18) as Flow<Pair<String?, Flow<Any>?>>)
            .mapLatest(ProfileStateErrorHandler()::invoke)
        stateUpdates.filterNotNull().onEach(ProfileStateHandler(this)::invoke).launchIn(viewModelScope)

        // Each event waits the delay the function returns for it, and a newer event inside that
        // window replaces it, so only the last event of a quick burst goes on.
        val searchEvents = IndexedFlowCollector(events(), 24).debounce(EventReducer.savedStateTransition as (Any?) -> Long)
        // Equal consecutive queries are searched once.
        val searchQueries = ProfileFlowMapper(searchEvents, 3).distinctUntilChanged()
        searchQueries.onEach(SearchQueryLambda(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)

        IndexedFlowCollector(events(), 25).onEach(ClearSearchQueryLambda(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)

        // This has the same shape as the state-update pipeline but is fed by events, and stale
        // error handling is cancelled here too.
        val disciplineEvents = (IndexedFlowCollector(ProfileFlowCombiner(IndexedFlowCollector(events(), 26), this, 3), 19) as Flow<Pair<String?, Flow<Any>?>>)
            .mapLatest(LoadDisciplinesErrorHandler()::invoke)
        disciplineEvents.filterNotNull().onEach(LoadDisciplinesLambda(this)::invoke).launchIn(viewModelScope)

        val courseEvents = ProfileFlowMapper(IndexedFlowCollector(events(), 27), 4) as Flow<String>
        courseEvents.onEach(CourseLoadCoroutine(courseListRepository, this)).flowOn(io).launchIn(viewModelScope)

        // An answer equal to the previous one does not reach the handler again.
        val answerEvents = (ProfileFlowMapper(IndexedFlowCollector(events(), 28), 5) as Flow<String>).distinctUntilChanged()
        answerEvents.onEach(SaveAnswerCoroutine(this)).launchIn(viewModelScope)

        val resetEvents = ProfileFlowCombiner(IndexedFlowCollector(events(), 29), this, 1)
        // The reset handler shares rediAlertDataList with the progress sync.
        resetEvents.onEach(ResetQuestionStateAction(this, null, rediAlertDataList) as suspend (Any?) -> Unit).launchIn(viewModelScope)

        (events() as Flow<ProfileQuestionAction>).onEach(
                    SaveUserSelections(
                        this,
                        userIdentityManager,
                        offlineRepository,
                    )::invoke
                ).flowOn(io).launchIn(viewModelScope)

        (events() as Flow<ProfileQuestionAction>).onEach(ProfileEventCoroutine(this)::invokeSuspend).flowOn(io).launchIn(viewModelScope)

        (ProfileFlowMapper(events(), 0) as Flow<RefreshData>).onEach { SaveProfileCoroutine(this).invokeSuspend() }.flowOn(io).launchIn(viewModelScope)

        // isPopUpVisible is passed into the transform along with the events, and the selection
        // handler runs on io.
        val selectionEvents = FlowTransform(IndexedFlowCollector(events(), 20), isPopUpVisible, 12)
        selectionEvents.onEach(SelectionState(courseListRepository, this)).flowOn(io).launchIn(viewModelScope)

        // These events come from the auth view model, not this one, and are cast to
        // LogoutCompletedState.
        val identityEvents = IndexedFlowCollector(userIdentityManager.events(), 21) as Flow<LogoutCompletedState>
        identityEvents.onEach(IdentityChangeHandler(isPopUpVisible, this)).launchIn(viewModelScope)
    }
}

// Previously selected course ids first, then the onboarding session's subject ids, else all subjects from the network.
suspend fun ProfileQuestionViewModel.loadSubjectIds(courseListRepository: CourseListRepositoryV2): List<String> {
    // The state is read once, so changes during the suspending calls below do not alter the
    // choice.
    val current = stateFlow().value

    // Earlier selections take priority and skip all I/O, e.g. ["a"] is returned unchanged.
    if (current.previouslySelectedCourseIds.isNotEmpty()) {
        return current.previouslySelectedCourseIds
    }

    // A null profile context makes this true, so that case also goes to the network.
    val shouldSyncSubjects = current.profileContext?.isSelected() != true
    // A null profile context also leads here. A network failure on this path yields an empty list
    // without going through subjectsFrom.
    if (shouldSyncSubjects) {
        return courseListRepository.getAllSubjects(g_2.NetworkFirst).getOrNull()?.map { it.id }.orEmpty()
    }

    // firstOrNull takes only the first stored value, or null if the store emits none, and then
    // stops collecting.
    val session: OnboardingSession? = onBoardingRepository.dataStore.data.firstOrNull()
    val subjectsIdsList = session?.subjectIdsList.orEmpty()

    if (subjectsIdsList.isNotEmpty()) {
        return subjectsIdsList
    }

    // Reached only when the session has no subject ids, so failures on this path go through
    // subjectsFrom.
    return courseListRepository.getAllSubjects(g_2.NetworkFirst).subjectsFrom(this)
}

// On failure, an invalid token (alone or inside a composite error) asks the user to restart; the result is then empty.
private suspend fun Result<List<Subject>>.subjectsFrom(viewModel: ProfileQuestionViewModel): List<String> {
    val error = exceptionOrNull()
    if (error != null) {
        if (error is ErrorEvent) {
            // An ApiError counts when it requires logout, and a CompositeError counts when any
            // inner error does, taking the first such error.
            val invalidToken = when (error) {
                is ApiError -> error.takeIf { it.requiresLogout() }
                is CompositeError -> error.errors.firstOrNull { it.requiresLogout() }
                else -> null
            }
            if (invalidToken != null) {
                viewModel.dispatch(
                    DataError(
                        R.string.invalid_token_restart_again,
                        true,
                        false
                    ),
                    (viewModel.dispatchers as DispatcherHolder).main
                )
            }
        }
        // Every failure returns an empty list, whether or not the restart prompt was dispatched.
        return emptyList()
    }
    // getOrThrow cannot throw here because the failure case has already returned above.
    return getOrThrow().map { it.id }
}
