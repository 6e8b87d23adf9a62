package app.profile.question

/** The onboarding steps' name for the profile question's actions (the view model's onAction). */
typealias ProfileQuestionEvent = ProfileQuestionAction
