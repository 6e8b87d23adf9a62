/*
 * Defines the explore topics and lays out a horizontally scrollable row of topic cards through a
 * subcompose layout.
 */
package app.course.list

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import app.design.dimens
import app.explore.TopicCardDefaults
import app.layout.TopicRowMeasurePolicy
import app.course.progress.CardType
import app.theme.appTypography

val topics: List<ExploreTopic> = listOf(
    SummarizeTopic,
    EasyModeTopic,
    EssayTopic,
    QAndATopic,
    KeywordsTopic,
    AskTopic,
)

@Composable
fun drawTopicCards(
    modifier: Modifier = Modifier,
    cards: List<CardType>,
    topic: ExploreTopic?,
    onTopicSelected: (ExploreTopic) -> Unit,
) {
    // The cards list is used only as the key here. A new list yields a new derived selection
    // state, but the cards themselves are never passed to the row.
    val cardState = remember(cards) { derivedStateOf(TopicCardDefaults.selection) }
    val style = appTypography().chip
    // The font size starts at the chip style's size and is kept as mutable state the row can
    // change. It has no key, so it is not reset when the style changes.
    val fontSize = remember { mutableStateOf(style.fontSize) }
    // The remembered scroll state keeps the horizontal offset across recompositions.
    val scrollModifier = modifier.horizontalScroll(rememberScrollState())
    val contentPadding = PaddingValues(start = dimens().screenPadding, top = dimens().grid.gutter)
    val arrangement = Arrangement.spacedBy(dimens().grid.gutter)
    // The row is handed to the measure policy as a lambda, so the policy composes it during
    // measurement, together with the shared font size state.
    SubcomposeLayout(
        modifier = scrollModifier,
        measurePolicy = TopicRowMeasurePolicy(
            content = { TopicCardRow(contentPadding, cardState, topic, onTopicSelected, fontSize) },
            arrangement = arrangement,
        ),
    )
}
