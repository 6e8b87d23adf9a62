package app.profile.question

import app.flow2.FormattableText
import com.landeto.redi.data.selection.SelectionChoiceData

/** What one profile question screen shows: its step, texts and selection limit. */
data class ProfileContentState(
    val currentStep: Int,
    val totalSteps: Int,
    val title: FormattableText,
    val subtitle: FormattableText,
    val maxSelectionChoices: Int,
    val choiceAwaitingDecision: SelectionChoiceData? = null,
    val profileContext: ContentItem? = null,
)

typealias QuestionItem = ProfileContentState
