package app.player2

/**
 * A choice added to or removed from a question's selection.
 */
sealed class ChoiceChange : OverviewAction {
    abstract val choiceId: String
}
