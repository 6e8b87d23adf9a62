package app.progress

/**
 * State of a confirmable request in settings: Idle, RequestConfirmation or InProgress.
 */
abstract class ContentBlock
