/*
 * Top-level query data holding the recommendations; toString prints the class as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class RecommendationsData(
  val recommendations: Recommendations,
) : Query.Data {
  override fun toString(): String = "Data(recommendations=$recommendations)"
}
