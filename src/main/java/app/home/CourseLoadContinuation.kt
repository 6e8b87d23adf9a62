package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadCourseContent(
    vm: TopLevelViewModel,
    settings: SessionState
) {
    vm.userRepository.setUserState(settings.loggedIn)
    vm.courseListRepository.fetchFreshCourses()
    // A null course id skips course loading; user state and the course list still refresh.
    vm.uiState().value.courseId?.let { courseId ->
        vm.dataLoadingUseCase.loadCourse(courseId, 0L)
    }
}
