package app.learn

import app.content5.CourseDetail
import app.content5.StackInfo

/**
 * MVI: load the cards of the selected stack of the course.
 */
data class LoadCards(
    val courseId: String,
    val courseDetail: CourseDetail?,
    val selectedStack: StackInfo,
) : LearnAction
