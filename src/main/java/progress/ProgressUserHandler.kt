package progress

import app.content3.LoggedInUser
import app.content3.Marker
import app.progress.SetCourseIdAction
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel

/**
 * Moves the progress screen to the user's current course, sent on the main dispatcher.
 */
class ProgressUserHandler(
    private val model: ProgressViewModel,
    private val dispatchers: DispatcherHolder
) : suspend (Marker) -> Unit {
    override suspend fun invoke(user: Marker) {
        val courseId = (user as LoggedInUser).userState?.courseId ?: return
        model.dispatch(SetCourseIdAction(courseId), dispatchers.main)
    }
}
