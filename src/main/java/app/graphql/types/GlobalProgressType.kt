package app.graphql.types

import v6.n0_2

abstract class GlobalProgressType {
  companion object {
    /**
     * The type's fields are never listed: all three lists are empty here.
     */
    val type = n0_2(
      "GlobalProgress",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
