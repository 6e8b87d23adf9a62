/*
 * Returns a weight(1f, fill = true) modifier from the captured ColumnScope. The modifier is built
 * inside a replaceable group whose key depends on kind.
 */
package app.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ModifierProvider(
    val scope: ColumnScope,
    val kind: Int
) : Function2<Composer, Int, Modifier> {
    fun buildModifier(composer: Composer): Modifier {
        val companion = Modifier
        // Both kinds produce the same modifier; only the group key differs.
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-573585055)
                val modifier = with(scope) { companion.weight(1.0f, true) }
                composer.endReplaceableGroup()
                modifier
            }
            else -> {
                composer.startReplaceableGroup(1462440503)
                val modifier = with(scope) { companion.weight(1.0f, true) }
                composer.endReplaceableGroup()
                modifier
            }
        }
    }

    /**
     * The Int argument is ignored.
     */
    override fun invoke(composer: Composer, i: Int): Modifier {
        return when (kind) {
            0 -> buildModifier(composer)
            else -> buildModifier(composer)
        }
    }
}
