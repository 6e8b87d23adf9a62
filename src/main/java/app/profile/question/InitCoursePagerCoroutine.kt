package app.profile.question

import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.landeto.redi.ui.screen.profile.loadSubjectIds

/**
 * Finds the subjects whose courses the course question offers (see [loadSubjectIds]) and starts
 * the course pager on them.
 */
class InitCoursePagerCoroutine(
    private val courseRepository: CourseListRepositoryV2,
    private val viewModel: ProfileQuestionViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        val subjectIds = viewModel.loadSubjectIds(courseRepository)
        viewModel.dispatch(InitCoursePager(subjectIds), viewModel.dispatchers.io)
    }
}
