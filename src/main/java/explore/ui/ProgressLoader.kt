/*
 * Feeds card-progress data from the content repository into flow collectors. loadStackDetails
 * turns a ProgressEntrySource into a flow of entries and, for each entry, observes course progress
 * through ProgressEntryFlow. A newer entry cancels the previous observation.
 */
package explore.ui

import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import courses.CourseThumbnail
import entries.ProgressEntry
import filters.ProgressFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import mapping.ProgressEntryFlow
import repository.ContentRepository
import sources.ProgressEntrySource
import stacks.Stack
import timber.log.Timber

class ProgressLoader(
    private val repository: ContentRepository,
    private val model: ProgressViewModel,
    private val timeProvider: CourseThumbnail
) {

    suspend fun collectStackProgress(
        collector: FlowCollector<Map<String, Any?>>,
        stacks: List<Stack>
    ) {
        // The map result is discarded, so this runs only for its side effects. Stacks are fetched
        // one after another in list order, the collector gets one map per stack, and an empty list
        // emits nothing.
        stacks.map { stack ->
            val result = repository.getStackCardProgress(stack.id)

            result.onFailure {
                Timber.e(it, "Failed to get stack card progress")
            }

            // A failed lookup is logged and emits an empty map instead of throwing, so later
            // stacks still load.
            collector.emit(result.getOrDefault(emptyMap()))
        }
    }

    suspend fun observeCardProgress(
        course: String,
        collector: FlowCollector<Any?>,
        entry: ProgressEntry
    ) {
        collector.emitAll(
            ProgressEntryFlow(
                repository.observeProgress(y1.u_2.a2(course), b7.g_2.NetworkFirst),
                entry,
                model,
                timeProvider,
                1
            )
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun loadStackDetails(
        stackId: String,
        collector: FlowCollector<Any?>,
        filter: ProgressFilter
    ) {
        val source = ProgressEntrySource(model, filter, null)

        // Restarts the progress observation for every new entry
        val stackFlow = flow(source).transformLatest<ProgressEntry, Any?> { entry ->
            observeCardProgress(stackId, this, entry)
        }

        collector.emitAll(stackFlow)
    }
}
