/*
 * Captures the arguments of one menu item call, with its flag words, so the Compose runtime can
 * make the same call again when it restarts this group. Both invoke and render ignore the incoming
 * changedFlags. They replay the captured changed value with its lowest bit set through
 * updateChangedFlags, so 4 becomes 5, and pass defaults on unchanged.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.MaterialComposables
import app.runtime.RuntimeUtil

/** Restartable body for a menu item; [kind] picks which menu item composable is re-invoked. */
class ActionSlotLambda(
    private val onClick: Function0<*>?,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val contentPadding: PaddingValues?,
    private val interactionSource: MutableInteractionSource?,
    private val content: Function3<*, *, *, *>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    fun render(composer: Composer, changedFlags: Int) {
        val flags = changed
        // Only kind 0 reaches MaterialComposables.MenuItem; every other value, not just 1, falls
        // to MenuContent.MenuItemContent.
        when (kind) {
            0 -> MaterialComposables.MenuItem(
                onClick, modifier, enabled, contentPadding, interactionSource, content,
                composer, RuntimeUtil.updateChangedFlags(flags or 1), defaults,
            )
            else -> MenuContent.MenuItemContent(
                onClick, modifier, enabled, contentPadding, interactionSource, content,
                composer, RuntimeUtil.updateChangedFlags(flags or 1), defaults,
            )
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
