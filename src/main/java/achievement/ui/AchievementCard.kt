/*
 * Draws an achievement as a round, double-bordered tile with title, description and date slots
 * stacked beneath it. AchievementCard builds the tile with AchievementTile, fills it with
 * AchievementTileContent, then lays out the three text slots in a column whose text styles switch
 * on selected. AchievementTile hands its BoxScope to the content lambda, and
 * AchievementTileContent uses that scope to fill the tile exactly, paint the background and take
 * clicks.
 */
package achievement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.achievement.Unlockable
import components.BlurredContentBox
import provider.ProvideContentColor
import style.textAlpha
import theme.TileBorder
import theme.TileBorderDark
import theme.TileInnerBorder
import theme.bodyEmphasized
import theme.bodyRegular
import theme.dimensions
import theme.secondaryText
import theme.themedColor
import java.time.format.DateTimeFormatter

/**
 * Abbreviated month name followed by an unpadded day of month; no locale is passed, so the default
 * locale decides the month text.
 */
val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d")

/**
 * Because size defaults to TileSize, a caller's modifier reaches the tile only when size is passed
 * as null; a non-null size also fixes the text column's width so text wraps to the tile's width.
 */
@Composable
fun AchievementCard(
    modifier: Modifier = Modifier,
    size: Dp? = TileSize,
    achievement: Achievement,
    tint: Color = MaterialTheme.colorScheme.primary,
    tilePadding: PaddingValues = PaddingValues(TilePadding),
    contentPadding: PaddingValues = tileContentPadding(),
    spacing: Dp = TextSpacing,
    selected: Boolean = false,
    title: @Composable () -> Unit = {},
    description: @Composable () -> Unit = {},
    date: @Composable ColumnScope.() -> Unit = { AchievementDate(achievement) },
    onTileClick: (() -> Unit)? = null
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A given size replaces the caller's modifier on the tile
        AchievementTile(
            modifier = size?.let { Modifier.size(it) } ?: modifier,
            padding = tilePadding,
        ) {
            // Clicks are handled here, inside the clipped circle, so the text slots below never
            // respond to onTileClick.
            AchievementTileContent(
                achievement = achievement,
                tint = tint,
                padding = contentPadding,
                selected = selected,
                onTileClick = onTileClick,
            )
        }
        // Fixed gap between tile and text; spacing only separates the text slots from each other.
        Spacer(modifier = Modifier.height(10.dp))
        val titleStyle by rememberUpdatedState(
            if (selected) MaterialTheme.typography.bodyEmphasized else MaterialTheme.typography.bodyRegular
        )
        // Selected descriptions use the regular body style in onPrimary dimmed by textAlpha();
        // unselected ones use labelLarge with no color set here.
        val descriptionStyle by rememberUpdatedState(
            if (selected) {
                MaterialTheme.typography.bodyRegular.copy(
                    color = MaterialTheme.colorScheme.onPrimary.copy(alpha = textAlpha())
                )
            } else {
                MaterialTheme.typography.labelLarge
            }
        )
        // The date is drawn in secondaryText in both states; only the base style changes with
        // selected.
        val dateStyle by rememberUpdatedState(
            if (selected) {
                MaterialTheme.typography.bodyRegular.copy(color = MaterialTheme.colorScheme.secondaryText)
            } else {
                MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.secondaryText)
            }
        )
        ProvideContentColor(MaterialTheme.colorScheme.onPrimary) {
            Column(
                modifier = if (size != null) Modifier.width(size) else Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                ProvideTextStyle(titleStyle, title)
                ProvideTextStyle(descriptionStyle, description)
                // date is a ColumnScope extension, so it is invoked inside this lambda where the
                // column's scope is the receiver.
                ProvideTextStyle(dateStyle) { date() }
            }
        }
    }
}

@Composable
fun AchievementTile(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(TilePadding),
    content: @Composable BoxScope.() -> Unit
) {
    // Round tile with an outer and an inner border, separated by the border width
    Box(
        modifier = modifier
            .border(dimensions.borderWidth, themedColor(TileBorder, TileBorderDark), CircleShape)
            .padding(dimensions.borderWidth)
            .border(dimensions.borderWidth, TileInnerBorder, CircleShape)
    ) {
        // content runs in the outer box, so it can size itself to the box with matchParentSize, as
        // AchievementTileContent does.
        content()
    }
}

/**
 * Needs a BoxScope receiver because it fills the parent with matchParentSize and so never changes
 * the tile's own size.
 */
@Composable
fun BoxScope.AchievementTileContent(
    modifier: Modifier = Modifier,
    achievement: Achievement,
    tint: Color = MaterialTheme.colorScheme.primary,
    padding: PaddingValues = tileContentPadding(),
    selected: Boolean = false,
    onTileClick: (() -> Unit)? = null
) {
    // Order matters: the background is drawn before padding so it covers the full circle, then
    // padding and clip shrink the clickable and drawn area to the inset circle; clicks are
    // disabled when onTileClick is null.
    BlurredContentBox(
        modifier
            .matchParentSize()
            .background(achievement.backgroundColor(tint), CircleShape)
            .padding(padding)
            .clip(CircleShape)
            .clickable(enabled = onTileClick != null) { onTileClick?.invoke() },
        BlurRadius,
        CircleShape,
        achievement is Unlockable,
        Alignment.Center,
    ) {
        AchievementIcon(achievement = achievement, selected = selected)
    }
}
