/*
 * Builds the composable content for one lazy list item, with caseIndex choosing between numbered
 * search results listed singly, numbered results laid out two to a row, or concept cards. The
 * results list is indexed by the lazy list's item index, so its elements must match the case:
 * SearchResult, a list of (index, SearchResult) pairs as built by LoadableContentLambda, or
 * ConceptItem. The click handler is cast once so that it can be called with whichever item the
 * case holds.
 */
package explore.ui

import com.landeto.redi.data.v2.explore.model.SearchResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cards.CardItemDefaults
import app.components.CardItem
import app.learn.CardDisplayItem
import app.concepts.ConceptItem
import app.list.showNumberedItem
import app.ui3.ScreenComposables

/**
 * Item content for the explore result lists.
 *
 * caseIndex 0: one numbered search result per item
 * caseIndex 1: a row of up to two numbered search results per item
 * other: a clickable concept card per item
 */
fun SearchResultItems(
    caseIndex: Int,
    results: List<*>,
    onResultClick: Function1<*, *>
): @Composable LazyItemScope.(Int) -> Unit {
    // Nothing checks the handler's parameter type here, so the handler must accept the item type
    // of the chosen case.
    @Suppress("UNCHECKED_CAST")
    val onClick = onResultClick as (Any?) -> Unit
    return { index ->
        when (caseIndex) {
            0 -> {
                val result = results[index] as SearchResult
                val modifier = Modifier.fillMaxWidth(1.0f)
                val conceptName = result.title
                val conceptName2 = result.description
                // Remembering keyed on the handler and the result keeps the same click lambda
                // across recompositions until either of them changes.
                val rememberedValue = remember(onResultClick, result) { { onClick(result) } }
                // In this case the number shown is the list position itself.
                showNumberedItem(
                    modifier = modifier,
                    index = index,
                    conceptName = conceptName,
                    conceptDefinition = conceptName2,
                    onClick = rememberedValue
                )
            }
            1 -> {
                val row = results[index] as List<*>
                Row(Modifier.fillMaxWidth(1.0f), verticalAlignment = Alignment.CenterVertically) {
                    val pair = row.getOrNull(0) as Pair<*, *>?
                    if (pair != null) {
                        // Weight 1 with fill gives each present cell an equal share of the row, so
                        // a row with only one cell lets that cell take the full width.
                        val modifier = Modifier.weight(1.0f, true)
                        // The number shown is the result index paired in LoadableContentLambda,
                        // not the grid position.
                        val itemIndex = (pair.first as Number).toInt()
                        val result = pair.second as SearchResult
                        val conceptName = result.title
                        val conceptName2 = result.description
                        val rememberedValue = remember(onResultClick, pair) { { onClick(pair.second) } }
                        showNumberedItem(
                            modifier = modifier,
                            index = itemIndex,
                            conceptName = conceptName,
                            conceptDefinition = conceptName2,
                            onClick = rememberedValue
                        )
                    }
                    // The second cell is missing in the last row when the result count is odd.
                    val pair1 = row.getOrNull(1) as Pair<*, *>?
                    if (pair1 != null) {
                        val modifier = Modifier.weight(1.0f, true)
                        val itemIndex = (pair1.first as Number).toInt()
                        val result = pair1.second as SearchResult
                        val conceptName = result.title
                        val conceptName2 = result.description
                        val rememberedValue = remember(onResultClick, pair1) { { onClick(pair1.second) } }
                        showNumberedItem(
                            modifier = modifier,
                            index = itemIndex,
                            conceptName = conceptName,
                            conceptDefinition = conceptName2,
                            onClick = rememberedValue
                        )
                    }
                }
            }
            else -> {
                val item = results[index] as ConceptItem
                // A click anywhere on the card passes the whole ConceptItem to the handler, and
                // only the first card, if there is one, is displayed.
                CardItem(
                    modifier = Modifier.clickable { onClick(item) },
                    cardDisplayItem = item.cards.firstOrNull() as CardDisplayItem?,
                    onDeleteClick = { item.title },
                    textColor = CardItemDefaults.textColor,
                    formatConceptProperties = {
                        ScreenComposables.formatConceptProperties(
                            item.totalLearningMins,
                            item.numCards,
                            item.duration
                        )
                    }
                )
            }
        }
    }
}
