package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * Response data with one non-null viewer, so a ViewerWithProgress is always present.
 */
data class ViewerQueryData(
    val viewer: ViewerWithProgress
) : Query.Data {
    // String form uses the generated response class name
    override fun toString(): String = "Data(viewer=$viewer)"
}
