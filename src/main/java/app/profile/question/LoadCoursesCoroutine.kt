/*
 * Starts course loading for the chosen subject ids in the profile question view model. A pager of
 * 20-item pages draws from the repository with cache-first fetching. If the trimmed search query
 * in view model state is non-empty, a title search is dispatched instead. Otherwise the pager and
 * its flow are dispatched, with the flow run on the default dispatcher and wrapped in an
 * IndexedFlowCollector. Both dispatches target the IO dispatcher.
 */
package app.profile.question

import app.compat.CompatWrapper
import app.coroutine2.IndexedFlowCollector
import com.apollographql.apollo3.cache.normalized.FetchPolicy as SharpenFetchPolicy
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import app.units.DispatcherHolder
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class LoadCoursesCoroutine(
    private val courseRepository: CourseListRepositoryV2,
    private val viewModel: ProfileQuestionViewModel
) {
    suspend operator fun invoke(choices: List<String>) {
        val builder = PagingConfig(pageSize = 20)

        // A factory, so each new paging source is built with the same subjects and fetch policy.
        val supplier = {
            courseRepository.getCoursesPagingSource(
                subjectIds = choices,
                fetchPolicy = SharpenFetchPolicy.CacheFirst
            )
        }
        val collector = CompatWrapper(builder, pagingSourceFactory = supplier)

        val searchQuery = viewModel.state.value.searchQuery.trim()
        // Throws ClassCastException unless dispatchers is a DispatcherHolder.
        val dispatchers = viewModel.dispatchers as DispatcherHolder

        // A non-empty search replaces paging. The collector is still built on this path but goes
        // unused.
        if (searchQuery.isNotEmpty()) {
            viewModel.dispatch(SearchTitles(searchQuery), dispatchers.io)
        } else {
            val dataFlow = collector.flow.flowOn(dispatchers.default)
            viewModel.dispatch(
                SetCoursePager(collector, IndexedFlowCollector(dataFlow, 12) as Flow<Any>),
                dispatchers.io
            )
        }
    }
}
