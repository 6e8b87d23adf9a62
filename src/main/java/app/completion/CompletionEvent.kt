package app.completion

/**
 * An event the completion (break) modal reduces into its state.
 */
interface CompletionEvent
