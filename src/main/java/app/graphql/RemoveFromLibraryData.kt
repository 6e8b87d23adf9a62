package app.graphql

data class RemoveFromLibraryData(
    val removeFromLibrary: RemoveFromLibrary,
): v6.j0 {

    /**
     * Prints as "Data(...)" instead of the class name used by the generated toString.
     */
    override fun toString(): String = "Data(removeFromLibrary=$removeFromLibrary)"
}
