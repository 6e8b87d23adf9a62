/*
 * Holds a Viewer2 as query response data, printed under the label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class ViewerData(
    val viewer: Viewer2,
) : Query.Data {
    override fun toString(): String = "Data(viewer=$viewer)"
}
