/*
 * State that OverviewStateReducer works on: screen identifiers, content, question completion and,
 * keyed by card id, whether each flash card shows its back. errorDescriptor is typed Nothing?, so
 * it can only be null.
 */
package app.player2

import app.choice.ContentItem
import app.content3.ScreenIdentifiers
import app.content5.Content

data class FlashCardState(
    val identifiers: ScreenIdentifiers?,
    val content: Content?,
    val questionCompletion: ContentItem,
    val flashCardShowingBack: Map<String, Boolean>,
    val errorDescriptor: Nothing? = null,
) {
    override fun toString(): String =
        "State(identifiers=$identifiers, content=$content, questionCompletion=$questionCompletion, " +
            "flashCardShowingBack=$flashCardShowingBack, errorDescriptor=$errorDescriptor)"
}
