package selection.ui

import app.design.InfoColors
import app.textfield.j1_2

class RoundedBackgroundDrawer(
    private val cornerRadius: Float,
    private val type: Int,
    private val color: Long,
    private val selected: Boolean
) : (e1.g_2) -> Unit {

    override fun invoke(scope: e1.g_2) {
        drawRoundedBackground(scope)
    }

    private fun drawRoundedBackground(drawScope: e1.g_2) {
        // A selected item always uses InfoColors.info9, whatever color was passed in.
        val color = if (selected) InfoColors.info9 else color
        // The converted radius goes into both arguments of j1_2.q, so the two values always match.
        val value = drawScope.f0(cornerRadius)
        e1.g_2.u(
            drawScope,
            color,
            0L,
            0L,
            j1_2.q(value, value),
            0,
            246
        )
    }
}
