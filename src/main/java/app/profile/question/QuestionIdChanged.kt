package app.profile.question

import app.onboarding.StudyType
/**
 * Event sent when the current question id changes.
 */
data class QuestionIdChanged(
    val id: StudyType,
    val profileContext: ContentItem
) : ProfileQuestionAction
