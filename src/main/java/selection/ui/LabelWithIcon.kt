/*
 * A composable lambda that draws a label row with an icon, followed by a title and subtitle block.
 * The row's text is supplied lazily by ResolvedText, which prefers tag and otherwise falls back to
 * the iconRes resource. The two int flag arguments are built by shifting and masking bits of
 * iconSize and iconPadding, so changing either field changes those packed values.
 */
package selection.ui

import android.content.Context
import app.ui3.ScreenComposables

class LabelWithIcon(
    private val width: Float?,
    private val iconRes: Int?,
    private val label: String,
    private val color: c1.q_2?,
    private val iconSize: Int,
    private val iconPadding: Int,
    private val labelSpacing: Float,
    private val textStyle: x1.d0_2,
    private val color2: v.i1_2,
    private val title: String?,
    private val subtitle: String?,
    private val tag: String?,
    private val context: Context
) : (m0.j_2, Int) -> Unit {

    override fun invoke(composer: m0.j_2, num: Int) {
        if ((num and 0xB == 2) && composer.r()) {
            composer.v()
        } else {
            // Whether width is non-null is passed as the condition, together with v.e2_2(width,
            // 18).
            val modifier = y1.u_2.S1(x0.j_2.c, width != null, v.e2_2(width, 18))
            // An empty label is passed as null, so the row receives no label text at all.
            ScreenComposables.LabelRow(
                modifier,
                ResolvedText(tag, iconRes, context, 1),
                iconRes,
                if (label.isNotEmpty()) label else null,
                color,
                composer,
                iconSize shl 3 and 896 or (iconPadding shr 12 and 57344),
                0
            )
            vb.a_2.q(0.0f, 0.0f, 48, 13, c1.q_2.c, composer, null)
            // Example of the packed flag: with iconPadding 16 and iconSize 0, only the
            // (iconPadding and 112) term is non-zero, giving 16.
            ScreenComposables.showTitleAndSubtitle(
                labelSpacing,
                textStyle,
                color2,
                title,
                subtitle,
                composer,
                (iconPadding and 112) or (iconSize shr 9 and 896) or (iconPadding shr 3 and 7168) or (iconPadding shr 3 and 57344)
            )
        }
    }
}
