package app.card

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.analytics.ChapterAnalyticsInfo
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import timber.log.Timber

/** A card's screen: an optional header, a back button, then the card's [content]. */
@Composable
fun CardScreenContainer(
    modifier: Modifier,
    contentIdentifiers: ContentIdentifiersV2,
    cardType: CardType?,
    header: (@Composable () -> Unit)?,
    analyticsInfo: ChapterAnalyticsInfo,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Logged again whenever the shown content or slide changes.
    LaunchedEffect(contentIdentifiers, analyticsInfo) { Timber.d("card screen %s %s %s", cardType, contentIdentifiers, analyticsInfo) }
    Column(modifier) {
        header?.invoke()
        Button(onClick = onBack) { Text("Back") }
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onBackground, content = content)
    }
}
