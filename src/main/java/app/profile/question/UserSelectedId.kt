package app.profile.question

/** The user tapped the choice [choiceId], in the choices sheet when [isFromChoicesSheet]. */
data class UserSelectedId(val choiceId: String, val isFromChoicesSheet: Boolean) : ProfileQuestionAction
