package app.course.state

import com.landeto.redi.ui.screen.awards.AwardsViewModel

/**
 * Function object that forwards each CourseAction to the view model's dispatch.
 */
class DispatchEventReference(
    private val model: AwardsViewModel
) : (CourseAction) -> Unit by {
    model.dispatch(it)
}
