package app.coroutine2

// Holds the currently selected choices.
data class HasSelection(val selectedChoices: Set<Any>) : QuestionState
