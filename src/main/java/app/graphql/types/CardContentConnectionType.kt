package app.graphql.types

import v6.n0_2

abstract class CardContentConnectionType {
  companion object {
    /**
     * Being abstract, this class has no instances; use the companion's type.
     */
    val type = n0_2(
      "CardContentConnection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
