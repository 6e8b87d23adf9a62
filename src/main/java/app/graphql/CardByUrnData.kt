/*
 * Holds a query's response root: the single cardByUrn result object.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class CardByUrnData(
  val cardByUrn: CardByUrn
) : Query.Data {
  override fun toString(): String = "Data(cardByUrn=$cardByUrn)"
}
