/*
 * Completion event carrying an activity cover image URI, possibly null.
 */
package app.completion

internal data class ActivityCoverFound(
    val imageUri: String?
) : CompletionEvent
