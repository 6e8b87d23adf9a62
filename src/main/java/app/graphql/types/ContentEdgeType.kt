package app.graphql.types

import v6.n0_2

object ContentEdgeType {
    /**
     * Reading this value first initializes EdgeType, because EdgeType.type is passed into the
     * constructor.
     */
    val type = n0_2(
        "ContentEdge",
        emptyList(),
        listOf(EdgeType.type),
        emptyList(),
    )
}
