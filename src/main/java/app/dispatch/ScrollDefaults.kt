/*
 * Supplies scroll defaults: a thickness constant and two prebuilt modifiers from ScrollClipShape
 * variants 0 and 1, plus an extension that appends the one for an orientation.
 */
package app.dispatch

import androidx.compose.ui.draw.a_2
import app.ui.content.Orientation
import app.progress2.Modifier
import app.progress2.ModifierCompanion

object ScrollDefaults {

    const val DefaultThickness: Float = 30f

    // Modifier used for every orientation other than vertical.
    @JvmField
    val HorizontalScrollModifier: Modifier = a_2.b(ModifierCompanion.instance, ScrollClipShape(0))

    /**
     * Both modifiers are built once when the object loads and are shared by every forOrientation
     * call.
     */
    @JvmField
    val VerticalScrollModifier: Modifier = a_2.b(ModifierCompanion.instance, ScrollClipShape(1))

    @JvmStatic
    fun Modifier.forOrientation(orientation: Orientation): Modifier =
        then(
            when (orientation) {
                Orientation.Vertical -> VerticalScrollModifier
                else -> HorizontalScrollModifier
            },
        )
}
