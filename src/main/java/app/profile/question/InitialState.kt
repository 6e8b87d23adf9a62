package app.profile.question

import app.flow2.FormattableText
import app.flow2.StringValue
import app.onboarding.StudyType

/** Most choices one question takes (the limit the choice lists check: fewer than 7 selected). */
private const val MAX_SELECTION_CHOICES = 7

/** The state before any question is opened: nothing selected, no disciplines or courses loaded. */
fun initialProfileQuestionState(): ProfileQuestionState = ProfileQuestionState(
    currentQuestionId = StudyType.NOT_SELECTED,
    currentScreenData = null,
    choices = emptyList(),
    stepsCompleted = 0,
    currentStep = 0,
    totalSteps = 2,
    screenTitle = FormattableText.EMPTY,
    screenSubtitle = FormattableText.EMPTY,
    currentSelectedIds = emptyList(),
    previouslySelectedCourseIds = emptyList(),
    showSpinner = false,
    savedState = SaveStatus.IDLE,
    disciplines = null,
    courseSubjectIds = emptyList(),
    coursePager = null,
    allCourseFlow = null,
    filteredCourseFlow = null,
    searchQuery = "",
    selectedSubjectIds = emptyList(),
    selectedCourseIds = emptyList(),
    profileContext = null,
    startWithSearchFocus = true,
)

/** The screen of question [id]: subjects are step 1 of 2, courses step 2 of 2. */
fun screenContentFor(id: StudyType): ProfileContentState = when (id) {
    StudyType.STUDY_SUBJECTS -> ProfileContentState(
        currentStep = 1,
        totalSteps = 2,
        title = StringValue("What do you want to study?"),
        subtitle = StringValue("Choose the subjects you are interested in."),
        maxSelectionChoices = MAX_SELECTION_CHOICES,
    )
    StudyType.STUDY_COURSES -> ProfileContentState(
        currentStep = 2,
        totalSteps = 2,
        title = StringValue("Which titles are you studying?"),
        subtitle = StringValue("Choose the titles to add to your library."),
        maxSelectionChoices = MAX_SELECTION_CHOICES,
    )
    StudyType.NOT_SELECTED -> ProfileContentState(
        currentStep = 0,
        totalSteps = 2,
        title = FormattableText.EMPTY,
        subtitle = FormattableText.EMPTY,
        maxSelectionChoices = MAX_SELECTION_CHOICES,
    )
}
