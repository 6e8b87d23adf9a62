/*
 * Renders a nav header in one of two ways, picked by the Boolean argument. True passes the title
 * to vn.h_2.c with a NavHeaderSubtitleLambda as its content. False calls only a_2.e with the
 * stored modifier.
 */
package app.content6

import to.i0

class NavHeaderAnimatedLambda(
    private val title: String?,
    private val level: Int,
    private val modifier: x0.m_2,
    private val iconSize: Float,
    private val onClick: (() -> Unit)?,
    private val subtitle: String?,
    private val titleColor: c1.q_2?,
    private val flags: Int,
    private val actionRow: x1.d0_2,
) : (p.r_2, Boolean, m0.j_2, Int) -> Unit {
    override fun invoke(scope: p.r_2, booleanValue: Boolean, composer: m0.j_2, changed: Int) {
        val content = level
        if (booleanValue) {
            composer.e(1273667230)
            // flags becomes the subtitle lambda's level and level becomes its index. With level 16
            // the packed argument is ((16 shr 3) and 14) or 27648 = 27650.
            vn.h_2.c(
                title,
                null,
                null,
                "crossfade title on nav header",
                i0.y0(
                    -190233825,
                    composer,
                    NavHeaderSubtitleLambda(iconSize, onClick, subtitle, titleColor, flags, level, actionRow),
                ),
                composer,
                ((content shr 3) and 14) or 27648,
                6,
            )
            composer.F()
        } else {
            composer.e(1273669671)
            androidx.compose.foundation.layout.a_2.e(modifier, composer, content and 14)
            composer.F()
        }
    }
}
