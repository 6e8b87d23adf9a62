package app.profile.question

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import app.mapping.CourseMapper
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import kotlinx.coroutines.flow.map

/**
 * Searches the titles for the query typed on the course question: the pages of matching courses,
 * as choices, become the course list shown instead of the full one.
 */
class SearchCoursesCoroutine(
    private val courseRepository: CourseListRepositoryV2,
    private val viewModel: ProfileQuestionViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        val pager = Pager(PagingConfig(pageSize = 20)) { courseRepository.getCoursesPagingSource(searchQuery = query) }
        val choices = pager.flow.map { page -> page.map(CourseMapper::map) }
        viewModel.dispatch(UpdateCourseFlow(choices), viewModel.dispatchers.io)
    }
}
