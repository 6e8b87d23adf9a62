/*
 * Selected is a pending answer that holds the choice ids picked so far, with no completion time.
 */
package app.choice

data class Selected(
    override val selectedChoices: Set<String>
) : PendingResponse, ChoiceSelection {
    override fun containsChoice(choiceId: String): Boolean = selectedChoices.contains(choiceId)
}
