/*
 * Understood is a completed response that pairs its completion time with a yes/no understood flag.
 */
package app.choice

import kotlinx.datetime.Instant as Timestamp2

data class Understood(
    val completedAt: Timestamp2,
    val isUnderstood: Boolean
) : CompletedResponse
