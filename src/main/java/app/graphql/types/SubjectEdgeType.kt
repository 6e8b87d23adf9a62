package app.graphql.types

import v6.n0_2

object SubjectEdgeType {
    /**
     * Reading this value first initializes EdgeType, because EdgeType.type is passed into the
     * constructor.
     */
    val type = n0_2(
        "SubjectEdge",
        emptyList(),
        listOf(EdgeType.type),
        emptyList(),
    )
}
