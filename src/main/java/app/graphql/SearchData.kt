package app.graphql

import v6.t0_2

data class SearchData(
  val search: Search
) : t0_2 {
  /**
   * Prints as Data; the search result inside uses its own toString.
   */
  override fun toString(): String = "Data(search=$search)"
}
