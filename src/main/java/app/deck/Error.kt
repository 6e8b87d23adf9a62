/*
 * Deck state holding a message and a ProgressStatus.
 */
package app.deck

data class Error(
    val message: String,
    val progressStatus: ProgressStatus
) : DeckState
