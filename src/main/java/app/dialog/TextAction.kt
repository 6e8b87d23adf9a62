/*
 * A menu item and click action that renders its text as a weak-style button wired to onClick.
 */
package app.dialog

import androidx.compose.runtime.Composable
import app.components.ButtonStyle

internal data class TextAction(
    override val text: String,
    override val onClick: () -> Unit
) :
    MenuItem2,
    ClickAction {

    @Composable
    fun Content() {
        ButtonStyle.Weak.Content(text = text, onClick = onClick)
    }

    override fun toString(): String = "Weak(text=$text, onClick=$onClick)"
}
