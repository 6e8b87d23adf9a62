/*
 * Wraps the removeFromLibrary result as the data of a mutation response.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RemoveFromLibraryData(
    val removeFromLibrary: RemoveFromLibrary,
): Mutation.Data {

    override fun toString(): String = "Data(removeFromLibrary=$removeFromLibrary)"
}
