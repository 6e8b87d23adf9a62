/*
 * Builds a composable that renders text as a rich-text label in the standard theme, with a shimmer
 * and a placeholder shape shown while loading.
 */
package app.course.list

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.RichTextThemes
import app.placeholder.PlaceholderHighlights
import app.richtext.RichTextScreen
import app.richtext.RichTextStyle
import app.richtext.label.richTextLabel
import app.ui.placeholder
import app.ui.shimmer

fun StyledTextLambda(
    text: String,
    isLoading: Boolean,
): @Composable () -> Unit = {
    RichTextScreen(RichTextThemes.standard) {
        // Both modifiers read the same isLoading flag, so the shimmer and the placeholder switch
        // on and off together.
        richTextLabel(
            modifier = Modifier
                .shimmer(isLoading, PlaceholderHighlights.fade)
                .placeholder(isLoading, MaterialTheme.shapes.medium),
            text = text,
            style = RichTextStyle(true, false, null, null, 1021),
        )
    }
}
