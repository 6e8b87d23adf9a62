/*
 * Builds row content showing a stack's total estimated time as an uppercase plural minute label.
 */
package app.course.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.design.labelTextStyle
import app.learn.CardDisplayItem
import app.learn.StackDisplayItemWithCards
import com.landeto.redi.R
import kotlin.time.Duration.Companion.seconds

fun HeroEstimateLambda(card: StackDisplayItemWithCards): @Composable RowScope.() -> Unit = {
    Box {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each card is cast to CardDisplayItem, and a missing estimate counts as zero. For
            // example, 45, 30 and null sum to 75 seconds, which is one whole minute.
            val totalSeconds =
                card.cards.sumOf { (it as CardDisplayItem).estimatedSeconds?.toInt() ?: 0 }
            val context = LocalContext.current
            // Only shown when the whole stack takes at least one minute.
            val estimate =
                totalSeconds.seconds.inWholeMinutes.takeIf { it.toInt() > 0 }?.let { min ->
                    val count = min.toInt()
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument.
                    context.resources.getQuantityString(R.plurals.minuteEstimate, count, count)
                }.orEmpty().uppercase()

            // Below one minute, the estimate is an empty string, so this Text stays in the layout
            // but shows nothing.
            Text(
                text = estimate,
                style = MaterialTheme.typography.labelTextStyle,
            )
        }
    }
}
