package app.navigation3

/**
 * Data class, so two instances with the same route compare equal.
 */
data class DirectionImpl(override val route: String) : Titled
