package app.profile.question

/** Asks the profile question screen to refresh its data; the state stays as it is. */
data object RefreshDataEvent : ProfileQuestionAction
