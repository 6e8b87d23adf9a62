/*
 * Holds the addToLibrary result as the typed data of a mutation response.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class AddToLibraryData2(
    val addToLibrary: AddToLibraryData,
) : Mutation.Data {
    override fun toString(): String = "Data(addToLibrary=$addToLibrary)"
}
