/*
 * Screen snapshot of nullable identifiers and content; toString prints it as State.
 */
package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content

data class ScreenState(
    val identifiers: ScreenIdentifiers?,
    val content: Content?
) {
    override fun toString(): String = "State(identifiers=$identifiers, content=$content)"
}
