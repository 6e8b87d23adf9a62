/*
 * Computes the next ProfileQuestionState from the previous one for a single action. kind picks the
 * branch, and the action is cast to that branch's type, so the two must agree or a
 * ClassCastException is thrown. Most branches copy the previous state and change a few fields.
 * Screen initialization builds a whole new state, and a NOT_SELECTED question resets it. Selection
 * toggling is the most involved branch: it removes a selected id, or it adds one subject to a
 * maximum count, universal choices, and whether a course flow exists.
 */
package app.profile.question

import app.dialog.LoadingState
import app.onboarding.StudyType
import timber.log.Timber

/**
 * The action is read only through the cast in the branch that kind chooses. The previous state is
 * never changed in place; it is only copied, replaced or returned as is.
 */
internal class StateReducer(private val action: ProfileQuestionAction, private val kind: Int) :
    (ProfileQuestionState) -> ProfileQuestionState {
    override fun invoke(prevState: ProfileQuestionState): ProfileQuestionState {
        val nextState = when (kind) {

            0 -> {
                // The cast only checks the action's type. Its value is not used, and only the
                // error is cleared.
                action as DismissErrorMessage
                prevState.copy(
                    userVisibleError = null
                )
            }

            6 -> {
                // The current and the previous course selections both become the loaded course
                // ids, so they start out equal. The courses also replace choices, in the same
                // order.
                val a = action as LoadSelectedCourses
                prevState.copy(
                    currentSelectedIds = a.courses.map { it.id },
                    previouslySelectedCourseIds = a.courses.map { it.id },
                    currentScreenData = prevState.currentScreenData,
                    choices = a.courses
                )
            }

            7 -> {
                // For the subjects question, disciplines go back to a new LoadingState while the
                // spinner runs. For any other type they are kept.
                val a = action as RefreshData
                prevState.copy(
                    showSpinner = true,
                    disciplines = if (a.type == StudyType.STUDY_SUBJECTS) LoadingState() else prevState.disciplines
                )
            }

            3 -> {
                // A failure stops the spinner and sets the save status to IDLE, whatever it was
                // before.
                val a = action as DataError
                prevState.copy(
                    userVisibleError = UserVisibleError(a.message, a.isFatal, a.nonFatalExit),
                    showSpinner = false,
                    savedState = SaveStatus.IDLE
                )
            }

            9 -> {
                val a = action as CacheDisciplines
                prevState.copy(
                    showSpinner = false,
                    disciplines = a.disciplines
                )
            }

            1 -> {
                val a = action as ScreenInitializeAction
                val id = a.id
                // Subjects and courses keep their own selected-id lists in the state, so coming
                // back to those questions restores earlier picks. Other questions take the ids
                // sent with the action.
                val selectedIds = when (id) {
                    StudyType.STUDY_SUBJECTS -> prevState.selectedSubjectIds
                    StudyType.STUDY_COURSES -> prevState.selectedCourseIds
                    else -> a.selectedChoiceIds
                }
                val screenData = a.screenContentData
                // stepsCompleted counts the current step only once something is chosen. With
                // currentStep 3, an empty selection gives 2 and any selection gives 3.
                val stepsCompleted = when (selectedIds.isEmpty()) {
                    true -> screenData.currentStep - 1
                    else -> screenData.currentStep
                }
                // The state is built new rather than copied. choices start empty, the spinner
                // shows, and every field not passed here, such as userVisibleError and nextRoute,
                // takes its constructor default.
                ProfileQuestionState(
                    currentQuestionId = id,
                    currentScreenData = screenData,
                    choices = listOf(),
                    stepsCompleted = stepsCompleted,
                    currentStep = screenData.currentStep,
                    totalSteps = screenData.totalSteps,
                    screenTitle = screenData.title,
                    screenSubtitle = screenData.subtitle,
                    currentSelectedIds = selectedIds,
                    previouslySelectedCourseIds = prevState.previouslySelectedCourseIds,
                    showSpinner = true,
                    savedState = SaveStatus.IDLE,
                    disciplines = prevState.disciplines,
                    courseSubjectIds = prevState.courseSubjectIds,
                    coursePager = prevState.coursePager,
                    allCourseFlow = prevState.allCourseFlow,
                    filteredCourseFlow = prevState.filteredCourseFlow,
                    searchQuery = prevState.searchQuery,
                    selectedSubjectIds = prevState.selectedSubjectIds,
                    selectedCourseIds = prevState.selectedCourseIds,
                    profileContext = prevState.profileContext,
                    startWithSearchFocus = prevState.startWithSearchFocus
                )
            }

            2 -> {
                val a = action as ScreenLoadAction
                if (prevState.currentQuestionId != a.id) {
                    // Another question is shown: only stop the spinner
                    prevState.copy(showSpinner = false)
                } else {
                    // Unlike initialization, other questions keep the ids already in
                    // currentSelectedIds rather than taking ids from the action.
                    val selectedIds = when (a.id) {
                        StudyType.STUDY_SUBJECTS -> prevState.selectedSubjectIds
                        StudyType.STUDY_COURSES -> prevState.selectedCourseIds
                        else -> prevState.currentSelectedIds
                    }
                    val screenData = a.screenContentData
                    val stepsCompleted = when (selectedIds.isEmpty()) {
                        true -> screenData.currentStep - 1
                        else -> screenData.currentStep
                    }
                    // Only a load for the question on screen applies its choices and screen data
                    // and clears any visible error.
                    prevState.copy(
                        currentQuestionId = a.id,
                        currentScreenData = screenData,
                        choices = a.choices,
                        stepsCompleted = stepsCompleted,
                        currentStep = screenData.currentStep,
                        totalSteps = screenData.totalSteps,
                        screenTitle = screenData.title,
                        screenSubtitle = screenData.subtitle,
                        userVisibleError = null,
                        currentSelectedIds = selectedIds,
                        showSpinner = false
                    )
                }
            }

            5 -> {
                val a = action as UserSelectedId
                val currentPrevState = prevState
                // Both the deselect and the select paths need screen data, so a selection made
                // before any screen is set throws IllegalStateException.
                val screenData =
                    currentPrevState.currentScreenData ?: throw IllegalStateException("No screen found for ID")
                val selectedChoiceIds = currentPrevState.currentSelectedIds
                val selectedChoiceId = a.choiceId
                val choices = currentPrevState.choices
                val questionId = currentPrevState.currentQuestionId

                // A click on an id that is already selected deselects it, and every copy of that
                // id is filtered out.
                if (selectedChoiceIds.find { it == selectedChoiceId } != null) {
                    val newIds = selectedChoiceIds.filter { id -> id != selectedChoiceId }
                    val selectedChoice = choices.find { it.id == selectedChoiceId }
                    // Removing the last id drops stepsCompleted to currentStep - 1, for example to
                    // 3 when on step 4.
                    val stepsCompleted = when (newIds.isEmpty()) {
                        true -> screenData.currentStep - 1
                        else -> screenData.currentStep
                    }
                    // The deselected course is taken out of choices only on the courses question,
                    // and only when the click did not come from the choices sheet.
                    val newChoices = if (questionId == StudyType.STUDY_COURSES && !a.isFromChoicesSheet && selectedChoice != null) {
                        // Removes only the first matching choice
                        choices - selectedChoice
                    } else {
                        choices
                    }
                    // Any pending choiceAwaitingDecision is also cleared on deselect.
                    prevState.copy(
                        currentScreenData = screenData.copy(choiceAwaitingDecision = null),
                        choices = newChoices,
                        stepsCompleted = stepsCompleted,
                        currentSelectedIds = newIds,
                    )
                } else {
                    // An id can be added only while the selection is below maxSelectionChoices.
                    // With a maximum of 2 and two ids selected, 2 < 2 is false and the state is
                    // returned unchanged.
                    val isLessThanMaxSelection = selectedChoiceIds.size < screenData.maxSelectionChoices
                    val doesNotContainClickedId = !selectedChoiceIds.contains(selectedChoiceId)
                    val shouldElapseAndAddChoiceId = isLessThanMaxSelection && doesNotContainClickedId
                    // A filtered flow takes precedence over the full course flow. With neither
                    // flow, the id must be found in choices before it is added.
                    val flow = currentPrevState.filteredCourseFlow ?: currentPrevState.allCourseFlow
                    if (!shouldElapseAndAddChoiceId) {
                        prevState
                    } else if (flow == null) {
                        val choice = choices.find { it.id == selectedChoiceId }
                        if (choice != null) {
                            // Courses simply accumulate. For other questions, a universal choice
                            // replaces the whole selection, and any other choice drops the
                            // universal one. For example, ids [a, U] plus b, with U universal,
                            // give [a, b].
                            val newIds = if (questionId == StudyType.STUDY_COURSES)
                                selectedChoiceIds + selectedChoiceId
                            else if (choice.isUniversal)
                                listOf(selectedChoiceId)
                            else {
                                val universalId = choices.find { it.isUniversal }?.id
                                selectedChoiceIds.filter { it != universalId } + selectedChoiceId
                            }
                            prevState.copy(
                                stepsCompleted = screenData.currentStep,
                                currentSelectedIds = newIds,
                            )
                        } else {
                            // An id that is not found in choices is only logged and leaves the
                            // state unchanged.
                            Timber.d("Non existent choice ID selected $action.id")
                            prevState
                        }
                    } else {
                        // With a course flow, the id is appended without checking choices. A
                        // choice held awaiting decision is moved into choices and cleared from the
                        // screen data.
                        val newIds = selectedChoiceIds + selectedChoiceId
                        val stepsCompleted = screenData.currentStep
                        val choiceAwaitingDecision = screenData.choiceAwaitingDecision
                        val newChoices = when(choiceAwaitingDecision != null) {
                            true -> {
                                choices + choiceAwaitingDecision
                            }
                            false -> {
                                choices
                            }
                        }
                        prevState.copy(
                            currentScreenData = screenData.copy(choiceAwaitingDecision = null),
                            choices = newChoices,
                            stepsCompleted = stepsCompleted,
                            currentSelectedIds = newIds
                        )
                    }
                }
            }

            4 -> {
                val a = action as QuestionIdChanged
                if (a.id == StudyType.NOT_SELECTED) {
                    // Start over but keep the chosen subjects and courses
                    initialProfileQuestionState().copy(
                        selectedSubjectIds = prevState.selectedSubjectIds,
                        selectedCourseIds = prevState.selectedCourseIds
                    )
                } else {
                    // Any other id loads that question's screen content from screenContentFor,
                    // tagged with the action's profileContext, and clears both choices and any
                    // pending nextRoute.
                    prevState.copy(
                        currentQuestionId = a.id,
                        currentScreenData = screenContentFor(a.id).copy(profileContext = a.profileContext),
                        choices = emptyList(),
                        nextRoute = null,
                        profileContext = a.profileContext
                    )
                }
            }

            // Once filteredCourseFlow is non-null, UserSelectedId takes its flow path, because
            // this field is checked before allCourseFlow.
            16 -> prevState.copy(filteredCourseFlow = (action as UpdateCourseFlow).courseFlow)
            // Only clears startWithSearchFocus; no action field is read.
            11 -> {
                prevState.copy(startWithSearchFocus = false)
            }

            // Only the subject ids are stored here. The pager and the full flow are set separately
            // by SetCoursePager.
            14 -> prevState.copy(courseSubjectIds = (action as InitCoursePager).subjectIds)

            // ForcedLogout: the sign-out itself is SaveUserSelections' work; the screen state stays.
            12 -> prevState

            13 -> {
                // The pager and allCourseFlow are set together. Once allCourseFlow is non-null,
                // UserSelectedId adds ids without looking them up in choices.
                val a = action as SetCoursePager
                prevState.copy(coursePager = a.pager, allCourseFlow = a.allCourseFlow)
            }

            8 -> {
                // Marks the save as SAVED and stores the route to go to next. QuestionIdChanged
                // clears nextRoute again.
                prevState.copy(nextRoute = (action as UpdateSavedAndRouteToNextQuestion).nextRoute, savedState = SaveStatus.SAVED)
            }

            15 -> {
                // With no current screen data, ?. leaves the field null, so the pending choice is
                // dropped.
                prevState.copy(currentScreenData = prevState.currentScreenData?.copy(choiceAwaitingDecision = (action as StoreSelectionChoiceAwaitingDecision).data))
            }

            10 -> {
                prevState.copy(
                    searchQuery = (action as SearchTitles).searchQuery
                )
            }

            else -> {
                // Every kind from 0 to 16 has its own branch. Any other kind lands here and must
                // carry a SearchQueryChanged, or the cast throws ClassCastException.
                prevState.copy(
                    searchQuery = (action as SearchQueryChanged).query
                )
            }

        }
        return nextState
    }


}
