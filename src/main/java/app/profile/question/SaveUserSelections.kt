/*
 * Handles profile-question actions by reading one snapshot of the view model's state and then
 * either saving selections or sending follow-up actions back through viewModel.dispatch on the IO
 * dispatcher. Submit and SubmitDialogChanges check the selection and then dispatch Commit or
 * CommitDialogChanges, which this same handler later receives and turns into saving plus routing
 * to the next question or completion. Saving goes through saveSelections with the offline
 * repository for anonymous onboarding, and through the user repository otherwise. Actions not
 * matched here fall into the empty else branch and have no effect.
 */
package app.profile.question

import app.auth.AuthViewModel
import app.onboarding.StudyType.NOT_SELECTED
import app.onboarding.StudyType.STUDY_COURSES
import app.onboarding.StudyType.STUDY_SUBJECTS
import com.landeto.redi.R
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

class SaveUserSelections(
    private val viewModel: ProfileQuestionViewModel,
    private val profileStore: AuthViewModel,
    private val offlineRepository: OfflineRepository,
) {
    suspend operator fun invoke(pendingInput: ProfileQuestionAction) {
        val ioDispatcher = viewModel.dispatchers.io
        val mainDispatcher = viewModel.dispatchers.main
        // The state is read once, so actions dispatched during this call do not change what the
        // later checks in the same call see.
        val state = viewModel.state.value

        when (pendingInput) {
            is ForcedLogout -> {
                profileStore.clearAllDefault()
            }

            is CompletePostLoginOnboarding -> {
                // firstOrNull takes a single emission from the onboarding data store; if there is
                // none, it is null and null course ids are passed to updateProfileSelections.
                viewModel.onBoardingRepository.dataStore.data.firstOrNull().also {
                    viewModel.userRepository.updateProfileSelections(
                        it?.courseIdsList,
                    )
                }
            }

            is Submit -> {
                // With no selection and skipScreenDesired false, an error is dispatched and the
                // call stops; with skipScreenDesired true, the action goes on even when nothing is
                // selected.
                if (!state.hasCurrentSelection && !pendingInput.skipScreenDesired) {
                    viewModel.dispatch(
                        DataError(R.string.onboarding_error_one_selection_required),
                        ioDispatcher,
                    )
                    return
                }
                // This runs after the selection check, so a missing screen throws
                // IllegalArgumentException only once validation has passed.
                require(state.currentScreenData != null)

                // Outside the pending-selection context, an unchanged selection skips Commit
                // entirely: subjects route to courses, and any other question completes.
                if (state.profileContext !is PendingSelectionState && state.previouslySelectedCourseIds == state.currentSelectedIds) {
                    when (state.currentQuestionId) {
                        STUDY_SUBJECTS -> {
                            viewModel.dispatch(
                                UpdateSavedAndRouteToNextQuestion(STUDY_COURSES),
                                ioDispatcher,
                            )
                            return
                        }
                        else -> {
                            viewModel.dispatch(UpdateSavedAndComplete.INSTANCE, ioDispatcher)
                            return
                        }
                    }
                }

                // else
                viewModel.dispatch(
                    Commit(
                        pendingInput.skipScreenDesired,
                    ),
                    ioDispatcher,
                )
            }

            // SubmitDialogChanges is matched by equality against its single instance, not by type.
            SubmitDialogChanges.INSTANCE -> {
                if (state.hasCurrentSelection) {
                    viewModel.dispatch(CommitDialogChanges.INSTANCE, ioDispatcher)
                } else {
                    viewModel.dispatch(
                        DataError(R.string.onboarding_error_one_selection_required),
                        ioDispatcher,
                    )
                }
            }

            is Commit -> {
                require(state.currentScreenData != null)

                // For anonymous onboarding the selections are saved on the main dispatcher, and
                // any RuntimeException is logged and reported as an error instead of routing.
                if (state.profileContext is AnonymousOnBoarding) {
                    try {
                        withContext(mainDispatcher) {
                            saveSelections(state, viewModel, offlineRepository)
                        }
                        // NOT_SELECTED saves but dispatches no routing action.
                        when (state.currentQuestionId) {
                            STUDY_SUBJECTS -> viewModel.dispatch(UpdateSavedAndRouteToNextQuestion(STUDY_COURSES), ioDispatcher)
                            STUDY_COURSES -> viewModel.dispatch(UpdateSavedAndComplete.INSTANCE, ioDispatcher)
                            else -> {}
                        }
                    } catch (e: RuntimeException) {
                        Timber.e(e, "Unable to save user state")
                        viewModel.dispatch(
                            DataError(R.string.profile_unable_to_save_user_selections),
                            ioDispatcher,
                        )
                    }
                    // This return keeps the anonymous path from also running the repository save
                    // below.
                    return
                }

                // else save using the user repository
                val ret =
                    when (state.currentQuestionId) {
                        // Only the courses question writes to the repository; the other questions
                        // yield an immediate success so the rest of the flow stays the same.
                        STUDY_SUBJECTS ->
                            // no data persistence for subjects
                            Result.success(Unit)
                        STUDY_COURSES -> {
                            viewModel.userRepository.updateProfileSelections(
                                state.currentSelectedIds,
                            )
                        }
                        NOT_SELECTED -> {
                            // no saving needed
                            Result.success(Unit)
                        }
                    }

                // When the save fails, the method returns before routing and before
                // ResetSelections, so the current selections stay in place.
                ret.exceptionOrNull()?.also {
                    Timber.e(it, "Unable to save user state")
                    viewModel.dispatch(
                        DataError(R.string.profile_unable_to_save_user_selections),
                        ioDispatcher,
                    )
                    return
                }

                if (state.currentQuestionId == STUDY_SUBJECTS) {
                    viewModel.dispatch(UpdateSavedAndRouteToNextQuestion(STUDY_COURSES), ioDispatcher)
                } else if (state.currentQuestionId == STUDY_COURSES) {
                    viewModel.dispatch(UpdateSavedAndComplete.INSTANCE, ioDispatcher)
                }
                // ResetSelections is sent after any routing action, including for NOT_SELECTED,
                // but only on the repository path.
                viewModel.dispatch(ResetSelections.INSTANCE, ioDispatcher)
            }

            is CommitDialogChanges -> {
                when (state.currentQuestionId) {
                    STUDY_SUBJECTS -> {
                        // no data persistence for subjects
                        viewModel.dispatch(SaveInPlaceCompleted.INSTANCE, ioDispatcher)
                    }
                    NOT_SELECTED -> {
                        // no saving needed
                        viewModel.dispatch(SaveInPlaceCompleted.INSTANCE, ioDispatcher)
                    }
                    // Only the courses question is saved in place; on failure the error is
                    // dispatched and neither follow-up action is sent.
                    STUDY_COURSES -> {
                        viewModel.userRepository.updateProfileSelections(
                            state.currentSelectedIds,
                        ).exceptionOrNull()?.also {
                            Timber.e(it, "Unable to save user state")
                            viewModel.dispatch(
                                DataError(R.string.profile_unable_to_save_user_selections),
                                ioDispatcher,
                            )
                            return
                        }

                        // The previous choices are updated before SaveInPlaceCompleted is
                        // dispatched, and only after a successful save.
                        viewModel.dispatch(UpdatePreviousSelectedChoices.INSTANCE, ioDispatcher)
                        viewModel.dispatch(SaveInPlaceCompleted.INSTANCE, ioDispatcher)
                    }
                }
            }

            else -> { // do nothing
            }
        }
    }
}
