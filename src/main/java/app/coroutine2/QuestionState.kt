package app.coroutine2

/**
 * Completion state of one question slide: HasSelection, HasConfirmed, Seen, Understood or
 * ResetCardProgressEvent.
 */
interface QuestionState
