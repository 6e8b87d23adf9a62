package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import flows.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import app.deck.SearchParams
import app.deck.SearchParams2

class ExploreSyncSuspend(private val index: Int, private val model: ExploreViewModel) {
    /**
     * tag must be the query String, and any other type throws. The loading events go out before
     * setQuery, so the UI shows empty loading lists before the new query's results are emitted.
     */
    suspend fun createSyncFlow(flow: FlowCollector<Any?>, tag: Any?) {
        val query = tag as String

        when (index) {
            0 -> {
                val conceptsLoading = SetConcepts(emptyList(), isLoading = true, error = null)
                model.dispatch(conceptsLoading, Dispatchers.Main)
                val resultsLoading = SetSearchResults(emptyList(), isLoading = true, error = null)
                model.dispatch(resultsLoading, Dispatchers.Main)
                model.popularConcepts.setQuery(SearchParams2(query, ""))

                // The source is observed on Dispatchers.IO, while emission to flow stays in the
                // caller's context. This suspends until the source completes.
                AppUtils.emitAll(
                    flow = model.popularConcepts.observe().let { source ->
                        AppUtils.flowOn(
                            flow = source,
                            context = Dispatchers.IO
                        )
                    },
                    collector = flow
                )
            }
            else -> {
                val relatedLoading = SetRelatedCourses(emptyList(), isLoading = true, error = null)
                model.dispatch(relatedLoading, Dispatchers.Main)
                model.relatedTitles.setQuery(SearchParams(query, ""))

                AppUtils.emitAll(
                    flow = model.relatedTitles.observe().let { source ->
                        AppUtils.flowOn(
                            flow = source,
                            context = Dispatchers.IO
                        )
                    },
                    collector = flow
                )
            }
        }
    }
}
