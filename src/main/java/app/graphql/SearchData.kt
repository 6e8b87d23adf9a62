/*
 * Wraps the search result object returned at the root of a query.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class SearchData(
  val search: Search
) : Query.Data {
  override fun toString(): String = "Data(search=$search)"
}
