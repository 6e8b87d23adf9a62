package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData

/** A choice picked outside the current list, kept until it is selected. */
data class StoreSelectionChoiceAwaitingDecision(val data: SelectionChoiceData) : ProfileQuestionAction
