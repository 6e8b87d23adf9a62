package app.profile.question

import app.compose2.CourseData

/**
 * Event sent when the current question id changes.
 */
data class QuestionIdChanged(
    val id: CourseData,
    val profileContext: ContentItem
) : ProfileQuestionAction
