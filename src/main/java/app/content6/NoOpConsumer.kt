package app.content6

/** No-op consumer for [ActionType] events. */
val NoOpConsumer: (ActionType) -> Unit = {}
