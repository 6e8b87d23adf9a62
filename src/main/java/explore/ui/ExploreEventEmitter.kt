/*
 * Turns a chosen CourseDetail into a SetCourseData event, pairing its title with the card
 * completion map read from the view model's current state, and dispatches it on Dispatchers.Main.
 */
package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import app.content5.CourseDetail
import kotlinx.coroutines.Dispatchers

class ExploreEventEmitter(
    val viewModel: ExploreViewModel,
) : suspend (CourseDetail) -> Unit {

    override suspend fun invoke(selectedCourse: CourseDetail) {
        val vmState = viewModel.state.value
        val event = SetCourseData(selectedCourse.title, vmState.currentStackCardCompletions as Map<String?, Boolean?>)
        viewModel.dispatch(event, Dispatchers.Main)
    }
}
