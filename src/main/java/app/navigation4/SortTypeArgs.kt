/*
 * Holds a SortOrder value; toString labels it NavArgs.
 */
package app.navigation4

import app.lambdas.SortOrder

data class SortTypeArgs(
  val sortType: SortOrder,
) {
  override fun toString(): String = "NavArgs(sortType=$sortType)"
}
