package app.profile.question

/** A message was shown over the question; the search bar no longer takes the focus first. */
data object ShowSnackbarEvent : ProfileQuestionAction
