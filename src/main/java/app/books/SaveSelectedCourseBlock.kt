package app.books

import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched block that saves the book the user picked as the selected course
 * ([saveSelectedCourse]). [completion] is not used: launch gives the block its own.
 */
class SaveSelectedCourse(
    private val userRepository: UserRepository,
    private val courseId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveSelectedCourse(userRepository, courseId)
}
