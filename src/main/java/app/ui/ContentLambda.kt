/*
 * Forwards its stored modifier, content and changed value to a drawing function chosen by kind
 * when invoked with a Composer; the Int argument is not used.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.CardUtils
import kotlin.jvm.internal.Lambda

// kind 0 draws the content through to.i0, any other kind through CardUtils.
class ContentLambda(
    val modifier: Modifier,
    val content: Function0<Unit>,
    val flags: Int,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * flags is passed with its lowest bit set before d0.j1_2.F1: flags 6 becomes 7, flags 7 stays
     * 7.
     */
    fun drawContent(why: Composer, shape: Int) {
        when (kind) {
            0 -> to.i0.m(
                modifier,
                content,
                why,
                d0.j1_2.F1(flags or 1),
                changed
            )

            else -> CardUtils.actionCard(modifier, content, why, d0.j1_2.F1(flags or 1), changed)
        }
    }

    override fun invoke(composer: Composer, shape: Int) {
        drawContent(composer, shape)
    }
}
