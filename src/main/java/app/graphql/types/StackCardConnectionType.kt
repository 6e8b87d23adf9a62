package app.graphql.types

import v6.n0_2

abstract class StackCardConnectionType {
  companion object {
    /**
     * The type is built once, when the companion is first accessed.
     */
    val type = n0_2(
      "StackCardConnection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
