/*
 * Applies the unpublished-visibility setting, refreshes the course list, then reloads the current
 * course if one is selected.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadCourseContent(
    vm: TopLevelViewModel,
    settings: UnpublishedVisibleChanged
) {
    vm.userRepository.setUserState(settings.showUnpublished)
    vm.courseListRepository.fresh()
    // With no selected course the reload is skipped; otherwise 0L goes as the second argument.
    vm.state().value.courseId?.let { courseId ->
        vm.dataLoadingUseCase.loadBook(courseId, 0L)
    }
}
