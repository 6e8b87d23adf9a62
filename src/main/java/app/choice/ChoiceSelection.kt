package app.choice

/**
 * An answer made of the ids of the choices the user picked.
 */
sealed interface ChoiceSelection : ContentItem {
    val selectedChoices: Set<String>

    fun containsChoice(choiceId: String): Boolean
}
