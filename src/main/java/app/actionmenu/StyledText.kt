package app.actionmenu

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The app's text in the given style, aligned and cut to [maxLines] lines. */
@Composable
fun StyledText(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    textAlign: TextAlign,
    maxLines: Int,
) {
    Text(text = text, modifier = modifier, style = style, textAlign = textAlign, maxLines = maxLines)
}
