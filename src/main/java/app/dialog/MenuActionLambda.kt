/*
 * Holds every argument of a dialog button call so the call can be run again later with a fresh
 * Composer. On invoke, mode 0 redraws through owner.drawDialogButton and any other mode through
 * owner.drawDialogButtonAlt, and both receive the same stored arguments in the same order.
 */
package app.dialog

import app.compose.Composer
import app.flow2.ComposeUiHelpers
import app.material.ButtonColors
import app.runtime.ChangedFlags
import app.text.TextStyle2
import app.ui.Modifier
import kotlin.jvm.internal.Lambda

class MenuActionLambda(val owner: ComposeUiHelpers, val modifier: Modifier, val enabled: Boolean, val text: String?, val count: Int, val colors: ButtonColors, val textStyle: TextStyle2, val content: Function2<Composer, Int, Unit>, val onClick: Function0<Unit>, val changedFlags: Int, val defaultFlags: Int, val mode: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. The flags come from the captured changedFlags
        // with its lowest bit set and passed through ChangedFlags.update, while defaultFlags goes
        // on unchanged.
        val newChanged = ChangedFlags.update(changedFlags or 1)
        when (mode) {
            0 -> owner.drawDialogButton(
                modifier,
                enabled,
                text,
                count,
                colors,
                textStyle,
                content,
                onClick,
                composer,
                newChanged,
                defaultFlags
            )

            else -> owner.drawDialogButtonAlt(
                modifier,
                enabled,
                text,
                count,
                colors,
                textStyle,
                content,
                onClick,
                composer,
                newChanged,
                defaultFlags
            )
        }
    }
}
