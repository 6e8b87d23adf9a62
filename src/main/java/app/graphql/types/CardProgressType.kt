package app.graphql.types

import v6.n0_2

abstract class CardProgressType {
  companion object {
    /**
     * Being abstract, this class only exposes a single shared type value.
     */
    val type = n0_2(
      "CardProgress",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
