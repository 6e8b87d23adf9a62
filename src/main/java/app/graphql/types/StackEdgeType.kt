package app.graphql.types

import v6.n0_2

abstract class StackEdgeType {
  companion object {
    /**
     * The third argument lists EdgeType's type, so its companion initialises first.
     */
    val type = n0_2(
      "StackEdge",
      emptyList(),
      listOf(
        `app`.graphql.types.EdgeType.Companion.type
      ),
      emptyList()
    )
  }
}
