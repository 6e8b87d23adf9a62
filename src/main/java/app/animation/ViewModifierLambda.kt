/*
 * Builds a Modifier for a view from a label and a visibility flag. Mode 0 attaches an
 * OccludeSensitiveLambda, and any other mode attaches a SensitiveModifier. Both are attached to
 * the empty Modifier inside a replaceable group whose key differs by mode. The changed flags
 * passed to invoke are not used.
 */
package app.animation

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.SensitiveModifier
import kotlin.jvm.internal.Lambda

class ViewModifierLambda(
    @JvmField val label: String,
    @JvmField val view: View,
    @JvmField val visible: Boolean,
    @JvmField val mode: Int,
) : Lambda<Modifier>(2), Function2<Composer, Int, Modifier> {
    fun createModifier(composer: Composer): Modifier {
        val companion: Modifier = Modifier
        when (mode) {
            0 -> {
                // Each mode uses its own group key, so the composer keeps the slots of the two
                // paths apart.
                composer.startReplaceableGroup(-813005000)
                val modifier = androidx.compose.ui.layout.a_2.n(companion, OccludeSensitiveLambda(label, view, visible))
                composer.endReplaceableGroup()
                return modifier
            }
            else -> {
                composer.startReplaceableGroup(501225949)
                val modifier = androidx.compose.ui.layout.a_2.n(companion, SensitiveModifier(label, view, visible))
                composer.endReplaceableGroup()
                return modifier
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int): Modifier = createModifier(composer)
}
