/*
 * Starts a search for the query passed as tag and re-emits the use case's results into the given
 * collector. Before submitting the query, it dispatches empty results flagged as loading on the
 * main dispatcher, so the state reports loading before any result arrives. Index 0 drives both
 * popular concepts and search results; any other index drives related titles.
 */
package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import app.deck.SearchParams
import app.deck.SearchParams2

class ExploreSyncSuspend(private val index: Int, private val model: ExploreViewModel) {
    suspend fun createSyncFlow(flow: FlowCollector<Any?>, tag: Any?) {
        // tag must be a String. Anything else throws before any dispatch happens.
        val query = tag as String

        when (index) {
            0 -> {
                val conceptsLoading = SetConcepts(emptyList<Any>(), loading = true, error = null)
                model.dispatch(conceptsLoading, Dispatchers.Main)
                val resultsLoading = SetSearchResults(emptyList<Any>(), loading = true, error = null)
                model.dispatch(resultsLoading, Dispatchers.Main)
                model.getPopularConcepts.submitParams(SearchParams2(query, ""))

                // emitAll suspends the caller until the use case's flow completes. flowOn moves
                // only the upstream work to IO, so values still reach the collector in the
                // caller's context.
                flow.emitAll(
                    model.getPopularConcepts.getFlow().let { source ->
                        source.flowOn(
                            context = Dispatchers.IO
                        )
                    },
                )
            }
            else -> {
                val relatedLoading = SetRelatedCourses(emptyList<Any>(), loading = true, error = null)
                model.dispatch(relatedLoading, Dispatchers.Main)
                model.getRelatedTitles.submitParams(SearchParams(query, ""))

                flow.emitAll(
                    model.getRelatedTitles.getFlow().let { source ->
                        source.flowOn(
                            context = Dispatchers.IO
                        )
                    },
                )
            }
        }
    }
}
