/*
 * Query data holding a Viewer5; toString prints the class as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class ViewerData4(
  val viewer: Viewer5,
) : Query.Data {
  override fun toString(): String = "Data(viewer=$viewer)"
}
