package app.profile.question

/** A message shown over the profile question (the snackbar event). */
typealias MessageState = ShowSnackbarEvent
