package app.graphql.types

import v6.n0_2

abstract class TimeToCompleteType {
  companion object {
    /**
     * Only the name string is set; no list argument carries entries.
     */
    val type = n0_2(
      "TimeToComplete",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
