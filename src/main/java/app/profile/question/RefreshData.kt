package app.profile.question

import app.onboarding.StudyType
/**
 * Event that refreshes the data for the given question type.
 */
data class RefreshData(val type: StudyType) : ProfileQuestionAction
