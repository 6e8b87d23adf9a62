package app.profile.question

import app.onboarding.StudyType

/** The answers are saved; the next question to open is [nextRoute]. */
data class UpdateSavedAndRouteToNextQuestion(val nextRoute: StudyType) : ProfileQuestionAction
