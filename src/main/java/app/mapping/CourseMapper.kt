package app.mapping

import app.content5.CourseDetail
import app.flow2.StringValue
import com.landeto.redi.data.selection.SelectionChoiceData

object CourseMapper {

    /**
     * A course of the course search or of the library as a choice of the profile questions' course
     * list: thumbnail, title and author, with the subject kept for the subject filter.
     */
    @JvmStatic
    fun map(course: CourseDetail): SelectionChoiceData = SelectionChoiceData(
        id = course.id,
        urn = course.urn,
        fileToUse = course.thumbnail?.url,
        courseNameStringValue = course.title?.let(::StringValue),
        courseAuthorStringValue = course.author?.let(::StringValue),
        originItem = course.subject,
    )
}
