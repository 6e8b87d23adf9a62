/*
 * Apollo query data, with Query.Data imported as ContentResult, holding one LibraryViewer.
 */
package app.graphql

import com.apollographql.apollo3.api.Query.Data as ContentResult

data class ViewerData2(
    val viewer: LibraryViewer
) :
    ContentResult {
    override fun toString(): String = "Data(viewer=$viewer)"
}
