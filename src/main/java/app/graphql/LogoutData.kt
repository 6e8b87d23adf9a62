package app.graphql

data class LogoutData(
    val logout: Logout,
): v6.j0 {

    /**
     * Prints as "Data(...)" instead of the class name used by the generated toString.
     */
    override fun toString(): String = "Data(logout=$logout)"
}
