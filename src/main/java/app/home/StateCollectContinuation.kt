/*
 * Runs the course reload on the default dispatcher, suspending the caller until it finishes.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import kotlinx.coroutines.withContext

internal suspend fun collectState(
    vm: TopLevelViewModel,
    settings: UnpublishedVisibleChanged
) {
    withContext(vm.dispatcherProvider.default) {
        loadCourseContent(vm, settings)
    }
}
