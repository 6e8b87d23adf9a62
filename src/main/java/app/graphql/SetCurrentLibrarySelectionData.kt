package app.graphql

import com.apollographql.apollo3.api.Mutation


/**
 * Wraps the setCurrentLibrarySelection result as Apollo mutation data, using data-class equality.
 */
data class SetCurrentLibrarySelectionData(
  val setCurrentLibrarySelection: SetCurrentLibrarySelection,
) : Mutation.Data {
  override fun toString(): String = "Data(setCurrentLibrarySelection=$setCurrentLibrarySelection)"
}
