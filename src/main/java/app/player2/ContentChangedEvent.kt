/*
 * Event carrying new screen identifiers and content; toString labels it ContentChanged.
 */
package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content

data class ContentChangedEvent(
    val identifiers: ScreenIdentifiers,
    val content: Content
) : ContentEvent {
    override fun toString(): String = "ContentChanged(identifiers=$identifiers, content=$content)"
}
