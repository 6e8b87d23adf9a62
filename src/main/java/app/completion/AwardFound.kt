/*
 * Completion event carrying the resolved next-award state for the reducer.
 */
package app.completion

internal data class AwardFound(
    val nextAward: NextAwardState
) : CompletionEvent
