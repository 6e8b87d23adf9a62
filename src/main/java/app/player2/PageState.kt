/*
 * Page snapshot holding nullable identifiers and content, a page status and a Long
 * animatingLastPage; toString prints it as State.
 */
package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content

data class PageState(
    val identifiers: ScreenIdentifiers?,
    val content: Content?,
    val pageCompletion: app.page.PageStatus,
    val animatingLastPage: Long
) {
    override fun toString(): String =
        "State(identifiers=$identifiers, content=$content, pageCompletion=$pageCompletion, animatingLastPage=$animatingLastPage)"
}
