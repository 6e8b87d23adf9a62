/*
 * Converts a course id to a course URN and saves it as the selected course.
 */
package app.books

import com.landeto.redi.data.user.UserRepository
import urn.toCourseUrn

internal suspend fun saveSelectedCourse(
    userRepository: UserRepository,
    courseId: String
) {
    val id = courseId.toCourseUrn()
    userRepository.setSelectedCourseUrn(id)
}
