package progress

import app.content3.LoggedInUser
import app.content3.Marker

/**
 * Passes a signed-in user whose current course (their user state's course id) is set and differs
 * from [courseId], the course the progress screen shows.
 */
class ProgressUserFilter(private val courseId: String) : suspend (Marker) -> Boolean {
    override suspend fun invoke(user: Marker): Boolean {
        val current = (user as? LoggedInUser)?.userState?.courseId
        return current != null && current != courseId
    }
}
