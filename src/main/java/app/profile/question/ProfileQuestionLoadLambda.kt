package app.profile.question

import app.flow.CourseFlow
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

/**
 * Wraps [courseFlow] in a [ProfileQuestionCollector] and hands it to the view model
 * together with the dispatcher taken from its dispatcher holder.
 */
internal suspend fun ProfileQuestionViewModel.loadProfileQuestion(
    courseFlow: CourseFlow
) {
    // The cast throws ClassCastException unless the view model's dispatchers is a
    // DispatcherHolder, so callers must supply one.
    doLoadProfileQuestion(
        courseFlow = ProfileQuestionCollector(courseFlow),
        ioDispatcher = (dispatchers as DispatcherHolder).io
    )
}
