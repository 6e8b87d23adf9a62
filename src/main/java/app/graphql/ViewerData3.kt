/*
 * Query response root holding one Viewer4 under the viewer field.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class ViewerData3(
  val viewer: Viewer4
) : Query.Data {
  override fun toString(): String = "Data(viewer=$viewer)"
}
