/*
 * Handles taps on search results and topic items. It first calls trackNavigation on the tracker,
 * then opens the card type selection destination for the item's stack. invoke picks the expected
 * argument by index: 0 and 2 take a StackDisplayItemWithCards, while 1 and any other index take a
 * SearchResult. When onResult is null, the tracking call still happens but no navigation occurs.
 */
package explore.ui

import com.landeto.redi.data.v2.explore.model.SearchResult
import app.course.sync.TrackerBase
import com.ramcosta.composedestinations.spec.Direction as RouteDirection
import app.navigation4.StackCardTypeSelectionDestination
import app.learn.StackDisplayItemWithCards
import androidx.navigation.NavController as ActionRef

class SearchResultHandler(val navigator: TrackerBase, val onResult: ActionRef?, val index: Int) : Function1<Any?, Any?> {
    fun onSearchResult(result: SearchResult) {
        when (index) {
            1 -> {
                navigator.trackNavigation()
                onResult?.let {
                    // The result of createRoute is cast to the destinations library's Direction so
                    // its route string can be read. If createRoute returns another type, the cast
                    // throws ClassCastException. No navigation options are passed.
                    it.navigate((StackCardTypeSelectionDestination.createRoute(result.stackId) as RouteDirection).route, null)
                }
            }
            else -> {
                navigator.trackNavigation()
                onResult?.let {
                    it.navigate((StackCardTypeSelectionDestination.createRoute(result.stackId) as RouteDirection).route, null)
                }
            }
        }
    }

    fun onTopicSelected(item: StackDisplayItemWithCards) {
        when (index) {
            0 -> {
                navigator.trackNavigation()
                onResult?.let {
                    // Topic items carry their id on the nested stack, whereas search results
                    // expose stackId directly.
                    it.navigate((StackCardTypeSelectionDestination.createRoute(item.stack.stackId) as RouteDirection).route, null)
                }
            }
            else -> {
                navigator.trackNavigation()
                onResult?.let {
                    it.navigate((StackCardTypeSelectionDestination.createRoute(item.stack.stackId) as RouteDirection).route, null)
                }
            }
        }
    }

    override fun invoke(p: Any?): Any {
        return when (index) {
            0 -> {
                val item = p as StackDisplayItemWithCards
                onTopicSelected(item)
                Unit
            }
            1 -> {
                val result = p as SearchResult
                onSearchResult(result)
                Unit
            }
            2 -> {
                val item = p as StackDisplayItemWithCards
                onTopicSelected(item)
                Unit
            }
            else -> {
                val result = p as SearchResult
                onSearchResult(result)
                Unit
            }
        }
    }
}
