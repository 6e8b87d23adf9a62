package app.graphql.types

import v6.n0_2

abstract class CardEdgeType {
  companion object {
    /**
     * EdgeType's type goes in the third argument, which is empty elsewhere.
     */
    val type = n0_2(
      "CardEdge",
      emptyList(),
      listOf(
        `app`.graphql.types.EdgeType.Companion.type
      ),
      emptyList()
    )
  }
}
