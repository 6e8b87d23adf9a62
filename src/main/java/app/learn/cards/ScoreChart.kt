/*
 * Draws a fixed-width chart of vertical bars inside a rounded, padded frame, one bar per score.
 * Each bar slot is a full-height track with a fill box on top whose height is the score's share of
 * 100. Slot widths are derived from the frame's measured width minus its horizontal padding and
 * are always split into seven parts. An empty score list is replaced by seven zero scores.
 */
package app.learn.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.design.DarkColors
import app.design.GridDimensions
import app.design.ThemeColors
import app.theme.AppPalette
import app.ui.endPadding
import app.ui.startPadding

/**
 * Seven zero scores, used both as the default and as the fallback for an empty list; seven matches
 * the fixed divisor used for slot widths.
 */
private val placeholderScores = listOf(0, 0, 0, 0, 0, 0, 0)

@Composable
fun ScoreChart(
    modifier: Modifier = Modifier,
    frameColor: Color = ThemeColors.selectByTheme(
        lightColor = Color(0xFFE5E4DF),
        darkColor = Color(0xFF2F2F2F)
    ),
    trackColor: Color = ThemeColors.selectByTheme(
        lightColor = Color(0xFFC8C9C8),
        darkColor = DarkColors.tone8
    ),
    barColor: Color = ThemeColors.chartBarColor(MaterialTheme.colorScheme),
    shape: Shape = MaterialTheme.shapes.small,
    padding: PaddingValues = PaddingValues(
        horizontal = GridDimensions.currentGridDimensions().chart.padding,
        vertical = GridDimensions.currentGridDimensions().chart.padding
    ),
    scores: List<Int> = placeholderScores,
) {
    // The frame is fixed at 148dp wide, so maxWidth below reflects that width unless the parent
    // constrains the box more tightly.
    BoxWithConstraints(
        modifier = modifier
            .width(148.dp)
            .height(GridDimensions.currentGridDimensions().chart.height),
        contentAlignment = AppPalette.boxAlignment,
        propagateMinConstraints = false
    ) {
        val totalWidth = maxWidth
        val horizontalPadding =
            padding.startPadding() + padding.endPadding()
        // Start and end padding are removed so that the slots are sized to the space left inside
        // the padded row.
        val contentWidth = totalWidth - horizontalPadding

        Row(
            modifier = Modifier
                .matchParentSize()
                .background(color = frameColor, shape = shape)
                .padding(paddingValues = padding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = AppPalette.rowAlignment
        ) {
            // An empty list still draws seven empty bars.
            val rowScores = scores.ifEmpty { placeholderScores }
            for (score in rowScores) {
                // Each slot takes one seventh of the content width minus 5dp, and SpaceBetween
                // spreads the leftover space as gaps. For example, with 126dp of content, each
                // slot is 18 - 5 = 13dp, seven slots use 91dp, and the remaining 35dp is spread
                // over six gaps. The divisor stays seven whatever the list length.
                BoxWithConstraints(
                    modifier = Modifier.width(width = contentWidth / 7 - 5.dp),
                    contentAlignment = AppPalette.boxAlignment,
                    propagateMinConstraints = false
                ) {
                    // The track fills the whole slot and sits under the fill box.
                    Box(
                        modifier = Modifier
                            .width(width = maxWidth)
                            .height(height = maxHeight)
                            .background(color = trackColor, shape = shape),
                    )
                    // The fill height is maxHeight × score / 100, so with a 40dp slot a score of
                    // 75 gives 30dp. Scores above 100 or below 0 are not clamped here.
                    Box(
                        modifier = Modifier
                            .align(alignment = AppPalette.barAlignment)
                            .width(width = maxWidth)
                            .height(height = (maxHeight) * (score / 100f))
                            .background(color = barColor, shape = shape),
                    )
                }
            }
        }
    }
}
