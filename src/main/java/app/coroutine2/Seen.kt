/*
 * Question state recording the instant the question was completed.
 */
package app.coroutine2

import kotlinx.datetime.Instant as Timestamp2

data class Seen(val completedAt: Timestamp2) : QuestionState
