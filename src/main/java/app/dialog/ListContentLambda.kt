/*
 * Composable content that passes its items list on with a fixed 8 as the last argument, choosing
 * between two calls by kind. invoke sends every kind through render.
 */
package app.dialog

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ListContentLambda(
    val kind: Int,
    val items: List<*>
) : Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // kind 0 selects the first call, and any other kind selects the second. Both skip when
        // changed masked with 0xB is 2 and the composer may skip.
        when (kind) {
            0 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    kotlin.jvm.internal.p_2.U(items, composer, 8)
                }
            }
            else -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    kotlin.jvm.internal.p_2.O(items, composer, 8)
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
