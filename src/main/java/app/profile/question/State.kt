/*
 * Holds the whole screen state of a step-by-step profile question flow: the current question and
 * its choices, step counters, titles, selections, course lists and search input, save status and
 * any user-visible error. As a data class it gets structural equality and copy(), so an update
 * makes a new instance instead of changing fields in place. The one derived property reads only
 * the screen data and the current selection.
 */
package app.profile.question

import app.onboarding.StudyType
import disciplines.CacheDisciplineList
import kotlinx.coroutines.flow.Flow
import app.compat.CompatWrapper
import app.flow2.FormattableText
import com.landeto.redi.data.selection.SelectionChoiceData

/**
 * Nothing here checks the fields: step counters are plain Ints with no range check, and the id
 * lists may be empty or hold duplicates.
 */
data class ProfileQuestionState(
    val currentQuestionId: StudyType,
    val currentScreenData: QuestionItem?,
    val choices: List<SelectionChoiceData>,
    val stepsCompleted: Int,
    val currentStep: Int,
    val totalSteps: Int,
    val screenTitle: FormattableText,
    val screenSubtitle: FormattableText,
    val userVisibleError: UserVisibleError? = null,
    val currentSelectedIds: List<String>,
    val previouslySelectedCourseIds: List<String>,
    val nextRoute: StudyType? = null,
    val showSpinner: Boolean,
    val savedState: SaveStatus,
    val allQuestionsCompleted: Boolean = false,
    val disciplines: CacheDisciplineList?,
    val courseSubjectIds: List<String>,
    val coursePager: CompatWrapper?,
    val allCourseFlow: Flow<Any>?,
    val filteredCourseFlow: Flow<Any>?,
    val searchQuery: String,
    val subjectCourseFilter: String? = null,
    val selectedSubjectIds: List<String>,
    val selectedCourseIds: List<String>,
    val profileContext: ContentItem?,
    // Whether the search bar should start focused
    val startWithSearchFocus: Boolean,
    val clearingSearchBar: Boolean = false
) {
    /**
     * Builds a state without the optional fields: userVisibleError, nextRoute and
     * subjectCourseFilter become null, allQuestionsCompleted becomes false, and clearingSearchBar
     * is passed false explicitly, the same as its default.
     */
    constructor(
        currentQuestionId: StudyType,
        currentScreenData: QuestionItem?,
        choices: List<SelectionChoiceData>,
        stepsCompleted: Int,
        currentStep: Int,
        totalSteps: Int,
        screenTitle: FormattableText,
        screenSubtitle: FormattableText,
        currentSelectedIds: List<String>,
        previouslySelectedCourseIds: List<String>,
        showSpinner: Boolean,
        savedState: SaveStatus,
        disciplines: CacheDisciplineList?,
        courseSubjectIds: List<String>,
        coursePager: CompatWrapper?,
        allCourseFlow: Flow<Any>?,
        filteredCourseFlow: Flow<Any>?,
        searchQuery: String,
        selectedSubjectIds: List<String>,
        selectedCourseIds: List<String>,
        profileContext: ContentItem?,
        startWithSearchFocus: Boolean,
    ) : this(
        currentQuestionId = currentQuestionId,
        currentScreenData = currentScreenData,
        choices = choices,
        stepsCompleted = stepsCompleted,
        currentStep = currentStep,
        totalSteps = totalSteps,
        screenTitle = screenTitle,
        screenSubtitle = screenSubtitle,
        currentSelectedIds = currentSelectedIds,
        previouslySelectedCourseIds = previouslySelectedCourseIds,
        showSpinner = showSpinner,
        savedState = savedState,
        disciplines = disciplines,
        courseSubjectIds = courseSubjectIds,
        coursePager = coursePager,
        allCourseFlow = allCourseFlow,
        filteredCourseFlow = filteredCourseFlow,
        searchQuery = searchQuery,
        selectedSubjectIds = selectedSubjectIds,
        selectedCourseIds = selectedCourseIds,
        profileContext = profileContext,
        startWithSearchFocus = startWithSearchFocus,
        clearingSearchBar = false,
    )

    /**
     * True only when screen data is present and at least one id is selected; for example, non-null
     * screen data with an empty currentSelectedIds gives false.
     */
    val hasCurrentSelection: Boolean
        get() = currentScreenData != null && currentSelectedIds.isNotEmpty()
}
