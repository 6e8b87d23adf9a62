package app.profile.question

/** The user chose to keep editing instead of discarding the changes. */
data object CancelDiscardEvent : ProfileQuestionAction
