package app.coroutine2

import kotlinx.datetime.Instant as Timestamp2

// Marks whether user has marked the card as understood or not.
data class Understood(val completedAt: Timestamp2, val isUnderstood: Boolean) : QuestionState
