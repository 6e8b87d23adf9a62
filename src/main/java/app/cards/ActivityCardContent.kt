/*
 * Builds the bottom row of an activity card: a one-line label with the estimated time in minutes
 * on the left, and a daily progress indicator sized from the width the card is given. The function
 * returns a composable lambda instead of drawing directly, so it runs inside a BoxWithConstraints
 * scope and reads maxWidth there to choose sizes. It also writes to a shared MutableState flag
 * when the leading content is wider than the available space. A click on the indicator passes the
 * display item to onClick.
 */
package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.learn.CardDisplayItem
import com.landeto.redi.R
import icon.IconResource
import progress.DailyTaskProgress
import theme.cardLabel
import util.endPadding
import util.startPadding
import util.verticalPadding
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

internal fun activityCardContent(
    leadingContentSize: Dp,
    iconAreaOcupped: MutableState<Boolean>,
    displayItem: CardDisplayItem,
    iconSize: Dp,
    completionStates: List<Boolean>,
    onClick: (CardDisplayItem) -> Unit
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val availableWidth = maxWidth

    // The leading content does not fit into the available width.
    if (availableWidth < leadingContentSize) {
        // The flag is only ever set to true here and never reset to false.
        iconAreaOcupped.value = true
    }

    val contentPadding = PaddingValues(0.dp)

    Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = contentPadding.verticalPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Spacer(modifier = Modifier.width(contentPadding.startPadding()))

            Text(
                text = displayItem.estimatedSeconds?.let { estimate ->
                    val context = LocalContext.current
                    // Seconds are truncated to whole minutes, so 150 gives 2 and 59 gives 0, which
                    // takeIf drops. A zero or null estimate leaves an empty label.
                    estimate.seconds.toInt(DurationUnit.MINUTES)
                        .takeIf { it > 0 }
                        ?.let { minutes ->
                            context.resources.getQuantityString(
                                R.plurals.minuteEstimate,
                                minutes,
                                minutes
                            )
                        }
                }.orEmpty().uppercase(),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.cardLabel
            )

            val progressIconSize = 80.dp

            // Picks the largest size that fits. A width of 100dp gives 80dp, and 50dp with an
            // iconSize of 40dp gives 40dp. Below iconSize it falls back to leadingContentSize,
            // even when that is wider than the available space.
            val indicatorSize: Dp = if (availableWidth >= progressIconSize) {
                progressIconSize
            } else if (availableWidth >= iconSize) {
                iconSize
            } else leadingContentSize

            // The thinner stroke is used whenever the full 80dp size does not fit.
            val strokeWidth = if (availableWidth >= progressIconSize) 4.dp else 2.dp

            // Builds one color per completion state, all of them the card type's color.
            val colors = completionStates.map { displayItem.cardType.color }
            // An empty list counts as all completed, so the checkmark is shown.
            val allCompleted = completionStates.all { it }

            // The click lambda is remembered with onClick and displayItem as keys, so it keeps the
            // same instance across recompositions until either one changes.
            DailyTaskProgress(
                Modifier.weight(1f),
                indicatorSize,
                indicatorSize / 2,
                completionStates,
                colors,
                IconResource(
                    if (allCompleted) R.drawable.ic_checkmark else R.drawable.ic_right_arrow,
                    stringResource(R.string.activity_card_forward_description)
                ),
                strokeWidth,
                remember(onClick, displayItem) { { onClick(displayItem) } }
            )
            // With this weighted spacer, the label, the indicator and the gap each take a third of
            // the row's remaining width.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(contentPadding.endPadding()))
        }
    }
}
