/*
 * Produces a Modifier chosen by kind from a single size value, building each choice inside its own
 * replaceable group. Kinds 0 to 3 apply d_2.o, d_2.u, d_2.g and d_2.j to size. Kind 4 sets a
 * background in InfoColors.placeholder with c0.g_2.a(size). Any other kind falls back to d_2.g.
 */
package app.history2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.design.InfoColors

class ModifierFactory2(
    val kind: Int,
    val size: Float
) : Function2<Composer, Int, Modifier> {

    fun createModifier(composer: Composer): Modifier {
        val result: Modifier
        // Each branch has its own group key, so a change of kind between recompositions replaces
        // the group instead of reusing it. Kind 2 and the fallback call the same function under
        // different keys; for example, kind 7 uses key 1618450657.
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(205884021)
                result = d_2.o(Modifier, size)
                composer.endReplaceableGroup()
            }
            1 -> {
                composer.startReplaceableGroup(2124034630)
                result = d_2.u(Modifier, size)
                composer.endReplaceableGroup()
            }
            2 -> {
                composer.startReplaceableGroup(1758572503)
                result = d_2.g(Modifier, size)
                composer.endReplaceableGroup()
            }
            3 -> {
                composer.startReplaceableGroup(1392026342)
                result = d_2.j(Modifier, size)
                composer.endReplaceableGroup()
            }
            4 -> {
                composer.startReplaceableGroup(601307920)
                result = Modifier.background(InfoColors.placeholder, c0.g_2.a(size))
                composer.endReplaceableGroup()
            }
            else -> {
                composer.startReplaceableGroup(1618450657)
                result = d_2.g(Modifier, size)
                composer.endReplaceableGroup()
            }
        }
        return result
    }

    /**
     * The changed flags are ignored, and the modifier is rebuilt on every call.
     */
    override fun invoke(composer: Composer, changed: Int): Modifier {
        return createModifier(composer)
    }
}
