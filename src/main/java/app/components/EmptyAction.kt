package app.components

/** Action that does nothing. */
val EmptyAction: () -> Unit = {}
