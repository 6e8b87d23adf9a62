/*
 * invoke forwards to recompose, which picks PremiumCard for variant 0 and Premium for any other
 * value. It passes the captured modifier, shape, colors, text, image and placeholder unchanged.
 */
package app.dialog

import app.content3.MediaSource
import app.ui.Premium
import app.ui.PremiumCard
import kotlin.jvm.internal.Lambda

// Restart block that recomposes one of the two card variants with its captured arguments.
class ContentLambda(
    val modifier: x0.m_2,
    val shape: c0.f_2,
    val backgroundColor: Long,
    val contentColor: Long,
    val text: String,
    val image: MediaSource,
    val placeholder: Int?,
    val changedFlags: Int,
    val defaults: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {

    /**
     * changedFlags gets bit 0 set before d0.j1_2.F1 transforms it, and defaults is forwarded as
     * is, so both branches receive identical flag arguments.
     */
    fun recompose(composer: m0.j_2, changed: Int) {
        when (variant) {
            0 -> PremiumCard(
                modifier, shape, backgroundColor, contentColor, text, image, placeholder, composer,
                d0.j1_2.F1(changedFlags or 1), defaults
            )
            else -> Premium(
                modifier, shape, backgroundColor, contentColor, text, image, placeholder, composer,
                d0.j1_2.F1(changedFlags or 1), defaults
            )
        }
    }

    override fun invoke(composer: m0.j_2, changed: Int) {
        recompose(composer, changed)
    }
}
