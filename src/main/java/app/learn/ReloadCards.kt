package app.learn

import app.content5.CourseDetail

/**
 * MVI: retry after the cards failed to load; becomes LoadCards with the same fields.
 */
data class ReloadCards(
    val courseId: String,
    val courseDetail: CourseDetail?,
    val selectedStack: StackDisplayItem,
) : LearnAction
