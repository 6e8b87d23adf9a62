/*
 * Loads the thumbnail of the request's course from the course repository.
 */
package app.completion

import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.content3.MediaSource
import app.course.progress.ContentIdentifiersV2

internal class CourseLoader(
    private val repository: CourseRepositoryV2,
    private val request: ContentIdentifiersV2
) {

    /**
     * Returns null when the request fails or the course has no thumbnail.
     */
    suspend fun load(): MediaSource? {

        val response = repository.getCourseDetail(request.courseId)

        return response.getOrNull()?.thumbnail
    }
}
