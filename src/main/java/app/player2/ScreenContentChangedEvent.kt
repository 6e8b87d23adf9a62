/*
 * Screen event with new identifiers and content; ReducerFunction uses it to rebuild PlayerState.
 */
package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content

data class ScreenContentChangedEvent(
    val screenIdentifiers: ScreenIdentifiers,
    val content: Content
) : ScreenEvent2 {
    override fun toString(): String = "ContentChanged(screenIdentifiers=$screenIdentifiers, content=$content)"
}
