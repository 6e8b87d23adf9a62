package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import theme.surfaceColor

data class Text(
    override val contentId: String,
    val _color: Color = Color.Unspecified,
    val text: String,
    val textColor: Color = Color.Unspecified,
    val textAlign: TextAlign = TextAlign.Center,
    val alignment: x0.a_2 = o6.f_2.L,
) : Loadable2 {
    override val isReady: Boolean
        get() = false

    /**
     * Returns the explicit _color when it is set; otherwise it falls back to surfaceColor read
     * from g0.y_2.a.current.
     */
    @Composable
    override fun getSize(): Color {
        val textColor2 = if (_color != Color.Unspecified) {
            _color
        } else {
            g0.y_2.a.current.surfaceColor
        }
        return textColor2
    }
}
