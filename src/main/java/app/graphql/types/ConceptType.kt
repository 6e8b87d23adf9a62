package app.graphql.types

import v6.n0_2

object ConceptType {
    val type = n0_2(
        "Concept",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
