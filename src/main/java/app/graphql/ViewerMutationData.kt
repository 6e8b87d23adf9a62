package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * Prints the same text as ViewerQueryData, so logs alone can't tell the two apart.
 */
data class ViewerMutationData(
    val viewer: ViewerAwards
) : Query.Data {
    // String form uses the generated response class name
    override fun toString(): String = "Data(viewer=$viewer)"
}
