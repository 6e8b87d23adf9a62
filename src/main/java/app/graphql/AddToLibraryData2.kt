package app.graphql

import v6.j0

data class AddToLibraryData2(
    val addToLibrary: UpcomingAward,
) : j0 {
    /**
     * Printed as Data(addToLibrary=...) rather than under the class name.
     */
    override fun toString(): String = "Data(addToLibrary=$addToLibrary)"
}
