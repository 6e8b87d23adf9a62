/*
 * Replays a stored render call with its modifier, items, click handler and flags: mode 0 goes to
 * ComposeUtils.render, and any other mode goes to ScreenComposables.decodeCharElement.
 */
package app.history2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.textfield.ComposeUtils
import app.ui3.ScreenComposables

class ScreenContentWrapper(
    val modifier: Modifier,
    val items: List<*>,
    val onClick: Function1<Any, Unit>,
    val changed: Int,
    val defaults: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, changedFlags: Int) {
        // mode is an ordinary constructor argument, so any value other than 0 takes the second
        // path. The stored changed value gets its low bit set before ComposeUtils.updateChanged,
        // and the flags passed to invoke are ignored.
        when (mode) {
            0 -> ComposeUtils.render(modifier, items, onClick, composer, ComposeUtils.updateChanged(changed or 1), defaults)
            else -> ScreenComposables.decodeCharElement(
                modifier, items, onClick, composer, ComposeUtils.updateChanged(changed or 1), defaults
            )
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderContent(composer, changedFlags)
    }
}
