package app.profile.question

import app.compat.CompatWrapper
import app.coroutine2.IndexedFlowCollector
import app.context.FetchPolicy
import app.paging.ChannelBuilder
import app.units.DispatcherHolder
import app.utils.AppUtils
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class LoadCoursesCoroutine(
    private val courseRepository: CourseListRepositoryV2,
    private val viewModel: ProfileQuestionViewModel
) {
    suspend operator fun invoke(choices: List<String>) {
        val source = courseRepository.getCoursesPagingSource(
            subjects = choices,
            authorName = null,
            fetchPolicy = FetchPolicy.CacheFirst
        )
        val builder = ChannelBuilder()

        val supplier = CourseResultSupplier(source, 1)
        val collector = CompatWrapper(builder, supplier)

        // The query is trimmed, so a whitespace-only query counts as empty and falls through to
        // paging.
        val searchQuery = viewModel.state.value.searchQuery.trim()
        val dispatchers = viewModel.dispatchers as DispatcherHolder

        // A non-empty search replaces paging. The source and collector are still built on this
        // path but go unused.
        if (searchQuery.isNotEmpty()) {
            viewModel.dispatch(SearchTitles(searchQuery), dispatchers.io)
        } else {
            // Page data is produced on the computation dispatcher, while the pager event itself is
            // dispatched on io.
            val dataFlow = AppUtils.withDispatcher(collector.flowSource, dispatchers.default)
            viewModel.dispatch(
                SetCoursePager(collector, IndexedFlowCollector(dataFlow, 12)),
                dispatchers.io
            )
        }
    }
}
