/*
 * Adapts a composable block to a lazy item slot and ignores the item scope: it skips its group
 * when the change mask permits, and otherwise runs the block with a zero mask.
 */
package ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class LazyItemContentLambda(
    private val kind: Int,
    private val content: (Composer, Int) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Both kinds run the same code: the skip test passes when bit 4 is set and bits 0 and 6
        // are clear.
        when (kind) {
            // Skips the content when nothing changed and the composer allows skipping.
            0 -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, 0)
            }
            else -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, 0)
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) = renderItem(p1, p2, p3)
}
