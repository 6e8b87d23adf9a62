/*
 * Root query data holding a Viewer; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

public data class ViewerData7(
  public val viewer: Viewer,
) : Query.Data {
  override fun toString(): String = "Data(viewer=$viewer)"
}
