/*
 * Wraps the view model's UI state flow in a CourseFlow built with 25, then passes f0.z_2, holding
 * tracker and navigator, to flow.c.
 */
package app.coroutine2

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import flows.CourseFlow
import navigation.Navigator
import app.course.sync.TrackerBase

suspend fun loadSlidesCoroutine(
    model: SlideStateViewModel,
    tracker: TrackerBase,
    navigator: Navigator
) {
    val flow: kotlinx.coroutines.flow.Flow<*> = CourseFlow(model.uiStateFlow(), 25)
    flow.c(f0.z_2(18, tracker, navigator))
}
