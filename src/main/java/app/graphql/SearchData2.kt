package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * The Search query's data: the stacks and courses found.
 */
data class SearchData2(
  val search: Search2,
) : Query.Data
