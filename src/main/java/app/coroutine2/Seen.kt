package app.coroutine2

import app.dashboard.Timestamp2

/**
 * Question state that keeps only the time the question was completed.
 */
data class Seen(val completedAt: Timestamp2) : QuestionState
