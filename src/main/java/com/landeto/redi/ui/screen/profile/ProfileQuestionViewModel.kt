package com.landeto.redi.ui.screen.profile

import app.analytics.events2.OnboardingRepository
import app.auth.AuthViewModel
import app.books.EventReducer
import app.coroutine2.IndexedFlowCollector
import app.dashboard.ProgressSyncLambda
import app.di.EventSink
import app.error.CompositeError
import app.error.ErrorEvent
import app.error.InvalidTokenError
import explore.ui.ProgressLoader
import app.flow.FlowTransform
import app.flow.SelectorFlow
import app.profile.question.ClearSearchQueryLambda
import app.profile.question.CourseLoadCoroutine
import app.profile.question.DataError
import app.profile.question.IdentityChangeHandler
import app.profile.question.LoadDisciplinesErrorHandler
import app.profile.question.LoadDisciplinesLambda
import app.profile.question.ProfileEventCoroutine
import app.profile.question.ProfileFlowCombiner
import app.profile.question.ProfileFlowMapper
import app.profile.question.ProfileQuestionLoadLambda
import app.profile.question.ProfileQuestionState
import app.profile.question.ProfileScreenHandler
import app.profile.question.ProfileStateErrorHandler
import app.profile.question.ProfileStateHandler
import app.profile.question.ResetQuestionStateAction
import app.profile.question.SaveAnswerCoroutine
import app.profile.question.SaveProfileCoroutine
import app.profile.question.SaveUserSelections
import app.profile.question.SearchQueryLambda
import app.profile.question.SelectionState
import app.subjects.Subject
import app.ui2.Text
import app.units.DispatcherHolder
import app.units.DispatcherProvider
import app.context.g_2
import com.landeto.redi.R
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.onboarding.OnboardingSession
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import app.ui3.v0_2
import to.i0
import vb.a_2

class ProfileQuestionViewModel(
    courseListRepository: CourseListRepositoryV2,
    offlineRepository: OfflineRepository,
    userIdentityManager: AuthViewModel,
    onBoardingRepository: OnboardingRepository,
    userRepository: UserRepository,
    dispatchers: DispatcherHolder,
) : EventSink<ProfileQuestionState>(
    Text.initialProfileQuestionState(),
    EventReducer.PROFILE_QUESTION
) {
    val onBoardingRepository = onBoardingRepository
    val userRepository = userRepository
    /**
     * Typed as DispatcherProvider, but it always holds the DispatcherHolder passed in.
     * subjectsFrom casts it back to reach mainDispatcher, so this value must stay a
     * DispatcherHolder.
     */
    val dispatchers: DispatcherProvider = dispatchers

    /**
     * Public and starts as null; the ProfileFlowCombiner built from it drives ProfileStateHandler.
     */
    val state = v0_2.l0(null)

    init {
        // Shared by the screen handler, the progress loader, the selection pipeline and the
        // identity handler, so they see one popup flag.
        val isPopUpVisible = v0_2.l0(false)
        // Shared between the progress sync and the reset action, so both see the same alert list.
        val rediAlertDataList = v0_2.l0(emptyList<Any>())

        val stateChanges = a_2.H0(a_2.D0(ProfileFlowMapper(stateFlow(), 1)))
        a_2.a1(a_2.k1(ProfileScreenHandler(this, null, isPopUpVisible), stateChanges), i0.a1(this))

        a_2.a1(a_2.K1(IndexedFlowCollector(isPopUpVisible, 17), ProgressLoader(null, this, 6)), i0.a1(this))

        val progressSync = a_2.K1(
            IndexedFlowCollector(events(), 22),
            ProgressSyncLambda(null, this, courseListRepository, rediAlertDataList, 3)
        )
        val io = dispatchers.io
        a_2.a1(a_2.P0(progressSync, io), i0.a1(this))

        val loadEvents = ProfileFlowMapper(IndexedFlowCollector(events(), 23), 2)
        a_2.a1(a_2.P0(a_2.k1(ProfileQuestionLoadLambda(courseListRepository, this, null), loadEvents), io), i0.a1(this))

        val stateUpdates = a_2.c1(
            ProfileStateErrorHandler(null),
            IndexedFlowCollector(ProfileFlowCombiner(state, this, 2), 18)
        )
        a_2.a1(a_2.k1(ProfileStateHandler(this, null), stateUpdates), i0.a1(this))

        val searchEvents = SelectorFlow(EventReducer.EVENT_SELECTOR, IndexedFlowCollector(events(), 24), null)
        val searchQueries = a_2.D0(ProfileFlowMapper(wo.k_2(searchEvents, 2), 3))
        a_2.a1(a_2.k1(SearchQueryLambda(this, null), searchQueries), i0.a1(this))

        a_2.a1(a_2.k1(ClearSearchQueryLambda(this, null), IndexedFlowCollector(events(), 25)), i0.a1(this))

        val disciplineEvents = a_2.c1(
            LoadDisciplinesErrorHandler(null),
            IndexedFlowCollector(ProfileFlowCombiner(IndexedFlowCollector(events(), 26), this, 3), 19)
        )
        a_2.a1(a_2.k1(LoadDisciplinesLambda(this, null), disciplineEvents), i0.a1(this))

        val courseEvents = ProfileFlowMapper(IndexedFlowCollector(events(), 27), 4)
        a_2.a1(a_2.P0(a_2.k1(CourseLoadCoroutine(courseListRepository, this, null), courseEvents), io), i0.a1(this))

        val answerEvents = a_2.D0(ProfileFlowMapper(IndexedFlowCollector(events(), 28), 5))
        a_2.a1(a_2.k1(SaveAnswerCoroutine(this, null), answerEvents), i0.a1(this))

        val resetEvents = ProfileFlowCombiner(IndexedFlowCollector(events(), 29), this, 1)
        a_2.a1(a_2.k1(ResetQuestionStateAction(this, null, rediAlertDataList), resetEvents), i0.a1(this))

        // SaveUserSelections, ProfileEventCoroutine and SaveProfileCoroutine read events() with no
        // selector, so they also see events the other pipelines handle.
        a_2.a1(
            a_2.P0(
                a_2.k1(
                    SaveUserSelections(
                        this,
                        userIdentityManager,
                        offlineRepository,
                        null
                    ), events()
                ), io
            ),
            i0.a1(this)
        )

        a_2.a1(a_2.P0(a_2.k1(ProfileEventCoroutine(this, null), events()), io), i0.a1(this))

        a_2.a1(a_2.P0(a_2.k1(SaveProfileCoroutine(this, null), ProfileFlowMapper(events(), 0)), io), i0.a1(this))

        val selectionEvents = FlowTransform(IndexedFlowCollector(events(), 20), isPopUpVisible, 12)
        a_2.a1(a_2.P0(a_2.k1(SelectionState(courseListRepository, this, null), selectionEvents), io), i0.a1(this))

        val identityEvents = IndexedFlowCollector(userIdentityManager.events(), 21)
        a_2.a1(a_2.k1(IdentityChangeHandler(this, null, isPopUpVisible), identityEvents), i0.a1(this))
    }
}

// Previously selected course ids first, then the onboarding session's subject ids, else all subjects from the network.
suspend fun ProfileQuestionViewModel.loadSubjectIds(courseListRepository: CourseListRepositoryV2): List<String> {
    val current = stateFlow().value

    // A non-empty earlier selection wins and skips both the onboarding session and the network.
    if (current.previouslySelectedCourseIds.isNotEmpty()) {
        return current.previouslySelectedCourseIds
    }

    // A null selectedSubjectIds makes this true, so that case also goes to the network.
    val shouldSyncSubjects = current.selectedSubjectIds?.isOnboarding() != true
    if (shouldSyncSubjects) {
        // Here a failure gives an empty list with no invalid-token prompt, unlike the fallback at
        // the end.
        return courseListRepository.getAllSubjects(g_2.NetworkFirst).getOrNull()?.map { it.id }.orEmpty()
    }

    val session: OnboardingSession? = a_2.M0(onBoardingRepository.dataStore.data)
    // A missing session or an empty id list falls through to the network.
    val subjectsIdsList = session?.subjectIdsList.orEmpty()

    if (subjectsIdsList.isNotEmpty()) {
        return subjectsIdsList
    }

    return courseListRepository.getAllSubjects(g_2.NetworkFirst).subjectsFrom(this)
}

// On failure, an invalid token (alone or inside a composite error) asks the user to restart; the result is then empty.
private suspend fun Result<List<Subject>>.subjectsFrom(viewModel: ProfileQuestionViewModel): List<String> {
    val error = exceptionOrNull()
    if (error != null) {
        // Only ErrorEvent failures are checked for an invalid token. Any other error gives the
        // empty result with no prompt.
        if (error is ErrorEvent) {
            val invalidToken = when (error) {
                is InvalidTokenError -> error
                is CompositeError -> error.errors.filterIsInstance<InvalidTokenError>().firstOrNull()
                else -> null
            }
            if (invalidToken != null) {
                // The prompt goes out on the main dispatcher, whichever dispatcher this runs on.
                viewModel.sendEffect(
                    DataError(
                        R.string.invalid_token_restart_again,
                        true,
                        false
                    ),
                    (viewModel.dispatchers as DispatcherHolder).main
                )
            }
        }
        return emptyList()
    }
    // Failure has already returned above, so this cannot throw.
    return getOrThrow().map { it.id }
}
