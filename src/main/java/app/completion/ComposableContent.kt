/*
 * Builds a composable that draws a full-width, horizontally centered content card in accent-themed
 * colors over the current surface color, with the award summary and the given content inside it.
 * The top padding is always medium spacing, and the award state decides the bottom padding.
 */
package app.completion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.AppColors
import app.design.appDimensions
import app.design.themedColors
import app.ui.layout.ContentCard
import app.ui.locals.LocalSurfaceColor
import app.ui.theme.ProvideThemedColors

// Completion card in the accent colors; it keeps extra bottom space when there is no award to show.
internal fun completionCard(
    modifier: Modifier,
    nextAward: NextAwardState,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    ProvideThemedColors(
        themedColors(LocalSurfaceColor.current.color, AppColors.accent)
    ) {
        ContentCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = appDimensions().spacing.medium,
                    bottom = if (nextAward is Award && nextAward.achievement == null) {
                        // Medium bottom space applies only to an Award whose achievement is null;
                        // AwardUnavailable and an Award holding an achievement both get zero.
                        appDimensions().spacing.medium
                    } else {
                        0.dp
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // AwardSummary receives the same nextAward that chose the bottom padding, so layout
            // and summary always agree.
            AwardSummary(nextAward = nextAward, content = content)
        }
    }
}
