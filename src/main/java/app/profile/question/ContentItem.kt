package app.profile.question

/** Where the profile questions are asked from (onboarding, anonymous or signed in, or the settings): a [SelectionState]. */
typealias ContentItem = SelectionState
