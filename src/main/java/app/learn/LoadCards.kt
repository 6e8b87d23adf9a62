package app.learn

import app.content5.CourseDetail

/**
 * MVI: load the cards of the selected stack of the course.
 */
data class LoadCards(
    val courseId: String,
    val courseDetail: CourseDetail?,
    val selectedStack: StackDisplayItem,
) : LearnAction
