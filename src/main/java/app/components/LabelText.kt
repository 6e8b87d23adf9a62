/*
 * Single-string text composables. Two use Material Text or AppText styles directly, one wraps body
 * text in ContentBox, and one draws an outlined accent chip.
 */
package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chips.OutlinedChip
import app.layout.ContentBox
import app.styles.ChipStyle
import app.text.AppText
import app.theme.AppPalette
import app.theme.AppTheme

@Composable
fun LabelText(text: String) {
    Text(text = text, style = MaterialTheme.typography.h2)
}

/**
 * The horizontal inset is the theme's card padding. The chip below uses the screen padding
 * instead.
 */
@Composable
fun PaddedBodyText(text: String) {
    AppText.Body(
        text = text,
        modifier = Modifier.padding(horizontal = AppTheme.dimens.card.padding),
    )
}

@Composable
fun CaptionText(text: String) {
    AppText.Caption(text = text)
}

@Composable
fun BodyText(text: String) {
    AppText.Body(text = text)
}

/**
 * Has no padding of its own; any spacing comes from ContentBox.
 */
@Composable
fun BoxedBodyText(text: String) {
    ContentBox {
        AppText.Body(text = text)
    }
}

/**
 * The chip colour is fixed to AppPalette.Accent, so callers can set only the text.
 */
@Composable
fun AccentChip(text: String) {
    OutlinedChip(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.screenPadding),
        text = text,
        style = ChipStyle(color = AppPalette.Accent),
    )
}

@Composable
fun SmallLabelText(text: String) {
    AppText.Label(text = text)
}
