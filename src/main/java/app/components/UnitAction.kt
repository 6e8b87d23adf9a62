package app.components

/** Callback that takes no arguments and returns nothing. */
typealias UnitAction = () -> Unit

/** Action that does nothing. */
val NoOpUnitAction: UnitAction = {}
