/*
 * Holds the list of awards returned at the root of a query response.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class AwardsData(
  val awards: List<Award>
) : Query.Data {
  override fun toString(): String = "Data(awards=$awards)"
}
