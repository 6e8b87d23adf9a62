/*
 * Query response data holding one Viewer6; toString prints it as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class ViewerData6(
    val viewer: Viewer6,
) : Query.Data {
    override fun toString(): String = "Data(viewer=$viewer)"
}
