/*
 * Wraps one of two composable calls as a function of Composer and changed flags. Mode 0 draws
 * LabelText with content as a String, and any other mode draws ColoredBox with content as a
 * Modifier. Both calls get the stored duration and extraFlags.
 */
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.screens.LabelText
import app.widgets.ColoredBox
import kotlin.jvm.internal.Lambda

class ComposableCallLambda(
    @JvmField val changed2: Int,
    @JvmField val extraFlags: Int,
    @JvmField val mode: Int,
    @JvmField val duration: Long,
    @JvmField val content: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        when (mode) {
            // The changed2 or 1 sets the lowest bit of the stored flags, which Compose reads as a
            // forced recomposition of the callee; the changed argument of render is not passed on.
            0 -> LabelText(content as String, duration, composer, updateChangedFlags(changed2 or 1), extraFlags)
            else -> ColoredBox(
                content as Modifier,
                duration,
                composer,
                updateChangedFlags(changed2 or 1),
                extraFlags,
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
