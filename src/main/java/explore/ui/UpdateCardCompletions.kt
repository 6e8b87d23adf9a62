package explore.ui

/**
 * Action carrying the completion of the cards of one shown stack, by card id.
 */
data class UpdateCardCompletions(val completions: Map<String, Boolean>) : ExploreAction
