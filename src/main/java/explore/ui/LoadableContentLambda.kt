/*
 * Adds loaded search results to a lazy list, either as a short single list or as two-column rows,
 * and hands item drawing to SearchResultItems with the matching case index, which casts each item
 * to the shape built here.
 */
package explore.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.landeto.redi.data.Loadable
import kotlin.math.ceil

/**
 * Lazy list content for loaded search results.
 *
 * caseIndex 0: single-column list of the first five results
 * other: two-column grid of results
 */
class LoadableContentLambda(
    private val loadable: Loadable<*>,
    private val onItemClick: SearchResultHandler,
    private val caseIndex: Int
) : Function2<LazyListScope, List<*>, Unit> {
    override fun invoke(scope: LazyListScope, list: List<*>) {
        when (caseIndex) {
            0 -> {
                // At most five results are shown, and fewer data items give fewer list items.
                val itemsList = (loadable.data as Iterable<*>).take(5)
                scope.items(
                    count = itemsList.size,
                    key = null,
                    contentType = { null },
                    itemContent = SearchResultItems(0, itemsList, onItemClick)
                )
            }
            else -> {
                val data = loadable.data as List<*>
                // Reorders the results so that each grid column reads top to bottom.
                val indexPairs = (0..data.lastIndex).map { position ->
                    var index = position
                    val isOdd = position % 2 == 1
                    val row = position.floorDiv(2) + 1
                    val half = ceil(data.size / 2.0).toInt()
                    if (index != 0) {
                        if (isOdd) {
                            // Odd positions fill the right column starting at index half. For five
                            // results half is 3, so positions 0 to 4 map to indexes 0, 3, 1, 4, 2,
                            // and the rows become (0,3), (1,4), (2).
                            index += half - row
                        } else {
                            index = ceil(index / 2.0).toInt()
                        }
                    }
                    // The source index travels with its result and is shown as the item's number.
                    Pair(index, data[index])
                }
                val rows = indexPairs.chunked(2)
                scope.items(
                    count = rows.size,
                    key = null,
                    contentType = { null },
                    itemContent = SearchResultItems(1, rows, onItemClick)
                )
            }
        }
    }
}
