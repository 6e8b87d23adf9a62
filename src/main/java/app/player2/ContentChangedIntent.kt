/*
 * User intent that DismissedStateReducer casts to when it builds a fresh PageState. Its toString
 * prints it under the name ContentChanged.
 */
package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content

internal data class ContentChangedIntent(
    val screenIdentifiers: ScreenIdentifiers,
    val content: Content,
) : UserIntent {
    override fun toString(): String = "ContentChanged(screenIdentifiers=$screenIdentifiers, content=$content)"
}
