package app.content6

/** No-op action - does nothing when executed */
val NoOpAction2: () -> Unit = {}
