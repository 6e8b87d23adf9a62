package app.content3

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.design.surfaceColor

data class TextContent(
    val contentId: String,
    val _color: Color = Color.Unspecified,
    val text: String,
    val textColor: Color = Color.Unspecified,
    val textAlign: TextAlign = TextAlign.Center,
    val alignment: Alignment.Horizontal = Alignment.Start,
) : Loadable2 {
    override fun getName(): String = contentId

    override fun isReady(): Boolean
        = false

    /**
     * Returns the explicit _color when it is set; otherwise it falls back to surfaceColor read
     * from the theme's colors.
     */
    @Composable
    override fun getSize(): Color {
        val textColor2 = if (_color != Color.Unspecified) {
            _color
        } else {
            MaterialTheme.colors.surfaceColor()
        }
        return textColor2
    }
}
