package app.choice

/**
 * A question the user has started answering: [selectedChoices] are picked but not confirmed.
 */
sealed interface Started : ContentItem {
    val selectedChoices: Set<String>
}
